/*
 * Builder for StatusResponse in which the status code is required and the message is optional.
 * build throws IllegalStateException when setStatusCode was never called, and a message left unset
 * stays null.
 */
package com.google.android.ads.support;

final class StatusResponseBuilder extends ResponseBuilder {
    private String message;
    private int statusCode;
    /**
     * Set to 1 by setStatusCode, so a status code of 0 still counts as provided.
     */
    private byte statusSet;

    @Override
    public final ResponseBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public final ResponseBuilder setStatusCode(int statusCode) {
        this.statusCode = statusCode;

        statusSet = 1;
        return this;
    }

    @Override
    public final OperationResult build() {
        if (statusSet == 1) {
            return new StatusResponse(statusCode, message, null);
        }
        throw new IllegalStateException("Missing required properties: statusCode");
    }
}
