/*
 * Immutable holder of one number: a required string value plus an optional points count and an
 * optional matching flag. equals compares all three fields with null-aware equality. hashCode
 * folds them with the factor 31, counting null as 0, and toString prints them in declaration
 * order.
 */
package com.example.zillions.impl.local.entities;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EntryNumberEntity {

    public final String value;

    public final Integer pointsEarned;

    public final Boolean isMatching;

    /**
     * value must be non-null or the call throws; the other two arguments are stored even when
     * null.
     */
    public EntryNumberEntity(String value, Integer pointsEarned, Boolean isMatching) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.pointsEarned = pointsEarned;
        this.isMatching = isMatching;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryNumberEntity)) {
            return false;
        }
        EntryNumberEntity entryNumberEntity = (EntryNumberEntity) obj;
        if (!Intrinsics.areEqual(this.value, entryNumberEntity.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsEarned, entryNumberEntity.pointsEarned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMatching, entryNumberEntity.isMatching)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.value.hashCode() * 31;
        Integer num = this.pointsEarned;
        // Worked case: for value hash v, points 5 and isMatching null, the result is (31v + 5) *
        // 31 = 961v + 155, since Integer 5 hashes to 5.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.isMatching;
        return hashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EntryNumberEntity(value=" + this.value + ", pointsEarned=" + this.pointsEarned + ", isMatching=" + this.isMatching + ')';
    }
}
