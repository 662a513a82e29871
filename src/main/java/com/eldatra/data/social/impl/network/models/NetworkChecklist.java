/*
 * Immutable holder for a single firstName string, which Moshi reads and writes through
 * NetworkChecklistJsonAdapter. equals compares firstName with Objects.equals and tolerates null,
 * but hashCode calls it directly. Instances are therefore expected to carry a non-null name, which
 * the adapter's fromJson guarantees.
 */
package com.eldatra.data.social.impl.network.models;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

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
        return Objects.equals(firstName, checklist.firstName);
    }

    @Override
    public final int hashCode() {
        return firstName.hashCode();
    }
}
