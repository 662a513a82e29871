/*
 * Wraps one offer identifier string so that equality and hash code depend only on that string. An
 * instance is built by passing a string through constructor_impl, which rejects null, and then
 * through box_impl. toString_impl gives a raw string the same text that toString gives an
 * instance.
 */
package com.eldatra.belvino.api.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.StringConcat;

@JsonClass(generateAdapter = true)
public final class OfferId {
    public final String value;

    private OfferId(@Json(name = "offerId") String s) {
        super();
        this.value = s;
    }

    // Wraps an already validated value.
    public static final OfferId box_impl(String s) {
        return new OfferId(s);
    }

    /**
     * Returns its argument unchanged after the null check, so the result can go straight to
     * box_impl.
     */
    public static String constructor_impl(@Json(name = "offerId") String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof OfferId && Intrinsics.areEqual(this.value, ((OfferId)other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("OfferId(value=", this.value, ")");
    }

    public static String toString_impl(String value) {
        return StringConcat.concat("OfferId(value=", value, ")");
    }
}
