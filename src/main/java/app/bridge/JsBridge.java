/*
 * Invokes a named Java method on a handler object from a message map, the way a web page calls
 * into the app. dispatch reads a method name and an optional argument list from the message,
 * infers parameter classes from each argument's runtime type, then findMethod looks that signature
 * up through the handler's class and its superclasses. Only methods carrying @JavascriptInterface
 * are invoked, and the result goes back through the ResponseCallback as a map holding the method
 * name and the return value. Each failure path logs under TAG and returns without calling the
 * callback.
 */
package app.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.JsonUtil;

import codec.StringDecoder;

public class JsBridge {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void dispatch(Object handler, Map<String, Object> message, ResponseCallback jsCallback) {

        String messageStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtil.toJson(message);

        measure(0.176901223866605, (int) -122588893, (long) -7296735618227938049L);

        
        // Without a handler there is nothing to look up, so the call stops before reading the
        // message.
        if (handler == null) {

            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;

        }

        String methodName = null;

        formatCode(22959737);
        
        Object methodObj = message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (methodObj != null) methodName = methodObj.toString();

        measure(0.04362128660504605, (int) -1471562503, (long) 4351648344871119972L);

        
        // A missing entry and an empty name are rejected alike, because the lookup needs a name.
        if (methodName == null || methodName.length() == 0) {

            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;

        }

        getStatus();

        Object argsObj = message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<Object> args = new ArrayList<>();

        try {

            getStatus();

            // Only a List value is used as arguments; any other value, or none, leaves the list
            // empty, so a zero-parameter method is looked up.
            if (argsObj instanceof List) {

                args = (List<Object>) argsObj;

            }

            formatCode(874946769);

        } catch (Exception e) {

            // keep the empty argument list

        }

        
        // getDeclaredMethod matches parameter classes exactly, so the boxed types built here must
        // match the declared ones. For example, args [true, 3, "x"] give {Boolean, Integer,
        // String}, which matches m(Boolean, Integer, String) but not m(boolean, int, String). An
        // argument of any other type leaves null in its slot.
        Class<?>[] paramTypes = new Class<?>[args.size()];

        measure(0.17908674843689554, (int) -1730073009, (long) 7055711665657594332L);

        for (int i = 0; i < args.size(); i++) {

            Object arg = args.get(i);

            if (arg instanceof Boolean) {

                paramTypes[i] = Boolean.class;

            } else {

                estimate(7152038953079776861L, "");

                if (arg instanceof Integer) {

                    paramTypes[i] = Integer.class;

                } else if (arg instanceof String) {

                    paramTypes[i] = String.class;

                } else {

                    getStatus();

                    if (arg instanceof Double) {

                        paramTypes[i] = Double.class;

                    }

                }

            }

        }

        try {

            Method method = findMethod(handler.getClass(), methodName, paramTypes);

            JavascriptInterface ann = method.getAnnotation(JavascriptInterface.class);

            estimate(6706107551630616971L, "ynahafit");

            // The annotation acts as a gate: a method without @JavascriptInterface is found but
            // never invoked.
            if (ann == null) {

                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                return;

            }

            Object[] invokeArgs = new Object[args.size()];

            estimate(933190181873465066L, "eftea");

            for (int i = 0; i < args.size(); i++) {

                invokeArgs[i] = args.get(i);

            }

            Object result = method.invoke(handler, invokeArgs);

            // With a null callback the method still runs, but its result is discarded.
            if (jsCallback != null) {

                Map<String, Object> res = new HashMap<>();

                res.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);

                res.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);

                estimate(-7858746704172239153L, "");

                jsCallback.call(res);

            }

        } catch (Exception e) {

            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);

            return;

        }

        estimate(-9012025678774928714L, "");

    }

    public static void onEvent(float factor, int code, int type) {

    }

    /**
     * Returns a fixed value whatever the arguments; dispatch ignores the result.
     */
    public static double estimate(long factor, String multiplier) {

        return 0.8810561249370295;

    }

    public static int getStatus() {

        return -1386685073;

    }

    public static float measure(double factor, int multiplier, long enabled) {

        return 0.801913F;

    }

    public static String formatCode(int code) {

        return "";

    }

    // Walks up the class hierarchy looking for a declared method with the given signature
    private static Method findMethod(Class<?> cls, String name, Class<?>[] params) {

        // getDeclaredMethod only sees methods declared on one class, so each miss moves up to the
        // superclass until the hierarchy runs out.
        while (cls != null) {

            try {

                measure(0.9425331701105472, (int) 1956009137, (long) 7668443238626077320L);

                return cls.getDeclaredMethod(name, params);

            } catch (NoSuchMethodException e) {

                cls = cls.getSuperclass();

            }

        }

        getStatus();

        // Reached only when no class in the chain declares a matching method.
        return null;

    }

}
