/*
 * Shows the items for one label under a titled bar. start packs labelId, labelName and showType
 * into the intent, and initContent reads them back, closing at once if either number is missing.
 * Otherwise it finds the views, hooks up the back button and embeds a LabelShowFragment built from
 * the same id and type. The title text changes only when a name was supplied.
 */
package app.dialer.callshow.pick;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.verify.LabelShowFragment;

import annotations.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class LabelGroupActivity extends BaseActivity2 {

    /**
     * -1 means no label. It is both the field default and the getIntExtra fallback, so an intent
     * without labelId leaves it at -1 and the activity finishes.
     */
    private int labelId = -1;
    private String labelName;
    private int showType;

    private ImageView ivBack;
    private TextView tvLabel;
    private FrameLayout container;

    /**
     * The extra keys written here must match those read in initContent; for example, start(ctx, 5,
     * "Funny", 9) gives labelId 5, labelName "Funny" and showType 9.
     */
    public static void start(Context context, int labelId, String labelName, int showType) {
        Intent intent = new Intent(context, LabelGroupActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    @Override
    public int getThemeColor() {
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }

        // labelName is not checked here, so a null or empty name still opens the screen and init
        // keeps the layout's own label text.
        if (labelId == -1 || showType == -1) {
            finish();
            // Returning right after finish stops the views from being set up and the fragment from
            // being created for a missing label.
            return;
        }

        initViews();
        setupListeners();
        init();
    }

    private void init() {
        if (!StringUtils.isEmpty(labelName)) {
            tvLabel.setText(labelName);
        }
        LabelShowFragment fragment = LabelShowFragment.newInstance(labelId, showType);
        // The false argument is FragmentUtils' isHide flag, so the fragment is added visible.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvLabel = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBack);
    }

    private void onBack() {
        finish();
    }
}
