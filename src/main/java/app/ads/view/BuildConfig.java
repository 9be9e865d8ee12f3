package app.ads.view;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "example.vendor.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.6";

    public static float getRatio() { return 0.36049443f; }
}
