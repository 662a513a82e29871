/*
 * Holds one key/value entry tagged with a Type from a fixed set, and compares entries by key,
 * value and type together.
 */
package com.eldatra.serialization.dynamiccelebration;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RawDynamicContent {
    public static enum Type {
        INT,
        DECIMAL,
        STRING,
        USER_NAME,
        UNKNOWN;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public final String key;
    public final Type type;
    public final Object value;

    /**
     * Takes value before type, which differs from the field order, so callers must pass the
     * arguments in this order.
     */
    public RawDynamicContent(String key, Object value, Type type) {
        super();
        this.key = key;
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RawDynamicContent)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.key, ((RawDynamicContent)other).key)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.value, ((RawDynamicContent)other).value)) {
            return false;
        }
        // Enum constants are single instances, so comparing by identity is enough for type.
        return this.type == ((RawDynamicContent)other).type;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (keyHash * 31 + valueHash) * 31 + typeHash, where a null value or
        // type counts as 0; for example, a key hash of 2 with a null value and null type gives (62
        // + 0) * 31 + 0 = 1922.
        int v = this.key.hashCode();
        int v1 = 0;
        int v2 = v * 0x1F + (this.value == null ? 0 : this.value.hashCode());
        Type rawDynamicContent$ContentType0 = this.type;
        if(rawDynamicContent$ContentType0 != null) {
            v1 = rawDynamicContent$ContentType0.hashCode();
        }
        return v2 * 0x1F + v1;
    }

    @Override
    public final String toString() {
        return "RawDynamicContent(key=" + this.key + ", value=" + this.value + ", type=" + this.type + ")";
    }
}
