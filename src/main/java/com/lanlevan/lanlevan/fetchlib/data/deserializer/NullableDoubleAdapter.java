/*
 * Lets a non-null double marked JsonDefaultDouble accept JSON null: fromJson reads a nullable
 * Double and substitutes 0, while toJson writes the value unchanged.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class NullableDoubleAdapter {
    @com.squareup.moshi.ToJson
    public final double toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultDouble
    double value) {
        return value;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultDouble
    @com.squareup.moshi.FromJson
    public final double fromJson(@javax.annotation.Nullable
    java.lang.Double value) {
        return value != null ? value.doubleValue() : 0;
    }
}
