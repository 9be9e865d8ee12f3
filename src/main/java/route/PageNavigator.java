/*
 * Stateless singleton that returns UserInfoStore's answer unchanged, so a caller can fall back to
 * its own handling when navigate returns false.
 */
package route;

import store.UserInfoStore;

/**
 * Opens the pages that neither the home screen nor its base knows by name: the named actions that
 * libraries register at start (UserInfoStore); a name without one is answered as not handled.
 */
public class PageNavigator {
    private static final PageNavigator INSTANCE = new PageNavigator();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    public boolean navigate(String page) {
        return UserInfoStore.getInstance().run(page);
    }
}
