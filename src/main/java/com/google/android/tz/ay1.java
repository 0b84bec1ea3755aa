/*
 * Chooses a path by whether kotlin.text.g.H finds ':' in the host. On that path, zx1.d parses the
 * text into bytes, leaving out the first and last characters when the '[' and ']' checks pass.
 * Otherwise the host goes through IDN.toASCII and then my1.m with Locale.US, and the result is
 * rejected when empty or when zx1.b accepts it.
 */
package com.google.android.tz;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

public final class ay1 {
    // Returns the canonical form of a host name or IP literal, or null if it is not valid.
    public static final String a(String host) {
        if (kotlin.text.g.H(host, ":", false, 2, null)) {
            byte[] bytes = kotlin.text.g.C(host, "[", false, 2, null) && kotlin.text.g.p(host, "]", false, 2, null) ? zx1.d(host, 1, host.length() - 1) : zx1.d(host, 0, host.length());
            // A null from zx1.d means the literal did not parse, so null is returned before
            // InetAddress is used.
            if (bytes == null) {
                return null;
            }
            InetAddress inetAddress;
            try {
                inetAddress = InetAddress.getByAddress(bytes);
            } catch (UnknownHostException e) {
                // getByAddress declares UnknownHostException for arrays of an illegal length, and
                // sneakyThrow lets it leave unchecked.
                throw sneakyThrow(e);
            }
            byte[] address = inetAddress.getAddress();
            // Sixteen-byte addresses are formatted by zx1.e, and four-byte ones come back from
            // getHostAddress in dotted form such as 192.168.0.1.
            if (address.length == 16) {
                return zx1.e(address);
            }
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return inetAddress.getHostAddress();
        }

        try {
            // IDN.toASCII throws IllegalArgumentException for names it cannot convert, which the
            // catch below turns into null.
            String asciiHost = IDN.toASCII(host);
            Locale locale = Locale.US;
            host = my1.m(asciiHost, locale);
            if (host.length() == 0) {
                return null;
            } else {
                String result = host;
                if (zx1.b(host)) {
                    result = null;
                }

                return result;
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception leaves unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
