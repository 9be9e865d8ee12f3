/*
 * Deprecated interface that inherits VideoListener and declares no members of its own.
 */
package ad.reward;

@Deprecated
public interface VideoShowListener extends VideoListener {
}
