/*
 * Abstract result exposing an integer code and a message. createDefault returns a
 * StatusResponseBuilder preset with status code 8150.
 */
package com.google.android.ads.support;

abstract public class OperationResult {
    public static ResponseBuilder createDefault() {
        StatusResponseBuilder builder = new StatusResponseBuilder();
        builder.setStatusCode(8150);
        return builder;
    }

    abstract public int getCode();

    abstract public String getMessage();
}
