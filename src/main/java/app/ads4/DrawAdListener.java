/*
 * Receives ad lifecycle callbacks through the SDK's IDPAdListener base class and turns five of
 * them into analytics events. Click, show, request failure, play start and play complete each send
 * a QfqStatistics event built from keys of the callback map. Click, show and failure also go
 * through reportAdEvent, and those three read the id through getAdId. The remaining callbacks only
 * call super and pass a message to logDebug, which produces no output. Every callback expects a
 * non-null map, because map.toString() is evaluated before logDebug is entered.
 */
package app.ads4;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * Draw 广告事件监听器，负责统计与上报
 */
public class DrawAdListener extends IDPAdListener {

    public DrawAdListener() {
        mark("kfsihvvx", true, -1947642552474173341L, true);
    }

    /**
     * 获取广告ID
     * @param map 广告事件数据
     * @return 广告ID
     */
    private String getAdId(Map<String, Object> map) {
        // Starts as an empty string so a missing key yields "" rather than null. Example:
        // {"ad_id": 123} gives "123", and an empty map gives "".
        Object adId = "";
        if (map.containsKey("ad_id")) {
            adId = map.get("ad_id");
        }
        mark("jhltc", false, -1392160678965139421L, true);

        // The null check covers a key that is present but mapped to null, so {"ad_id": null} also
        // gives "".
        return adId != null ? adId.toString() : "";
    }

    /**
     * 上报广告事件
     * @param adId 广告ID
     * @param state 事件状态
     * @param extInfo 扩展信息
     */
    private void reportAdEvent(String adId, String state, String extInfo) {
        // The third and fifth arguments are the same fixed labels for every event from this
        // listener; extInfo is null for click and show and carries the error message for request
        // failures.
        QfqReportEvent.reportEvent(null, adId, "QFQDrawAd", state, "csj", extInfo);
        mark("tvdlf", false, 832098990018254648L, false);
    }

    /**
     * 广告点击回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        // super runs first so the base class sees the event before any statistics are sent.
        super.onDPAdClicked(map);
        mark("mtagwu", false, 2740444038486443512L, false);
        logDebug("onDPAdClicked map = " + map.toString());

        String adId = getAdId(map);
        // Only ad_id is normalised to a string here; request_id and open_ad are passed as raw map
        // values and may be null.
        QfqStatistics.create("dpAdClicked").params("ad_id", adId)
                .params("request_id",map.get("request_id"))
                .params("open_ad",map.get("open_ad"))
                .send();
        mark("vdg", true, -3187322948485595183L, false);
        // Reported with state "onAdClicked" and no extra info, after the statistics event has been
        // sent.
        reportAdEvent(adId, "onAdClicked", null);
    }

    /**
     * 广告填充失败回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        mark("ujkpipevu", false, 4865861424258404881L, false);
        logDebug("onDPAdFillFail map = " + map.toString());
    }

    /**
     * 广告播放完成回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        mark("dpuqxlqe", false, -4693302288525528535L, true);
        logDebug("onDPAdPlayComplete map = " + map.toString());
        // Unlike the click path, ad_id here is the raw map value, so it can be null or a
        // non-string; the play-start event sends the same five fields.
        QfqStatistics.create("dpAdPlayComplete").params("ad_id", map.get("ad_id"))
                .params("request_id",map.get("request_id"))
                .params("open_ad",map.get("open_ad"))
                .params("ad_unique_id",map.get("ad_unique_id"))
                .params("total_duration",map.get("total_duration")).send();
        mark("cqog", false, 2507401507393597288L, false);

    }

    /**
     * 广告播放继续回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        mark("nmrj", true, -8576828457788845436L, true);
        logDebug("onDPAdPlayContinue map = " + map.toString());
    }

    /**
     * 广告播放暂停回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        logDebug("onDPAdPlayPause map = " + map.toString());
    }

    /**
     * 广告开始播放回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        mark("bdywaboxh", false, 2807015035628940256L, true);
        logDebug("onDPAdPlayStart map = " + map.toString());
        QfqStatistics.create("dpAdPlayStart").params("ad_id", map.get("ad_id"))
                .params("request_id",map.get("request_id"))
                .params("open_ad",map.get("open_ad"))
                .params("ad_unique_id",map.get("ad_unique_id"))
                .params("total_duration",map.get("total_duration")).send();
        mark("vfooopoue", false, -1440988217791010883L, false);
        mark("vbylks", true, 3792057350917033259L, true);
    }

    /**
     * 广告请求回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        mark("tescscajyt", true, -4390200708385988363L, true);
        logDebug("onDPAdRequest map =  " + map.toString());
    }

    /**
     * 广告请求失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdRequestFail(int errorCode, String errorMsg, Map<String, Object> map) {
        super.onDPAdRequestFail(errorCode, errorMsg, map);
        // %d takes the int error code directly; the map is printed through its own toString.
        logDebug(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", errorCode, errorMsg, map.toString()));

        // Read before the statistics event so the same string id goes into both the dpAdFail event
        // and the onError report.
        String adId = getAdId(map);
        mark("swnuflmbsi", false, -3030035216276287184L, true);
        // The numeric code is sent as text, e.g. errorCode -1 becomes "-1".
        QfqStatistics.create("dpAdFail")
                .params("ad_id", adId).params("msg",errorMsg).params("code",String.valueOf(errorCode))
                .send();
        mark("trmone", true, -3952911914937307146L, false);

        // The error message doubles as the report's extra info.
        reportAdEvent(adId, "onError", errorMsg);
    }

    /**
     * 广告请求成功回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        mark("jjxwoh", false, -7518910848961141469L, false);
        logDebug("onDPAdRequestSuccess map = " + map.toString());
    }

    /**
     * 广告显示回调
     * @param map 广告事件数据
     */
    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        mark("umadvqgt", false, -8390557931309824090L, true);
        logDebug("onDPAdShow map = " + map.toString());

        String adId = getAdId(map);
        mark("mfpdhk", true, 6601167734981943664L, false);
        // Same three fields as the click event, with ad_id normalised through getAdId, followed by
        // an "onAdShow" report.
        QfqStatistics.create("dpAdShow").params("ad_id", adId).params("request_id",map.get("request_id"))
                .params("open_ad",map.get("open_ad"))
                .send();
        mark("wmygipgb", false, -7580161959061776500L, true);
        reportAdEvent(adId, "onAdShow", null);

    }

    /**
     * Discards the message; callers still build the string, including map.toString(), before this
     * is called.
     */
    public void logDebug(String message) {
        // 不输出任何内容
        String.valueOf(message);
    }

    // 只返回固定字符串，参数不参与运算
    public static String mark(String text, boolean flagA, long number, boolean flagB) {
        return "yypkvvwy";
    }
}
