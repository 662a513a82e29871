/*
 * Value object holding a NetworkUserSparkState together with a NetworkChargeDetails.
 * NetworkChargeResponseJsonAdapter reads and writes it, and equality and hashing use both fields.
 */
package com.eldatra.sparks.data.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkChargeResponse {
    public final NetworkChargeDetails charge;
    public final NetworkUserSparkState updatedUserSparks;

    /**
     * The constructor takes updatedUserSparks first and then charge, which is the reverse of the
     * order the fields are declared in.
     */
    public NetworkChargeResponse(NetworkUserSparkState networkUserSparkState, NetworkChargeDetails networkChargeDetails) {
        this.updatedUserSparks = networkUserSparkState;
        this.charge = networkChargeDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkChargeResponse)) {
            return false;
        }
        NetworkChargeResponse networkChargeResponse = (NetworkChargeResponse) obj;
        return Intrinsics.areEqual(this.updatedUserSparks, networkChargeResponse.updatedUserSparks) && Intrinsics.areEqual(this.charge, networkChargeResponse.charge);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so both must be non-null; the adapter rejects a null or
        // missing value for either. The hash is the user spark state's hash times 31 plus the
        // charge's hash.
        return this.charge.hashCode() + (this.updatedUserSparks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        NetworkUserSparkState networkUserSparkState = this.updatedUserSparks;
        NetworkChargeDetails networkChargeDetails = this.charge;
        StringBuilder sb = new StringBuilder("NetworkChargeResponse(updatedUserSparks=");
        sb.append(networkUserSparkState);
        sb.append(", charge=");
        sb.append(networkChargeDetails);
        sb.append(")");
        return sb.toString();
    }
}
