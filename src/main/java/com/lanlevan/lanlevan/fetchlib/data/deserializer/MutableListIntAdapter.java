/*
 * For Integer lists marked MutableListNullableInt, Moshi decodes a plain list first, and
 * fromJsonNullable then copies it into a mutable list. Writing passes the list through unchanged.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class MutableListIntAdapter {
    @com.squareup.moshi.ToJson
    public final java.util.List<java.lang.Integer> toJsonNullable(@com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListNullableInt
    java.util.List<java.lang.Integer> value) {
        return value;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListNullableInt
    @com.squareup.moshi.FromJson
    public final java.util.List<java.lang.Integer> fromJsonNullable(@javax.annotation.Nullable
    java.util.List<java.lang.Integer> value) {
        // A JSON null stays null instead of becoming an empty list.
        return value != null ? kotlin.collections.CollectionsKt.toMutableList(value) : null;
    }
}
