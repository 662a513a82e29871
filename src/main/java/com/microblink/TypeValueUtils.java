/*
 * Provides null-safe accessors for values that carry a confidence. Each accessor returns the
 * wrapped value or confidence, or a caller-supplied default when the wrapper is null, and factory
 * methods build new wrappers.
 */
package com.microblink;

import androidx.annotation.Nullable;

public final class TypeValueUtils {

    private static final float ZERO_FLOAT_VALUE = 0f;

    private TypeValueUtils() {
    }

    public static float confidence(@Nullable FloatType floatType, float defaultValue) {
        return floatType != null ? floatType.confidence() : defaultValue;
    }

    public static float confidence(@Nullable StringType stringType, float defaultValue) {
        return stringType != null ? stringType.confidence() : defaultValue;
    }

    public static float value(@Nullable FloatType floatType) {
        return value(floatType, ZERO_FLOAT_VALUE);
    }

    public static float value(@Nullable FloatType floatType, float defaultValue) {
        return floatType != null ? floatType.value() : defaultValue;
    }

    /**
     * Defaults to null, unlike the float overload, which defaults to 0. Callers that need a
     * non-null string pass their own default, as SummaryUtils does with "".
     */
    public static String value(@Nullable StringType stringType) {
        return value(stringType, null);
    }

    public static String value(@Nullable StringType stringType, String defaultValue) {
        return stringType != null ? stringType.value() : defaultValue;
    }

    public static FloatType valueOf(float value, float confidence) {
        return new FloatType(value, confidence);
    }

    /**
     * A string wrapped without a confidence gets 0.0.
     */
    public static StringType valueOf(String value) {
        return valueOf(value, 0.0f);
    }

    public static StringType valueOf(String value, float confidence) {
        return new StringType(value, confidence);
    }

}
