/*
 * Implementations decide for each code string. Any code they reject blocks that splash.
 */
package permission;

/**
 * Splash interceptor kept in SplashConfig and asked by SplashManager.startSplash before a splash
 * starts: a code it does not allow ends the splash with code 3.
 */
public interface StringUtils2 {

    boolean isAllowed(String code);
}
