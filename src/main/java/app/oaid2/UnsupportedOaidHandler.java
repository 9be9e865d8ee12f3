package app.oaid2;

import app.oaid.OaidCallback;
import app.oaid.OaidProvider;

import com.github.gzuliyujiang.oaid.OAIDException;

/**
 * 不支持OAID的设备
 */

public class UnsupportedOaidHandler implements OaidProvider {

    /**
     * Always reports no OAID support, so callers cannot get an OAID from this provider.
     */
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        // A null callback has no one to tell, so the error is dropped.
        if (callback == null) {
            return;
        }
        callback.onError(new OAIDException("Unsupported"));
    }

}
