/*
 * Holds one item record from the network layer and gives it value semantics. equals and hashCode
 * take in all nine fields, and toString lists them in constructor order. When
 * NetworkItemJsonAdapter builds an instance, index and description are non-null and price and
 * quantity were present in the JSON. imageUrl, subDescription, pointsCard, isExpanded and
 * expandedData may each be null.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import android.support.v4.media.session.a_2;

import androidx.recyclerview.widget.g_2;

import com.lanlevan.lanlevan.ListFormatter;
import com.squareup.moshi.JsonClass;

import floats.FloatHashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringHashCombiner;

import unnamed.IntHashCombiner;

@JsonClass(generateAdapter = true)
public final class NetworkItem {
    public final String description;
    public final List<NetworkExpandedCardContent> expandedData;
    public final String imageUrl;
    /**
     * Boxed, so null can stand for a missing isExpanded key; equals treats null as different from
     * false.
     */
    public final Boolean isExpanded;
    public final String index;
    /**
     * Price and quantity are primitives, so an item can never lack them; the adapter refuses to
     * build one without both.
     */
    public final float price;
    public final NetworkPointCard pointsCard;
    public final int quantity;
    public final String subDescription;

    public NetworkItem(String index, String imageUrl, String description, String subDescription, float price, int quantity, NetworkPointCard pointsCard, Boolean isExpanded, List<? extends NetworkExpandedCardContent> expandedData) {
        this.index = index;
        this.imageUrl = imageUrl;
        this.description = description;
        this.subDescription = subDescription;
        this.price = price;
        this.quantity = quantity;
        this.pointsCard = pointsCard;
        this.isExpanded = isExpanded;
        // The cast only relabels the element type. The item keeps a reference to the caller's list
        // rather than a copy, so later changes to that list show up in equals and hashCode.
        this.expandedData = (List<NetworkExpandedCardContent>) expandedData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkItem)) {
            return false;
        }
        NetworkItem networkItem = (NetworkItem) obj;
        // Float.compare is used instead of ==, so two NaN prices count as equal while 0.0f and
        // -0.0f do not.
        return Intrinsics.areEqual(this.index, networkItem.index) && Intrinsics.areEqual(this.imageUrl, networkItem.imageUrl) && Intrinsics.areEqual(this.description, networkItem.description) && Intrinsics.areEqual(this.subDescription, networkItem.subDescription) && Float.compare(this.price, networkItem.price) == 0 && this.quantity == networkItem.quantity && Intrinsics.areEqual(this.pointsCard, networkItem.pointsCard) && Intrinsics.areEqual(this.isExpanded, networkItem.isExpanded) && Intrinsics.areEqual(this.expandedData, networkItem.expandedData);
    }

    public final int hashCode() {
        // Index is dereferenced without a null check, so an item built with a null index throws
        // here. Nullable fields such as imageUrl contribute 0 instead. Fields are folded in the
        // same order as equals, with 31 as the multiplier in the explicit steps and passed to each
        // combiner.
        int hashCode = this.index.hashCode() * 31;
        String imageUrl = this.imageUrl;
        int hashCode2 = StringHashCombiner.combine(this.description, (hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31);
        String subDescription = this.subDescription;
        int hashCode3 = IntHashCombiner.combine(this.quantity, FloatHashCombiner.combine(this.price, (hashCode2 + (subDescription == null ? 0 : subDescription.hashCode())) * 31, 31), 31);
        NetworkPointCard pointsCard = this.pointsCard;
        // PointsCard, isExpanded and expandedData each add their hash, or 0 when null, before the
        // running value is multiplied by 31. The last field is added without a final multiply.
        int hashCode4 = (hashCode3 + (pointsCard == null ? 0 : pointsCard.hashCode())) * 31;
        Boolean isExpanded = this.isExpanded;
        int hashCode5 = (hashCode4 + (isExpanded == null ? 0 : isExpanded.hashCode())) * 31;
        List<NetworkExpandedCardContent> expandedData = this.expandedData;
        return hashCode5 + (expandedData != null ? expandedData.hashCode() : 0);
    }

    public final String toString() {
        String index = this.index;
        String imageUrl = this.imageUrl;
        String description = this.description;
        String subDescription = this.subDescription;
        float price = this.price;
        int quantity = this.quantity;
        NetworkPointCard pointsCard = this.pointsCard;
        Boolean isExpanded = this.isExpanded;
        List<NetworkExpandedCardContent> expandedData = this.expandedData;
        // The labels follow constructor parameter order, not field declaration order, so the text
        // reads index first and expandedData last.
        StringBuilder builder = a_2.d("NetworkItem(index=", index, ", imageUrl=", imageUrl, ", description=");
        g_2.d(builder, description, ", subDescription=", subDescription, ", price=");
        builder.append(price);
        builder.append(", quantity=");
        builder.append(quantity);
        builder.append(", pointsCard=");
        builder.append(pointsCard);
        builder.append(", isExpanded=");
        builder.append(isExpanded);
        builder.append(", expandedData=");
        return ListFormatter.appendAndClose(builder, expandedData, ")");
    }
}
