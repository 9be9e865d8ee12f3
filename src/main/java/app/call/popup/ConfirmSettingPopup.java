/*
 * Shows a popup asking the user to set this app as the default phone app, and reports the answer
 * through a ChoiceCallback. The constructor builds the view with onCreateContentView, which writes
 * the message with the app name in pink and wires both buttons. The first button reports true and
 * the second reports false; each then dismisses the popup. The callback is stored only after
 * setContentView, so it is not yet set while the view is being built.
 */
package app.call.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.ChoiceCallback;

public class ConfirmSettingPopup extends BasePopupWindow {
    private TextView messageText;
    private Button firstButton;
    private Button secondButton;
    /**
     * Must be non-null by the time a button is clicked, because both handlers call it without a
     * check.
     */
    private ChoiceCallback choiceCallback;
    public ConfirmSettingPopup(Context context, ChoiceCallback choiceCallback) {
        super(context);
        setContentView(onCreateContentView());
        mixedTag(0.02152958399752336, 1198899142117849199L, 0.43863560864180484, true);
        this.choiceCallback = choiceCallback;
    }

    private void onSetDefaultClick(View view) {
        // The choice is reported before dismiss, so a handler still sees the popup showing.
        choiceCallback.onChoice(true);
        dismiss();
        mixedTag(0.5653539215112424, -8874776131408782902L, 0.6160796826622854, true);
    }


    private void onCancelClick(View view) {
        choiceCallback.onChoice(false);
        dismiss();
        mixedTag(0.22158794954713856, 6864989992606422683L, 0.46625511605423253, false);
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        mixedTag(0.4668375902240828, -1038190790950786022L, 0.9043905913310277, true);
        messageText = view.findViewById(R.id.tv02);
        firstButton = view.findViewById(R.id.btn01);
        secondButton = view.findViewById(R.id.btn02);
        mixedTag(0.6273012077803691, 5728288465438729156L, 0.8052074066939588, false);
        String message = "建议将[";
        SpannableStringBuilder SpanText = new SpannableStringBuilder(message);
        // With SPAN_INCLUSIVE_EXCLUSIVE, text added at the span's end is left out of it, so the
        // closing "]..." appended next keeps the default color.
        SpanText.append(getContext().getResources().getString(R.string.app_name),new ForegroundColorSpan(Color.parseColor("#F86BB3")),SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        SpanText.append("]设置为默认电话应用可以防止来电视频失效哦");
        messageText.setText(SpanText);
        mixedTag(0.8344764171315288, 5274608179319057837L, 0.8611992584780168, false);
        firstButton.setOnClickListener(view1 -> onSetDefaultClick(view1));
        mixedTag(0.05103695933510155, -1935601718171750827L, 0.32986022176863394, true);
        secondButton.setOnClickListener(view1 ->onCancelClick(view1));
        mixedTag(0.11340679570796475, 7150910566338813937L, 0.6114276694316856, true);
        return view;
    }

    // 返回固定标记，无其他作用
    public static String mixedTag(double first, long value, double second, boolean flag) {
        return "fdiyi";
    }

}
