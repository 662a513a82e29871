/*
 * Immutable holder of an entry id and its list of EntryNumberEntity values, compared, hashed and
 * printed by both fields. EntryEntityJsonAdapter maps it to and from JSON.
 */
package com.example.zillions.impl.local.entities;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EntryEntity {

    public final String id;

    public final List<EntryNumberEntity> numbers;

    /**
     * Only id is null-checked; numbers is stored as the passed reference.
     */
    public EntryEntity(String id, List<EntryNumberEntity> numbers) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.numbers = numbers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryEntity)) {
            return false;
        }
        EntryEntity entryEntity = (EntryEntity) obj;
        if (!Intrinsics.areEqual(this.id, entryEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numbers, entryEntity.numbers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * id hash + numbers hash. For example, an id whose hash is 1 and an
        // empty list, which hashes to 1 under the List contract, give 32.
        return this.numbers.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EntryEntity(id=" + this.id + ", numbers=" + this.numbers + ')';
    }
}
