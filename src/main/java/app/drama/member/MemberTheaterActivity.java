/*
 * Hosts MemberTheaterFragment in fl_container under a fixed tag, with a light status bar and no
 * status-bar padding. The fragment is added only when initContent gets a null bundle, so a
 * non-null bundle does not stack a second copy on top of one already present.
 */
package app.drama.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import annotation.ActivityResultAnnotation;

import app.drama.source.DramaSourceTypes;

import vch.qqf.common.utils.QfqFragmentUtil;

import app.ui.base2.BaseActivity2;

public class MemberTheaterActivity extends BaseActivity2 {

    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the gatherforgood R class, but fl_container is looked up through
        // cn.braretro.content.R. Both must resolve to the same view for the add to succeed.
        return com.drama.gatherforgood.R.layout.activity_member_theater;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        if (bundle == null) {
            QfqFragmentUtil.add(activityRef.get(), R.id.fl_container, MemberTheaterFragment.newInstance(), "hqblwaoar4");
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
