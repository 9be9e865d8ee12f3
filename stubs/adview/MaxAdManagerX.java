// Stand-in for the ad view SDK's manager (adview.MaxAdManagerX): only the members the app calls.
package adview;

import loading.StatusLoader;

public final class MaxAdManagerX {

    private static StatusLoader.ViewFactory viewFactory;

    public static void setViewFactory(StatusLoader.ViewFactory factory) {
        viewFactory = factory;
    }

    public static StatusLoader.ViewFactory getViewFactory() {
        return viewFactory;
    }
}
