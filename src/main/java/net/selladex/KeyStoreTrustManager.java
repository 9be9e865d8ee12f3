/*
 * Builds an X509 trust manager from a keystore stream and its password via AdRequest2; setup
 * failures surface as the listed checked exceptions, and both socket factories use it.
 */
package net.selladex;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import tls.AdRequest2;

/**
 * Trust manager built from a keystore stream and its password.
 */
@Deprecated
public class KeyStoreTrustManager extends AdRequest2 {
    @Deprecated
    public KeyStoreTrustManager(InputStream resInputStream, String password) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        super(resInputStream, password);
    }
}
