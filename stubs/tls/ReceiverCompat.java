// Stand-in for the secure-SSL library's socket helpers (the library isn't served): the TLS context,
// and sockets limited to TLS 1.2 and later and to cipher suites without weak ciphers.
package tls;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class ReceiverCompat {

    private static final String[] WEAK_SUITE_PARTS = {"_anon_", "_NULL_", "_EXPORT_", "_RC4_", "_DES_", "_3DES_", "_MD5"};

    private ReceiverCompat() {
    }

    public static SSLContext createSSLContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    /** Enables only TLS 1.2 and 1.3 among the protocols the socket supports. */
    public static void prepareSocket(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if ("TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol)) {
                kept.add(protocol);
            }
        }
        if (!kept.isEmpty()) {
            socket.setEnabledProtocols(kept.toArray(new String[0]));
        }
    }

    /** Disables the enabled cipher suites that allow no authentication or use a weak cipher. */
    public static void configureSocket(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            boolean weak = false;
            for (String part : WEAK_SUITE_PARTS) {
                weak |= suite.contains(part);
            }
            if (!weak) {
                kept.add(suite);
            }
        }
        if (!kept.isEmpty()) {
            socket.setEnabledCipherSuites(kept.toArray(new String[0]));
        }
    }
}
