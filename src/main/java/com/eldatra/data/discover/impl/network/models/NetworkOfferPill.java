/*
 * Stores an offer pill as a default flag, a type string and an integer position, bound from JSON
 * through a Moshi-generated adapter. equals compares the flag first, then the type, then the
 * position, and returns false at the first field that differs. hashCode and toString are built
 * from the same three fields, so equal pills also produce the same string.
 */
package com.eldatra.data.discover.impl.network.models;

import l1.o_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import u.c_2;

@JsonClass(generateAdapter = true)
public final class NetworkOfferPill {
    public final boolean isDefault;
    public final String type;
    public final int position;

    public NetworkOfferPill(boolean isDefault, String type, int position) {
        this.isDefault = isDefault;
        this.type = type;
        this.position = position;
    }

    @Override
    public final int hashCode() {
        boolean isDefault = this.isDefault;
        int result = 1;
        // result stays 1 when isDefault is true and becomes 0 when it is false. This 0 or 1 is the
        // flag's part of the hash, and type and position are folded in after it.
        if (!isDefault) {
            result = isDefault ? 1 : 0;
        }
        return Integer.hashCode(this.position) + o_2.a(this.type, result * 31, 31);
    }

    @Override
    public final String toString() {
        boolean isDefault = this.isDefault;
        String type = this.type;
        int position = this.position;
        StringBuilder stringBuilder = new StringBuilder("NetworkOfferPill(isDefault=");
        stringBuilder.append(isDefault);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", position=");
        return c_2.a(stringBuilder, position, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkOfferPill)) {
            return false;
        }
        NetworkOfferPill networkOfferPill = (NetworkOfferPill)object;
        // The flag is the cheapest field to compare, so it is checked before the string
        // comparison.
        if (this.isDefault != networkOfferPill.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, networkOfferPill.type)) {
            return false;
        }
        return this.position == networkOfferPill.position;
    }
}
