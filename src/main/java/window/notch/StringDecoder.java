package window.notch;

/**
 * Notch handler that ImmersiveHelper picks for one device family. The tree keeps no vendor
 * specifics for it, so it acts as a screen without a notch (the NotchSupport base).
 */
public class StringDecoder extends notchbase.NotchSupport {
}
