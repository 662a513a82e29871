/*
 * Holds one integer sparks count as an immutable value whose equality, hash code and text depend
 * only on that count. For example, two cards with sparks 5 are equal, share the hash
 * Integer.hashCode(5) = 5, and print with the same text.
 */
package com.eldatra.receiptdetail.data.impl.network.models;

import com.squareup.moshi.JsonClass;

import strings.IntConcat;

@JsonClass(generateAdapter = true)
public final class NetworkSparksCard {
    public final int sparks;

    public NetworkSparksCard(int sparks) {
        super();
        this.sparks = sparks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkSparksCard)) {
            return false;
        }
        if (this.sparks != ((NetworkSparksCard)other).sparks) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sparks);
    }

    @Override
    public final String toString() {
        return IntConcat.concat("NetworkSparksCard(sparks=", this.sparks, ")");
    }
}
