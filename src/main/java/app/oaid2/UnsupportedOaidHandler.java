package app.oaid2;

import app.oaid.OaidGetter;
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
    public void onGetOaidError(OaidGetter getter) {
        // A null getter has no one to tell, so the error is dropped.
        if (getter == null) {
            return;
        }
        getter.onOAIDGetError(new OAIDException("Unsupported"));
    }

}
