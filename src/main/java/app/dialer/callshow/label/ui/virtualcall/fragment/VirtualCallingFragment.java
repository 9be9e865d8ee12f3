/*
 * Collects the settings for a simulated incoming call: the delay, background style, caller name
 * and number, and the bell and vibration toggles. After the delay it opens
 * VirtualCallDetailActivity with those values as intent extras. The delay comes back from
 * VirtualStartTimeActivity (request 2000, result 2001) and the style from
 * VirtualCallingStyleActivity (request 3000, result 3001), both through onActivityResult. The name
 * and number come from a CallInputDialog, opened with type 1 or type 2. pendingTasks2 acts as a
 * single-slot guard: it is non-empty from the moment a launch is scheduled until the launch runs.
 */
package app.dialer.callshow.label.ui.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callshow.data.model.bean.CallingStyleBean;
import app.callshow.data.model.bean.BellBean;
import app.dialer.callshow.ui.dialog.label.input.CallInputDialog;
import app.dialer.callshow.module.ui.virtualcall.activity.VirtualCallDetailActivity;
import app.dialer.callshow.module.ui.virtualcall.activity.VirtualStartTimeActivity;
import app.dialer.callshow.module.ui.virtualcall.activity.VirtualCallingStyleActivity;

import java.util.ArrayList;
import java.util.List;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseFragment;

public class VirtualCallingFragment extends BaseFragment {


    /**
     * 开始时间位置
     */
    private int startTimePosition = 0;
    /**
     * 内容显示秒倒计时
     */
    private int contentSeconds = 5;
    /**
     * Null until a style is returned. While null, the default background
     * R.drawable.pub_call_show_style_01 is sent and id 1 is passed to the style picker.
     */
    private CallingStyleBean callingStyle;
    private LinearLayout startTimeRow;
    private LinearLayout styleRow;
    private LinearLayout personRow;
    private LinearLayout numberRow;
    private LinearLayout vibrationRow;
    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    private CheckBox vibrationCheckBox;
    private CheckBox bellCheckBox;
    private TextView simulateButton;
    private LinearLayout bellRow;
    /**
     * Holds the scheduled launch runnable. While it is non-empty, further starts are refused.
     */
    private List<Runnable> pendingTasks2;
    private int pendingCount = 0;
    // 用于显示输入框
    private CallInputDialog personPicker;


