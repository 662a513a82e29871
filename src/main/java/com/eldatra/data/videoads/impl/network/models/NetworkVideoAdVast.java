/*
 * Holds a vendor key, a verification URL and verification parameters, all three required non-null
 * strings; the JSON key verificationURL fills verificationUrl through the @Json name on the
 * constructor and copy parameters. equals compares the three strings, hashCode and toString use
 * them in the same order, and copy builds a new instance after repeating the null checks.
 */
package com.eldatra.data.videoads.impl.network.models;

import checks.ParameterChecks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.StringHashing;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderStart;

import text.StringBuilderEnd;

@JsonClass(generateAdapter = true)
public final class NetworkVideoAdVast {
    public final String vendorKey;
    public final String verificationUrl;
    public final String verificationParams;

    public final NetworkVideoAdVast copy(String vendorKey, @Json(name = "verificationURL") String verificationUrl, String verificationParams) {
        Intrinsics.checkNotNullParameter(vendorKey, "vendorKey");
        Intrinsics.checkNotNullParameter(verificationUrl, "verificationUrl");
        Intrinsics.checkNotNullParameter(verificationParams, "verificationParams");
        return new NetworkVideoAdVast(vendorKey, verificationUrl, verificationParams);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkVideoAdVast)) {
            return false;
        }
        NetworkVideoAdVast networkVideoAdVast = (NetworkVideoAdVast) obj;
        if (!Intrinsics.areEqual(this.vendorKey, networkVideoAdVast.vendorKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationUrl, networkVideoAdVast.verificationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationParams, networkVideoAdVast.verificationParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // vendorKey.hashCode() * 31 and verificationUrl go through StringHashing.combine with
        // multiplier 31, and verificationParams is added last with no further multiply; no field
        // is null-guarded because the constructor forbids null.
        return this.verificationParams.hashCode() + StringHashing.combine(this.verificationUrl, this.vendorKey.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String vendorKey = this.vendorKey;
        String verificationUrl = this.verificationUrl;
        String verificationParams = this.verificationParams;
        StringBuilder builder = StringBuilderStart.start("NetworkVideoAdVast(vendorKey=", vendorKey, ", verificationUrl=", verificationUrl, ", verificationParams=");
        return StringBuilderEnd.end(builder, verificationParams, ")");
    }

    public NetworkVideoAdVast(String vendorKey, @Json(name = "verificationURL") String verificationUrl, String verificationParams) {
        // Checks all three arguments in one call before any field is assigned.
        ParameterChecks.checkNotNullParameters(vendorKey, "vendorKey", verificationUrl, "verificationUrl", verificationParams, "verificationParams");
        this.vendorKey = vendorKey;
        this.verificationUrl = verificationUrl;
        this.verificationParams = verificationParams;
    }
}
