/*
 * A plain mutable holder filled through three setters. Until they are called, top and bottom are 0
 * and immersed is false.
 */
package app.insets;

/**
 * The insets reported to a StatusBarListener: status-bar height on top, notch height below it,
 * and whether the window has a notch.
 */
public class InsetsData {
    private int top;
    private int bottom;
    private boolean immersed;

    public void setTop(int top) {
        this.top = top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setImmersed(boolean immersed) {
        this.immersed = immersed;
    }
}
