/*
 * Holds one flag saying whether a device has been seen, with value semantics: two instances are
 * equal exactly when their flags match, and the hash is 1 for true and 0 for false, so equal
 * objects always share a hash.
 */
package com.lanlevan.lanlevan.models.auth;

import com.lanlevan.lanlevan.BooleanLabel;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ColdStartViewedResponse {

    public final boolean deviceHasBeenSeen;

    public ColdStartViewedResponse(boolean deviceHasBeenSeen) {
        this.deviceHasBeenSeen = deviceHasBeenSeen;
    }

    @Override
    public final String toString() {
        return BooleanLabel.format("ColdStartViewedResponse(deviceHasBeenSeen=", deviceHasBeenSeen, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColdStartViewedResponse)) {
            return false;
        }
        ColdStartViewedResponse coldStartViewedResponse = (ColdStartViewedResponse) obj;
        return deviceHasBeenSeen == coldStartViewedResponse.deviceHasBeenSeen;
    }

    @Override
    public final int hashCode() {
        boolean seen = deviceHasBeenSeen;
        return seen ? 1 : 0;
    }
}
