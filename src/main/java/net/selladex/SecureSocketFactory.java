/*
 * Produces SSL sockets from its own SSLContext whose single trust manager is AndroidTrustManager
 * for the shared, context-built instance or KeyStoreTrustManager for a factory built from a
 * keystore stream. Every createSocket variant ends in one of two methods that open a socket from
 * that context and, when it is an SSLSocket, run ReceiverCompat's prepare and then configure steps
 * on it. Variants taking an InetAddress turn it into its textual IP and reuse the host-string
 * path, and those taking a client address and port drop them.
 */
package net.selladex;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import tls.ReceiverCompat;

/**
 * <p>SSL socket factory whose sockets are checked by the app's trust managers.
 */
@Deprecated
public class SecureSocketFactory extends javax.net.ssl.SSLSocketFactory {


    public static final X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new StrictHostnameVerifier();



    public static final X509HostnameVerifier BROWSER_COMPATIBLE_HOSTNAME_VERIFIER = new BrowserCompatHostnameVerifier();

    /**
     * Set once in a constructor and read by both socket-creating methods; init must finish before
     * any socket is made.
     */
    private SSLContext mSSLContext = null;
    private Context appContext;
    /**
     * volatile so the double-checked getInstance publishes a fully built factory to other threads.
     */
    private static volatile SecureSocketFactory instance = null;

    @Deprecated
    public static SecureSocketFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        // The context matters only on the first call; later calls return the existing factory and
        // ignore their argument.
        if (instance == null) {
            synchronized (SecureSocketFactory.class) {
                if (instance == null) {
                    instance = new SecureSocketFactory(context);
                }
            }
        }
        return instance;
    }

    private SecureSocketFactory(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException, IllegalAccessException {
        appContext = context;
        mSSLContext = ReceiverCompat.createSSLContext();
        X509TrustManager[] trustManagers = {new AndroidTrustManager(appContext)};
        // Null key managers and random source leave those to the provider's defaults, so only
        // trust is customised.
        mSSLContext.init(null, trustManagers, null);
    }


    @Deprecated
    public SecureSocketFactory(InputStream resInputStream, String password) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
        // appContext stays null on this path; only the private constructor sets it.
        mSSLContext = ReceiverCompat.createSSLContext();
        X509TrustManager[] trustManagers = {new KeyStoreTrustManager(resInputStream, password)};
        mSSLContext.init(null, trustManagers, null);
    }


    /**
     * Prepare always runs before configure for each SSL socket this class hands out.
     */
    private static void applySecureSettings(SSLSocket s) {
        ReceiverCompat.prepareSocket(s);
        ReceiverCompat.configureSocket(s);
    }


    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket s = mSSLContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // A socket that is not an SSLSocket is returned untouched.
        if (s instanceof SSLSocket) {
            SSLSocket s2 = (SSLSocket) s;
            applySecureSettings(s2);
        }
        return s;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }


    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket s = mSSLContext.getSocketFactory().createSocket(host, port);
        if (s instanceof SSLSocket) {
            SSLSocket s2 = (SSLSocket) s;
            applySecureSettings(s2);
        }
        return s;
    }

    /**
     * Delegates to createSocket(String, int); the client address and port are ignored.
     */
    @Override
    public Socket createSocket(String address, int port, InetAddress clientAddress, int clientPort) throws IOException, UnknownHostException {
        return createSocket(address,port);
    }

    /**
     * Delegates to createSocket(String, int); the client address and port are ignored.
     */
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress clientAddress, int clientPort) throws IOException {
        return createSocket(address.getHostAddress(),port);
    }


}