    public VirtualCallingFragment() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //初始化view容器
        initViews();
        //绑定点击事件
        bindClickEvents();
        //更新内容显示秒倒计时
        updateSecondsText();
    }

    /**
     * 更新内容显示秒倒计时
     */
    private void updateSecondsText() {
        // Fills the seconds format string with contentSeconds, which shows 5 until the start-time
        // picker returns another value.
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(startTimeRow, () -> openStartTimePicker());
        QfqFunctionUtil.setClickEvent(styleRow, () -> openStylePicker());
        QfqFunctionUtil.setClickEvent(personRow, () -> showNamePicker());
        QfqFunctionUtil.setClickEvent(numberRow, () -> showNumberPicker());
        QfqFunctionUtil.setClickEvent(simulateButton, () -> startSimulation());
    }

    /**
     * 开始模拟
     */
    private void startSimulation() {
        // The list is created on the first start and then reused.
        if (pendingTasks2 == null) pendingTasks2 = new ArrayList<>();
        //任务未完成时
        if (pendingTasks2.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable pendingTask = new Runnable() {
            @Override
            public void run() {
                // The intent is built when the runnable fires, not when it is scheduled. A name or
                // number edited during, for example, a 5-second wait is therefore included.
                Intent callIntent = new Intent(getContext(), VirtualCallDetailActivity.class);
                // Falls back to the first bundled bell when no bell has been chosen in
                // RingtoneSelectFragment.
                if (RingtoneSelectFragment.selectedRingtone == null) {
                    RingtoneSelectFragment.selectedRingtone = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                callIntent.putExtra("bellResId", RingtoneSelectFragment.selectedRingtone.getResId());
                callIntent.putExtra("name", personText.getText().toString().trim());
                callIntent.putExtra("number", numberText.getText().toString().trim());
                //背景
                callIntent.putExtra("styleBgId", callingStyle == null ? R.drawable.pub_call_show_style_01 : callingStyle.getResourceId());
                //开启铃声
                callIntent.putExtra("isOpenBell", bellCheckBox.isChecked());
                //开启震动
                callIntent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(callIntent);
                // Clearing the list is what allows the next simulation to be started.
                if (pendingTasks2 != null) pendingTasks2.clear();
            }
        };
        pendingTasks2.add(pendingTask);
        // The runnable must be in the list before this call, because runDelayed posts only element
        // 0.
        runDelayed(contentSeconds);
    }

    /**
     * 延迟指定秒
     */
    private void runDelayed(long contentSeconds) {
        // The handler is bound to the main looper, so the runnable touches views and calls
        // startActivity on the UI thread.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        if (pendingTasks2 != null && pendingTasks2.size() > 0) {
            // Converts seconds to milliseconds: a contentSeconds of 5 posts the launch 5000 ms
            // later.
            handler.postDelayed(pendingTasks2.get(0), contentSeconds * 1000);
            ToastUtils.showShort("设置成功");
        }
    }


    private void showNamePicker() {
        showPersonPicker(1);
    }


    private void showNumberPicker() {
        showPersonPicker(2);
    }


    /**
     * inputType 1 edits the name and 2 edits the number. The dialog passes the same type back to
     * onInput, which picks the TextView to update.
     */
    private void showPersonPicker(int inputType) {
        CallInputDialog personPicker = new CallInputDialog();
        personPicker.setListener(new CallInputDialog.InputConfirmListener() {
            @Override
            public void onInput(int type, String input) {
                if (type == 1) {
                    // Empty input is ignored, so the previous name or number stays.
                    if (!StringUtils.isEmpty(input)) personText.setText(input); //姓名
                } else if (type == 2) {
                    if (!StringUtils.isEmpty(input)) numberText.setText(input); // 号码
                }
            }
        });
        // The current text is passed so the dialog can open prefilled. It stays null for any type
        // other than 1 or 2.
        String value = null;
        if (inputType == 1) {
            value = personText.getText().toString();
        } else if (inputType == 2) {
            value = numberText.getText().toString();
        }
        // The dialog is not shown if it is already added or if the child fragment manager has been
        // destroyed.
        if (!personPicker.isAdded() && !getChildFragmentManager().isDestroyed()) {
            personPicker.showDialog(getChildFragmentManager(), "callPersonDialogFragment", inputType, value);
        }
    }

    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), VirtualStartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // The current position is sent so the picker can show the existing choice. The result is
        // handled under request code 2000 in onActivityResult.
        startActivityForResult(intent, 2000);
    }

    private void openStylePicker() {
        Intent intent = new Intent(getContext(), VirtualCallingStyleActivity.class);
        intent.putExtra("callingStyleId", callingStyle == null ? 1 : callingStyle.getId());
        startActivityForResult(intent, 3000);
    }


    private void initViews() {
        startTimeRow = findViewById(R.id.ll_start_time);
        styleRow = findViewById(R.id.ll_style);
        personRow = findViewById(R.id.ll_person);
        numberRow = findViewById(R.id.ll_number);
        vibrationRow = findViewById(R.id.ll_vibration);
        bellRow = findViewById(R.id.ll_bell);
        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        simulateButton = findViewById(R.id.tv_begin_to_simulate);
    }

    public static VirtualCallingFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallingFragment fragment = new VirtualCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ActivityResultAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. Any other result, such as a
        // cancel, leaves the previous values untouched.
        if (requestCode == 2000 && resultCode == 2001) {
            //设置返回的开始时间位置
            if (data != null) {
                //开始时间位置
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                //显示内容秒
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                // When the extras are missing, the values fall back to position 0 and 5 seconds,
                // and the same seconds text as updateSecondsText is shown.
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            // The instanceof check is false for null as well, so the cast below only runs on a
            // real CallingStyleBean. Otherwise the current style is kept.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                callingStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                // The concatenation with "" converts the name to a string before it is set on the
                // view.
                styleText.setText("" + callingStyle.getName());
            }
        }
    }
}
