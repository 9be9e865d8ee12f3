/*
 * Launches a splash ad from an activity whose lifetime is tied to that ad. It reads an interaction
 * type, ad code, action id and task id from the launching Intent, or from the saved bundle when
 * the activity is recreated. It builds an AdConfig4 from these values and asks AdManager2's splash
 * factory for an ad. onSaveInstanceState writes the same four values under the same decoded keys
 * that onCreate reads back, so the two must stay in step.
 */
package ad.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sdk.core.R;
import com.app.adsdk.data.bean.AdConfig4;
import codec.StringDecoder;

import ads2.AdManager2;
import ads2.SplashAd;

public class AdLauncherActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the values come from the Intent; otherwise the
        // activity is being recreated and reads what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            String interactionTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // When the Intent lacks this extra, the interaction type falls back to 1.
            this.interactionType = intent.getIntExtra(interactionTypeKey, 1);
            String codeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.adCode = intent.getStringExtra(codeKey);
            String actionIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.actionId = intent.getStringExtra(actionIdKey);

            String taskIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.taskId = intent.getStringExtra(taskIdKey);
        } else {
            String interactionTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.interactionType = savedInstanceState.getInt(interactionTypeKey);
            String adCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.adCode = savedInstanceState.getString(adCodeKey);
            String actionIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.actionId = savedInstanceState.getString(actionIdKey);

            String taskIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.taskId = savedInstanceState.getString(taskIdKey);
        }
        // This runs on both paths, so a recreated activity requests a new ad rather than resuming
        // an earlier one.
        requestAd();
    }

    private void requestAd() {
        AdConfig4 adConfig = new AdConfig4.Builder().adCode(adCode).interactionType(interactionType).actionId(actionId).taskId(taskId).build();
        SplashAd adAction = AdManager2.getSplashAd().createSplashAd(adConfig, this);
        // With no ad object there is nothing to show, so the activity closes at once instead of
        // staying on screen empty.
        if (adAction == null) {
            finish();
            return;
        }
        // Every callback except onAdShow finishes the activity, so a shown ad stays open until a
        // click, an error or a dismissal arrives.
        adAction.show(null, new SplashAd.SplashListener() {
            @Override
            public void onAdClicked() {//点击关闭
                finish();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String message) {//如果失败了，结束
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones decoded in onCreate's else branch, or a restored activity
        // would read default values.
        String interactionTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        outState.putInt(interactionTypeKey, interactionType);
        String adCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        outState.putString(adCodeKey, adCode);
        String actionIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        outState.putString(actionIdKey, actionId);

        String taskIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        outState.putString(taskIdKey, taskId);
        super.onSaveInstanceState(outState);
    }
}
