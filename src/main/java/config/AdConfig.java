/*
 * A single mutable static switch, true by default, read and written directly.
 */
package config;

/** Whether the call-show label tabs show their local-video banner. */
public class AdConfig {
    public static boolean bannerVisible = true;
}
