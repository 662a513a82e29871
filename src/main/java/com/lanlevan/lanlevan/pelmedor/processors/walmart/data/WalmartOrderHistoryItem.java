/*
 * Immutable order-history entry that pairs an order ID with the URL of its details page and is
 * compared and hashed by both strings.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * An item of the order history
 *
 * @property [orderId]    The ID of the order
 * @property [detailsUrl] The link to the order details page
 **/
@JsonClass(generateAdapter = true)
public final class WalmartOrderHistoryItem {
    public final String orderId;
    public final String detailsUrl;

    public WalmartOrderHistoryItem(String orderId, String detailsUrl) {
        this.orderId = orderId;
        this.detailsUrl = detailsUrl;
    }

    @Override
    public final String toString() {
        String orderId = this.orderId;
        String detailsUrl = this.detailsUrl;

        return "WalmartOrderHistoryItem(orderId=" + orderId + ", detailsUrl=" + detailsUrl + ")";
    }

    @Override
    public final int hashCode() {
        // Computes orderId*31 + detailsUrl and dereferences both fields, so neither may be null;
        // for example "a" and "b" give 97*31 + 98 = 3105.
        int result = this.orderId.hashCode() * 31;

        int detailsUrlHash = this.detailsUrl.hashCode();

        return result + detailsUrlHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalmartOrderHistoryItem)) {
            return false;
        } else {
            WalmartOrderHistoryItem item = (WalmartOrderHistoryItem) other;

            // Both fields are compared null-safely by string value, so separate items built from
            // the same order ID and URL are equal and collapse to one in a set.
            if (!Intrinsics.areEqual(this.orderId, item.orderId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detailsUrl, item.detailsUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
