/*
 * Immutable value for a drawing: an entrant count kept as a string, an optional list of entries
 * and a list of winning numbers. Equality compares both lists by value. Hashing treats
 * initialVisibleEntries as the only nullable field, hashing it to 0 when null, and calls the other
 * two fields directly. A static default supplies a one-element winning list and no entries.
 */
package com.example.zillions.impl.network.models;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkLiveDrawing {
  /**
   * Collections.singletonList returns an immutable one-element list, so callers cannot change the
   * shared default's winning numbers; initialVisibleEntries is left null.
   */
  public static final NetworkLiveDrawing DEFAULT_INSTANCE =
      new NetworkLiveDrawing("1", null, java.util.Collections.singletonList(NetworkWinningNumber.EMPTY));

  /**
   * The count is a String, so "1" and "01" are different values for equals.
   */
  public final String numberOfEntrants;

  public final List<NetworkEntry> initialVisibleEntries;

  public final List<NetworkWinningNumber> winningNumbers;

  public NetworkLiveDrawing(
      String numberOfEntrants,
      List<NetworkEntry> initialVisibleEntries,
      List<NetworkWinningNumber> winningNumbers) {
    this.numberOfEntrants = numberOfEntrants;
    this.initialVisibleEntries = initialVisibleEntries;
    this.winningNumbers = winningNumbers;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkLiveDrawing)) return false;
    NetworkLiveDrawing that = (NetworkLiveDrawing) other;

    if (!Intrinsics.areEqual(this.numberOfEntrants, that.numberOfEntrants)) return false;
    if (!Intrinsics.areEqual(this.initialVisibleEntries, that.initialVisibleEntries)) return false;
    if (!Intrinsics.areEqual(this.winningNumbers, that.winningNumbers)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // This requires numberOfEntrants and winningNumbers to be non-null; the default instance meets
    // that.
    int result = numberOfEntrants.hashCode();
    result = 31 * result + (initialVisibleEntries == null ? 0 : initialVisibleEntries.hashCode());
    result = 31 * result + winningNumbers.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Null entries print as "null", and each list prints through its own toString.
    return new StringBuilder()
        .append("NetworkLiveDrawing(numberOfEntrants=").append(this.numberOfEntrants)

        .append(", initialVisibleEntries=").append(this.initialVisibleEntries)

        .append(", winningNumbers=").append(this.winningNumbers).append(")").toString();
  }
}
