/*
 * Lets a non-null boolean marked JsonDefaultBoolean accept JSON null: fromJson reads a nullable
 * Boolean and substitutes false, while toJson writes the value unchanged.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class NullableBooleanAdapter {
    @com.squareup.moshi.ToJson
    public final boolean toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultBoolean
    boolean value) {
        return value;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultBoolean
    @com.squareup.moshi.FromJson
    public final boolean fromJson(@javax.annotation.Nullable
    java.lang.Boolean value) {
        return value != null ? value.booleanValue() : false;
    }
}
