/*
 * Lets a non-null int marked JsonDefaultInt accept JSON null: fromJson reads a nullable Integer
 * and substitutes 0, while toJson writes the value unchanged.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class NullableIntAdapter {
    @com.squareup.moshi.ToJson
    public final int toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt
    int value) {
        return value;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt
    @com.squareup.moshi.FromJson
    public final int fromJson(@javax.annotation.Nullable
    java.lang.Integer value) {
        return value != null ? value.intValue() : 0;
    }
}
