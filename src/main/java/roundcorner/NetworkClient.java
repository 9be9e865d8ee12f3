/*
 * Lets code change the corner radius of any such layout at runtime without knowing its class.
 */
package roundcorner;

/**
 * A layout whose corners are rounded by {@link AdRequest3}.
 */
public interface NetworkClient {

    void setCornerRadius(float cornerRadius);
}
