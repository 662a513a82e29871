/*
 * Pairs a city with a state as a value object, compared field by field with Kotlin's null-aware
 * equality.
 */
package com.eldatra.data.user.api.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import stringconcat.MultiStringConcat;

@JsonClass(generateAdapter = true)
public final class MultiStateLocation {
    public final String city;
    public final String state;

    public MultiStateLocation(String city, String state) {
        this.city = city;
        this.state = state;
    }

    @Override
    public final String toString() {
        return MultiStringConcat.concat("MultiStateLocation(city=", this.city, ", state=", this.state, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiStateLocation)) {
            return false;
        }
        MultiStateLocation multiStateLocation = (MultiStateLocation) obj;
        if (!Intrinsics.areEqual(this.city, multiStateLocation.city)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, multiStateLocation.state);
    }

    @Override
    public final int hashCode() {
        // Computes city.hashCode()*31 + state.hashCode(), so objects equal by equals get equal
        // hashes and swapping city and state usually changes the result.
        return this.state.hashCode() + (this.city.hashCode() * 31);
    }
}
