/*
 * Singleton built on its first getInstance through LazyValue. It keeps the pos id of the content
 * scene and opens tube pages on the SDK's current load manager.
 */
package sdk;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import app.util8.LazyValue;

/**
 * Holds the Kuaishou content scene (pos id, taken from the first "ksContentId" the server hands
 * out) and opens tube pages on it.
 */
public class SdkHolder {

    private static final LazyValue<SdkHolder> holder = new LazyValue<SdkHolder>() {
        @Override
        public SdkHolder create() {
            return new SdkHolder();
        }
    };

    /**
     * 0 until setPosId is first called.
     */
    private long posId;

    public static SdkHolder getInstance() {
        return holder.getValue();
    }

    public long getPosId() {
        return posId;
    }

    public void setPosId(long posId) {
        this.posId = posId;
    }

    /** Null when the KS SDK gives no load manager. */
    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // The load manager is fetched on every call, so no page is requested before the SDK
        // provides one.
        return loadManager == null ? null : loadManager.loadTubePage(scene, param);
    }
}
