/*
 * For lists marked MutableListAmazonProduct, Moshi first decodes a plain AmazonProduct list with
 * its normal list adapter, and fromJson then copies it into a mutable list. Writing passes the
 * list unchanged to the unqualified adapter.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class MutableListAmazonProductAdapter {
    @com.squareup.moshi.ToJson
    public final java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProduct> toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProduct
    java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProduct> value) {
        return value;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProduct
    @com.squareup.moshi.FromJson
    public final java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProduct> fromJson(
    java.util.List<com.lanlevan.lanlevan.pelmedor.data.AmazonProduct> value) {
        // Returns a new list, so later edits to the field do not touch the list Moshi decoded.
        return kotlin.collections.CollectionsKt.toMutableList(value);
    }
}
