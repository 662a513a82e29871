/*
 * Lets a non-null float marked JsonDefaultFloat accept JSON null: fromJson reads a nullable Float
 * and substitutes 0, while toJson writes the value unchanged.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class NullableFloatAdapter {
    @com.squareup.moshi.ToJson
    public final float toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultFloat
    float value) {
        return value;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultFloat
    @com.squareup.moshi.FromJson
    public final float fromJson(@javax.annotation.Nullable
    java.lang.Float value) {
        return value != null ? value.floatValue() : 0;
    }
}
