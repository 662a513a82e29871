/*
 * Immutable value for one number in an entry: a required string value plus an optional points
 * count and an optional matching flag. equals, hashCode and toString cover all three fields, and
 * two nulls compare as equal.
 */
package com.example.zillions.api.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EntryNumber {

    public final String value;

    public final Integer pointsEarned;

    public final Boolean isMatching;

    /**
     * Only value is null-checked; pointsEarned and isMatching may be null and are kept as given.
     */
    public EntryNumber(String value, Integer pointsEarned, Boolean isMatching) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.pointsEarned = pointsEarned;
        this.isMatching = isMatching;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EntryNumber)) {
            return false;
        }
        EntryNumber entryNumber = (EntryNumber) object;
        if (!Intrinsics.areEqual(this.value, entryNumber.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsEarned, entryNumber.pointsEarned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMatching, entryNumber.isMatching)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.value.hashCode() * 31;
        Integer num = this.pointsEarned;
        // A null optional field adds 0, so the result is (31 * value hash + points hash) * 31 +
        // flag hash. For example, with both optional fields null the result is value hash * 961.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.isMatching;
        return hashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EntryNumber(value=" + this.value + ", pointsEarned=" + this.pointsEarned + ", isMatching=" + this.isMatching + ')';
    }
}
