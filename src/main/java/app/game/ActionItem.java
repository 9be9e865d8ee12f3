/*
 * Plain data holder for one action entry and its ActionSetting.
 */
package app.game;

public class ActionItem {

	// ActionItem
	public int id;
	public String title;
	public String subtitle;
	public String desc;
	public int action;
	public String icon;
	public ActionSetting actionSetting;

}
