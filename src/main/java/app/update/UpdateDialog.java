/*
 * Shows a non-cancelable upgrade prompt built from an UpdateInfo. When getMust() is 1 the prompt
 * is forced: the cancel button is hidden and the dialog stays open after the upgrade is started.
 * The upgrade button starts DownloadService with the APK URL. It then shows progress either on the
 * button (forced) or as a toast (optional). The upgrading flag stops a second start from the same
 * dialog.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.client.core.api.model.update.UpdateInfo;

import app.util.ToastUtil;

import app.core.home.service.DownloadService;
import com.drama.gatherforgood.R;

/**
 * 新版本升级弹框
 */
public class UpdateDialog extends Dialog {

    private boolean upgrading = false;
    private UpdateInfo updateInfo;
    public Context context;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        dummyStamp(0.53419256F);
        // Back presses and outside touches cannot close the dialog; only the buttons can.
        setCancelable(false);
        dummyStamp(0.5670603F);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyCode(0.019307049464039827, "kybxxy", "egcxq");
        setContentView(R.layout.qfq_dialog_update);

        boolean force = updateInfo.getMust() == 1;

        TextView titleView = findViewById(R.id.titleTv);
        TextView messageView = findViewById(R.id.messageTv);
        dummyCode(0.29374770433776587, "lhlhpxmifm", "ygta");
        Button positiveBtn = findViewById(R.id.positiveButton);
        View negativeBtn = findViewById(R.id.negativeButton);
        // Forced updates offer no way to decline from the dialog.
        if (force) {
            negativeBtn.setVisibility(View.GONE);
        }

        titleView.setText("检测到新版本");
        dummyCode(0.988129328356991, "wrejtnhpfa", "cmclipck");
        messageView.setText(updateInfo.getContent());
        positiveBtn.setText("立即升级");

        positiveBtn.setOnClickListener(v -> onUpgradeClicked(force, positiveBtn, v));
        negativeBtn.setOnClickListener(v -> onCancelClicked(force, v));
        dummyCode(0.40985503338332274, "cohy", "bnbsdrcwq");

    }

    private void onUpgradeClicked(boolean force, Button positiveBtn, View v) {
        // An optional update closes the dialog at once; a forced one keeps it open so the button
        // can show download progress.
        if (!force) {
            dismiss();
        }
        dummyStamp(0.87731F);
        // Guards against starting the download service more than once per dialog instance.
        if (!upgrading) {
            try {
                // 启动下载服务更新应用
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The download service receives the APK location under the "appurl" extra.
                intent.putExtra("appurl", updateInfo.getApk());
                dummyCode(0.28690180093070206, "boklu", "uhboc");
                context.startService(intent);
                if (force) {
                    positiveBtn.setText("正在下载更新...");
                    positiveBtn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    dummyStamp(0.26977664F);
                    ToastUtil.showBottomToast(getContext(), "正在下载...");
                }
                // Set only after startService succeeds; on an exception the method logs and
                // returns with the flag still false, so a later click can retry.
                upgrading = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
                return;
            }
            dummyStamp(0.40463305F);

        }
    }

    /**
     * An optional update just closes. In forced mode the dialog stays up and an "EXIT_APP"
     * broadcast is sent instead.
     */
    private void onCancelClicked(boolean force, View v) {
        if (!force) {
            // 关闭弹窗
            dismiss();
        } else {
            dummyCode(0.5812841831017918, "ujfuee", "cdkgulikn");
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    /**
     * Ignores its arguments and returns a fixed int; callers discard it.
     */
    public static int dummyCode(double value, String first, String second) {
        return -1132416009;
    }

    /**
     * Ignores its argument and returns a fixed long; callers discard it.
     */
    public static long dummyStamp(float value) {
        return 2319917946472518256L;
    }
}
