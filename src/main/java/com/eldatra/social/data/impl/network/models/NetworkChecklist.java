/*
 * Wraps one string, firstName, as a value with equality, hashing and toString based only on that
 * string.
 */
package com.eldatra.social.data.impl.network.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkChecklist {
    public final String firstName;

    public NetworkChecklist(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public final String toString() {
        return "NetworkChecklist(firstName=" + firstName + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkChecklist)) {
            return false;
        }
        NetworkChecklist checklist = (NetworkChecklist) o;
        // areEqual compares null-safely, so two instances match when both names are null or equal.
        if (!Intrinsics.areEqual(firstName, checklist.firstName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences firstName, so a null name throws here; the adapter's fromJson never builds
        // one with null.
        return firstName.hashCode();
    }
}
