package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import com.squareup.moshi.FromJson;

/**
 * Moshi adapter that narrows generic JSON numbers, which arrive as Double.
 */
public final class NumberTypeAdapter {

    // Whole-number doubles become an Integer, or a Long when they do not fit an int.
    @FromJson
    public final Object fromJson(Object value) {
        // Values that are not Double, including null, pass through unchanged.
        if (!(value instanceof Double)) {
            return value;
        }
        Number number = (Number) value;
        // 3.0 becomes Integer 3; 3.5 fails both checks and stays a Double; 5.0E9 overflows int, so
        // the int cast clamps, the difference is non-zero, and it falls to Long 5000000000.
        if (number.doubleValue() - (int) number.doubleValue() == 0.0) {
            value = (int) number.doubleValue();
        } else if (number.doubleValue() - (long) number.doubleValue() == 0.0) {
            value = (long) number.doubleValue();
        }
        return value;
    }
}
