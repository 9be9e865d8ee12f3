/*
 * Picks an ad handler for a channel. If ads are switched on and the AdInfo carries an ad id, the
 * channel string is compared in turn against decoded names. A match builds a NativeAdPresenter,
 * NativeAdLoader or NativeAdWrapper, each from the same config, info and activity. Every other
 * path returns null.
 */
package app.util2;

import android.app.Activity;

import ads2.AdCallback;
import ads3.NativeAdLoader;
import ads3.NativeAdPresenter;
import ads3.NativeAdWrapper;
import codec.StringDecoder;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;

/**
 * 广告渠道工厂
 */
public class AdChannelFactory {

    /**
     * 获取广告渠道的 Handler
     * @param adInfo    渠道信息
     * @param adConfig  动态广告配置
     * @param activity  上下文
     * @return          广告渠道的 Handler
     */
    public static AdCallback createAdHandler(AdInfo adInfo, AdConfig4 adConfig, Activity activity){
        // The global ad switch is checked before adInfo is touched, so a null adInfo is harmless
        // while ads are off.
        if(!AppUtils2.isAdTurnOn()){
            code("", 0.7389907501898444, -5438942023602280463L);
            return null;
        }

        if(AppUtils2.hasAdId(adInfo)){
            isEnabled(2045074695);
            // The comparisons run in order and the first match wins. getChannel() must be non-null
            // here, or equals throws.
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdPresenter(adConfig, adInfo, activity);
            } else {
                code("", 0.736567500851721, 3602638209276674112L);
                if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    return new NativeAdLoader(adConfig, adInfo, activity);
                } else if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isEnabled(1768373911);
                    return new NativeAdWrapper(adConfig, adInfo, activity);
                }
            }
        }
        // Reached when there is no ad id or no channel matched. Callers must handle a null
        // handler.
        code("", 0.8599638007046103, 4332833081847190916L);
        return null;
    }

    public static float getScale() {
        return 0.4143241f;
    }

    public static boolean isEnabled(int audio) {
        return false;
    }

    public static int code(String content, double v, long l) {
        return 343797135;
    }
}
