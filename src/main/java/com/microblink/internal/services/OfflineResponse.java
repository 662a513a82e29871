/*
 * Reports the SDK offline flag and a message built from it; each getter reads the flag afresh when
 * it is called.
 */
package com.microblink.internal.services;

import com.google.gson.annotations.SerializedName;
import com.microblink.ReceiptSdk;

/**
 * OfflineResponse
 */
public class OfflineResponse extends ServiceResponse {

    @SerializedName("offline")
    public boolean offline() {
        return ReceiptSdk.offline();
    }

    @SerializedName("message")
    public String message() {
        return "SDK offline status: " + offline();
    }
}
