/*
 * Two string key constants shared by referencing classes.
 */
package app.config;

public interface ConfigKeys {

	String PUNCH_CARD_KEY = "QFQ_PUNCH_CARD";
	String VIDEO_WITHDRAW_KEY = "qfq_video_withdraw";

}
