/*
 * A response with one flag telling whether a first scan was completed, compared and hashed by that
 * flag alone.
 */
package com.eldatra.data.user.api.models;

import textformat.StringFormatter;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserDiscoverDataResponse {
    public final boolean completedFirstScan;

    public UserDiscoverDataResponse(boolean completedFirstScan) {
        this.completedFirstScan = completedFirstScan;
    }

    @Override
    public final String toString() {
        return StringFormatter.format("UserDiscoverDataResponse(completedFirstScan=", this.completedFirstScan, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDiscoverDataResponse)) {
            return false;
        }
        return this.completedFirstScan == ((UserDiscoverDataResponse) obj).completedFirstScan;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, matching equals on the single field.
        return this.completedFirstScan ? 1 : 0;
    }
}
