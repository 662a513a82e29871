/*
 * Immutable value type holding an id, address, city, retailer id, store name, logo and a list of
 * offer ids, which NetworkBelviNoDataJsonAdapter decodes from JSON. The constructor and copy both
 * reject null for all seven fields, including the list, so equals, hashCode and toString never
 * meet a null. The constructor keeps the caller's list reference, so equality and hash follow
 * whatever that list holds at the time of the call.
 */
package com.eldatra.belvino.impl.network.model;

import b6.ListAppender;

import c4.StringBuilderFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import r9.StringBuilderAppender;

import x3.ObjectHashing;

@JsonClass(generateAdapter = true)
public final class NetworkBelviNoData {
    public final String id;
    public final String address;
    public final String city;
    public final String retailerId;
    public final String storeName;
    public final String storeLogo;
    public final List<String> offerIds;

    public NetworkBelviNoData(String id, String address, String city, String retailerId, String storeName,
            String storeLogo, @Json(name = "offers") List<String> offerIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(retailerId, "retailerId");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(storeLogo, "storeLogo");
        Intrinsics.checkNotNullParameter(offerIds, "offerIds");
        this.id = id;
        this.address = address;
        this.city = city;
        this.retailerId = retailerId;
        this.storeName = storeName;
        this.storeLogo = storeLogo;
        this.offerIds = offerIds;
    }

    @Override
    public final int hashCode() {
        // Folds the six String fields in declaration order, starting from id's hash times 31, then
        // adds offerIds.hashCode(). Under the List contract that hash depends on element order, so
        // ["a","b"] and ["b","a"] can hash differently.
        int result = id.hashCode() * 31;
        result = ObjectHashing.mix(address, result, 31);
        result = ObjectHashing.mix(city, result, 31);
        result = ObjectHashing.mix(retailerId, result, 31);
        result = ObjectHashing.mix(storeName, result, 31);
        result = ObjectHashing.mix(storeLogo, result, 31);
        return offerIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output has the form NetworkBelviNoData(id=..., address=..., city=..., retailerId=...,
        // storeName=..., storeLogo=..., offerIds=...), with ListAppender given the list and the
        // closing parenthesis.
        StringBuilder builder = StringBuilderFactory.create("NetworkBelviNoData(id=", id, ", address=",
                address, ", city=");
        StringBuilderAppender.appendAll(builder, city, ", retailerId=", retailerId, ", storeName=");
        StringBuilderAppender.appendAll(builder, storeName, ", storeLogo=", storeLogo, ", offerIds=");
        return ListAppender.finish(builder, offerIds, ")");
    }

    /**
     * Takes every field explicitly and returns a new instance. The list reference is passed
     * straight to the constructor, so the new object and the caller share the same list.
     */
    public final NetworkBelviNoData copy(String id, String address, String city, String retailerId,
            String storeName, String storeLogo, @Json(name = "offers") List<String> offerIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(retailerId, "retailerId");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(storeLogo, "storeLogo");
        Intrinsics.checkNotNullParameter(offerIds, "offerIds");
        return new NetworkBelviNoData(id, address, city, retailerId, storeName, storeLogo, offerIds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkBelviNoData)) {
            return false;
        }
        NetworkBelviNoData data = (NetworkBelviNoData) other;
        if (!Intrinsics.areEqual(id, data.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, data.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, data.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(retailerId, data.retailerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeName, data.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeLogo, data.storeLogo)) {
            return false;
        }
        // List equality is element-wise and order-sensitive, which matches the List-based hash
        // above.
        if (!Intrinsics.areEqual(offerIds, data.offerIds)) {
            return false;
        }
        return true;
    }
}
