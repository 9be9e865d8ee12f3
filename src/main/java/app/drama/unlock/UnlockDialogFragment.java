/*
 * Shows a centered dialog that does not dim the screen, with a confirm and a cancel button, and
 * forwards each press to a ChoiceListener. Cancel dismisses the dialog before notifying the
 * listener. Confirm leaves it open, so the listener decides when to close it. Outside touches and
 * the back key are ignored, so the buttons are the only way out.
 */
package app.drama.unlock;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.drama.gatherforgood.R;

public class UnlockDialogFragment extends DialogFragment {
    private ChoiceListener listener;
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.view_drama_block, container);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied each time the dialog starts: full width, content height, centered, transparent
        // background and a dim amount of 0.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The button ids come from the widget SDK's resource class, so the inflated layout must
        // contain them, or the listener setup below fails on a null view.
        TextView cancelTv = contentView.findViewById(cn.widget.sdk.R.id.btn_negative);
        TextView confirmTv = contentView.findViewById(cn.widget.sdk.R.id.btn_positive);

        cancelTv.setOnClickListener(v -> onCancelClicked(v));
        confirmTv.setOnClickListener(v -> onConfirmClicked(v));

        getDialog().setCanceledOnTouchOutside(false);
        // Consume the back key so the dialog can only be closed through its buttons
        getDialog().setOnKeyListener((di, i, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }

    /**
     * Must be set before the dialog is shown, because both click handlers call the listener
     * without a null check.
     */
    public void setChoiceListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Does not dismiss; DramaListActivity closes the dialog only when the unlock succeeds.
     */
    private void onConfirmClicked(View v) {
        listener.confirm();
    }

    private void onCancelClicked(View v) {
        dismiss();
        listener.cancel();
    }

    public interface ChoiceListener {
        void confirm();

        void cancel();

        void onChoice(com.kwad.sdk.api.KsContentPage.ContentItem item, com.kwad.sdk.api.KsTubePage.RewardCallback callback, boolean awardRewards, String tips);
    }
}
