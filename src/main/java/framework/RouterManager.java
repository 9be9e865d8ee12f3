/*
 * Creates one PageRouter when the class loads and returns that same instance to every caller.
 */
package framework;

/**
 * Hands out the app's {@link PageRouter}.
 */
public class RouterManager {

    private static final PageRouter ROUTER = new PageRouter();

    public static PageRouter getRouter() {
        return ROUTER;
    }
}
