// Stand-in for the secure-SSL library's trust manager (the library isn't served): it checks
// certificate chains against the platform's CAs, or against the certificates of a given key store.
package tls;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class AdRequest2 implements X509TrustManager {

    private final X509TrustManager trustManager;

    /** Trusts the CAs that the platform trusts; the app ships no store of its own. */
    public AdRequest2(Context context) throws NoSuchAlgorithmException, KeyStoreException {
        trustManager = fromKeyStore(null);
    }

    /** Trusts the certificates of the key store read from the stream with its password. */
    public AdRequest2(InputStream keyStoreStream, String password)
            throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(keyStoreStream, password == null ? null : password.toCharArray());
        trustManager = fromKeyStore(keyStore);
    }

    private static X509TrustManager fromKeyStore(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509 trust manager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
}
