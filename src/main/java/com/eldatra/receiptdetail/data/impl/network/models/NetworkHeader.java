/*
 * Holds one header record that a Moshi-generated adapter reads from JSON: a style, a point total,
 * a store name and optional image, a checkout time, a price, and an awards value of the
 * NetworkHeaderTotalAwards type. The constructor rejects null for every reference field except
 * storeImageUrl, which alone may be absent. equals, hashCode and toString each walk the seven
 * fields in declaration order. Every field is final, and copy builds a fresh instance through the
 * same constructor, so an instance is never changed after it is built.
 */
package com.eldatra.receiptdetail.data.impl.network.models;


import kotlin.enums.EnumEntriesKt;

import java.time.LocalDateTime;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;



@JsonClass(generateAdapter = true)
public final class NetworkHeader {
    public final HeaderStyle style;
    public final int totalPoints;
    public final String storeName;
    public final String storeImageUrl;
    public final LocalDateTime checkoutDate;
    public final float totalPrice;
    public final NetworkHeaderTotalAwards totalAwards;

    public enum HeaderStyle {
        @Json(name = "physical") PHYSICAL,
        @Json(name = "digital") DIGITAL,
        @Json(name = "physical_sparkles") PHYSICAL_SPARKLES,
        @Json(name = "digital_sparkles") DIGITAL_SPARKLES;

        private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public NetworkHeader(@Json(name = "headerStyle") HeaderStyle style, @Json(name = "totalPoints") int totalPoints, String storeName, String storeImageUrl, LocalDateTime checkoutDate, @Json(name = "totalPrice") float totalPrice, NetworkHeaderTotalAwards totalAwards) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(checkoutDate, "checkoutDate");
        Intrinsics.checkNotNullParameter(totalAwards, "totalAwards");
        this.style = style;
        this.totalPoints = totalPoints;
        this.storeName = storeName;
        this.storeImageUrl = storeImageUrl;
        this.checkoutDate = checkoutDate;
        this.totalPrice = totalPrice;
        this.totalAwards = totalAwards;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold: each step multiplies the running value by 31 and adds
        // the next field's hash, in field order.
        int pointsHash = (this.style.hashCode() * 31 + Integer.hashCode(this.totalPoints)) * 31;
        int storeNameHash = (pointsHash + this.storeName.hashCode()) * 31;
        String imageUrl = this.storeImageUrl;
        // A null storeImageUrl adds 0. Float.hashCode agrees with the Float.compare test in
        // equals, so equal headers hash alike, including two with NaN prices.
        return this.totalAwards.hashCode() + (((storeNameHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + this.checkoutDate.hashCode()) * 31 + Float.hashCode(this.totalPrice)) * 31;
    }

    @Override
    public final String toString() {
        HeaderStyle headerStyle = this.style;
        int points = this.totalPoints;
        String name = this.storeName;
        String imageUrl = this.storeImageUrl;
        LocalDateTime localDateTime = this.checkoutDate;
        float total = this.totalPrice;
        NetworkHeaderTotalAwards awards = this.totalAwards;
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkHeader(style=");
        builder.append(headerStyle);
        builder.append(", points=");
        builder.append(points);
        builder.append(", storeName=");
        builder.append(name).append(", storeImageUrl=").append(imageUrl).append(", checkoutDate=");
        builder.append(localDateTime);
        builder.append(", total=");
        builder.append(total);
        builder.append(", totalAwards=");
        builder.append(awards);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Every argument is required and nothing is taken from this instance, so a caller must pass
     * the current values of any fields it wants to keep.
     */
    public final NetworkHeader copy(@Json(name = "headerStyle") HeaderStyle style, @Json(name = "totalPoints") int totalPoints, String storeName, String storeImageUrl, LocalDateTime checkoutDate, @Json(name = "totalPrice") float totalPrice, NetworkHeaderTotalAwards totalAwards) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(checkoutDate, "checkoutDate");
        Intrinsics.checkNotNullParameter(totalAwards, "totalAwards");
        return new NetworkHeader(style, totalPoints, storeName, storeImageUrl, checkoutDate, totalPrice, totalAwards);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkHeader)) {
            return false;
        }
        NetworkHeader networkHeader = (NetworkHeader) obj;
        if (this.style != networkHeader.style) {
            return false;
        }
        if (this.totalPoints != networkHeader.totalPoints) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, networkHeader.storeName)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two headers that both lack an image URL can still
        // match.
        if (!Intrinsics.areEqual(this.storeImageUrl, networkHeader.storeImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkoutDate, networkHeader.checkoutDate)) {
            return false;
        }
        // Float.compare makes two NaN prices equal and makes 0.0 differ from -0.0, which keeps
        // equals consistent with hashCode.
        if (Float.compare(this.totalPrice, networkHeader.totalPrice) == 0 && Intrinsics.areEqual(this.totalAwards, networkHeader.totalAwards)) {
            return true;
        }
        return false;
    }
}
