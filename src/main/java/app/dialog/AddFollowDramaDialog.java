/*
 * Shows a one-time tip after a drama is added to the follow list, with a positive action that
 * opens the follow list screen. showIfNotShown reads an MMKV flag that initContent sets to 1, so
 * the dialog appears once and later calls show a toast instead.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import app.drama.history.ui.DramaFollowListActivity;

import admanager.AdManager2;

import app.annotation.NonNullHint;

import app.dialog3.BaseDialog;

import util.ToastUtils2;

@Deprecated
public class AddFollowDramaDialog extends BaseDialog {
    public AddFollowDramaDialog(@NonNull @NonNullHint Activity activity) {
        super(activity);
    }

    public static String getDialogKey(boolean variant, long stamp) {
        return "tytj";
    }

    public static String getFollowedTipKey() {
        return "xqtsexqkl";
    }


    public static void showIfNotShown(Activity activity) {
        // An unset key decodes to 0, so any value other than 1 counts as not shown.
        boolean hasShown = MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1;
        if (hasShown) {
            getFollowedTipKey();
            ToastUtils2.showToast("已添加至追剧，可前往【首页-追剧】查看");

        } else {
            new AddFollowDramaDialog(activity).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void initContent() {
        setCancelable(false);
        getDialogKey(false, -2410800968340726637L);

        ImageView iv_image = findViewById(cn.braretro.content.R.id.iv_image);
        iv_image.setImageResource(AdManager2.getInstance().isEnabled() ? R.mipmap.dialog_add_follow_drama_tips_4_title1 : R.mipmap.dialog_add_follow_drama_tips_4_title2);
        // The flag is written when the content is built, so the dialog counts as shown whichever
        // action then follows.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);

    }

    @Override
    public void onPositive() {
        // Both the Intent and the launch use the activity held in activityRef.
        activityRef.get().startActivity(new Intent(activityRef.get(), DramaFollowListActivity.class));

    }

    @Override
    public void onNegative() {
    }
}
