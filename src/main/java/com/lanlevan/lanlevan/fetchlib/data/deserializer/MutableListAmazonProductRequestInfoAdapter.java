/*
 * For lists marked MutableListAmazonProductRequestInfo, Moshi first decodes a plain
 * AmazonProductRequestInfo list with its normal list adapter, and fromJson then copies it into a
 * mutable list. Writing hands the list unchanged to the unqualified adapter.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class MutableListAmazonProductRequestInfoAdapter {
    @com.squareup.moshi.ToJson
    public final java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProductRequestInfo> toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo
    java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProductRequestInfo> value) {
        return value;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo
    @com.squareup.moshi.FromJson
    public final java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProductRequestInfo> fromJson(
    java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProductRequestInfo> value) {
        // Returns a new list, so later edits to the field do not touch the list Moshi decoded.
        return kotlin.collections.CollectionsKt.toMutableList(value);
    }
}
