/*
 * Immutable Moshi-annotated record of one winning number. It holds a timing integer, the number as
 * a string, an optional prize, a list of visible entries and a total for matching entries not
 * shown in that list. Equality, hashing and text form cover all five fields, and hashing treats a
 * null prize as 0.
 */
package com.example.zillions.impl.local.entities;





import java.util.List;

import kotlin.collections.EmptyList;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WinningNumberEntity {

    // Sample instance with fixed placeholder values.
    public static final WinningNumberEntity DEFAULT = new WinningNumberEntity(1, "12", null, EmptyList.INSTANCE, 0);

    /**
     * May be null; hashCode then uses 0 for this field, and toString prints "null".
     */
    public final PrizeEntity prize;

    /**
     * Equality uses List.equals, so two records match only when their lists hold equal entries in
     * the same order.
     */
    public final List<EntryEntity> visibleEntries;

    public final int appearanceTiming;

    public final String value;

    public final int matchingNonVisibleEntriesTotalAmount;

    public WinningNumberEntity(int appearanceTiming, String value, PrizeEntity prize, List<EntryEntity> visibleEntries, int matchingNonVisibleEntriesTotalAmount) {
        // Only value is null-checked; the other four arguments are stored exactly as given.
        Intrinsics.checkNotNullParameter(value, "value");
        this.appearanceTiming = appearanceTiming;
        this.value = value;
        this.prize = prize;
        this.visibleEntries = visibleEntries;
        this.matchingNonVisibleEntriesTotalAmount = matchingNonVisibleEntriesTotalAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WinningNumberEntity)) {
            return false;
        }
        WinningNumberEntity winningNumberEntity = (WinningNumberEntity) obj;
        return this.appearanceTiming == winningNumberEntity.appearanceTiming && Intrinsics.areEqual(this.value, winningNumberEntity.value) && Intrinsics.areEqual(this.prize, winningNumberEntity.prize) && Intrinsics.areEqual(this.visibleEntries, winningNumberEntity.visibleEntries) && this.matchingNonVisibleEntriesTotalAmount == winningNumberEntity.matchingNonVisibleEntriesTotalAmount;
    }

    @Override
    public final int hashCode() {
        // Together with the next return, this folds to (((timing*31 + value)*31 + prize)*31 +
        // entries)*31 + total, wrapping on overflow. For DEFAULT, "12" hashes to 1569, so hash =
        // (1569 + 31) * 31 = 49600. The null prize adds 0 and the empty list hashes to 1, giving
        // (49600 * 31 + 1) * 31 + 0 = 47665631.
        int hash = (this.value.hashCode() + Integer.hashCode(this.appearanceTiming) * 31) * 31;
        PrizeEntity prizeEntity = this.prize;
        return Integer.hashCode(this.matchingNonVisibleEntriesTotalAmount) + (this.visibleEntries.hashCode() + (hash + (prizeEntity == null ? 0 : prizeEntity.hashCode())) * 31) * 31;
    }

    @Override
    public final String toString() {
        int appearanceTiming = this.appearanceTiming;
        String value = this.value;
        PrizeEntity prizeEntity = this.prize;
        List<EntryEntity> list = this.visibleEntries;
        int matchingTotal = this.matchingNonVisibleEntriesTotalAmount;
        // Fields print in constructor order; StringBuilder.append(Object) renders a null prize as
        // "null".
        StringBuilder builder = new StringBuilder("WinningNumberEntity(appearanceTiming=").append(appearanceTiming).append(", value=").append(value).append(", prize=");
        builder.append(prizeEntity);
        builder.append(", visibleEntries=");
        builder.append(list);
        builder.append(", matchingNonVisibleEntriesTotalAmount=");
        return builder.append(matchingTotal).append(")").toString();
    }
}
