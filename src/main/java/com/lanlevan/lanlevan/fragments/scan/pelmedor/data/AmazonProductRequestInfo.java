/*
 * Immutable value pairing a product name with an asin, marked for Moshi adapter support, with
 * equality, hashing and toString based on both fields.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class AmazonProductRequestInfo {
    public final String name;
    public final String asin;

    public final String getName() {
        return this.name;
    }

    public final String getAsin() {
        return this.asin;
    }

    public AmazonProductRequestInfo(String name, String asin) {
        this.name = name;
        this.asin = asin;
    }

    @Override
    public String toString() {
        return "AmazonProductRequestInfo(name=" + this.name + ", asin=" + this.asin + ")";
    }

    /**
     * Combines the fields as name*31 + asin, with null counted as 0, so equal instances share a
     * hash; both fields null gives 0.
     */
    @Override
    public int hashCode() {
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String asin = this.asin;
        return result + (asin != null ? asin.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared with null-tolerant equality, so two instances whose fields are both
        // null are equal.
        if (this != o) {
            if (o instanceof AmazonProductRequestInfo) {
                AmazonProductRequestInfo other = (AmazonProductRequestInfo) o;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.asin, other.asin)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
