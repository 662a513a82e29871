/*
 * Immutable network model for a receipt header: header style, total points, store name, an
 * optional store image URL, checkout time and total price. @Json annotations map the wire names
 * headerStyle, totalPoints and totalPrice onto style, points and total. The paired adapter builds
 * instances through the constructor.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.time.LocalDateTime;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.IntHashes;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashes;

@JsonClass(generateAdapter = true)
public final class NetworkHeader {
    public final HeaderStyle style;
    public final int points;
    public final String storeName;

    public final String storeImageUrl;

    public final LocalDateTime checkoutDate;
    public final float total;

    /**
     * Rejects a null style, storeName or checkoutDate through Intrinsics.checkNotNullParameter.
     * storeImageUrl is the only reference argument that may be null.
     */
    public NetworkHeader(
        @Json(name = "headerStyle") HeaderStyle style,
        @Json(name = "totalPoints") int points,
        String storeName,
        String storeImageUrl,
        LocalDateTime checkoutDate,
        @Json(name = "totalPrice") float total) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(checkoutDate, "checkoutDate");
        this.style = style;
        this.points = points;
        this.storeName = storeName;
        this.storeImageUrl = storeImageUrl;
        this.checkoutDate = checkoutDate;
        this.total = total;
    }

    /**
     * Builds a new instance from every argument instead of changing this one, with the same null
     * checks as the constructor.
     */
    public NetworkHeader copy(
        @Json(name = "headerStyle") HeaderStyle style,
        @Json(name = "totalPoints") int points,
        String storeName,
        String storeImageUrl,
        LocalDateTime checkoutDate,
        @Json(name = "totalPrice") float total) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(checkoutDate, "checkoutDate");
        return new NetworkHeader(style, points, storeName, storeImageUrl, checkoutDate, total);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkHeader)) {
            return false;
        }
        NetworkHeader networkHeader = (NetworkHeader) obj;
        // Enum constants are singletons, so comparing references is enough for style.
        if (this.style != networkHeader.style) {
            return false;
        }
        if (this.points != networkHeader.points) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, networkHeader.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeImageUrl, networkHeader.storeImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkoutDate, networkHeader.checkoutDate)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float.hashCode used in hashCode.
        return Float.compare(this.total, networkHeader.total) == 0;
    }

    public int hashCode() {
        // Hashes style, points and storeName in field order with multiplier 31. The next line
        // continues with storeImageUrl, checkoutDate and total.
        int storeHash = StringHashes.combine(this.storeName, IntHashes.combine(this.points, this.style.hashCode() * 31, 31), 31);
        String imageUrl = this.storeImageUrl;
        // Expands to ((storeHash + imageHash) * 31 + checkoutDate's hash) * 31 +
        // Float.hashCode(total), where imageHash is 0 when storeImageUrl is null.
        return Float.hashCode(this.total) + ((this.checkoutDate.hashCode() + ((storeHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31)) * 31);
    }

    public String toString() {
        HeaderStyle headerStyle = this.style;
        int pointsValue = this.points;
        String name = this.storeName;
        String imageUrl = this.storeImageUrl;
        LocalDateTime localDateTime = this.checkoutDate;
        float totalValue = this.total;
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkHeader(style=");
        sb.append(headerStyle);
        sb.append(", points=");
        sb.append(pointsValue);
        sb.append(", storeName=");
        sb.append(name);
        sb.append(", storeImageUrl=");
        sb.append(imageUrl);
        sb.append(", checkoutDate=");
        sb.append(localDateTime);
        sb.append(", total=");
        sb.append(totalValue);
        sb.append(")");
        return sb.toString();
    }

    public enum HeaderStyle {

        @Json(name = "physical")
        PHYSICAL,

        @Json(name = "digital")
        DIGITAL,

        @Json(name = "physical_sparkles")
        PHYSICAL_SPARKLES,

        @Json(name = "digital_sparkles")
        DIGITAL_SPARKLES;

        /**
         * Exposes the four constants as Kotlin EnumEntries in declaration order.
         */
        private static final EnumEntries<HeaderStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
