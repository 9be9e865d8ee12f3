/*
 * Adapts the Apache HTTP SSLSocketFactory so its sockets come from a separate SSLContext trusting
 * this package's trust managers: AndroidTrustManager for the shared, context-built instance, or
 * KeyStoreTrustManager for the public stream-based constructor. Each constructor passes the
 * KeyStore to the Apache superclass, but both overridden createSocket methods use sslContext
 * instead and apply ReceiverCompat's prepare and configure steps. The layered createSocket also
 * checks the host name with the superclass's hostname verifier before returning.
 */
package net.selladex;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import tls.ReceiverCompat;

@Deprecated
public class TrustedSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new StrictHostnameVerifier();

    public static final X509HostnameVerifier BROWSER_COMPATIBLE_HOSTNAME_VERIFIER = new BrowserCompatHostnameVerifier();

    /**
     * Returns the shared factory, created on first use from the given key store and context.
     */
    @Deprecated
    public static TrustedSocketFactory getInstance(KeyStore keyStore , Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // Both arguments matter only on the first call; later calls return the existing factory
        // unchanged.
        if (instance == null) {
            synchronized (TrustedSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustedSocketFactory(keyStore,context);
                }
            }
        }
        return instance;
    }

    private Context appContext;

    /**
     * volatile so the double-checked getInstance publishes a fully built factory to other threads.
     */
    private static volatile TrustedSocketFactory instance = null;

    /**
     * @param keyStore
     *            a preloaded {@link KeyStore}
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws KeyStoreException
     * @throws UnrecoverableKeyException
     */
    private TrustedSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // Sets up only the superclass; sslContext and appContext are left unset by this
        // constructor.
        super(keyStore);
    }

    private static void applySecureSettings(SSLSocket socket){
        ReceiverCompat.prepareSocket(socket);
        ReceiverCompat.configureSocket(socket);
    }

    private SSLContext sslContext;
    @Deprecated
    public TrustedSocketFactory(KeyStore keyStore , InputStream serverTrustMaterial, String keystorePassphrase) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {
        super(keyStore);
        sslContext = ReceiverCompat.createSSLContext();
        X509TrustManager[] trustManagers = {new KeyStoreTrustManager(serverTrustMaterial,
                keystorePassphrase)};
        // Null key managers and random source leave those to the provider's defaults.
        sslContext.init(null, trustManagers, null);
    }

    private TrustedSocketFactory(KeyStore keyStore, Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        super(keyStore);
        this.appContext = context;
        sslContext = ReceiverCompat.createSSLContext();
        X509TrustManager[] trustManagers = {new AndroidTrustManager(appContext)};
        sslContext.init(null, trustManagers, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        Socket socket = sslContext.getSocketFactory().createSocket();
        // The socket is unconnected here, so no host is known and no host name check happens in
        // this method.
        applySecureSettings((SSLSocket) socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        socket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // Settings are applied before the host check, so the check sees the configured socket.
        applySecureSettings((SSLSocket) socket);
        // A host that does not match the peer certificate makes verify throw, and that IOException
        // leaves the method without returning the socket.
        getHostnameVerifier().verify(host, (SSLSocket) socket);
        return socket;
    }
}
