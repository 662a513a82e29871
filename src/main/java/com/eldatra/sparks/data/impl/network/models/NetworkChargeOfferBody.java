/*
 * Value object that pairs a NetworkChargeDetails with an offerExpiration long.
 * NetworkChargeOfferBodyJsonAdapter converts it to and from JSON, and equals and hashCode compare
 * both fields.
 */
package com.eldatra.sparks.data.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkChargeOfferBody {
    public final NetworkChargeDetails charge;
    /**
     * Stored as given; no unit or range is checked here.
     */
    public final long offerExpiration;

    public NetworkChargeOfferBody(NetworkChargeDetails networkChargeDetails, long offerExpiration) {
        this.charge = networkChargeDetails;
        this.offerExpiration = offerExpiration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkChargeOfferBody)) {
            return false;
        }
        NetworkChargeOfferBody networkChargeOfferBody = (NetworkChargeOfferBody) obj;
        return Intrinsics.areEqual(this.charge, networkChargeOfferBody.charge) && this.offerExpiration == networkChargeOfferBody.offerExpiration;
    }

    @Override
    public final int hashCode() {
        // Dereferences charge, so charge must be non-null; the adapter refuses a null or missing
        // charge when reading. For example, offerExpiration 100 adds Long.hashCode(100) = 100 to
        // charge.hashCode() * 31.
        return Long.hashCode(this.offerExpiration) + (this.charge.hashCode() * 31);
    }

    @Override
    public final String toString() {
        NetworkChargeDetails networkChargeDetails = this.charge;
        long offerExpiration = this.offerExpiration;
        StringBuilder sb = new StringBuilder("NetworkChargeOfferBody(charge=");
        sb.append(networkChargeDetails);
        sb.append(", offerExpiration=");
        sb.append(offerExpiration);
        sb.append(")");
        return sb.toString();
    }
}
