/*
 * Shows a centered dialog saying a feature needs a video to be watched, with a confirm area and a
 * think-again button. The caller can set an optional ActionListener and then calls showWithType,
 * so the type is stored before the fragment's views exist. onViewCreated then binds the views,
 * wires the clicks and picks the text from that type. Confirming reports the same type to the
 * listener and closes the dialog, while think again only closes it.
 */
package app.dialer.guide.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.CenterDialogFragment;

import annotation.ActivityResultAnnotation;
import annotation.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsDialog extends CenterDialogFragment {

    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainButton;
    private int tipType;
    private ActionListener listener;

    private static final String TAG = AdTipsDialog.class.getSimpleName();

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * The type must be set before show, because updateTipText reads it once in onViewCreated; a
     * plain show call leaves it at zero and no text is set.
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        this.tipType = type;
        super.show(manager, tag);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: the views must be found before the click wiring and the text update use them.
     */
    @Override
    public void onViewCreated(@NonNull @NonNullHint View view, @Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setClickListeners();
        updateTipText();
    }

    private void initViews() {
        descView = (TextView) contentView.findViewById(R.id.tv_desc);
        operationLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_operation);
        thinkAgainButton = (TextView) contentView.findViewById(R.id.tv_think_again);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClicked);
        QfqFunctionUtil.setClickEvent(thinkAgainButton, this::onThinkAgain);
    }

    private void onThinkAgain() {
        dismiss();
    }

    /**
     * The listener is optional; without one, confirm only closes the dialog, just like think
     * again.
     */
    private void onOperationClicked() {
        if (listener != null) {
            listener.onConfirm(tipType);
        }
        dismiss();
    }

    /**
     * Type 1 and type 2 each map to a fixed message; any other type leaves tipText null,
     * StringUtils.isEmpty treats that as empty, and the view is left untouched.
     */
    private void updateTipText() {
        String tipText = null;
        if (tipType == 1) {
            tipText = "【来电秀】功能需观看视频哦";
        } else if (tipType == 2) {
            tipText = "【微信铃声】功能需观看视频后解锁";
        }
        if (!StringUtils.isEmpty(tipText) && descView != null) {
            descView.setText(tipText);
        }
    }

    public interface ActionListener {
        void onConfirm(int tipType);
    }

}
