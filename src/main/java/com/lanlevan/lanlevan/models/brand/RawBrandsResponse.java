/*
 * Holds five nullable lists from a brands response: full partner brand records and lists of brand
 * strings, plus full records for the recommended and favorite sets. equals, hashCode and toString
 * each cover all five fields in constructor order, so a new field must be added to all three.
 */
package com.lanlevan.lanlevan.models.brand;

import com.eldatra.corrections.data.impl.models.PartnerBrandResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import stringend.StringBuilderEnd;

import stringparts.StringBuilderParts;

/**
 * With this annotation, Moshi loads RawBrandsResponseJsonAdapter by name to read and write this
 * class.
 */
@JsonClass(generateAdapter = true)
public final class RawBrandsResponse {
    public final List<String> favoriteBrands;
    public final List<PartnerBrandResponse> favoriteBrandsFull;
    public final List<PartnerBrandResponse> partnerBrands;
    public final List<String> recommendedBrands;
    public final List<PartnerBrandResponse> recommendedBrandsFull;

    /**
     * Stores the given list references as they are. Any of them may be null.
     */
    public RawBrandsResponse(List<PartnerBrandResponse> partnerBrands, List<String> recommendedBrands, List<String> favoriteBrands, List<PartnerBrandResponse> recommendedBrandsFull, List<PartnerBrandResponse> favoriteBrandsFull) {
        this.partnerBrands = partnerBrands;
        this.recommendedBrands = recommendedBrands;
        this.favoriteBrands = favoriteBrands;
        this.recommendedBrandsFull = recommendedBrandsFull;
        this.favoriteBrandsFull = favoriteBrandsFull;
    }

    @Override
    public final String toString() {
        List<PartnerBrandResponse> partnerBrands = this.partnerBrands;
        List<String> recommendedBrands = this.recommendedBrands;
        List<String> favoriteBrands = this.favoriteBrands;
        List<PartnerBrandResponse> recommendedBrandsFull = this.recommendedBrandsFull;
        List<PartnerBrandResponse> favoriteBrandsFull = this.favoriteBrandsFull;
        StringBuilder builder = new StringBuilder();
        builder.append("RawBrandsResponse(partnerBrands=");
        builder.append(partnerBrands);
        builder.append(", recommendedBrands=");
        builder.append(recommendedBrands);
        builder.append(", favoriteBrands=");
        StringBuilderParts.appendAll(builder, favoriteBrands, ", recommendedBrandsFull=", recommendedBrandsFull, ", favoriteBrandsFull=");
        return StringBuilderEnd.appendAndBuild(builder, favoriteBrandsFull, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawBrandsResponse)) {
            return false;
        }
        RawBrandsResponse other = (RawBrandsResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare element by element in order.
        if (!Intrinsics.areEqual(this.partnerBrands, other.partnerBrands)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedBrands, other.recommendedBrands)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteBrands, other.favoriteBrands)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedBrandsFull, other.recommendedBrandsFull)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteBrandsFull, other.favoriteBrandsFull)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<PartnerBrandResponse> partnerBrands = this.partnerBrands;
        // Folds the five list hashes with a multiplier of 31, counting null as 0. Example: if only
        // partnerBrands is non-null with hash p, the result is p * 31^4 = p * 923521. If all five
        // are null, the result is 0.
        int result = (partnerBrands == null ? 0 : partnerBrands.hashCode()) * 31;
        List<String> recommendedBrands = this.recommendedBrands;
        result = (result + (recommendedBrands == null ? 0 : recommendedBrands.hashCode())) * 31;
        List<String> favoriteBrands = this.favoriteBrands;
        result = (result + (favoriteBrands == null ? 0 : favoriteBrands.hashCode())) * 31;
        List<PartnerBrandResponse> recommendedBrandsFull = this.recommendedBrandsFull;
        result = (result + (recommendedBrandsFull == null ? 0 : recommendedBrandsFull.hashCode())) * 31;
        List<PartnerBrandResponse> favoriteBrandsFull = this.favoriteBrandsFull;
        return result + (favoriteBrandsFull != null ? favoriteBrandsFull.hashCode() : 0);
    }
}
