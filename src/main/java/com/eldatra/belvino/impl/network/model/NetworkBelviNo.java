/*
 * Immutable value type for one record of nine values (ids, address, distance, state, store name
 * and logo, two counts) that NetworkBelviNoJsonAdapter builds from JSON, or that callers build
 * through the constructor or copy. Both entry points reject null for every String field, so
 * equals, hashCode and toString can dereference fields without checks. equals and hashCode cover
 * all nine fields, so two instances match only when every value matches, including the exact
 * double distance.
 */
package com.eldatra.belvino.impl.network.model;

import c4.StringBuilderFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import k2.DoubleHashing;

import unnamed.IntHashing;

import x3.ObjectHashing;

@JsonClass(generateAdapter = true)
public final class NetworkBelviNo {
    public final String id;
    public final String address;
    public final double distance;
    public final String state;
    public final String storeName;
    public final String retailerId;
    public final String storeLogo;
    public final int offerCount;
    public final int brandCount;

    public NetworkBelviNo(String id, String address, double distance, String state, String storeName,
            @Json(name = "retailerID") String retailerId, String storeLogo, int offerCount, int brandCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(retailerId, "retailerId");
        Intrinsics.checkNotNullParameter(storeLogo, "storeLogo");
        this.id = id;
        this.address = address;
        this.distance = distance;
        this.state = state;
        this.storeName = storeName;
        this.retailerId = retailerId;
        this.storeLogo = storeLogo;
        this.offerCount = offerCount;
        this.brandCount = brandCount;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, then folds each later field into the running result
        // through the mix helpers with factor 31, in declaration order, and adds brandCount's hash
        // last. Any field added to equals must also be folded in here, or equal objects could get
        // different hashes.
        int result = id.hashCode() * 31;
        result = ObjectHashing.mix(address, result, 31);
        result = DoubleHashing.mix(distance, result, 31);
        result = ObjectHashing.mix(state, result, 31);
        result = ObjectHashing.mix(storeName, result, 31);
        result = ObjectHashing.mix(retailerId, result, 31);
        result = ObjectHashing.mix(storeLogo, result, 31);
        result = IntHashing.mix(offerCount, result, 31);
        return Integer.hashCode(brandCount) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("NetworkBelviNo(id=", id, ", address=", address,
                ", distance=");
        builder.append(distance);
        builder.append(", state=");
        builder.append(state);
        r9.StringBuilderAppender.appendAll(builder, ", storeName=", storeName, ", retailerId=", retailerId);
        return builder.append(", storeLogo=").append(storeLogo).append(", offerCount=").append(offerCount)
                .append(", brandCount=").append(brandCount).append(")").toString();
    }

    /**
     * Builds a fresh instance from nine explicitly passed values and takes nothing from this
     * object, so a caller must supply every field even to change one. The constructor repeats
     * these null checks.
     */
    public final NetworkBelviNo copy(String id, String address, double distance, String state,
            String storeName, @Json(name = "retailerID") String retailerId, String storeLogo, int offerCount,
            int brandCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(retailerId, "retailerId");
        Intrinsics.checkNotNullParameter(storeLogo, "storeLogo");
        return new NetworkBelviNo(id, address, distance, state, storeName, retailerId, storeLogo,
                offerCount, brandCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkBelviNo)) {
            return false;
        }
        NetworkBelviNo location = (NetworkBelviNo) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual tolerates null, though the constructor already rules out null
        // Strings.
        if (!Intrinsics.areEqual(id, location.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, location.address)) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN distances count as equal and 0.0
        // differs from -0.0. This keeps equals reflexive even for a NaN distance.
        if (Double.compare(distance, location.distance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(state, location.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeName, location.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(retailerId, location.retailerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeLogo, location.storeLogo)) {
            return false;
        }
        if (offerCount != location.offerCount) {
            return false;
        }
        return brandCount == location.brandCount;
    }
}
