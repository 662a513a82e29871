/*
 * Immutable wrapper around an optional NetworkChecklist, read and written by
 * NetworkProgressChecklistDataJsonAdapter. The checklist may be null: equals compares it with
 * Objects.equals and hashCode maps null to 0. Two wrappers with no checklist are therefore equal
 * and hash alike.
 */
package com.eldatra.data.social.impl.network.models;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class NetworkProgressChecklistData {
    public final NetworkChecklist checklist;

    public NetworkProgressChecklistData(NetworkChecklist checklist) {
        this.checklist = checklist;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkProgressChecklistData)) {
            return false;
        }
        NetworkProgressChecklistData data = (NetworkProgressChecklistData) o;
        return Objects.equals(checklist, data.checklist);
    }

    @Override
    public final int hashCode() {
        return checklist == null ? 0 : checklist.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkProgressChecklistData(checklist=" + checklist + ")";
    }
}
