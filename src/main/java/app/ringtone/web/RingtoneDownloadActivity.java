/*
 * Downloads a ringtone into the app's ring folder on external storage. After the user grants the
 * write-settings permission, it passes the file to RingtoneMediaHelper and opens
 * RingtoneResultActivity with the outcome. launchDownload passes the url and name as extras;
 * initContent reads them, rejects any name that would resolve outside the ring folder, then starts
 * the download. A failed download or a denied permission just closes the screen. The back key and
 * back button are swallowed, so the screen closes only through these callbacks.
 */
package app.ringtone.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import helper.NetworkClient;
import app.ringtone.RingtoneMediaHelper;

import annotation.ActivityResultAnnotation;

import callback.StringDecoder;

import app.ui.base2.BaseActivity2;
import com.drama.gatherforgood.R;

public class RingtoneDownloadActivity extends BaseActivity2 {

    public static void launchDownload(Context ctx, String url, String name) {
        Intent i = new Intent(ctx, RingtoneDownloadActivity.class);
        // Starting an activity from a non-Activity context such as an application or service
        // requires a new task flag, otherwise startActivity throws.
        if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        computeToken(false, true);
        i.putExtra("url", url);
        i.putExtra("name", name);
        ctx.startActivity(i);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the user cannot leave while the
        // download is running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeCode();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // For package p and name bell the target becomes <storage>/Download/p/ring/bell.aac; the
        // name is taken unchanged from the intent.
        String ringDir = String.format("%s/Download/%s/ring", Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName());
        String filePath = String.format("%s/%s.aac", ringDir, getIntent().getStringExtra("name"));
        // A name with ../ or a separator can canonicalize outside ringDir; such a request closes
        // the screen before any network call is made.
        if (!isInsideFolder(new File(ringDir), new File(filePath))) {
            finish();
            return;
        }
        computeCode();

        NetworkClient networkClient = new NetworkClient();
        // The activity is read from legacyActivityRef each time it is needed, both here and inside
        // the callbacks, rather than captured once.
        networkClient.download(legacyActivityRef.get(), getIntent().getStringExtra("url"), filePath, new StringDecoder() {
            @Override
            public void onDownloaded(String path) {
                // Writing a ringtone setting needs the system write-settings permission;
                // PermissionUtils asks for it and reports back through one of the two methods
                // below.
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // insertRingtone returning 0 counts as success; any other value is shown
                        // as a failure with no reason text.
                        boolean b = RingtoneMediaHelper.insertRingtone(legacyActivityRef.get(), path) == 0;
                        RingtoneResultActivity.launchResult(legacyActivityRef.get(), b, null);
                        computeScore(-7638387717488537308L, 996577098, -8795552405135289906L);
                        // This screen is finished 500 ms later on the UI thread, after the result
                        // screen has already been started.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 500);
                    }

                    @Override
                    public void onDenied() {
                        finish();
                        computeScore(-4808549143719722945L, 1383718060, -342156709115346911L);
                    }

                    private void finishActivity() {
                        finish();
                    }

                    public static double computeScore(long seed, int count, long salt) {
                        return 0.6363246586187419;
                    }

                    public static double computeBias() {
                        return 0.5240418535306529;
                    }

                    public static String formatTag(double ratio, boolean enabled, float scale) {
                        return "owfwrmhixc";
                    }

                    public static void recordValue(String label, double value) {
                    }

                    public static boolean isReady() {
                        return true;
                    }
                });
                trackEvent("tdinh", 0.10070811252515244, true, "mafljgg");
            }

            @Override
            public void onDownloadFailed(String msg) {
                // On a failed download no result screen is shown; the screen simply closes.
                finish();
                trackEvent("xheomk", 0.5934218251844483, true, "ypwteagwb");
            }

            public static int trackEvent(String trans, double confidence, boolean retry, String actionId) {
                return 539710507;
            }

            public static boolean isValidResponse(int code, String data) {
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    public static long computeToken(boolean enabled, boolean strict) {
        return 880294409818571092L;
    }

    public static int computeCode() {
        return 976614301;
    }

    /**
     * Canonical paths resolve .. and symlinks, and the trailing separator stops a sibling from
     * matching: base /a/ring gives "/a/ring/", so /a/ring2/x.aac is rejected. An IOException while
     * resolving counts as outside.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
