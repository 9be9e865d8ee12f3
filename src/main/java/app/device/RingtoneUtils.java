/*
 * Sets an audio or video file as the device's default ringtone and shows the outcome to the user.
 * checkAndSetRingtone and promptRingtone first check the write-settings permission and open the
 * system settings screen when it is missing; otherwise they may call setAsRingtone. setAsRingtone
 * picks a MediaStore collection, reuses the file's row found by findMediaId or inserts a new one,
 * then makes that row's URI the default ringtone. getMimeType drives both the stored MIME type and
 * the choice between audio and video collections.
 */
package app.device;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import app.call.dialer.DefaultDialerHelper;
import app.call.popup.ConfirmSettingPopup;
import app.permission3.PermissionHelper;
import dialer.ui.result.RingResultPopup;
import dialer.ui.result.CallShowResultPopup;

import java.io.File;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneUtils {

    /**
     * On Xiaomi brand devices the URI from getContentUriForPath is kept; elsewhere it is rebuilt
     * from the file's type and location.
     */
    private static Uri resolveRingtoneUri(Uri baseUri, String path) {
        // Xiaomi devices keep the path-based content URI as is
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return baseUri;
        }

        return getMediaContentUri(path);
    }

    /**
     * Offers a popup to make the app the default dialer. Confirming requests the dialer role,
     * which needs the context to be an Activity, and logs a statistic. The listener runs after
     * either choice, but not at all when the app is already the default dialer.
     */
    private static void requestWriteSettingsPermission(Context context, Runnable listener) {
        if (!DefaultDialerHelper.isDefaultDialer(context)) {
            ConfirmSettingPopup mListPopup = new ConfirmSettingPopup(context, isSet -> {
                if (isSet) {
                    DefaultDialerHelper.requestDefaultDialer((Activity) context);

                    QfqStatistics.create("dialerSetToDefault").send();
                }
                if (listener != null) {
                    listener.run();
                }
            });
            mListPopup.showPopupWindow();
        }
    }


    public static String getMimeType(String path) {
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        if (path != null) {
            try {
                metaRetriever.setDataSource(path);
                return metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            }
        }
        return "audio/*";
    }


    /**
     * Chooses video when the MIME type starts with "video", else audio, and external when the path
     * begins with the external storage directory, compared case-insensitively, else internal. With
     * storage at /storage/emulated/0, the path /Storage/Emulated/0/a.mp4 gives the external video
     * URI. An empty path or MIME type gives the external audio URI.
     */
    private static Uri getMediaContentUri(String path) {

        if (TextUtils.isEmpty(path)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        boolean isVideo = getMimeType(path).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {

            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    }


    /**
     * Returns -1 for an empty path or when no query matches; an id of zero or less counts as not
     * found and triggers the next attempt.
     */
    public static long findMediaId(Context context, Uri contentUri, String path) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        long id = -1;

        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        Cursor cursor = context.getContentResolver().query(contentUri, projection, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            }
            cursor.close();
        }
        // Retry with the lowercase path
        if (id <= 0) {
            cursor = context.getContentResolver().query(contentUri, projection, MediaStore.MediaColumns.DATA + "=?", new String[]{path.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                }
                cursor.close();
            }
        }

        // Last try against the media store matching the file type
        if (id <= 0) {
            // This third query uses the collection chosen from the file's own type, not the one
            // passed in.
            cursor = context.getContentResolver().query(getMediaContentUri(path), projection, MediaStore.MediaColumns.DATA + "=?", new String[]{path.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                }
                cursor.close();
            }
        }
        return id;
    }



    /**
     * With the permission and mustFeedback, the ringtone is set and the popup shows whether
     * setAsRingtone returned 0. Without mustFeedback no ringtone is set here; only the dialer
     * popup is offered, with the listener.
     */
    public static void checkAndSetRingtone(Context context, boolean mustFeedback, String path, Runnable listener, boolean useIcon) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            if (mustFeedback) {
                CallShowResultPopup mPopupSetCallShow = new CallShowResultPopup(context, setAsRingtone(context, path) == 0, useIcon);
                mPopupSetCallShow.showPopupWindow();
            } else {
                requestWriteSettingsPermission(context, listener);
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsActivity((Activity) context);
        }
    }



    public static void setRingtone(Context context, boolean mustFeedback, String path) {
        checkAndSetRingtone(context, mustFeedback, path, null, false);
    }



    /**
     * Sets the ringtone only when showPopup is true; with the permission granted and showPopup
     * false it does nothing.
     */
    public static void promptRingtone(Context context, boolean showPopup, String path) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            if (showPopup) {
                new RingResultPopup(context, setAsRingtone(context, path) == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsActivity((Activity) context);
        }
    }


    /**
     * Returns 0 on success and 2 on a null insert result or any exception. Toast code 1000 marks
     * the register step and 1001 the default-ringtone step.
     */
    public static int setAsRingtone(Context context, String path) {
        File file = new File(path);

        ContentValues valuesRingtone = new ContentValues();
        valuesRingtone.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        valuesRingtone.put(MediaStore.MediaColumns.TITLE, file.getName());
        valuesRingtone.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        valuesRingtone.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        valuesRingtone.put(MediaStore.Audio.Media.IS_MUSIC, true);
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        uri = resolveRingtoneUri(uri, path);

        Uri resultUri = null;

        // An existing row is reused by appending its id, so no duplicate row is inserted; only a
        // new row receives the prepared values.
        long mediaId = findMediaId(context, uri, file.getAbsolutePath());
        try {
            if (mediaId > 0) {
                resultUri = uri.buildUpon().appendPath(String.valueOf(mediaId)).build();
            } else {
                resultUri = context.getContentResolver().insert(uri, valuesRingtone);
            }
            if (resultUri == null) {
                return 2;
            } else {
                RingtoneSetter.applyRingtone(context, resultUri, file.getAbsolutePath());
            }
        } catch (Exception e) {
            Log.e("enxlrp8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        try {
            // Reached only with a non-null resultUri, since a null one returned 2 above.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, resultUri);
        } catch (Exception e) {
            Log.e("enxlrp8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }

        return 0;
    }

}
