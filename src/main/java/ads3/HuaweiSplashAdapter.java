/*
 * Loads and shows a splash ad by placing a PPSSplashView in the caller's container. The
 * constructor builds one AdSlotParam.Builder that every load reuses. Each load checks the
 * container and ad availability, then creates a new view, attaches a listener and starts loading.
 * adLoaded records a successful load, so dismissal is passed on only after one.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads2.BannerAd;
import codec.StringDecoder;

public class HuaweiSplashAdapter extends AdTracker implements BannerAd {

    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;
    /**
     * Never reset, so after one successful load every later dismissal on this instance is passed
     * on.
     */
    private boolean adLoaded;

    public HuaweiSplashAdapter(AdConfig4 adConfig4, AdInfo adInfo, String pageName, Activity activity) {
        super(adConfig4, adInfo, pageName, activity, false);
        this.adReport = AdActionReport.create(adConfig4, 1, getSource());
        buildSlotParam();
    }

    private void buildSlotParam() {
        // The orientation is inverted: slot orientation 0 gives 1, and any other value gives 0.
        int orientation = adSlot.getOrientation() == 0 ? 1 : 0;
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSource().getAdId());
        (slotBuilder = new AdSlotParam.Builder()).setAdIds(adIds).setDeviceType(4).setOrientation(orientation);
        // Sets the slogan default time to 0 on the shared HiAdSplash instance for this activity.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    public void load(ViewGroup container, @NonNull BannerListener listener, boolean isRetry) {
        // Each of the three checks reports code -1 and returns before a view is created.
        if (null == container) {
            listener.onAdError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            listener.onAdError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            listener.onAdError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A successful load is signalled through listener.onAdLoadFailed with the ad id.
                adLoaded = true;
                listener.onAdLoadFailed(getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int i) {
                listener.onAdError(i, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            }

            @Override
            public void onAdDismissed() {
                if (adLoaded) {
                    listener.onTimeout();
                }
            }
        });
        // The container is cleared so it holds only the new splash view, which is attached before
        // loadAd starts.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull BannerListener listener) {
        load(viewGroup, listener, false);
    }
}
