/*
 * A process-wide static slot for the TransitionHandler that NavigationUtils.applyTransition reads;
 * until it is set, the handler is null and transitions are skipped.
 */
package app.nav;

/**
 * 持有页面切换动画处理器
 */
public class NavigationHandlerHolder {
    private static TransitionHandler navigationHandler;
    public static boolean animationEnabled;

    /**
     * Overwrites any earlier handler; passing null turns transitions off for every later launch.
     */
    public static void setNavigationHandler(TransitionHandler navigationHandler) {
        NavigationHandlerHolder.navigationHandler = navigationHandler;
    }

    public static void setAnimationEnabled(boolean animationEnabled) {
        NavigationHandlerHolder.animationEnabled = animationEnabled;
    }

    public static TransitionHandler getNavigationHandler() {
        return navigationHandler;
    }
}
