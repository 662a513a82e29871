/*
 * Immutable entry made of a string id and its list of numbers. Equality compares the id and then
 * the list by value through List.equals, so the same numbers in a different order make two entries
 * unequal.
 */
package com.example.zillions.impl.network.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkEntry {
  public final String id;

  public final List<NetworkEntryNumber> numbers;

  public NetworkEntry(
      String id,
      List<NetworkEntryNumber> numbers) {
    this.id = id;
    this.numbers = numbers;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkEntry)) return false;
    NetworkEntry that = (NetworkEntry) other;

    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.numbers, that.numbers)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Unlike equals, this calls id and numbers directly, so both must be non-null; the JSON
    // adapter ensures that for every entry it reads.
    int result = id.hashCode();
    result = 31 * result + numbers.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The list prints through its own toString, which in turn prints each NetworkEntryNumber.
    return new StringBuilder()
        .append("NetworkEntry").append('(')

        .append("id=").append(this.id).append(", ")

        .append("numbers=").append(this.numbers).append(')')
        .toString();
  }
}
