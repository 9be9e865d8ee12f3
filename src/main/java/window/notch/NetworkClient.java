package window.notch;

/**
 * Notch handler for Android P and later on the devices that ImmersiveHelper does not give
 * Api28CutoutHandler by name: they use the same platform cutout API.
 */
public class NetworkClient extends Api28CutoutHandler {
}
