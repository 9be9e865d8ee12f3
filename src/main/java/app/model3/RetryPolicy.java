/*
 * Holds five mutable fields (owner id, title, count, size and creation time) behind plain getters
 * and setters. The constructors and several setters also call the static helpers at the bottom.
 * Each helper ignores its arguments and returns a fixed value, and the callers discard it, so
 * these calls never change the fields.
 */
package app.model3;

public class RetryPolicy {
    /**
     * Boxed, so it is null after the no-arg constructor or when null is passed, and getOwnerId can
     * return null.
     */
    private Long ownerId;
    private String title;
    private int count;
    private int size;
    private long createdAt;

    /**
     * All five fields are assigned from the arguments. The interleaved describe and hashKey calls
     * read no fields, so only the assignments decide the result.
     */
    public RetryPolicy(Long ownerId, String title, int count, int size, long createdAt) {
        hashKey("iewjyfy", -27482411, 0.68351823F, 0.55244046F);
        this.ownerId = ownerId;
        this.title = title;
        this.count = count;
        this.size = size;
        describe(0.8130240632688364, 0.5522396F, -213235162, "eeiuanbyj");
        this.createdAt = createdAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
        describe(0.24648748192046077, 0.71356124F, -205482912, "uxaso");
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCount(int count) {
        this.count = count;
        isEnabled();
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        computeWeight(-3610090456929007655L, 0.7560283F, 0.5611707F, -2100553756);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves ownerId and title null and the three numbers zero. The computeWeight call sets
     * nothing.
     */
    public RetryPolicy() {
        computeWeight(7661614787049450005L, 0.9247744F, 0.7418606F, 613151531);
    }

    /**
     * Always true. setCount calls it and ignores the result.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static double computeWeight(long limit, float defaultSize, float largeSize, int maxSize) {
        return 0.7884897065053227;
    }

    public static String describe(double maxSize, float defaultSize, int limit, String text) {
        return "lpuhg";
    }

    public static long hashKey(String name, int size, float defaultSize, float largeSize) {
        return 8443129599741744490L;
    }
}
