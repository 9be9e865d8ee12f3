/*
 * Builds a custom error report from a message and optional key/value maps, then uploads it off the
 * calling thread. The public entry points funnel into uploadWithFilters, which captures a
 * timestamp at once and hands a Runnable to TaskExecutor. The task creates a CrashLogEntry and
 * lets ReportManager shape it as a DART crash. It then merges the maps into the entry's "custom",
 * "custom_long" and "filters" JSON objects, uploads it through ReportUploader, and reports the
 * outcome to the optional callback. Failures are caught at each stage instead of being thrown to
 * the caller.
 */
package app.crashreport;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;

import java.util.Map;

import org.json.JSONObject;

import crashlog.CrashLogEntry;

import executor.TaskExecutor;

import reporting.ReportManager;

import upload.ReportUploader;

import appcontext.AppContextProvider;

public class CrashReporter {
    public static void uploadWithCustomData(String message, @Nullable Map<? extends String, ? extends String> customMap,
                                            @Nullable Map<String, String> longCustomMap, @Nullable IUploadCallback callback) {
        uploadWithFilters(message, customMap, longCustomMap, null, callback);
    }

    public static void uploadWithFilters(
            final String message, @Nullable final Map<? extends String, ? extends String> customMap,
            @Nullable final Map<String, String> longCustomMap, @Nullable final Map<String, String> filters,
            @Nullable final IUploadCallback callback) {
        // Taken at call time, not when the task runs, so a queued report keeps the moment it was
        // requested. The same value stamps the entry and is passed to upload.
        final long timestamp = System.currentTimeMillis();
        Runnable uploadTask = new Runnable() {
            @Override
            public void run() {
                // Stays false if any step before upload throws, so the callback still runs and
                // receives false.
                boolean uploadSuccess = false;
                try {
                    Context context = AppContextProvider.getContext();
                    CrashLogEntry crashLogEntry = CrashLogEntry.create(timestamp, context, message);
                    // The entry returned by createEntry replaces the original, and every later
                    // write goes to it.
                    crashLogEntry = ReportManager.getInstance().createEntry(CrashType.DART, crashLogEntry);

                    if (customMap != null) {
                        JSONObject json = crashLogEntry.getJson();
                        // Merges into an existing "custom" object when the entry already has one,
                        // otherwise starts a new one. Either way it is stored back with put.
                        JSONObject customObj = json.optJSONObject("custom");
                        if (customObj == null) {
                            customObj = new JSONObject();
                        }
                        CrashLogEntry.fillJson(customObj, customMap);
                        crashLogEntry.put("custom", customObj);
                    }

                    if (longCustomMap != null) {
                        JSONObject json = crashLogEntry.getJson();
                        JSONObject customLongObj = json.optJSONObject("custom_long");
                        if (customLongObj == null) {
                            customLongObj = new JSONObject();
                        }
                        CrashLogEntry.fillJson(customLongObj, longCustomMap);
                        crashLogEntry.put("custom_long", customLongObj);
                    }

                    if (filters != null) {
                        JSONObject json = crashLogEntry.getJson();
                        JSONObject filtersObj = json.optJSONObject("filters");
                        // A new filters object is attached first and then filled in place; an
                        // existing one is filled in place without being put again.
                        if (filtersObj == null) {
                            filtersObj = new JSONObject();
                            crashLogEntry.put("filters", filtersObj);
                        }
                        CrashLogEntry.fillJson(filtersObj, filters);
                    }

                    // The uploader's boolean result becomes the callback argument.
                    uploadSuccess = ReportUploader.getInstance().upload(timestamp, crashLogEntry.getJson());
                } catch (Throwable ignored) {
                }
                if (callback != null) {
                    // Exceptions thrown by the callback are swallowed, so they do not escape the
                    // executor's thread.
                    try {
                        callback.afterUpload(uploadSuccess);
                    } catch (Throwable ignored) {
                    }
                }
            }
        };

        try {
            // If execute throws, the report is dropped and the callback is never called.
            TaskExecutor.getInstance().execute(uploadTask);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Message-only report with no custom maps, no filters and no callback.
     */
    public static void uploadMessage(String message) {
        CrashReporter.uploadWithCustomData(message, null, null, null);
    }

}
