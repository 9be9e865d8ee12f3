/*
 * Fragment for a full-screen vertical video feed in quiz mode. Each video carries a two-option
 * question, and answering shows a toast, colors the chosen button and moves the feed to the next
 * video. Arguments read in onCreateView set the fields that createDrawParams turns into widget
 * params. The listener from createQuizListener binds each quiz view and records the selected page
 * in currentPage for the advance step. drawWidget comes from the base fragment and may be null.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * 沉浸式视频，答题
 *
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    //当前页面，用于更新widget
    public int currentPage;
    //问题的title
    public String questionTitle;

    /**
     * Defaults used when arguments are absent or lack the key: follow and channel name hidden,
     * quiz mode 1.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;

    public DrawVideoFullScreenQuizFragment() {
    }

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * Only the two offsets go into the arguments, so onCreateView falls back to its defaults for
     * the hide flags, quiz mode and title.
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithOffsets(int titleTopMargin, int adOffset) {
        Bundle b = new Bundle();
        b.putInt("title_top_margin", titleTopMargin);
        b.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();
        // createDrawParams reads these fields, so arguments only take effect if the params are
        // built after this runs.
        if (bundle != null) {
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channel_name", true);
            quizMode = bundle.getInt("quiz_mode", 1);
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    /**
     * 竖屏视频答题监听器
     */
    public IDPDrawListener createQuizListener() {
        return new IDPDrawListener() {
            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onPageSelected(int currentPos, @Nullable String extra) {
                currentPage = currentPos;
            }

            @Override
            public void onQuizBindData(View view, List<String> list, int i, int pos, IDPQuizHandler iDPQuizHandler, Map<String, Object> map) {
                // The list holds option texts and i is the index of the correct option. When pos
                // matches an index, that button gets its result background immediately.
                super.onQuizBindData(view, list, i, pos, iDPQuizHandler, map);
                Button button0 = view.findViewById(R.id.btn_quiz_option0);
                Button button1 = view.findViewById(R.id.btn_quiz_option1);
                List<Button> buttonList = new ArrayList<>();
                buttonList.add(button0);
                buttonList.add(button1);
                TextView capView = view.findViewById(R.id.tv_cap);
                if (capView != null) {
                    String capText = "";
                    // An is_cap value of 1 gives the subtitled tag, any other number gives the
                    // unsubtitled tag, and a missing key leaves the label empty.
                    Object cap = map.get("is_cap");
                    if (cap != null) {
                        capText = ((int) cap == 1) ? "#有字幕 " : "#无字幕 ";
                    }
                    capView.setText(capText);
                }
                TextView titleView = view.findViewById(R.id.tv_title);
                if (titleView != null) {
                    titleView.setText(questionTitle);
                }
                for (int index = 0; index < buttonList.size(); index++) {
                    final int optionIndex = index;
                    // Each button's result background is fixed at bind time: with i = 1, button 0
                    // gets the error selector and button 1 the ok selector.
                    boolean isCorrect = i == index;
                    int btnBg = isCorrect ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    Button button = buttonList.get(index);
                    // Fewer than two options leave the extra button blank, e.g. a one-item list
                    // gives button 1 empty text.
                    button.setText(list.size() <= index ? "" : list.get(index));
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    button.setOnClickListener(
                            v -> {
                                dispatchAnswerClick(isCorrect, view, buttonList, button, btnBg, iDPQuizHandler, optionIndex, v);
                            }
                    );
                    if (pos == index) {
                        buttonList.get(index).setBackgroundResource(btnBg);
                    }
                }
            }

            public void dispatchAnswerClick(boolean isCorrect, View view, List<Button> buttonList, Button button, int btnBg, IDPQuizHandler iDPQuizHandler, int i, View v) {
                showAnswerResult(isCorrect, view, buttonList, button, btnBg, iDPQuizHandler, i, v);
            }

            private void showAnswerResult(boolean isCorrect, View view, List<Button> buttonList, Button button, int btnBg, IDPQuizHandler iDPQuizHandler, int i, View v) {
                if (isCorrect) {
                    Toast.makeText(view.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(view.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                // All buttons are reset before the tapped one is colored, so only the latest
                // choice stays highlighted.
                for (Button button1 : buttonList) {
                    button1.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                button.setBackgroundResource(btnBg);
                // Reports the tapped option's index, then advances the feed one page, e.g. from
                // page 3 to page 4; a null widget skips the advance.
                iDPQuizHandler.reportResult(i);
                if (drawWidget != null) {
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
            }
        };
    }

    public boolean handleBackPress() {
        // Returns true only when a widget exists and reports it can handle back; a null widget or
        // one that refuses gives false.
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        return drawWidget != null;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Builds the params from the fields set in onCreateView and attaches a fresh quiz listener
        // on each call.
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }
}
