/*
 * The runtime class's binary name is used, so each subclass gets its own name; a null service
 * throws.
 */
package service;

/**
 * The name a service is known by: its class name.
 */
public class ClassNameUtil {

    public static String nameOf(Object service) {
        return service.getClass().getName();
    }
}
