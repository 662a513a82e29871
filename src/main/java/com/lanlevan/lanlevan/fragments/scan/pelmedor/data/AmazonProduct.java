/*
 * Holds one product entry with a nullable asin and pageLink and a required name, and gives value
 * equality over all three.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true, Moshi codegen builds this class's JSON adapter, so renaming a
 * property changes its JSON key.
 */
@JsonClass(generateAdapter = true)
public final class AmazonProduct {
    public final String name;
    public final String pageLink;
    /**
     * asin is the only mutable property, and setAsin changes equals and hashCode, so an instance
     * held as a key in a hash-based collection must not have its asin changed there.
     */
    public String asin;

    public AmazonProduct(String asin, String pageLink, String name) {
        // A null name fails here; asin and pageLink are not checked.
        Intrinsics.checkNotNullParameter(name, "name");
        this.asin = asin;
        this.pageLink = pageLink;
        this.name = name;
    }

    public final String getAsin() {
        return this.asin;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPageLink() {
        return this.pageLink;
    }

    public final void setAsin(String asin) {
        this.asin = asin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AmazonProduct) {
                AmazonProduct amazonProduct = (AmazonProduct) obj;
                if (Intrinsics.areEqual(this.asin, amazonProduct.asin) && Intrinsics.areEqual(this.pageLink, amazonProduct.pageLink) && Intrinsics.areEqual(this.name, amazonProduct.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String asin = this.asin;
        int nameHash = 0;
        // Hashes asin, then pageLink, then name with multiplier 31, each null counting as 0.
        int asinHash = (asin != null ? asin.hashCode() : 0) * 31;
        String pageLink = this.pageLink;
        int partialHash = (asinHash + (pageLink != null ? pageLink.hashCode() : 0)) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return partialHash + nameHash;
    }

    @Override
    public String toString() {
        return "AmazonProduct(asin=" + this.asin + ", pageLink=" + this.pageLink + ", name=" + this.name + ")";
    }
}
