/*
 * Wraps an optional NetworkChecklist as a value whose equality, hash and toString follow that
 * single field.
 */
package com.eldatra.social.data.impl.network.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkProgressChecklistData {
    /**
     * May be null: the adapter stores whatever it read for the checklist key, and nothing is
     * stored when the key is absent.
     */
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
        if (!Intrinsics.areEqual(checklist, data.checklist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NetworkChecklist checklist = this.checklist;
        // A null checklist hashes to 0, matching equals, where two null checklists compare equal.
        return checklist == null ? 0 : checklist.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkProgressChecklistData(checklist=" + checklist + ")";
    }
}
