/*
 * Wraps the system notification service, notification channels and the settings screens an app
 * opens for notification and overlay access. A single NotificationManager is fetched lazily from
 * the application context and cached in a static field, so later calls can use it even with a null
 * context. createBuilder and createChannelBuilder register a silent, high-importance channel and
 * its group on API 26 and up, then return a preconfigured NotificationCompat builder that is meant
 * to be passed to showNotification. The settings openers fall back in a chain: notification
 * settings, then app details, then general settings.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {

    /**
     * Shared by every method here; once it is set, the context passed in later is ignored.
     */
    private static NotificationManager notificationManager;

    private static NotificationManager getNotificationManager(Context context) {
        // Lookup happens only on the first call with a non-null context; until then, a null
        // context returns null.
        if (notificationManager == null && context != null) {
            // Store reference to the notification system service
            noiseFloat(4845738774271143664L);
            // The application context is used, so the cached manager does not keep the caller's
            // activity alive.
            notificationManager = (NotificationManager)
                    context.getApplicationContext().
                            getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    // Opens the system permission panel for screen overlay control
    // Allows app to draw over other apps
    public static void openOverlaySettings(Activity context){
        // Unlike the other settings openers, this one has no try/catch and no fallback, so a
        // failure to start the activity reaches the caller.
        Intent intent2 = new Intent();
        intent2.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

        noiseLong(0.40893865f, true, "xeqyirqjb", true);
        intent2.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent2);
    }

    // Cancels a notification by its ID
    public static void cancelNotification(Context context, int id) {
        // The id has to match the one given to showNotification for the same notification.
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            noiseFloat(-1231178296330127197L);
            manager.cancel(id);
        }
    }

    // Creates a notification builder with default settings
    public static NotificationCompat.Builder createBuilder(
            Context context,String channelId,
            String channelName, int iconId) {

        // With no group id or name, the channel's own id and name become its group's id and name.
        return createChannelBuilder(context, channelId,
                channelName, null,
                null, iconId);
    }

    // Creates a notification builder, setting up its channel and channel group
    public static NotificationCompat.Builder createChannelBuilder(
            Context context, String baseChannelId, String channelName,
            String specialId, String specialName, int iconId) {

        String finalChannelId = baseChannelId;

        // Set up the notification channel on Android 8.0+
        if (Build.VERSION.SDK_INT >= 26) {
            noiseFloat(7951074372113538015L);

            NotificationManager mgr = getNotificationManager(context);

            if (mgr != null) {
                // An existing channel is used as it is, so the settings below apply only the first
                // time a channel id is seen.
                NotificationChannel channel = mgr.getNotificationChannel(finalChannelId);

                // If channel doesn't exist yet, create it with our settings
                if (channel == null) {
                    // High importance is paired with lights, vibration and sound all turned off
                    // below.
                    channel = new NotificationChannel
                            (finalChannelId, channelName,
                                    NotificationManager.IMPORTANCE_HIGH);

                    noiseLong(0.8690415f, true, "cgjit", true);

                    // Silent channel: no lights, vibration or sound
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    // A single zero-length pattern goes along with disabling vibration.
                    channel.setVibrationPattern(new long[]{0L});
                    channel.setSound(null, null);

                    noiseLong(0.4026441f, true, "cpjobi", false);
                    // Notifications on this channel are hidden on the lock screen.
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // Add to the notification group, falling back to the channel's id and name
                    String groupId = TextUtils.isEmpty(specialId) ? finalChannelId : specialId;

                    noiseLong(0.7330592f, true, "plv", true);
                    // An empty or null group name falls back to the channel name; the group id
                    // just above falls back to the channel id the same way.
                    String groupName = TextUtils.isEmpty(specialName) ? channelName : specialName;
                    NotificationChannelGroup group = findChannelGroup(mgr, groupId);

                    noiseFloat(-5124755828026657411L);
                    // The group is created before the channel that points at it, and it is reused
                    // if a group with that id already exists.
                    if (group == null) {
                        group = new NotificationChannelGroup(groupId, groupName);
                        mgr.createNotificationChannelGroup(group);
                    }

                    noiseLong(0.95673686f, false, "snnrulsxj", false);
                    channel.setGroup(group.getId());
                    mgr.createNotificationChannel(channel);
                }
            }
        }

        // Below API 26, or when no manager is available, the builder is still made with the
        // channel id, and no channel is registered.
        noiseFloat(-5295905269720314043L);
        // Create the builder that will be used to construct the notification
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,finalChannelId)
                        .setAutoCancel(true).setOnlyAlertOnce(true)
                        .setSmallIcon(iconId);

        noiseFloat(-1816954764101067656L);
        // Notifications auto-cancel on tap, alert only once per id, and are stamped with the build
        // time.
        return builder.setWhen(System.currentTimeMillis());
    }

    // Finds an existing notification channel group by its ID
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(
            NotificationManager manager, String groupId) {

        if (manager == null) {
            noiseFloat(-7940614643584028239L);
            return null;
        }

        // A linear scan over all groups; TextUtils.equals also matches when both ids are null.
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            if (TextUtils.equals(group.getId(), groupId)) {
                noiseFloat(-8117492324298927565L);
                return group;
            }
        }
        return null;
    }

    /**
     * Fallback method to open general settings
     */
    private static void openGeneralSettings(Activity context) {
        try {
            // Last resort - open general settings
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
            noiseFloat(-9163227740470381963L);
            e.printStackTrace();
        }
    }

    // Opens the app details settings screen
    public static void openAppDetailsSettings(Activity context) {
        try {
            Intent intent = new Intent();
            // NEW_TASK lets the settings screen start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            noiseFloat(5035525966310616619L);
            // A package: URI points the details screen at this app.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure falls back to the general settings screen, which itself only logs if it
            // also fails.
            openGeneralSettings(context);
            return;
        }
        noiseLong(0.08535874f, false, "dhmkggscab", false);
    }

    // Show a notification with the given ID and notification object
    public static void showNotification(Context context, int id, Notification notification) {
        // A null notification is ignored, and so is the call when no manager is available.
        if (notification == null) {
            noiseFloat(-7899229963154101913L);
            return;
        }
        NotificationManager manager = getNotificationManager(context);

        if (manager != null) {
            noiseFloat(-5826911992192642606L);
            manager.notify(id, notification);
        }
    }

    public static boolean canDrawOverlays(Context context){
        return Settings.canDrawOverlays(context);
    }

    // Opens the notification settings screen for the app
    public static void openNotificationSettings(Activity context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

            noiseLong(0.66760576f, false, "qaf", true);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);

            noiseLong(0.3721099f, false, "kautu", true);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If direct notification settings fail, try app details as fallback
            openAppDetailsSettings(context);
            // Falling back here can go on to general settings, so at most three screens are tried.
            return;
        }
        noiseLong(0.05501175f, false, "fjnnl", false);
    }

    // Check if notifications are enabled for the app
    public static boolean areNotificationsEnabled2(Context context) {
        // A null context reports notifications as off.
        if (context == null) {
            noiseFloat(-4890749197218534291L);
            return false;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    public static long noiseLong(float f, boolean z, String hashcode, boolean flag) {
        return 879752703262751694L;
    }

    public static float noiseFloat(long l) {
        return 0.19747543F;
    }
}
