/*
 * Shows a tip dialog after a drama is added to the follow list. showIfFirstTime checks an MMKV
 * flag that initContent sets to 1, so once the dialog's content has been built, later
 * showIfFirstTime calls only show a toast. Confirming opens the follow list for the stored source
 * type.
 */
package app.dialog2;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.dialog3.BaseDialog;
import app.drama.follow.DramaFollowListActivity;
import util.ToastUtils2;

import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import app.drama.source.DramaSourceTypes;

import admanager.AdManager2;

import app.annotation.NonNullHint;

@Deprecated
public class AddFollowDramaDialog extends BaseDialog {
    private int sourceType;

    public AddFollowDramaDialog(@NonNull @NonNullHint Activity context, int sourceType) {
        super(context);
        this.sourceType = sourceType;
    }

    public static void showIfFirstTime(Activity activity, DramaSourceTypes.SourceTypeEnum typeEnum) {
        if (MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1) {
            ToastUtils2.showMessage("已添加至追剧，可前往【首页-追剧】查看");
        } else {
            new AddFollowDramaDialog(activity, typeEnum.getType()).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void onPositive() {
        DramaFollowListActivity.start(activityRef.get(), sourceType, "0");
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void initContent() {
        // Back presses and outside taps do not dismiss the dialog.
        setCancelable(false);
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        // The title image variant depends only on whether AdManager2 reports enabled.
        if (AdManager2.getInstance().isEnabled()) {
            ivImage.setImageResource(R.mipmap.dialog_add_follow_drama_tips_4_title1);
        } else {
            ivImage.setImageResource(R.mipmap.dialog_add_follow_drama_tips_4_title2);
        }
        // The flag is set here rather than in showIfFirstTime, so it is recorded only once the
        // content is actually initialized.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }
}
