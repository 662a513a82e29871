/*
 * Holds an error code and message; Gson serializes cause under the JSON name "message". @Keep
 * stops code shrinking from removing the class, which Gson reaches by reflection.
 */
package com.microblink.internal.services.linux;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class LinuxException {
    @SerializedName("code") private final int code;
    @SerializedName("message") private final String cause;

    public LinuxException(int code, String cause) {
        this.code = code;
        this.cause = cause;
    }

    public LinuxException(String cause) {
        // When only a message is given, the code defaults to -1.
        this(-1, cause);
    }

    public String cause() {
        return cause;
    }

    @Override
    public String toString() {
        return "LinuxApiException{" +
                "code=" + code +
                ", cause='" + cause + '\'' +
                '}';
    }
}
