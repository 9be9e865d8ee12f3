package route;

/**
 * Opens the pages that neither the home screen nor its base knows by name; no such page is
 * registered, so every name is answered as not handled.
 */
public class PageNavigator {
    private static final PageNavigator INSTANCE = new PageNavigator();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    public boolean navigate(String page) {
        return false;
    }
}
