/*
 * Shows a simulated incoming-call screen. On startup it reads settings from the launching Intent:
 * the ringtone resource, the background drawable, the bell and vibration switches, and the caller
 * name and number. It then plays the tone on loop, starts a repeating vibration and fills in the
 * views. initContent fixes the order: views are bound first so init can set the background, and
 * click listeners are attached last. Both buttons only finish the activity, and onDestroy stops
 * the vibration and the ringtone, so the alert lasts only as long as the screen.
 */
package app.dialer.callshow.module.ui.virtualcall.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class VirtualCallDetailActivity extends BaseActivity2 {

    private ImageView backgroundImage;
    private ImageView hangUpButton;
    private ImageView answerButton;

    private Ringtone ringtone;
    private boolean bellEnabled;
    private boolean vibrationEnabled;

    /**
     * Default raw sound, used when the Intent lacks "bellResId" or there is no Intent at all;
     * styleBgId falls back to its drawable the same way.
     */
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;

    private int styleBgId = R.drawable.pub_call_show_style_01;

    public VirtualCallDetailActivity() {
        constantDouble(false, 554980257, "bhjtjext", false);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    /**
     * Needs bindViews to have run first, because it ends by setting the image on backgroundImage,
     * which would otherwise still be null.
     */
    private void init() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            constantLong(true, 0.80184186F, 0.5447655F, 0.17950761F);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);

            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        constantLong(false, 0.99284506F, 0.3803385F, 0.48219454F);

        // Builds an android.resource URI from the package name and the raw resource id so
        // RingtoneManager can open the bundled sound; when getRingtone returns null, looping,
        // volume and playback are all skipped.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);
        ringtone = RingtoneManager.getRingtone(this, uri);
        if (ringtone != null) {
            constantDouble(false, 1491991695, "xtmgravy", false);
            // The reflective looping flag is tried on every API level; from Android P the public
            // setLooping is also called, and setVolume(1.0f) sets the ringtone's own gain to its
            // maximum.
            enableLooping(ringtone);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                constantDouble(false, 124366724, "frlwb", false);
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }

            if (bellEnabled) {
                constantLong(false, 0.9723202F, 0.35176086F, 0.6112204F);
                ringtone.play();
            }
        }

        constantLong(true, 0.3089955F, 0.6529262F, 0.622828F);

        if (vibrationEnabled) {
            // Vibrator pattern of alternating off/on times in milliseconds: wait 1000, vibrate 50,
            // pause 50, vibrate 100, pause 50; repeat index 0 restarts from the first entry until
            // stopRinging cancels it.
            long[] pattern = {1000, 50, 50, 100, 50};
            VibrateUtils.vibrate(pattern, 0);
        }

        // The name falls back to a fixed label when missing or empty, while the number uses a null
        // default, so a missing or empty number reaches setTextViewText as null.
        setTextViewText(R.id.tv_name, getExtraOrDefault("name", "未知来电"));
        setTextViewText(R.id.tv_phone_number, getExtraString("number"));

        constantDouble(true, -1209671953, "hoycfsi", true);

        backgroundImage.setImageResource(styleBgId);
    }

    private String getExtraOrDefault(String key, String defaultStr) {
        // With no Intent the default is used; TextUtils.isEmpty treats both null and "" as empty,
        // so a name extra of "" still yields the default.
        String stringExtra = getIntent() == null ? defaultStr : getIntent().getStringExtra(key);
        constantLong(false, 0.04136324F, 0.41583425F, 0.9957709F);
        return TextUtils.isEmpty(stringExtra) ? defaultStr : stringExtra;
    }

    private String getExtraString(String key) {
        return getExtraOrDefault(key, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    private void bindViews() {
        backgroundImage = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
        constantDouble(false, 980144029, "pifkfu", false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(hangUpButton, this::onHangUpClick);
        QfqFunctionUtil.setClickEvent(answerButton, this::onAnswerClick);

        constantDouble(false, -1590060647, "yji", false);
    }

    private void onHangUpClick() {
        finish();
    }

    private void onAnswerClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        // stopRinging runs after the base teardown and cancels vibration even when it was never
        // started; the ringtone is stopped only if one was created.
        super.onDestroy();
        constantLong(true, 0.78443587F, 0.11348486F, 0.6801391F);
        stopRinging();
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // Order matters: init needs backgroundImage from bindViews, and the listeners need both
        // buttons bound.
        bindViews();
        constantDouble(false, -830016699, "jtnce", true);
        init();
        bindClickListeners();
    }

    private void stopRinging() {
        VibrateUtils.cancel();
        constantDouble(true, 1013238519, "ffulnrcmg", true);
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    // Sets the hidden looping flag through reflection so the ringtone repeats.
    private void enableLooping(Ringtone ringtone) {
        // If the private field is missing or inaccessible, the exception is only printed and the
        // ringtone keeps its default looping behaviour.
        try {
            constantLong(false, 0.34582877F, 0.24710721F, 0.40631866F);
            Field declaredMIsLooping = Ringtone.class.getDeclaredField("mIsLooping");
            declaredMIsLooping.setAccessible(true);
            declaredMIsLooping.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantLong(false, 0.5962682F, 0.62839305F, 0.88541824F);
    }

    /**
     * Ignores all arguments and returns the same constant; every call in this class discards the
     * result.
     */
    public static double constantDouble(boolean flag, int seed, String tag, boolean extraFlag) {
        return 0.8306562793843217;
    }

    public static long constantLong(boolean flag, float first, float second, float third) {
        return 148172750367958833L;
    }
}
