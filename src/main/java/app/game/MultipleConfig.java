/*
 * Multiplier value with its code, read from JSON key multiplecode.
 */
package app.game;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {

    // MultipleConfig
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

}
