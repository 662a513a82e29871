/*
 * Immutable value for a prize, holding a type string and an image URL string. equals compares both
 * null-safely, while hashCode and toString use them directly.
 */
package com.example.zillions.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class NetworkPrize {
  public final String type;

  public final String imageURL;

  public NetworkPrize(
      String type,
      String imageURL) {
    this.type = type;
    this.imageURL = imageURL;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkPrize)) return false;
    NetworkPrize that = (NetworkPrize) other;

    if (!Intrinsics.areEqual(this.type, that.type)) return false;
    if (!Intrinsics.areEqual(this.imageURL, that.imageURL)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are combined as 31 times the type hash plus the imageURL hash; type "a" (97) and
    // imageURL "b" (98) give 31*97+98 = 3105.
    int result = type.hashCode();
    result = 31 * result + imageURL.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "NetworkPrize(type=" + type + ", imageURL=" + imageURL + ")";
  }
}
