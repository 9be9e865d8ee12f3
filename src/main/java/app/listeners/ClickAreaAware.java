/*
 * Gives an object a readable and writable integer click area.
 */
package app.listeners;

public interface ClickAreaAware {
    int getClickArea();

    void setClickArea(int  clickArea);
}
