/*
 * Holds the result of a zip-code lookup: a list of city names, a state code, and an optional list
 * of city and state pairs that may cover more than one state, as the third sample shows. It is a
 * plain value type. Its equals, hashCode and toString all cover the same three fields, and Moshi
 * is told to generate its JSON adapter.
 */
package com.eldatra.data.user.impl.local.models;

import androidx.activity.r_2;

import com.eldatra.data.user.api.models.MultiStateLocation;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v3.HashCodes;

@JsonClass(generateAdapter = true)
public final class LocationByZipCodeResponse {
    /**
     * Must be non-null for hashCode, which calls its hashCode directly; equals and toString accept
     * null here.
     */
    public final List<String> cities;

    public final String state;

    /**
     * May be null, as in the first two samples; hashCode counts a null list as 0 and equals treats
     * two nulls as equal.
     */
    public final List<MultiStateLocation> multiStateLocations;

    static {
        // Sample responses; the instances are built but not kept.
        new LocationByZipCodeResponse(r_2.l("Arlington"), "TX", null);
        new LocationByZipCodeResponse(r_2.m(new String[]{"Arlington", "Mansfield"}), "TX", null);
        new LocationByZipCodeResponse(r_2.l("Pawtucket"), "RI", r_2.m(new MultiStateLocation[]{new MultiStateLocation("Attleboro", "MA"), new MultiStateLocation("East Providence", "RI"), new MultiStateLocation("North Seekonk", "MA"), new MultiStateLocation("Pawtucket", "RI")}));
    }

    public LocationByZipCodeResponse(List<String> cities, String state, List<MultiStateLocation> multiStateLocations) {
        this.cities = cities;
        this.state = state;
        this.multiStateLocations = multiStateLocations;
    }

    @Override
    public int hashCode() {
        // The cities hash, already multiplied by 31, and state are folded through
        // HashCodes.combine; the optional list's hash is then added without a further multiplier.
        int hash = HashCodes.combine(this.state, this.cities.hashCode() * 31, 31);
        List<MultiStateLocation> multiStateLocations = this.multiStateLocations;
        return hash + (multiStateLocations == null ? 0 : multiStateLocations.hashCode());
    }

    public String toString() {
        List<String> cities = this.cities;
        String state = this.state;
        List<MultiStateLocation> multiStateLocations = this.multiStateLocations;
        StringBuilder builder = new StringBuilder();
        builder.append("LocationByZipCodeResponse(cities=");
        builder.append(cities);
        builder.append(", state=");
        builder.append(state);
        builder.append(", multiStateLocations=");
        builder.append(multiStateLocations);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationByZipCodeResponse)) {
            return false;
        }
        LocationByZipCodeResponse locationByZipCodeResponse = (LocationByZipCodeResponse) obj;
        // Null-aware comparison of all three fields, so two responses whose multiStateLocations
        // are both null are equal; list equality is element by element, in order.
        if (!Intrinsics.areEqual(this.cities, locationByZipCodeResponse.cities) || !Intrinsics.areEqual(this.state, locationByZipCodeResponse.state) || !Intrinsics.areEqual(this.multiStateLocations, locationByZipCodeResponse.multiStateLocations)) {
            return false;
        }
        return true;
    }


}
