/*
 * Target data for an action; JSON key package, a Java keyword, maps to packageName.
 */
package app.game;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {

	// ActionSetting
	public String url;
	public String name;
	@SerializedName("package")
	public String packageName;
	public JSONObject ext;

}
