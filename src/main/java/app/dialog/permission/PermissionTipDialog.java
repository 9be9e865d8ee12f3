/*
 * Shows a permission tip message in a centred dialog and reports the user's choice to a
 * TipActionListener, tagged with the tipType it was shown with. showTip stores the message and
 * type in fields and then shows the dialog. onViewCreated binds the views from the inherited
 * contentView, wires the clicks and then fills in the message. The message, type and listener live
 * only in fields, so a dialog the system recreates keeps none of them.
 */
package app.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.CenterDialogFragment;

import annotation.NonNullHint;
import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends CenterDialogFragment {
    private TipActionListener listener;
    private int tipType;
    private TextView titleText;
    private String message;
    private TextView goSettingText;
    private TextView contentText;
    private TextView cancelText;

    private void bindViews() {
        // These lookups read the contentView inherited from the base class, so they run only after
        // super.onViewCreated.
        titleText = contentView.findViewById(R.id.tv_title);
        contentText = contentView.findViewById(R.id.tv_content);
        goSettingText = this.contentView.findViewById(R.id.tv_go_setting);
        cancelText = contentView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelText, PermissionTipDialog.this::dismissSafely2);
        QfqFunctionUtil.setClickEvent(goSettingText, PermissionTipDialog.this::onCancelClicked);
        QfqFunctionUtil.setClickEvent(cancelText, PermissionTipDialog.this::onConfirmClicked);
    }

    private void fillContent() {
        // A null or empty message leaves the content text that the layout defines.
        if (!StringUtils.isEmpty(message)) {
            contentText.setText(message);
        }
    }

    /**
     * Both actions report the tipType and then dismiss; with no listener set they only dismiss.
     */
    private void onConfirmClicked() {
        if (listener != null) {
            listener.onConfirm(tipType);
        }
        dismiss();
    }

    private void onCancelClicked() {
        if (listener != null) {
            listener.onCancel(tipType);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NonNullHint View view, @Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
        fillContent();
    }

    private void dismissSafely2() {
        dismiss();
    }

    /**
     * The title argument is used only as the fragment tag for show, and no code here writes it
     * into titleText.
     */
    public void showTip(FragmentManager fragmentManager, String title, String message, int tipType) {
        this.message = message;
        this.tipType = tipType;
        super.show(fragmentManager, title);
    }

    public void setListener(TipActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    public interface TipActionListener {
        void onConfirm(int tipType);

        void onCancel(int tipType);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Outside taps do not close this dialog, so it ends only through a click handler.
        return false;
    }
}
