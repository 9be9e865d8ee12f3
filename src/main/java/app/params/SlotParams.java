/*
 * Holds slot settings: a title, start and end values, a step, a count and flags. The constructor
 * sets each one once and getters read them, with no setters.
 */
package app.params;

public class SlotParams {

    /**
     * 标题
     */
    private String title;

    /**
     * 起始值
     */
    private int startValue;

    /**
     * 终点值
     */
    private int endValue;

    /**
     * 变化梯度
     */
    private int step;

    /**
     * 次数
     */
    private int count;

    /**
     * 标记
     */
    private int flags;

    /**
     * Values are stored exactly as given, with no checks on order, sign or whether the step fits
     * between start and end.
     */
    public SlotParams(String title, int startValue, int endValue, int step, int count,
            int flags) {
        this.title = title;
        this.startValue = startValue;
        this.endValue = endValue;
        this.step = step;
        this.count = count;
        this.flags = flags;
    }

    public String getTitle() {
        return title;
    }

    public int getStartValue() {
        return startValue;
    }

    public int getEndValue() {
        return endValue;
    }

    public int getStep() {
        return step;
    }

    public int getCount() {
        return count;
    }

    public int getFlags() {
        return flags;
    }
}
