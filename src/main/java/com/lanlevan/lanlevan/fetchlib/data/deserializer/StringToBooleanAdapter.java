/*
 * For booleans marked JsonStringToBoolean, reads a JSON string as a boolean and writes the boolean
 * back as the string "true" or "false".
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class StringToBooleanAdapter {
    @com.squareup.moshi.ToJson
    public final java.lang.String toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonStringToBoolean
    boolean value) {
        return java.lang.String.valueOf(value);
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonStringToBoolean
    @com.squareup.moshi.FromJson
    public final boolean fromJson(@javax.annotation.Nullable
    java.lang.String value) {
        // parseBoolean ignores case and returns false for null or any other text, so "TRUE" gives
        // true and "yes" gives false.
        return java.lang.Boolean.parseBoolean(value);
    }
}
