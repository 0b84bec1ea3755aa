/*
 * Abstract strategy that turns a certificate list and a string into a cleaned certificate list.
 * The shared factory rejects a null trust manager and asks the platform held by PlatformProvider
 * to build the concrete cleaner.
 */
package com.google.android.ads.support;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(KotlinDefaultMarker kotlinDefaultMarker) {
            this();
        }

        public final CertificateCleaner create(X509TrustManager x509TrustManager) {
            Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
            return PlatformProvider.instance.get().buildCertificateCleaner(x509TrustManager);
        }
    }

    public abstract List<Certificate> cleanChain(List<? extends Certificate> list, String str);
}
