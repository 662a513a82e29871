/*
 * Holds one verification entry as three required strings, read from and written to JSON by
 * VideoAdVastEntityJsonAdapter under the same names. The constructor rejects a null in any field,
 * so equals, hashCode and toString use the fields without null checks.
 */
package com.eldatra.data.videoads.impl.local.entities;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VideoAdVastEntity {

    public final String vendorKey;

    public final String verificationUrl;

    public final String verificationParams;

    public VideoAdVastEntity(String vendorKey, String verificationUrl, String verificationParams) {
        Intrinsics.checkNotNullParameter(vendorKey, "vendorKey");
        Intrinsics.checkNotNullParameter(verificationUrl, "verificationUrl");
        Intrinsics.checkNotNullParameter(verificationParams, "verificationParams");
        this.vendorKey = vendorKey;
        this.verificationUrl = verificationUrl;
        this.verificationParams = verificationParams;
    }

    @Override
    public final int hashCode() {
        // Equals ((vendorKey * 31) + verificationUrl) * 31 + verificationParams in int arithmetic.
        // Example: field hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.verificationParams.hashCode() + ((this.vendorKey.hashCode() * 31) + this.verificationUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoAdVastEntity(vendorKey=");
        builder.append(this.vendorKey);
        builder.append(", verificationUrl=");
        builder.append(this.verificationUrl);
        builder.append(", verificationParams=");
        builder.append(this.verificationParams);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAdVastEntity)) {
            return false;
        }
        VideoAdVastEntity other = (VideoAdVastEntity) obj;
        // Fields compare by String value, so two separately parsed entries with equal text are
        // equal.
        return Intrinsics.areEqual(this.vendorKey, other.vendorKey) && Intrinsics.areEqual(this.verificationUrl, other.verificationUrl) && Intrinsics.areEqual(this.verificationParams, other.verificationParams);
    }
}
