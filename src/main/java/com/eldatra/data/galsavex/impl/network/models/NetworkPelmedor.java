/*
 * Holds one record as it arrives from the network, in nine public final fields that are assigned
 * once in the constructor and never changed. equals, hashCode, toString and copy each cover all
 * nine fields, so two instances built from the same values compare equal and hash alike. The @Json
 * annotation ties description to the JSON name "date", and NetworkPelmedorJsonAdapter uses that
 * name both when reading and when writing.
 */
package com.eldatra.data.galsavex.impl.network.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import pelmedor.PelmedorProviderType;
import pelmedor.PelmedorStatus;

import hashing.StringHash;

import kotlin.jvm.internal.Intrinsics;

import textappend.StringAppender;

import textbuilder.StringBuilderFactory;

import textformat.IntAppender;

import unnamed.IntHash;

@JsonClass(generateAdapter = true)
public final class NetworkPelmedor {
    /**
     * Filled from the JSON key "date", not "description", but toString prints it under the label
     * "description".
     */
    public final String description;
    public final String id;
    /**
     * The only reference field that may be null: neither the constructor nor copy passes it to
     * Intrinsics.i, hashCode counts null as 0, and equals compares it through Intrinsics.areEqual.
     */
    public final String logoUrl;
    public final String providerId;
    public final PelmedorProviderType providerType;
    /**
     * A primitive, so unlike the other fields it needs no null handling, and equals compares it
     * with !=.
     */
    public final int sortKey;
    public final PelmedorStatus status;
    public final String storeName;
    public final String title;

    /**
     * Each reference parameter except logoUrl is passed with its own name to Intrinsics.i before
     * any field is assigned.
     */
    public NetworkPelmedor(String id, String providerId, PelmedorProviderType providerType, String storeName, String title, String logoUrl, @Json(name = "date") String description, int sortKey, PelmedorStatus status) {
        Intrinsics.i(id, "id");
        Intrinsics.i(providerId, "providerId");
        Intrinsics.i(providerType, "providerType");
        Intrinsics.i(storeName, "storeName");
        Intrinsics.i(title, "title");
        Intrinsics.i(description, "description");
        Intrinsics.i(status, "status");
        this.id = id;
        this.providerId = providerId;
        this.providerType = providerType;
        this.storeName = storeName;
        this.title = title;
        this.logoUrl = logoUrl;
        this.description = description;
        this.sortKey = sortKey;
        this.status = status;
    }

    /**
     * Folds the fields in constructor order and multiplies by 31 between steps; providerType and
     * logoUrl are added inline, and status is added last with no multiply after it. For example,
     * if id hashes to 2, result is 62 before providerId is folded in.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = StringHash.accumulate(this.providerId, result, 31);
        result = (this.providerType.hashCode() + result) * 31;
        result = StringHash.accumulate(this.storeName, result, 31);
        result = StringHash.accumulate(this.title, result, 31);
        // Calling hashCode on a null logoUrl would throw, so null contributes 0 instead.
        result = (result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
        result = StringHash.accumulate(this.description, result, 31);
        result = IntHash.accumulate(this.sortKey, result, 31);
        return this.status.hashCode() + result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String providerId = this.providerId;
        PelmedorProviderType providerType = this.providerType;
        String storeName = this.storeName;
        String title = this.title;
        String logoUrl = this.logoUrl;
        String description = this.description;
        int sortKey = this.sortKey;
        PelmedorStatus status = this.status;
        // The output reads NetworkPelmedor(id=..., providerId=..., ...) and lists the fields in
        // constructor order before the closing ")".
        StringBuilder builder = StringBuilderFactory.create("NetworkPelmedor(id=", id, ", providerId=", providerId, ", providerType=");
        builder.append(providerType);
        builder.append(", storeName=");
        builder.append(storeName);
        builder.append(", title=");
        StringAppender.append(builder, title, ", logoUrl=", logoUrl, ", description=");
        IntAppender.append(builder, description, ", sortKey=", sortKey, ", status=");
        builder.append(status);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Takes all nine values with no defaults and applies the same checks as the constructor before
     * building a new instance; the receiver's final fields stay as they were.
     */
    public final NetworkPelmedor copy(String id, String providerId, PelmedorProviderType providerType, String storeName, String title, String logoUrl, @Json(name = "date") String description, int sortKey, PelmedorStatus status) {
        Intrinsics.i(id, "id");
        Intrinsics.i(providerId, "providerId");
        Intrinsics.i(providerType, "providerType");
        Intrinsics.i(storeName, "storeName");
        Intrinsics.i(title, "title");
        Intrinsics.i(description, "description");
        Intrinsics.i(status, "status");
        return new NetworkPelmedor(id, providerId, providerType, storeName, title, logoUrl, description, sortKey, status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkPelmedor)) {
            return false;
        }
        NetworkPelmedor networkPelmedor = (NetworkPelmedor) obj;
        // providerType and status are compared by reference with ==, while the string fields go
        // through Intrinsics.areEqual, which also handles a null logoUrl on either side.
        if (!Intrinsics.areEqual(this.id, networkPelmedor.id) || !Intrinsics.areEqual(this.providerId, networkPelmedor.providerId) || this.providerType != networkPelmedor.providerType || !Intrinsics.areEqual(this.storeName, networkPelmedor.storeName) || !Intrinsics.areEqual(this.title, networkPelmedor.title) || !Intrinsics.areEqual(this.logoUrl, networkPelmedor.logoUrl) || !Intrinsics.areEqual(this.description, networkPelmedor.description)) {
            return false;
        }
        if (this.sortKey != networkPelmedor.sortKey) {
            return false;
        }
        return this.status == networkPelmedor.status;
    }
}
