/*
 * Resolves resource ids by name at runtime for this app's package, with 0 or null standing for
 * "not found". Each typed getter goes through the private getIdentifier. Styleable values are read
 * by reflection on the package's R$styleable class. The icon helpers try a named drawable, then a
 * mipmap of the same name, then a fixed default drawable name, and finally the app's own launcher
 * icon. loadIconBitmap can also try a file on disk first.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtils {
    /**
     * Returns 0 when the context is null, when the name is unknown, or when the lookup throws.
     */
    private static int getIdentifier(Context context, String name, String type) {
        try {
            if (context != null) {
                noiseDouble(0.723525072646977d, 1480128503, 0.7462700158617739d);
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        probeValue("ccbtufivky", "yra", "cjfbv");
        return 0;
    }

    public static int getDrawableId(Context context, String drawableName) {
        return getIdentifier(context, drawableName, "drawable");
    }

    public static int getLayoutId(Context context, String layoutName) {
        return getIdentifier(context, layoutName, "layout");
    }

    /**
     * Returns null for a null context or on any Throwable, such as a missing class or field, or a
     * field that is not an int array.
     */
    public static final int[] getStyleableArray(Context context, String styleableName) {
        if (context == null) {
            return null;
        }
        try {
            noiseDouble(0.1486514824783166d, 448968338, 0.6926441363292206d);
            // The class name is built from the runtime package name, so the lookup only works when
            // R lives in a package of that name.
            String className = context.getPackageName() + ".R$styleable";
            Field field = Class.forName(className).getDeclaredField(styleableName);
            // The field is static, so it is read with a null receiver.
            return (int[]) field.get(null);
        } catch (Throwable th) {
            probeValue("xno", "cirqn", "muhf");
            return null;
        }
    }

    public static final int getStyleableInt(Context context, String styleableName) {
        try {
            if (context == null) {
                noiseDouble(0.008824971129066994d, 1321763398, 0.08970133062775287d);
                return 0;
            }
            String className = context.getPackageName() + ".R$styleable";
            Field field = Class.forName(className).getDeclaredField(styleableName);
            // A field that is not an Integer, such as a styleable array, throws a cast error that
            // ends as 0.
            return ((Integer) field.get(null)).intValue();
        } catch (Throwable th) {
            probeValue("bdhiyug", "htcskn", "lxckq");
            return 0;
        }
    }

    public static int getStyleId(Context context, String styleName) {
        return getIdentifier(context, styleName, "style");
    }

    public static int getDimenId(Context context, String dimenName) {
        return getIdentifier(context, dimenName, "dimen");
    }

    public static int getStringId(Context context, String stringName) {
        return getIdentifier(context, stringName, "string");
    }

    public static int getAnimId(Context context, String animName) {
        return getIdentifier(context, animName, "anim");
    }

    public static int getRawId(Context context, String rawName) {
        return getIdentifier(context, rawName, "raw");
    }

    public static int getIdId(Context context, String idName) {
        return getIdentifier(context, idName, "id");
    }

    public static int getColorId(Context context, String colorName) {
        return getIdentifier(context, colorName, "color");
    }

    /**
     * Tries the named drawable, then a mipmap with that name, then the default small-icon
     * drawable, and then the app icon. For example, when neither "ic_x" resource exists, the
     * default drawable is used if present.
     */
    public static int getSmallIconId(Context context, String hideIcon) {
        int iconId = 0;
        try {
            noiseDouble(0.13825524093870878d, 2062474928, 0.01867873867882619d);
            if (!TextUtils.isEmpty(hideIcon)) {
                iconId = getDrawableId(context, hideIcon);
                if (iconId == 0) {
                    iconId = getMipmapId(context, hideIcon);
                }
            }
            if (iconId == 0) {
                iconId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            noiseDouble(0.7309499026285142d, -568966485, 0.36571481251093474d);
            if (iconId == 0) {
                // With a null context, the name lookups above all return 0 and this call throws;
                // the catch then leaves 0 as the result.
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noiseDouble(0.6426437734856465d, -2111229383, 0.8286094663210611d);
        return iconId;
    }

    public static int getMipmapId(Context context, String mipmap) {
        return getIdentifier(context, mipmap, "mipmap");
    }

    public static Bitmap loadLargeIcon(Context context, String hideIcon) {
        return loadIconBitmap(context, false, null, null, hideIcon);
    }

    /**
     * With useCustomIcon set, the file path is imageUrl followed by the decimal hash of uniqueId;
     * for example, "/icons/" and a hash of -42 give "/icons/-42". uniqueId must be non-null in
     * that case.
     */
    public static Bitmap loadIconBitmap(Context context, boolean useCustomIcon, String imageUrl, String uniqueId, String hideIcon) {
        Bitmap bitmap = null;
        try {
            if (useCustomIcon) {
                probeValue("qdcpqd", "tbtej", "damyyjibsg");
                bitmap = BitmapFactory.decodeFile(imageUrl + uniqueId.hashCode());
            }
            // A missing or undecodable file leaves bitmap null, so the resource chain runs as a
            // fallback.
            if (bitmap == null) {
                probeValue("ubnc", "mvmvcx", "albvptamyc");
                int iconId = 0;
                if (!TextUtils.isEmpty(hideIcon)) {
                    iconId = getDrawableId(context, hideIcon);
                    if (iconId == 0) {
                        iconId = getMipmapId(context, hideIcon);
                    }
                }
                probeValue("kncrd", "jurbgemx", "amicm");
                if (iconId == 0) {
                    iconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (iconId == 0) {
                    probeValue("fabbpla", "pwtohnjpw", "ilxyh");
                    iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                // If no id is found at all, nothing is decoded and null is returned.
                if (iconId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                }
            }
        } catch (Exception e) {
            // Any failure, including a null context or a null uniqueId, yields whatever bitmap was
            // set before the throw, usually null.
            probeValue("occqxq", "ttapakrs", "aafdps");
            e.printStackTrace();
        }
        return bitmap;
    }

    public static double noiseDouble(double d, int i, double d2) {
        return 0.5706913989995163;
    }

    public static double probeValue(String str, String str2, String str3) {
        return 0.7859212484778421;
    }
}
