package com.google.android.ads.support;

import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope: {"status": "...", "data": {"data": T}}. {@link #getData()} gives the
 * inner wrapper, whose own {@code getData()} gives the payload.
 */
public class ApiResponse<T> {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Payload<T> data;

    public String getStatus() {
        return status;
    }

    public Payload<T> getData() {
        return data;
    }

    /** True when the envelope carries a payload (an empty list counts). */
    public boolean isValid() {
        return data != null && data.getData() != null;
    }

    public static class Payload<T> {

        @SerializedName("data")
        private T data;

        public T getData() {
            return data;
        }
    }
}
