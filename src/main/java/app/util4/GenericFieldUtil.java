/*
 * Reflection helpers that list the fields of a class together with those of its superclasses, and
 * find the element type of a List field or the value type of a Map field from its declared generic
 * signature. getCollectionElementType picks which type argument to read, getGenericTypeArg takes
 * the field's generic type, and getType turns that argument into a Class. Null comes back whenever
 * no Class can be found.
 */
package app.util4;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Generic Field Util
 *
 */
public abstract class GenericFieldUtil {

    private static final String EMPTY = "";

    private static Class getGenericTypeArg(Field field, int index) {
        return getType(field.getGenericType(), index);
    }

    /**
     * Returns null when the type is not parameterized or has no argument at index i.
     */
    private static Class getType(Type type, int i) {
        Class clazz = null;
        if (type instanceof ParameterizedType) {
            Type[] argsType = ((ParameterizedType) type).getActualTypeArguments();
            if (argsType == null || argsType.length <= i) {
                return null;
            }

            try {
                if (argsType[i] instanceof Class) {
                    clazz = (Class) argsType[i];
                } else {
                    // A nested parameterized argument such as List<String> prints as
                    // java.util.List<java.lang.String>, so the text before '<' names the raw type
                    // to load. A name that cannot be loaded is logged and null is returned.
                    String typeStr = argsType[i].toString();
                    int j = typeStr.indexOf("class ");
                    j = j < 0 ? 0 : j;
                    int k = typeStr.indexOf("<");
                    k = k < 0 ? typeStr.length() : k;
                    typeStr = typeStr.substring(j, k);
                    clazz = Class.forName(typeStr);
                }
            } catch (ClassNotFoundException e) {
                app.log.LogUtil.error(EMPTY, "getType exception!" + e.getMessage());
            }
        }

        return clazz;
    }

    /**
     * Superclass fields come first and the class's own fields after them, because each level puts
     * its parent's array ahead of its declared fields.
     */
    public static Field[] getAllFields(Class clazz) {
        Field[] pFields = null;
        // Recursion stops at a class with no superclass, such as Object.
        if (clazz.getSuperclass() != null) pFields = getAllFields(clazz.getSuperclass());

        Field[] fields = clazz.getDeclaredFields();
        if (pFields != null && pFields.length > 0) {
            Field[] allFields = new Field[fields.length + pFields.length];
            System.arraycopy(pFields, 0, allFields, 0, pFields.length);
            System.arraycopy(fields, 0, allFields, pFields.length, fields.length);
            fields = allFields;
        }

        List<Field> nFields = new ArrayList<Field>();
        for (Field f : fields) {
            // Any field whose name contains '$' is dropped.
            if (f.getName().indexOf("$") < 0) {
                nFields.add(f);
            }
        }
        // A new array is built only when some field was dropped.
        if (nFields.size() != fields.length) {
            fields = new Field[nFields.size()];
            nFields.toArray(fields);
        }
        return fields;
    }

    public static Class getCollectionElementType(Field field) {
        int index;
        // Map is tested first and its value type is read, e.g. Map<String, Long> yields Long.
        // Types that are neither Map nor List, such as a Set, yield null.
        if (Map.class.isAssignableFrom(field.getType())) {
            index = 1;
        } else if (List.class.isAssignableFrom(field.getType())) {
            index = 0;
        } else {
            return null;
        }

        return getGenericTypeArg(field, index);
    }
}
