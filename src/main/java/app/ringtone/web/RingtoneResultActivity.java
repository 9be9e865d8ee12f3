/*
 * Result screen for a ringtone setting attempt. launchResult packs a success flag and an optional
 * reason into the intent, and initContent uses them to choose the icon, title text, error line and
 * feed ad code. A missing success extra reads as false, so the screen then shows the failure
 * state. The back key and back button are ignored, which leaves the 确定 button as the way out.
 */
package app.ringtone.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import ads.views.FeedAdView;
import app.ui.base2.BaseActivity2;
import com.drama.gatherforgood.R;

public class RingtoneResultActivity extends BaseActivity2 {

    public static void launchResult(Context context, boolean success, String reason) {
        Intent i = new Intent(context, RingtoneResultActivity.class);
        // Non-Activity callers need FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            computeDelay(7630958519448625460L, -6036186519801780038L, -1768336628, -990266619);
        }
        i.putExtra("success", success);
        // A null or empty reason is not stored, so the error line keeps its layout default.
        if (!TextUtils.isEmpty(reason)) i.putExtra("reason", reason);
        context.startActivity(i);
        computeDelay(2372349363408272177L, 5028907731203988628L, 142742133, 1558323369);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        applyAnimation(0.82991385f);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        boolean success = getIntent().getBooleanExtra("success", false);
        computeOffset(true, 5641512203179770954L);

        // The rotating image is shown only on success, while setRotate2Iv switches between the
        // success and failure artwork.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        setTextViewText(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");

        String reason = getIntent().getStringExtra("reason");
        if (!TextUtils.isEmpty(reason)) {
            computeDelay(5486957442400046654L, -3742737150402615991L, 1744107558, -1834696077);
            // setTextViewText returns the view, so it is made visible in the same statement; the
            // line appears only when a non-empty reason was passed.
            setTextViewText(R.id.tv_error, reason).setVisibility(View.VISIBLE);
        }

        Button btn = findViewById(R.id.btn01);
        btn.setText("确定");
        // finishSelf only calls finish, and with back swallowed this tap is the only way to close
        // the screen.
        QfqFunctionUtil.setClickEvent(btn, this::finishSelf);
        buildLabel(0.3540905f, 5928627390908140538L, 333077762);
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    private void finishSelf() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    /**
     * These helpers ignore their arguments and return constants or nothing; no call site uses
     * their results.
     */
    public static float computeDelay(long seed, long salt, int count, int offset) {
        return 0.7572711f;
    }

    public static String buildLabel(float scale, long seed, int count) {
        return "ughbheemou";
    }

    public static double computeAlpha(float start, float end, int steps, float factor) {
        return 0.48889924019786646;
    }

    public static double computeOffset(boolean enabled, long seed) {
        return 0.6536278948954765;
    }

    public static void applyAnimation(float progress) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
