/*
 * Immutable value holding an entry id and its list of EntryNumber values, read from and written to
 * JSON by EntryJsonAdapter. equals, hashCode and toString each use both fields, with the id first.
 */
package com.example.zillions.api.models;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Entry {

    public final String id;

    public final List<EntryNumber> numbers;

    /**
     * Only id is null-checked, and a null id throws before any field is set; numbers is stored as
     * the passed reference.
     */
    public Entry(String id, List<EntryNumber> numbers) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.numbers = numbers;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) object;
        if (!Intrinsics.areEqual(this.id, entry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numbers, entry.numbers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * id hash + numbers hash, so two entries with equal ids and equal lists
        // hash alike.
        int hashCode = this.id.hashCode() * 31;
        return this.numbers.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Entry(id=" + this.id + ", numbers=" + this.numbers + ')';
    }
}
