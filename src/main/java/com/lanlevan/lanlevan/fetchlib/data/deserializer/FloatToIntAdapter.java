/*
 * For ints marked JsonFloatToInt, reading takes a JSON number as a Float and truncates it to int,
 * so 3.9 becomes 3, while writing widens the int back to a float.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class FloatToIntAdapter {
    @com.squareup.moshi.ToJson
    public final float toJson(@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonFloatToInt int i) {
        return i;
    }

    @com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonFloatToInt
    @com.squareup.moshi.FromJson
    public final int fromJson(@javax.annotation.Nullable Float value) {
        // A JSON null becomes 0, and intValue truncates toward zero, so -2.7 becomes -2.
        return value != null ? value.intValue() : 0;
    }
}
