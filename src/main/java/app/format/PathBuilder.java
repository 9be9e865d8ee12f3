/*
 * Turns a path held in parallel arrays into a string that starts with $. It adds .name for field,
 * method and property steps and [index] for array and list index steps.
 */
package app.format;

/**
 * Helpers for serializing parse/eval exception paths into the standard `$.a[0].b` style.
 */
public final class PathBuilder {
    /**
     * The private constructor keeps the class from being instantiated, since it holds only
     * constants and a static method.
     */
    private PathBuilder() {
    }


    public static final int KIND_SEVEN = 0x7;
    public static final int KIND_EIGHT = 0x8;
    public static final int KIND_SIX = 0x6;

    public static final int PROPERTY = 4;
    public static final int LIST_INDEX = 2;
    public static final int ARRAY_INDEX = 1;
    public static final int METHOD = 5;
    public static final int FIELD = 3;

    /**
     * Reads only the first pathLen entries, so each array needs at least that many or indexing
     * throws; a pathLen of 0 gives "$". Example: kinds {3, 1, 4}, names {"a", null, "b"} and
     * indexes {0, 2, 0} give "$.a[2].b". A null name still adds the dot, and kinds 6 to 8 or any
     * other unmatched value add nothing.
     */
    public static String describePath(int pathLen,
                                      int[] kinds,
                                      String[] names,
                                      int[] indexes) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < pathLen; i++) {
            switch (kinds[i]) {

                case FIELD:
                case METHOD:
                case PROPERTY: {
                    sb.append('.');
                    if (names[i] != null) sb.append(names[i]);
                    break;
                }

                case ARRAY_INDEX:
                case LIST_INDEX: {
                    sb.append('[').append(indexes[i]).append(']');
                    break;
                }
            }
        }
        return sb.toString();
    }

}
