/*
 * Immutable holder for a list of NetworkBelviNo entries plus a user id that may be null, decoded
 * by NetworkRetailerLocationsJsonAdapter. Unlike the other models, its constructor performs no
 * null checks.
 */
package com.eldatra.belvino.impl.network.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkRetailerLocations {
    public final List<NetworkBelviNo> locations;
    public final String userId;

    public NetworkRetailerLocations(List<NetworkBelviNo> locations, String userId) {
        this.locations = locations;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRetailerLocations)) {
            return false;
        }
        NetworkRetailerLocations networkRetailerLocations = (NetworkRetailerLocations) other;
        if (!Intrinsics.areEqual(locations, networkRetailerLocations.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, networkRetailerLocations.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null userId counts as 0, so the hash is then just locations.hashCode() * 31. locations
        // is dereferenced, and the adapter supports this by rejecting a missing or null list.
        int result = locations.hashCode() * 31;
        return result + (userId == null ? 0 : userId.hashCode());
    }

    @Override
    public final String toString() {
        return "NetworkRetailerLocations(locations=" + locations + ", userId=" + userId + ")";
    }
}
