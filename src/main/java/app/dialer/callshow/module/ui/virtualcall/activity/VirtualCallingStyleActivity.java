/*
 * Lets the user pick one of four call-screen styles from a two-column grid and hands the choice
 * back to the caller. The launching Intent supplies the current 1-based style id and position.
 * init builds one CallingStyleBean per drawable, marks the one whose id matches, and passes the
 * list and selected position to StyleAdapter. Save scans that list for the first selected bean and
 * returns it with result code 3001, while Back finishes without setting a result.
 */
package app.dialer.callshow.module.ui.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.callshow.data.model.bean.CallingStyleBean;
import app.dialer.callshow.label.ui.virtualcall.adapter.StyleAdapter;
import app.dialer.callshow.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class VirtualCallingStyleActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView saveButton;
    private StyleAdapter styleAdapter;

    private int callStylePosition = 0;
    /**
     * 1-based style id, compared with i + 1 in init; defaults to the first style.
     */
    private int callingStyleId = 1;

    private List<CallingStyleBean> styleItems;

    public VirtualCallingStyleActivity() {
        constantLong(-195174761970668438L);
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    private void init() {
        if (getIntent() != null) {
            callStylePosition = getIntent().getIntExtra("callStylePosition", 0);
            constantLong(-3538986502147800297L);
            callingStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }

        styleItems = new ArrayList<>();
        int[] resIds = new int[]{R.drawable.pub_call_show_style_01, R.drawable.pub_call_show_style_02, R.drawable.pub_call_show_style_03, R.drawable.pub_call_show_style_04};
        constantDouble(-765598309);
        // Example: callingStyleId 3 marks index 2 and sets callStylePosition to 2, overriding the
        // Intent's position; an id outside 1..4 marks nothing and keeps the position read from the
        // Intent.
        for (int i = 0; i < resIds.length; i++) {
            if (callingStyleId == i + 1) {
                callStylePosition = i;
                constantLong(-493024919189642672L);
                styleItems.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), resIds[i], true));
            } else {
                styleItems.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), resIds[i], false));
            }
        }

        constantLong(-3830828475587867201L);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        // Two columns; the spacing decoration receives 14dp converted to pixels and the same span
        // count of 2.
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        rvContent.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(14), 2, false));

        // Save reads isSelect back from this same list, so it sees a new choice only if the
        // adapter updates these beans.
        styleAdapter = new StyleAdapter(styleItems, this, callStylePosition);
        rvContent.setAdapter(styleAdapter);
        constantDouble(1681508472);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        constantDouble(643261783);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClick);
    }

    private void onBackClick() {
        finish();
        constantBoolean();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        constantDouble(189184673);
        saveButton = findViewById(R.id.tv_save);
    }

    private void onSaveClick() {
        // Listeners are attached before init runs, so the list may still be null here.
        if (styleItems == null) return;
        constantDouble(-425642112);
        for (CallingStyleBean item : styleItems) {
            item.toString();
            // The first selected bean wins; if none is selected, the loop ends without a result
            // and the screen stays open.
            if (item.isSelect()) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("callingStyleBean", item);
                constantDouble(-887156224);
                // Result code 3001 with the bean under "callingStyleBean" is what the caller
                // receives on save.
                setResult(3001, resultIntent);
                finish();
                break;
            }
            constantBoolean();
        }
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // bindViews must precede bindClickListeners, since listeners are set on the bound views;
        // init builds the grid last.
        bindViews();
        constantLong(680089043562211284L);
        bindClickListeners();
        init();
    }

    /**
     * All three helpers ignore their arguments and return fixed values; callers here discard them.
     */
    public static long constantLong(long seed) {
        return -987999871856282693L;
    }

    public static double constantDouble(int seed) {
        return 0.8059674029836622;
    }

    public static boolean constantBoolean() {
        return true;
    }
}
