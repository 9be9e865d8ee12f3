/*
 * Asks for a storage-type read permission when the go-setting text is tapped. It asks for
 * READ_MEDIA_VIDEO on Android 13 (TIRAMISU) and later, and for the library's STORAGE group before
 * that. A grant notifies the listener and dismisses. A permanent denial on a request that showed
 * no rationale opens the permission settings screen with request code 2000. When that screen
 * returns, onActivityResult checks again and only closes the dialog if the permission is now
 * granted. Any other denial dismisses. The showRationale flag is shared between the request and
 * its callbacks, and static accessors expose it and the listener.
 */
package app.dialog.permission;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import app.dialer.callshow.ui.base.CenterDialogFragment;

import java.util.List;

import annotation.NonNullHint;
import annotation.ActivityResultAnnotation;

import app.permission3.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends CenterDialogFragment {
    private TextView goSettingText;
    private OnPermissionGrantedListener listener;
    private boolean showRationale;

    private void initViews() {
        goSettingText = contentView.findViewById(R.id.tv_go_setting);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(goSettingText, StoragePermissionDialog.this::onGoSettingClicked);
    }


    private void requestPermission() {
        // The flag is reset on every tap so that a value from an earlier request never decides a
        // later denial.
        showRationale = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The rationale flag is read before the request. True means the user has declined
            // before but could still be asked, so a permanent denial in this round was just chosen
            // in the system prompt.
            showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(android.Manifest.permission.READ_MEDIA_VIDEO)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullHint List<String> granted) {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullHint List<String> deniedForever, @NonNull @NonNullHint List<String> denied) {
                            // Example: the permission was already blocked, so the rationale was
                            // false and the system shows no prompt. deniedForever then holds the
                            // permission and the user is sent to settings. If the rationale was
                            // true and the user ticked never-ask-again, the dialog simply
                            // dismisses.
                            if (!showRationale && deniedForever != null && deniedForever.size() > 0) {
                                PermissionHelper.getInstance().startPermissionSettingsFragment(StoragePermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    }).request();
        } else {
            showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            // "STORAGE" is the library's group name for the storage permissions, used both here
            // and in the grant check on return from settings.
            PermissionUtils.permission("STORAGE")

                    .callback(new PermissionUtils.FullCallback() {

                        @Override
                        public void onGranted(@NonNull @NonNullHint List<String> granted) {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullHint List<String> deniedForever, @NonNull @NonNullHint List<String> denied) {
                            if (!showRationale && deniedForever != null && deniedForever.size() > 0) {
                                PermissionHelper.getInstance().startPermissionSettingsFragment(StoragePermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    }).request();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ActivityResultAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the permission settings screen opened on denial
        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // If the permission is still not granted after settings, the dialog stays open so
                // the user can tap again.
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            }
        }
    }

    /**
     * Reads the flag from the given instance rather than from a static field, so the argument must
     * not be null.
     */
    public static boolean isRationaleShown(StoragePermissionDialog res) {
        return res.showRationale;
    }

    public static OnPermissionGrantedListener getListener(StoragePermissionDialog res) {
        return res.listener;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullHint View view, @Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setClickListeners();
    }

    private void onGoSettingClicked() {
        requestPermission();
    }

    public void setListener(OnPermissionGrantedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Outside taps never close this dialog, so it closes only through a grant or a denial
        // path.
        return false;
    }

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }
}
