/*
 * Shows a centred dialog with one text field that asks for either a caller name (mode 1) or a call
 * number (mode 2), prefilled with a default, and reports the trimmed entry to a listener on
 * confirm. Callers set the listener, then call showDialog, which keeps the mode and default both
 * in fields and in the arguments bundle. onViewCreated reloads them from the arguments, and
 * bindViews then sets the title, hint, prefill and keyboard from the mode. Confirming swaps an
 * empty entry for the hint, passes the mode and text to the listener, and dismisses.
 */
package app.dialer.callshow.ui.dialog.label.input;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.CenterDialogFragment;

import annotation.NonNullHint;
import annotation.ActivityResultAnnotation;

import input.MaxLengthInputFilter;

public class CallInputDialog extends CenterDialogFragment {
    private TextView titleText;
    private EditText inputEdit;
    private TextView confirmText;

    private InputConfirmListener listener;
    private int mode;
    private String defaultValue;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullHint View view, @Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the system made again (rotation, process restore) has only its arguments.
        if (getArguments() != null) {
            // Bundle.getInt gives 0 for a missing key, and mode 0 matches neither branch in
            // bindViews, so the title, hint and text stay as the layout defines them.
            mode = getArguments().getInt("mode");
            defaultValue = getArguments().getString("defaultValue");
        }
        bindViews(view);
    }

    private void bindViews(View view) {
        titleText = (TextView) view.findViewById(R.id.tv_title);
        inputEdit = (EditText) view.findViewById(R.id.et_content);
        confirmText = (TextView) view.findViewById(R.id.tv_confirm);
        // This replaces any filters the layout declared; the length rule for the limit of 20 lives
        // in MaxLengthInputFilter.
        inputEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, getContext())});
        if (mode == 1) {
            titleText.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            // A null or empty default prefills the same string used as the hint, so confirming
            // without edits in mode 1 sends the unknown-number text.
            if (StringUtils.isEmpty(defaultValue)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                inputEdit.setText(defaultValue);
            }
            inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mode == 2) {
            titleText.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(defaultValue)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                inputEdit.setText(defaultValue);
            }
            // Mode 2 opens a number-only keyboard, while mode 1 uses a plain text keyboard.
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        confirmText.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        // Trimming happens before the empty check, so an entry of only spaces also falls back to
        // the hint.
        String input = inputEdit.getText().toString().trim();
        // An empty entry falls back to the hint text
        if (StringUtils.isEmpty(input)) {
            input = inputEdit.getHint().toString();
        }
        // Without a listener the entry is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onInput(mode, input);
        }
        dismiss();
    }

    /**
     * Mode and default are stored before show because bindViews reads them in onViewCreated. They
     * go into the arguments too, which a dialog made again keeps; the listener is not kept.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, int mode, String defaultValue) {
        this.mode = mode;
        this.defaultValue = defaultValue;
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("defaultValue", defaultValue);
        setArguments(args);
        super.show(fragmentManager, tag);
    }

    public void setListener(InputConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // A tap outside closes the dialog without calling the listener, unlike the confirm button.
        return true;
    }

    public interface InputConfirmListener {
        void onInput(int mode, String content);
    }
}
