/*
 * Immutable holder of an entrant count kept as a string, an optional list of initially visible
 * EntryEntity values, and a list of WinningNumberEntity values. DEFAULT provides a fixed instance
 * with numberOfEntrants "1", no visible entries list and one WinningNumberEntity.DEFAULT. equals
 * compares all three fields, hashCode folds them with the factor 31, and toString prints them in
 * order.
 */
package com.example.zillions.impl.local.entities;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class LiveDrawingEntity {

    /**
     * In DEFAULT, initialVisibleEntries is null rather than an empty list. winningNumbers is a
     * singleton list, which cannot be resized.
     */
    public static final LiveDrawingEntity DEFAULT = new LiveDrawingEntity("1", null,
            java.util.Collections.singletonList(WinningNumberEntity.DEFAULT));

    public final String numberOfEntrants;

    public final List<EntryEntity> initialVisibleEntries;

    public final List<WinningNumberEntity> winningNumbers;

    /**
     * Only numberOfEntrants is null-checked; both lists are stored as the passed references.
     */
    public LiveDrawingEntity(String numberOfEntrants, List<EntryEntity> initialVisibleEntries,
                             List<WinningNumberEntity> winningNumbers) {
        Intrinsics.checkNotNullParameter(numberOfEntrants, "numberOfEntrants");
        this.numberOfEntrants = numberOfEntrants;
        this.initialVisibleEntries = initialVisibleEntries;
        this.winningNumbers = winningNumbers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveDrawingEntity)) {
            return false;
        }
        LiveDrawingEntity liveDrawingEntity = (LiveDrawingEntity) obj;
        if (!Intrinsics.areEqual(this.numberOfEntrants, liveDrawingEntity.numberOfEntrants)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialVisibleEntries, liveDrawingEntity.initialVisibleEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winningNumbers, liveDrawingEntity.winningNumbers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.numberOfEntrants.hashCode() * 31;
        List<EntryEntity> list = this.initialVisibleEntries;
        // initialVisibleEntries adds 0 when null, and the result is (31 * count hash + entries
        // hash) * 31 + winning-numbers hash.
        return this.winningNumbers.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Each list prints through its own toString, and a null initialVisibleEntries appears as
        // "null" because StringBuilder.append writes that for a null reference.
        return new StringBuilder().append("LiveDrawingEntity(numberOfEntrants=")
                .append(this.numberOfEntrants).append(", initialVisibleEntries=").append(this.initialVisibleEntries)
                .append(", winningNumbers=").append(this.winningNumbers).append(")").toString();
    }
}
