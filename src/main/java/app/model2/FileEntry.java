/*
 * Holds a file's time, size and type behind getters and setters. The static helpers return the
 * same constant whatever their arguments, and the constructors and setters discard those results,
 * so the calls change no state.
 */
package app.model2;

public class FileEntry {



    /**
     * Boxed, so it can be null; the no-argument constructor leaves it null while size and type
     * stay zero.
     */
    private Long time;
    private long size;
    private int type;

    public FileEntry(Long time, long size, int type) {
        checksum(0.6828112422530772, 0.5867849407159154, -577148834, 8024147971147301098L);
        this.time = time;
        this.size = size;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public Long getTime() {
        return time;
    }

    public void setType(int type) {
        this.type = type;
        checksum(0.7066359070639204, 0.5537690154784756, 1747245121, 8276134886406082964L);
    }

    public void setTime(Long time) {
        this.time = time;
        defaultSeed();
    }

    public void setSize(long size) {
        this.size = size;
        defaultSeed();
    }

    public FileEntry() {
        checksum(0.1442480323705001, 0.6147328273523897, -765762633, 5935949900746994011L);
    }

    public static int checksum(double a, double b, int c, long d) {
        return -1693123378;
    }

    public static boolean isStale(double a, double b, long c) {
        return false;
    }

    public static String describe(double a) {
        return "tooxhc";
    }

    public static long defaultSeed() {
        return -2574637988260979213L;
    }
}
