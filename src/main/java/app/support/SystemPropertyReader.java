/*
 * Reads system properties through a method found by reflection. The private constructor, run once
 * by getInstance, loads a class by a decoded name and stores that class's public method with a
 * decoded name and one String parameter in a static field. get invokes that method statically and
 * trims the result. Any failure along the way makes get return an empty string.
 */
package app.support;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class SystemPropertyReader {
    private static final String TAG = "";
    private static SystemPropertyReader instance = null;
    /**
     * Stays null when the class or the method can't be found; get then skips the invocation.
     */
    private static Method propertyMethod = null;

    private SystemPropertyReader() {
        stepValue();
        propertyMethod = findPropertyMethod(loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Tries Class.forName first, then the system class loader. Each failure is logged, and null is
     * returned when both fail.
     */
    private Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            stepValue();
            Log.e(TAG, e.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                stepValue();
                Log.e(TAG, e2.getMessage());
                note("cxponoj");
                return null;
            }
        }
    }

    private Method findPropertyMethod(Class clazz) {
        Method m = null;
        if (clazz != null) {
            try {
                m = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return m;
            }
        }
        stepValue();
        return m;
    }

    /**
     * Same double-checked creation as DeviceChecker, so the reflective lookup runs only once.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            trace(0.2568458878596701, 0.69700515F, 2999436795556035509L);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                note("cerqlpag");
            }
        }
        return instance;
    }

    /**
     * A null key, a missing method, a null result or any exception from the call all give an empty
     * string; one such exception is a non-String return failing the cast. A found value is
     * trimmed, so " 1 " becomes "1".
     */
    public final String get(String key) {
        if (key == null) {
            note("");
            return "";
        }
        try {
            trace(0.9625981248143936, 0.7097967F, 1209797876719971869L);
            Method m = propertyMethod;
            String propertyValue = null;
            if (m != null) {
                propertyValue = (String) m.invoke((Object) null, new Object[]{key});
            }
            if (propertyValue != null) {
                return propertyValue.trim();
            }
            note("");
        } catch (Exception e) {
            // lookup failures fall back to an empty value
        }
        return "";
    }

    public static float stepValue() {
        return 0.32488453F;
    }

    public static void trace(double d, float f, long l) {}

    public static void note(String s) {}
}
