/*
 * Immutable value pairing a local date-time with a starting jackpot amount held as a primitive
 * int. equals compares the date-time null-safely and the amount with !=. hashCode calls the
 * date-time directly, so it needs that field to be non-null. A static default built from a fixed
 * ISO local date-time string gives callers a shared placeholder.
 */
package com.example.zillions.impl.network.models;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkNextZillions {
  /**
   * LocalDateTime.parse expects the ISO local format with no zone or offset; a string that does
   * not match throws DateTimeParseException while the class initialises.
   */
  public static final NetworkNextZillions DEFAULT_INSTANCE =
      new NetworkNextZillions(LocalDateTime.parse("2023-08-01T00:00:00"), 10000);

  public final LocalDateTime redeemEntriesEndDate;

  /**
   * Primitive, so it cannot be null, unlike the boxed amounts in the other models.
   */
  public final int startingJackpotAmount;

  public NetworkNextZillions(
      LocalDateTime redeemEntriesEndDate,
      int startingJackpotAmount) {
    this.redeemEntriesEndDate = redeemEntriesEndDate;
    this.startingJackpotAmount = startingJackpotAmount;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkNextZillions)) return false;
    NetworkNextZillions that = (NetworkNextZillions) other;

    if (!Intrinsics.areEqual(this.redeemEntriesEndDate, that.redeemEntriesEndDate)) return false;
    if (this.startingJackpotAmount != that.startingJackpotAmount) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = redeemEntriesEndDate.hashCode();
    // Integer.hashCode(int) returns the value itself, so an amount of 10000 adds 10000 to 31 times
    // the date's hash.
    result = 31 * result + Integer.hashCode(startingJackpotAmount);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("NetworkNextZillions").append('(')

        .append("redeemEntriesEndDate=").append(this.redeemEntriesEndDate).append(", ")

        .append("startingJackpotAmount=").append(this.startingJackpotAmount).append(')')
        .toString();
  }
}
