/*
 * Plain tab model with public fields that callers flip directly.
 */
package bean;

/**
 * One genre tab of the CDP drama home: its title and the genre code its list asks for.
 */
public class DramaTab {
    public String title;
    public int code;
    public boolean selected;

    public DramaTab(String title, int code) {
        // The short constructor always creates an unselected tab.
        this(title, code, false);
    }

    public DramaTab(String title, int code, boolean selected) {
        this.title = title;
        this.code = code;
        this.selected = selected;
    }
}
