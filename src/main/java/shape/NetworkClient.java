/*
 * The one-argument form sets all four corners alike; the four-argument form goes clockwise from
 * top-left.
 */
package shape;

/**
 * A view whose corners are rounded by {@link AdRequest3}.
 */
public interface NetworkClient {

    void setCornerRadius(float radius);

    void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft);
}
