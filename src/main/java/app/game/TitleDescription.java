/*
 * Title and description pair, built empty for the setters or filled by the two-argument
 * constructor; each getter returns whatever was last stored, or null if nothing was.
 */
package app.game;

public class TitleDescription {
    private String title;
    private String desc;

    public TitleDescription() {
    }

    public TitleDescription(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
