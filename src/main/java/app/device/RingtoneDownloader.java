/*
 * Gets a ringtone file to a local path and reports the outcome through a DownloadCallback.
 * applyRingtone is the entry point: it stores the callback, checks media or storage permission,
 * and reports success at once if the target already has content. Otherwise, a source under the
 * configured prefix is copied, and anything else is fetched. After a permission request the fetch
 * uses the system DownloadManager, whose completion broadcast triggers a status query; with
 * permission already held, it uses the Downloader library. The fields carry state from the start
 * of a download to its result, so a second call made before the first one finishes replaces them.
 */
package app.device;

import android.Manifest;
import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import callback.DownloadCallback;

import app.config.AdConfig2;

import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;

public class RingtoneDownloader {
    /**
     * Id returned by enqueue; the status query filters on it.
     */
    private long downloadId;
    /**
     * Path reported to the callback when the DownloadManager route succeeds.
     */
    private String targetPath;
    /**
     * Registered in startDownload and unregistered once the query sees success or failure.
     */
    private BroadcastReceiver completeReceiver;
    /**
     * Fetched lazily on the first startDownload and reused after that.
     */
    private DownloadManager downloadManager;
    /**
     * Replaced by each applyRingtone call; every route reports through it.
     */
    private DownloadCallback callback;

    public RingtoneDownloader() {
        // Any completion broadcast the receiver gets runs the query, and the filter by downloadId
        // keeps the check to this download.
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                queryDownloadStatus(context);
            }
        };
    }
    
    // A source lying under the prefix path is copied instead of downloaded
    private boolean handleLocalFile(String ringtonePath, String targetPath) {
        // Returning true tells the caller to skip downloading, and an empty prefix turns this
        // route off. The copy is skipped if the target already exists. Success is judged only by
        // the target having a nonzero length, so a failed copy leaves length 0 and calls
        // onFailure("").
        if (!TextUtils.isEmpty(AdConfig2.getPrefix()) && ringtonePath.startsWith(AdConfig2.getPrefix())) {
            if (!FileUtils.isFileExists(targetPath)) {
                FileUtils.copy(ringtonePath, targetPath);
            }
            if (callback != null) {
                if (FileUtils.getLength(targetPath) > 0) {
                    callback.onSuccess(targetPath);
                } else {
                    callback.onFailure("");
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * Paused, pending and running rows do nothing and wait for the next broadcast. Only the two
     * final states report, unregister and close the cursor.
     */
    private void queryDownloadStatus(Context context) {
        Query query = new Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.onSuccess(targetPath);
                    }
                    
                    // Unregistering after a final state stops later broadcasts from rerunning the
                    // query.
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    
                    cursor.close();
                    break;
            }
        }
    }
    
    /**
     * Library route: deleting the target first means a leftover file cannot count as the result.
     * Only failure and success act. Failure shows the error message as a toast and reports null,
     * and success reports the path.
     */
    private void downloadFile(final String url, final String path) {
        this.targetPath = path;
        FileUtils.delete(path);
        
        Downloader
            .getInstance()
            .url(url)
            .setPath(path)
            .setListener(new DownloadListener2() {
                @Override
                public void onStart(DownloadTask task) {
                }
    
                @Override
                public void onProgress(DownloadTask task, int progress, int total) {
                }
    
                @Override
                public void onFailure(DownloadTask task, Throwable e) {
                    if (e != null)
                        ToastUtils.showShort(e.getMessage() + "");
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }
    
                @Override
                public void onSuccess(DownloadTask task) {
                    if (callback != null) {
                        callback.onSuccess(path);
                    }
                }
    
                @Override
                public void onHeaders(DownloadTask task, String mimeType, boolean acceptRanges, int completedSize, int totalSize) {
                }
    
                @Override
                public void onCancel(DownloadTask task) {
    
                }
    
                @Override
                public void onWait(DownloadTask task, int total, int downloaded) {
    
                }
    
                @Override
                public void onPause(DownloadTask task, int completedSize, int totalSize) {
    
                }
    
                @Override
                public void onRetry(DownloadTask task, Throwable e, int currentRetryCount, int totalRetryCount) {
    
                }
            })
            .start();
    }

    /**
     * System route: roaming is disallowed, the notification shows the app name, and the file is
     * written straight to the target path.
     */
    private void startDownload(Context context, String url, String path) {
        this.targetPath = path;
        FileUtils.delete(path);
        Uri uri = Uri.parse(url);
        Request request = new Request(uri);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(path)));

        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        // Registration is what lets the completion broadcast reach queryDownloadStatus.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    
    public void applyRingtone(final Context context, final String url, final String path, DownloadCallback callback) {
        this.callback = callback;
        String[] permissions = null;
        
        // On API 33 and above the audio and video media permissions are checked; below that, the
        // group name "STORAGE" is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{"STORAGE"};
        }
        
        // Both branches first return an existing nonempty file as it is. After a granted request,
        // the fetch uses DownloadManager. With permission already held, Downloader is initialized
        // and used. A denial reports "denied".
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils
                .permission(permissions)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (FileUtils.getLength(path) > 0) {
                            if (RingtoneDownloader.this.callback != null) {
                                RingtoneDownloader.this.callback.onSuccess(path);
                            }
                        } else {
                            if (!handleLocalFile(url, path)) {
                                startDownload(context, url, path);
                            }
                        }
                    }
                    
                    @Override
                    public void onDenied() {
                        if (RingtoneDownloader.this.callback != null) {
                            RingtoneDownloader.this.callback.onFailure("denied");
                        }
                    }
                })
                .request();
        } else {
            if (FileUtils.getLength(path) > 0) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            } else {
                if (!handleLocalFile(url, path)) {
                    Downloader.initialize(context);
                    downloadFile(url, path);
                }
            }
        }
    }
}
