/*
 * Builds an X509 trust manager from an Android Context by handing it to AdRequest2; setup failures
 * surface as the listed checked exceptions, and both socket factories use it.
 */
package net.selladex;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import tls.AdRequest2;

/**
 * Trust manager built from the given context.
 */
@Deprecated
public class AndroidTrustManager extends AdRequest2 {
    @Deprecated
    public AndroidTrustManager(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
        super(context);
    }

}
