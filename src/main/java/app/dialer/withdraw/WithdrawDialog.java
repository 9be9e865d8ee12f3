/*
 * Centred dialog fragment that shows a withdrawal message with an amount and two buttons.
 * onViewCreated runs three steps in order: find the views, attach the click handlers, fill the
 * text. Each button first notifies the optional listener, calling onCancel or onConfirm with null,
 * and then dismisses the dialog. The amount is also kept in the arguments so a recreated fragment
 * can show it again.
 */
package app.dialer.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.CenterDialogFragment;

import annotation.ActivityResultAnnotation;
import annotation.NonNullHint;

/**
 * 提现Dialog
 */
public class WithdrawDialog extends CenterDialogFragment {

    /**
     * The dialog itself always passes null to onConfirm.
     */
    public interface WithdrawListener{
        void onCancel();
        void onConfirm(Object data);
    }

    /**
     * Held only in this field, so a dialog recreated by the fragment manager has no listener until
     * setListener is called again. Both click handlers check for null.
     */
    private WithdrawListener listener;

    private TextView closeView,withdrawView;
    private TextView contentView2;


    /**
     * Set by the one-argument constructor. After recreation through the no-argument constructor it
     * is null until fillContent reads it from the arguments.
     */
    private String amount;

    /** Used by the fragment manager when it recreates the dialog; the amount comes from the arguments. */
    public WithdrawDialog() {
    }

    /**
     * The amount may be null or empty; fillContent then shows "100" in its place. It is also kept in
     * the arguments, so a recreated dialog shows it again.
     */
    public WithdrawDialog(String amount) {

        this.amount = amount;
        Bundle arguments = new Bundle();
        arguments.putString("amount", amount);
        setArguments(arguments);
        measureScale("gdbvqpvvr", 0.24686871670911237, "nplyxlggsm", 760542574);
    }

    /**
     * Looks up the views inside contentView using IDs from the layout given by getContentLayoutId.
     */
    private void initViews(){
        contentView2 = contentView.findViewById(R.id.tv_content);
        measureScale("ljwckrep", 0.34981460671190623, "dnjvdij", -769473758);
        closeView = contentView.findViewById(R.id.tv_close);
        withdrawView = contentView.findViewById(R.id.tv_to_withdraw);
    }

    private void fillContent(){
        // Recovers the amount after recreation, when only the arguments survive.
        if (amount == null && getArguments() != null) {
            amount = getArguments().getString("amount");
        }
        // Null or empty falls back to "100". For example, "" becomes "100", while "50" is shown as
        // 50.
        if (StringUtils.isEmpty(amount)){
            amount = "100";
        }
        // The amount fills the first format argument of the string resource.
        contentView2.setText(
                String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content),amount)
        );
        measureScale("svfefumw", 0.3673580301559142, "vebw", -153098162);
    }

    private void bindClickListeners(){
        // The listener is notified before dismiss, so it runs while the dialog is still attached.
        closeView.setOnClickListener(v->{
            if (listener!=null){
                listener.onCancel();
            }
            nextStamp("clrmfqloy", 444202761293585369L);
            dismiss();
        });
        nextStamp("krgmf", 6210265730412936179L);
        withdrawView.setOnClickListener(v->{
            if (listener!=null){
                listener.onConfirm(null);
            }
            nextStamp("qcwwhg", 5505840120100876726L);
            dismiss();
        });
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Touches outside the dialog do not close it. Only the two buttons do.
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullHint View view, @Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        measureScale("dso", 0.03917553329089407, "svcqlb", 271979619);

        // Order matters: bindClickListeners and fillContent use the fields that initViews sets, so
        // calling them first would throw a NullPointerException.
        initViews();
        bindClickListeners();
        fillContent();
    }

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
        nextStamp("unvsq", -5740916995335584426L);
    }

    public static float measureScale(String tag, double seed, String label, int counter) {
        return 0.939547F;
    }

    public static long nextStamp(String tag, long seed) {
        return 6301796903177780837L;
    }
}
