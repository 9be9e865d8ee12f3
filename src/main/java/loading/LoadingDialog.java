/*
 * Gives BaseDialog a progress layout and a no-op initView hook, which initContent calls.
 * Subclasses put their own setup in initView. Both button callbacks do nothing.
 */
package loading;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.drama.gatherforgood.R;
import app.dialog3.BaseDialog;

/**
 * A progress dialog whose text goes in messageView; it has no buttons and stays cancelable unless
 * initView says otherwise.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_av_loading_progress_view;
    }

    @Override
    public void initContent() {
        // Delegating here lets subclasses override the narrower hook instead of initContent.
        initView();
    }

    public void initView() {
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
