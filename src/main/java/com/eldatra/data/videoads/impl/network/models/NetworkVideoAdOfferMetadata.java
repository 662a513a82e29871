/*
 * Reward variant carrying a required string id and optional unlocked-offer metadata; it satisfies
 * NetworkVideoAdReward by exposing that id. Equality and hashing cover both fields in order, and a
 * null metadata hashes as 0.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkVideoAdOfferMetadata implements NetworkVideoAdReward {

    public final String id;

    public final NetworkVideoAdUnlockedOffer metadata;

    public NetworkVideoAdOfferMetadata(String id, NetworkVideoAdUnlockedOffer metadata) {
        this.id = id;
        this.metadata = metadata;
    }

    /**
     * Returns the id set at construction; the adapter never builds an instance with a null id.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkVideoAdOfferMetadata)) {
            return false;
        }
        NetworkVideoAdOfferMetadata networkVideoAdOfferMetadata = (NetworkVideoAdOfferMetadata) obj;
        if (!Intrinsics.areEqual(this.id, networkVideoAdOfferMetadata.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.metadata, networkVideoAdOfferMetadata.metadata);
    }

    @Override
    public final int hashCode() {
        // The result is id.hashCode()*31 plus metadata's hash; with null metadata it is just
        // id.hashCode()*31. id must be non-null, or this throws.
        int idHash = this.id.hashCode() * 31;
        NetworkVideoAdUnlockedOffer metadata = this.metadata;
        return idHash + (metadata == null ? 0 : metadata.hashCode());
    }

    @Override
    public final String toString() {
        return "NetworkVideoAdOfferMetadata(id=" + this.id + ", metadata=" + this.metadata + ")";
    }
}
