/*
 * Immutable value pairing an end date-time with an integer amount, annotated so Moshi generates a
 * JSON adapter for it. Equality, hashing and text form cover both fields. The static initializer
 * builds the shared DEFAULT instance once by parsing a fixed ISO-8601 local date-time.
 */
package com.example.zillions.impl.local.entities;

import java.time.LocalDateTime;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NextZillionsEntity {
    // Sample instance with fixed placeholder values.
    public static final NextZillionsEntity DEFAULT;
    public final LocalDateTime redeemEntriesEndDate;
    public final int startingJackpotAmount;

    static {
        // LocalDateTime.parse throws DateTimeParseException on malformed text, and that exception
        // would fail class initialization.
        LocalDateTime localDateTime = LocalDateTime.parse("2023-08-01T00:00:00");
        Intrinsics.checkNotNullExpressionValue(localDateTime, "parse(...)");
        DEFAULT = new NextZillionsEntity(localDateTime, 10000);
    }

    public NextZillionsEntity(LocalDateTime redeemEntriesEndDate, int startingJackpotAmount) {
        // A null date is rejected here, so hashCode and toString can use the field without
        // guarding against null.
        Intrinsics.checkNotNullParameter(redeemEntriesEndDate, "redeemEntriesEndDate");
        this.redeemEntriesEndDate = redeemEntriesEndDate;
        this.startingJackpotAmount = startingJackpotAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextZillionsEntity)) {
            return false;
        }
        NextZillionsEntity nextZillionsEntity = (NextZillionsEntity) obj;
        return Intrinsics.areEqual(this.redeemEntriesEndDate, nextZillionsEntity.redeemEntriesEndDate) && this.startingJackpotAmount == nextZillionsEntity.startingJackpotAmount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * date hash + amount, wrapping on int overflow. Integer.hashCode returns the
        // int itself, so DEFAULT hashes to its date's hash times 31, plus 10000.
        return Integer.hashCode(this.startingJackpotAmount) + (this.redeemEntriesEndDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        LocalDateTime localDateTime = this.redeemEntriesEndDate;
        int startingJackpotAmount = this.startingJackpotAmount;
        return "NextZillionsEntity(redeemEntriesEndDate=" + localDateTime + ", startingJackpotAmount=" + startingJackpotAmount + ")";
    }
}
