/*
 * Holds a category entry as a name and an integer rank, bound from JSON through a Moshi-generated
 * adapter; equals, hashCode and toString all use both fields, so equal categories hash alike.
 */
package com.eldatra.data.discover.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkCategory {
    public final String name;
    public final int rank;

    public NetworkCategory(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkCategory)) {
            return false;
        }
        NetworkCategory networkCategory = (NetworkCategory)o;
        if (!Intrinsics.areEqual(this.name, networkCategory.name)) {
            return false;
        }
        return this.rank == networkCategory.rank;
    }

    @Override
    public final int hashCode() {
        // Adds the rank to 31 times the name hash, so for rank 2 the result is 2 plus 31 times the
        // hash of the name.
        return Integer.hashCode(this.rank) + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "NetworkCategory(name=" + this.name + ", rank=" + this.rank + ")";
    }
}
