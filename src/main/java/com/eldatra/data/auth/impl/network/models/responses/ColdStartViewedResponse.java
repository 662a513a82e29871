/*
 * Immutable single-flag response holding deviceHasBeenSeen, parsed by
 * ColdStartViewedResponseJsonAdapter. equals compares only the flag, so two instances with the
 * same value are equal. hashCode maps the flag to 1 or 0 to stay consistent with that.
 */
package com.eldatra.data.auth.impl.network.models.responses;

import gf.a_2;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ColdStartViewedResponse {
    public final boolean deviceHasBeenSeen;

    public ColdStartViewedResponse(boolean deviceHasBeenSeen) {
        this.deviceHasBeenSeen = deviceHasBeenSeen;
    }

    @Override
    public final String toString() {
        return a_2.a("ColdStartViewedResponse(deviceHasBeenSeen=", this.deviceHasBeenSeen, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColdStartViewedResponse)) {
            return false;
        }
        return this.deviceHasBeenSeen == ((ColdStartViewedResponse) other).deviceHasBeenSeen;
    }

    @Override
    public final int hashCode() {
        // true gives 1 and false gives 0. The branch returns the same value the local already
        // holds.
        int hashCode = this.deviceHasBeenSeen ? 1 : 0;
        if (hashCode != 0) {
            return 1;
        }
        return hashCode;
    }
}
