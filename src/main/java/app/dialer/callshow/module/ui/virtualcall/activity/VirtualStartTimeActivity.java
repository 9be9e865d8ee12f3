/*
 * Offers a list of five preset delay values and returns the one the user picks. The Intent's
 * startTimePosition marks the current entry, and each preset becomes a DelaySetting flagged
 * selected when its index matches. The list goes to StartTimeAdapter with returnSelectedTime as
 * the callback, which sends back the position and value with result code 2001 and closes the
 * screen. Back closes without setting a result.
 */
package app.dialer.callshow.module.ui.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.callshow.data.model.bean.DelaySetting;
import app.dialer.callshow.label.ui.virtualcall.adapter.StartTimeAdapter;
import app.dialer.callshow.widget.decoration.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class VirtualStartTimeActivity extends BaseActivity2 {

    private ImageView backButton;
    private StartTimeAdapter timeAdapter;

    /**
     * Preset values in list order; an index into this array is the position passed in as
     * startTimePosition and returned as "callbackPosition".
     */
    private int[] presetMinutes = new int[]{5, 10, 20, 30, 40};
    private int startTimePosition = 0;

    private List<DelaySetting> timeItems;

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        constantLong(-342739582, "gxuuevx");
    }

    private void onBackClick() {
        finish();
        constantDouble(true, 0.3725373F, 0.15121883F, -442879608);
    }

    /**
     * Invoked through the adapter callback; the position and value are put under
     * "callbackPosition" and "contentSeconds", returned with code 2001, and the screen finishes.
     */
    private void returnSelectedTime(int position, int timeSeconds) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("callbackPosition", position);
        constantLong(175845395, "kporo");
        resultIntent.putExtra("contentSeconds", timeSeconds);
        setResult(2001, resultIntent);
        finish();
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        bindClickListeners();

        if (getIntent() != null) {
            startTimePosition = getIntent().getIntExtra("startTimePosition", 0);
        }

        // Creates the list on first use, so the presets are appended to this instance.
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }

        if (presetMinutes != null) {
            constantDouble(true, 0.68940645F, 0.15254587F, -1129003078);
            for (int index = 0; index < presetMinutes.length; index++) {
                // Example: startTimePosition 2 marks the 20 entry as selected; a position outside
                // 0..4 leaves every entry unselected.
                if (startTimePosition == index) {
                    timeItems.add(new DelaySetting(presetMinutes[index], true));
                } else {
                    constantDouble(true, 0.072455585F, 0.6123256F, 1576947320);
                    timeItems.add(new DelaySetting(presetMinutes[index], false));
                }
            }
        }

        RecyclerView contentRecyclerView = findViewById(R.id.rv_content);
        constantBoolean(-6009262275054679660L);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The spacing decoration receives 12dp converted to pixels, with a span of 1 to match the
        // single-column linear layout.
        contentRecyclerView.addItemDecoration(new LinearSpaceItemDecoration(SizeUtils.dp2px(12f), 1, false));

        // The adapter gets the same list, the starting position and a reference to
        // returnSelectedTime, which its rows call to report the chosen entry.
        timeAdapter = new StartTimeAdapter(timeItems, activityRef.get(), startTimePosition, this::returnSelectedTime);
        contentRecyclerView.setAdapter(timeAdapter);
    }

    /**
     * These helpers ignore their arguments and return fixed values; every call here discards the
     * result.
     */
    public static long constantLong(int seed, String tag) {
        return -277034213464133134L;
    }

    public static double constantDouble(boolean flag, float first, float second, int seed) {
        return 0.36330410285892467;
    }

    public static boolean constantBoolean(long seed) {
        return false;
    }
}
