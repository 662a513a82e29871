/*
 * Holds one magazine reward redemption as received from the network. It is labelled "MAGAZINE", so
 * the sealed polymorphic decoding of NetworkRedemption picks this subtype, and it requests a
 * generated Moshi adapter. All ten fields are set once in the constructor and read through the
 * NetworkRedemption getters or directly. equals, hashCode and toString each cover every field in
 * declaration order, which gives value semantics.
 */
package com.eldatra.data.rewards.impl.network.models;

import strings.StringBuilders;

import text.IntAppender;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import dev.zacsweers.moshix.sealed.annotations.TypeLabel;

import hashing.StringHashes;

import dates.RedemptionDate;

import builders.Appenders;

import numbers.IntHashes;

/**
 * The label must match the type discriminator value in the JSON for this class to be chosen during
 * polymorphic decoding.
 */
@JsonClass(generateAdapter = true)
@TypeLabel(label = "MAGAZINE")
public final class NetworkMagazineRedemption implements NetworkRedemption {
    /**
     * id, redemptionDate and listImage are dereferenced without a null check in hashCode, so they
     * must be non-null. description, legal, term, issues and price are null-checked there and may
     * be null.
     */
    public final String id;
    public final RedemptionDate redemptionDate;
    public final String title;
    public final String description;
    public final String legal;
    public final NetworkImage listImage;
    public final int pointsCost;
    public final String term;
    public final String issues;
    public final String price;

    public NetworkMagazineRedemption(String id, RedemptionDate redemptionDate, String title, String description, String legal, NetworkImage listImage, int pointsCost, String term, String issues, String price) {
        this.id = id;
        this.redemptionDate = redemptionDate;
        this.title = title;
        this.description = description;
        this.legal = legal;
        this.listImage = listImage;
        this.pointsCost = pointsCost;
        this.term = term;
        this.issues = issues;
        this.price = price;
    }

    @Override // com.eldatra.data.rewards.impl.network.models.NetworkRedemption
    public final String getDescription() {
        return this.description;
    }

    @Override // com.eldatra.data.rewards.impl.network.models.NetworkRedemption
    public final String getId() {
        return this.id;
    }

    @Override // com.eldatra.data.rewards.impl.network.models.NetworkRedemption
    public final NetworkImage getListImage() {
        return this.listImage;
    }

    @Override // com.eldatra.data.rewards.impl.network.models.NetworkRedemption
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31. A null
        // optional field adds 0. For example, a running value of 5 followed by a null description
        // becomes (5 + 0) * 31 = 155.
        int result = this.id.hashCode() * 31;
        result = (this.redemptionDate.hashValue() + result) * 31;
        result = StringHashes.combine(this.title, result, 31);
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.legal == null ? 0 : this.legal.hashCode())) * 31;
        result = (this.listImage.hashCode() + result) * 31;
        result = IntHashes.combine(this.pointsCost, result, 31);
        result = (result + (this.term == null ? 0 : this.term.hashCode())) * 31;
        result = (result + (this.issues == null ? 0 : this.issues.hashCode())) * 31;
        // The final field is added without a trailing multiply by 31, so price changes the result
        // only by its own hash.
        return result + (this.price != null ? this.price.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkMagazineRedemption(id=");
        builder.append(this.id);
        builder.append(", redemptionDate=");
        builder.append(this.redemptionDate);
        builder.append(", title=");
        Appenders.append(builder, this.title, ", description=", this.description, ", legal=");
        // StringBuilder.append(String) writes a null legal as the text "null" rather than failing.
        builder.append(this.legal);
        builder.append(", listImage=");
        builder.append(this.listImage);
        builder.append(", pointsCost=");
        IntAppender.append(builder, this.pointsCost, ", term=", this.term, ", issues=");
        return StringBuilders.appendAndBuild(builder, this.issues, ", price=", this.price, ")");
    }

    @Override // com.eldatra.data.rewards.impl.network.models.NetworkRedemption
    public final String getLegal() {
        return this.legal;
    }

    @Override // com.eldatra.data.rewards.impl.network.models.NetworkRedemption
    public final RedemptionDate getRedemptionDate() {
        return this.redemptionDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMagazineRedemption)) {
            return false;
        }
        NetworkMagazineRedemption networkMagazineRedemption = (NetworkMagazineRedemption) obj;
        // Fields are compared in declaration order with the null-tolerant areEqual, and pointsCost
        // is compared with ==. The check stops at the first mismatch. These are the same fields
        // hashCode uses, so equal objects hash alike.
        return Intrinsics.areEqual(this.id, networkMagazineRedemption.id) && Intrinsics.areEqual(this.redemptionDate, networkMagazineRedemption.redemptionDate) && Intrinsics.areEqual(this.title, networkMagazineRedemption.title) && Intrinsics.areEqual(this.description, networkMagazineRedemption.description) && Intrinsics.areEqual(this.legal, networkMagazineRedemption.legal) && Intrinsics.areEqual(this.listImage, networkMagazineRedemption.listImage) && this.pointsCost == networkMagazineRedemption.pointsCost && Intrinsics.areEqual(this.term, networkMagazineRedemption.term) && Intrinsics.areEqual(this.issues, networkMagazineRedemption.issues) && Intrinsics.areEqual(this.price, networkMagazineRedemption.price);
    }
}
