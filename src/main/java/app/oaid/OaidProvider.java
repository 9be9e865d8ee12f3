/*
 * Source of the OAID: tells whether the device supports it and delivers it through a callback.
 */
package app.oaid;

public interface OaidProvider {

    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
