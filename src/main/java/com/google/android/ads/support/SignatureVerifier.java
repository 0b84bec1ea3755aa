/*
 * Checks a string and returns a result, or throws GeneralSecurityException on failure.
 */
package com.google.android.ads.support;

import java.security.GeneralSecurityException;

interface SignatureVerifier {
  Object verify(String text) throws GeneralSecurityException;
}
