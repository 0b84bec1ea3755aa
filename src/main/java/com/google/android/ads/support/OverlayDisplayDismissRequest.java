/*
 * Immutable pair of a session token and an app id, each of which may be null. Equality is by value
 * against any DismissRequest, read through its getters.
 */
package com.google.android.ads.support;

final class OverlayDisplayDismissRequest extends DismissRequest {
    private final String sessionToken;
    private final String appId;

    OverlayDisplayDismissRequest(String sessionToken, String appId, DismissRequestMarker marker) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final String getAppId() {
        return appId;
    }

    @Override
    public final String getSessionToken() {
        return sessionToken;
    }

    @Override
    public final boolean equals(Object object) {
        // Both fields are compared null-safely, so two requests with null tokens and equal app ids
        // are equal. The comparison is made against any DismissRequest implementation, not only
        // this class.
        if (object == this) return true;

        if (object instanceof DismissRequest) {
            DismissRequest that = (DismissRequest) object;

            return (sessionToken == null ?
                    that.getSessionToken() == null : sessionToken.equals(that.getSessionToken())) &&
                    (appId == null ? that.getAppId() == null
                            : appId.equals(that.getAppId()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the token hash with 1000003, multiplies by 1000003 in wrapping int arithmetic,
        // then XORs in the app id hash. A null field counts as 0, which keeps this consistent with
        // equals.
        int hash = ((sessionToken == null ? 0 : sessionToken.hashCode()) ^ 1000003) * 1000003;
        return hash ^ (appId == null ? 0 : appId.hashCode());
    }

    @Override
    public final String toString() {
        return "OverlayDisplayDismissRequest{sessionToken=" + sessionToken + ", appId=" + appId + "}";

    }
}
