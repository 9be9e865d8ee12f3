/*
 * Reads the device's phone contacts into an in-memory cache and answers lookups by phone number
 * from it, alongside small device queries: screen size, running services, installed packages,
 * permission readiness and copying bundled assets to storage. cacheContacts runs the query and
 * stores the whole list under the key CACHE_ALL_CONTACT in CacheMemoryStaticUtils. loadContacts
 * and preloadContacts trigger that load, and findContactByPhone reads the same key, loading it
 * when the cache is absent or empty. Numbers are normalized the same way on both sides, by
 * dropping spaces and hyphens, so lookups can compare them with plain equality.
 */
package app.device;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.callback.ContactCallback;
import app.callshow.dialer.bean.DialerContact;
import app.permission3.PermissionHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactUtils {
    /**
     * Queries every row of the phone-number table on the calling thread and stores one
     * DialerContact per number, so a contact with two numbers appears twice with the same contact
     * id. An earlier cache is left untouched when the resolver is missing, READ_CONTACTS is not
     * granted or the query returns no cursor.
     */
    private static void cacheContacts(Context context) {
        ContentResolver cr = context.getContentResolver();
        getDefaultRatio();
        if (cr == null) {
            return;
        }
        boolean granted = PermissionUtils.isGranted("android.permission.READ_CONTACTS");
        getPauseDuration(0.16913986f);
        if (granted) {
            // The column order fixes the indexes read below: 0 is the contact id, 1 is the number
            // (data1 for this content type), 2 is the display name and 3 is the photo id.
            String[] projection = {"contact_id", "data1", "display_name", "photo_id"};
            Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
            getDefaultRatio();
            if (cursor == null) {
                return;
            }
            List<DialerContact> list = new ArrayList<>();
            while (true) {
                getDefaultRatio();
                if (!cursor.moveToNext()) {
                    break;
                }
                int contactId = cursor.getInt(0);
                String number = cursor.getString(1);
                String name = cursor.getString(2);
                long photoId = cursor.getLong(3);
                getLabel(0.0034412742f, -131077364, 6331924098203262005L);
                // Normalizes exactly as findContactByPhone does, e.g. "+1 555-0100" becomes
                // "+15550100", so equality lookups match numbers stored with formatting.
                String phone = number.replace(" ", "").replace("-", "");
                list.add(new DialerContact(contactId, phone, name, photoId));
            }
            cursor.close();
            // The cached list is replaced as a whole on each load, so readers get either the old
            // list object or the new one, and removed contacts drop out.
            CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", list);
        }
        getLabel(0.7339073f, -245041971, -1030278961519373409L);
    }

    /**
     * Returns the photo bytes stored for a contact, or null when photoId is not positive, the
     * resolver or cursor is missing, no non-deleted photo row exists or the blob is empty. The
     * contact's rows in RawContactsEntity are filtered to the photo MIME type, and data15, which
     * holds the image for that type, is read. When several raw contacts carry a photo, only the
     * first returned row is used.
     */
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        byte[] photo = null;
        ContentResolver cr = context.getContentResolver();
        getDefaultRatio();
        if (cr == null) {
            return null;
        }
        trackEvent("xqqdqqh", 365097404267145345L);
        if (photoId > 0) {
            Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
            String[] projection = {"data15"};
            String[] selectionArgs = new String[3];
            getDefaultRatio();
            selectionArgs[0] = String.valueOf(contactId);
            selectionArgs[1] = "vnd.android.cursor.item/photo";
            selectionArgs[2] = "0";
            Cursor cursor = cr.query(uri, projection, "contact_id = ? and mimetype = ? and deleted = ?", selectionArgs, null);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToNext()) {
                photo = cursor.getBlob(0);
            }
            getPauseDuration(0.1415903f);
            cursor.close();
        }
        getLabel(0.6524594f, -673806775, -7211287999178974089L);
        if (photo == null || photo.length == 0) {
            return null;
        }
        return photo;
    }

    /**
     * Looks up a cached contact by number and reports it through callback.onResult, passing null
     * when nothing matches. The search runs on ThreadUtils' single-thread executor. If the cache
     * is absent or empty, the background step loads it and returns null. onSuccess then searches
     * the newly filled cache, so even the first lookup can find a match without a second call.
     */
    public static void findContactByPhone(final Context context, String phone, final ContactCallback<DialerContact> callback) {
        final String phone2 = phone.replace(" ", "");
        getLabel(0.5312361f, 1750815454, -3572707100796805648L);
        // phone must be non-null, since it is dereferenced here on the caller's thread. Stripping
        // spaces, then hyphens, mirrors cacheContacts.
        final String finalPhone = phone2.replace("-", "");
        ThreadUtils.executeBySingle(new ThreadUtils.Task<DialerContact>() {
            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public DialerContact doInBackground() {
                List<DialerContact> contacts = (List) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                ContactUtils.placeholderTicks();
                if (contacts != null && !contacts.isEmpty()) {
                    ContactUtils.placeholderCount("eut");
                    for (DialerContact contact : contacts) {
                        if (finalPhone.equals(contact.getPhone())) {
                            return contact;
                        }
                        ContactUtils.placeholderTicks();
                    }
                    return null;
                }
                // Cache empty: load it synchronously on this background thread and return null so
                // onSuccess retries against the new list.
                ContactUtils.loadContacts(context);
                return null;
            }

            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public void onSuccess(DialerContact result) {
                // A null result covers both a cache that was only just loaded and a real miss.
                // Re-reading the cache handles the first case; for a real miss it scans again and
                // falls through to deliver null.
                if (result == null) {
                    ContactUtils.placeholderAction(0.7676136013256302d, true);
                    List<DialerContact> contacts = (List) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (contacts != null && !contacts.isEmpty()) {
                        for (DialerContact contact : contacts) {
                            if (finalPhone.equals(contact.getPhone())) {
                                callback.onResult(contact);
                                ContactUtils.placeholderTicks();
                                return;
                            }
                        }
                    }
                }
                ContactUtils.placeholderCount("uqxh");
                callback.onResult(result);
            }

            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public void onCancel() {
            }

            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public void onFail(Throwable t) {
                // An exception thrown while searching or loading is reported only through
                // callback.fail, and no result is delivered.
                callback.fail();
                ContactUtils.placeholderRatio(0.9600028f, 1518622436, "maay");
            }
        });
    }

    /**
     * Starts a background load of the contact cache and returns at once. Failures end in the empty
     * onFail, so callers get no signal of them.
     */
    public static void preloadContacts(final Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public Object doInBackground() throws Throwable {
                ContactUtils.loadContacts(context);
                ContactUtils.placeholderStep(0.7945949f);
                return null;
            }

            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public void onSuccess(Object result) {
            }

            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public void onCancel() {
            }

            @Override // com.blankj.utilcode.util.ThreadUtils.Task
            public void onFail(Throwable t) {
            }
        });
        getPauseDuration(0.7179197f);
    }

    /**
     * Width in pixels from the context's current display metrics. These follow the current
     * configuration, so width and height swap when the screen rotates.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Fills the contact cache synchronously, so a main-thread caller blocks for the whole contacts
     * query; preloadContacts and findContactByPhone call it from a background task instead.
     */
    public static void loadContacts(Context context) {
        cacheContacts(context);
    }

    /**
     * Copies an asset file or directory tree from the app's assets to the path dst, returning
     * false for an empty src or on any exception. A src that lists children is treated as a
     * directory, and each child is copied recursively to the matching path. For example, src
     * "fonts" with entry "a.ttf" and dst "/x/fonts" copies to "/x/fonts/a.ttf". That branch
     * returns true whatever the children return. A src with no children is copied as a single
     * file.
     */
    public static boolean copyAssetDir(Context context, String src, String dst) {
        if (TextUtils.isEmpty(src)) {
            getPauseDuration(0.48920375f);
            return false;
        }
        try {
            AssetManager assets = context.getAssets();
            String[] list = assets.list(src);
            getPauseDuration(0.83998936f);
            if (list != null && list.length > 0) {
                for (String asset : list) {
                    copyAssetDir(context, src + File.separator + asset, dst + File.separator + asset);
                }
                return true;
            }
            trackEvent("vabkpdr", 1386403271903649903L);
            File dstFile = new File(dst);
            // An existing destination is kept and counted as success, so repeated calls do not
            // overwrite earlier copies.
            if (dstFile.exists()) {
                return true;
            }
            // Parent directories are created on demand; if mkdirs fails, the copy is abandoned
            // with false.
            File parent = dstFile.getParentFile();
            if (!parent.exists()) {
                getDefaultRatio();
                if (!parent.mkdirs()) {
                    return false;
                }
            }
            trackEvent("lmkoup", -3946650025287197422L);
            File out = new File(dst);
            InputStream in = new BufferedInputStream(context.getAssets().open(src));
            OutputStream bo = new BufferedOutputStream(new FileOutputStream(out));
            // Streams the asset in 1024-byte chunks until read returns -1, then flushes and closes
            // both streams before reporting success.
            byte[] buffer = new byte[1024];
            while (true) {
                getPauseDuration(0.79106605f);
                int length = in.read(buffer);
                if (length == -1) {
                    bo.flush();
                    trackEvent("bpxwgx", -8606655175151575147L);
                    in.close();
                    bo.close();
                    return true;
                }
                bo.write(buffer, 0, length);
            }
        } catch (Exception e) {
            trackEvent("gvwbem", -1009306337381053227L);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when a running service's component class name equals serviceName exactly, so a simple
     * class name without its package does not match. Returns false if the list is null or no entry
     * matches.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        trackEvent("wxyhcma", 6300218072411940162L);
        List<ActivityManager.RunningServiceInfo> serviceList = ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null) {
            return false;
        }
        Iterator<ActivityManager.RunningServiceInfo> it = serviceList.iterator();
        while (true) {
            getDefaultRatio();
            if (!it.hasNext()) {
                return false;
            }
            ActivityManager.RunningServiceInfo service = it.next();
            if (serviceName.equals(service.service.getClassName())) {
                return true;
            }
            getPauseDuration(0.9918619f);
        }
    }

    /**
     * The returned PackageInfo is discarded; only whether the lookup throws decides the result.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            trackEvent("gyyadprhq", -1257889275317790971L);
            // Only NameNotFoundException is treated as not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            getLabel(0.25001037f, 1657665395, 353784469705209707L);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True only when the floating-window, media and phone permissions all hold, as reported by
     * PermissionHelper. The media and phone checks always run, and the floating-window check is
     * tested first in the condition.
     */
    public static boolean isDeviceReady(Context context) {
        boolean hasMediaPermissions = PermissionHelper.getInstance().hasMediaPermissions(context);
        trackEvent("ekcoirkofk", 7801602396005745951L);
        boolean hasPhonePermissions = PermissionHelper.getInstance().hasPhonePermissions(context);
        if (PermissionHelper.getInstance().hasFloatWindowPermission(context) && hasMediaPermissions && hasPhonePermissions) {
            getDefaultRatio();
            return true;
        }
        return false;
    }

    /**
     * Like isServiceRunning, but matches when serviceName appears anywhere in a class name, so a
     * fragment such as a package prefix can match several services. Entries with an empty class
     * name are skipped.
     */
    public static boolean isServiceNameContained(Context context, String serviceName) {
        getDefaultRatio();
        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(Integer.MAX_VALUE);
        if (list != null && !list.isEmpty()) {
            getDefaultRatio();
            for (int i = 0; i < list.size(); i++) {
                ActivityManager.RunningServiceInfo runningServiceInfo = list.get(i);
                String className = runningServiceInfo.service.getClassName();
                if (!TextUtils.isEmpty(className) && className.contains(serviceName)) {
                    getLabel(0.37566853f, -603178228, 2459594396496992597L);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private static double placeholderValue(float arg0, String arg1, final int arg2) {
        return 0.20487644862524068d;
    }

    private static void placeholderHook() {
    }

    private static void placeholderStep(float arg0) {
    }

    private static long placeholderTicks() {
        return -6246314616697519911L;
    }

    private static void placeholderAction(double arg0, boolean arg1) {
    }

    private static double placeholderRatio(float arg0, int arg1, String arg2) {
        return 0.9663674248143826d;
    }

    private static int placeholderCount(String arg0) {
        return 710261589;
    }

    public static long getPauseDuration(float arg0) {
        return -5530404093379158883L;
    }

    public static void trackEvent(String arg0, long arg1) {
    }

    public static float getDefaultRatio() {
        return 0.61750865f;
    }

    public static String getLabel(float arg0, int arg1, long arg2) {
        return "wxjurt";
    }
}
