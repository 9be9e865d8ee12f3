/*
 * Registers an audio file with the media store and makes it the ringtone. insertRingtone picks a
 * content table through resolveUri and getMediaUri, then reuses a row found by queryAudioId or
 * inserts a new one. It passes that row's URI to RingtoneSetter for device-specific settings and
 * finally writes the system default ringtone. It returns 0 when every step completes and 2 on any
 * failure, and the failures also show toasts carrying error codes 1000 to 1002. getMimeType both
 * fills the inserted row and decides between the audio and video tables.
 */
package app.ringtone;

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

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneMediaHelper {

    /**
     * 插入铃声到系统
     */
    public static int insertRingtone(Context context, String realPath) {
        File file = new File(realPath);
        // These values are used only on the insert branch, when no existing row matches the path.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // The path-based URI survives only for the brand matched in resolveUri; every other device
        // gets getMediaUri's table instead.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        uri = resolveUri(uri, realPath);
        long audioId = queryAudioId(context, uri, file.getAbsolutePath());
        Uri mediaUri;
        try {
            // A positive id means the file is already indexed, so its row URI is built by
            // appending the id instead of inserting a duplicate row.
            if (audioId > 0) {
                mediaUri = uri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                mediaUri = context.getContentResolver()
                        .insert(uri, values);
            }
            // A null result from insert counts as a failure, before any setting is written.
            if (mediaUri == null) {
                return 2;
            }
            RingtoneSetter.setRingtone(context, mediaUri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("enxlrp8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，"+e.getMessage());
            return 2;
        }
        boolean result = true;
        // This default-ringtone write runs after the device-specific one; an exception here shows
        // code 1001 and also yields 2.
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_RINGTONE, mediaUri);
        } catch (Exception e) {
            Log.e("enxlrp8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，"+e.getMessage());
            result = false;
        }
        if (!result) {
            return 2;
        }

        return 0;
    }


    /**
     * The assignment is the same on both sides of the branch for the matched brand; only other
     * brands switch to getMediaUri.
     */
    private static Uri resolveUri(Uri uri, String path) {
        Uri insertUri = uri;
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            insertUri = uri;
        } else {
            Uri newUri = getMediaUri(path);
            insertUri = newUri;
        }
        return insertUri;
    }

    /**
     * 获取media uri
     */
    private static Uri getMediaUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        boolean isVideo = getMimeType(path).startsWith("video");
        Uri localUri;
        if (Environment.getExternalStorageDirectory() != null &&
                path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            localUri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            localUri = isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
        return localUri;
    }

    /**
     * 查询id
     */
    public static long queryAudioId(Context context, Uri uri, String realPath) {
        long audioId = -1;
        String[] columns = new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        if (TextUtils.isEmpty(realPath)) return audioId;
        Cursor cursor = context.getContentResolver().query(uri, columns, MediaStore.MediaColumns.DATA + "=?",
                new String[]{realPath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int _Id = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                audioId = cursor.getLong(_Id);
            }
            // 关闭游标
            cursor.close();
        }
        if (audioId <= 0) {
            cursor = context.getContentResolver().query(uri, columns, MediaStore.MediaColumns.DATA + "=?",
                    new String[]{realPath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int _Id = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                    audioId = cursor.getLong(_Id);
                }
                // 关闭游标
                cursor.close();
            }
        }

        if (audioId <= 0) {
            uri = getMediaUri(realPath);
            cursor = context.getContentResolver().query(uri, columns, MediaStore.MediaColumns.DATA + "=?",
                    new String[]{realPath.toLowerCase()}, null);
            if (cursor != null) {
                // 判断cursor是否为空
                if (cursor.moveToFirst()) {
                    int _Id = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                    audioId = cursor.getLong(_Id);
                }
                // 关闭游标
                cursor.close();
            }

        }
        return audioId;
    }

    public static String getMimeType(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        if (path != null) {
            try {
                mmr.setDataSource(path);
                return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002,"+e.getMessage());
            }
        }
        return "audio/*";
    }

}
