/*
 * Immutable holder for three required strings describing an ad verification entry: a vendor key, a
 * URL and its parameters. The constructor rejects null for each one, and equals, hashCode and
 * toString all cover the same three fields.
 */
package com.eldatra.data.videoads.api.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the class for a Moshi adapter; VideoAdVastJsonAdapter enforces the same non-null rule when
 * parsing.
 */
@JsonClass(generateAdapter = true)
public final class VideoAdVast {
    public final String vendorKey;
    public final String verificationParams;
    public final String verificationUrl;

    public VideoAdVast(String vendorKey, String verificationUrl, String verificationParams) {
        Intrinsics.checkNotNullParameter(vendorKey, "vendorKey");
        Intrinsics.checkNotNullParameter(verificationUrl, "verificationUrl");
        Intrinsics.checkNotNullParameter(verificationParams, "verificationParams");
        this.vendorKey = vendorKey;
        this.verificationUrl = verificationUrl;
        this.verificationParams = verificationParams;
    }

    public int hashCode() {
        // Computes ((vendorKey * 31 + url) * 31) + params, the same 31-chain used elsewhere. No
        // null handling is needed because the constructor forbids nulls.
        return this.verificationParams.hashCode() + ((this.vendorKey.hashCode() * 31 + this.verificationUrl.hashCode()) * 31);
    }

    public String toString() {
        String vendorKey = this.vendorKey;
        String verificationUrl = this.verificationUrl;
        String verificationParams = this.verificationParams;
        return "VideoAdVast(vendorKey=" + vendorKey + ", verificationUrl=" + verificationUrl + ", verificationParams=" + verificationParams + ")";
    }

    /**
     * Checks the same three fields as hashCode, so equal instances hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAdVast)) {
            return false;
        }
        VideoAdVast videoAdVast = (VideoAdVast) obj;
        if (!Intrinsics.areEqual(this.vendorKey, videoAdVast.vendorKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationUrl, videoAdVast.verificationUrl)) {
            return false;
        }
        if (Intrinsics.areEqual(this.verificationParams, videoAdVast.verificationParams)) {
            return true;
        }
        return false;
    }
}
