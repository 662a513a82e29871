/*
 * Immutable single-field value holding a video URL string, with equality, hashing and the text
 * form all based on that one string.
 */
package com.example.zillions.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class NetworkPreDrawing {
  /**
   * Placeholder whose only field holds a fixed literal string.
   */
  public static final NetworkPreDrawing DEFAULT_INSTANCE = new NetworkPreDrawing("videoUrl");

  public final String videoURL;

  public NetworkPreDrawing(
      String videoURL) {
    this.videoURL = videoURL;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkPreDrawing)) return false;
    NetworkPreDrawing that = (NetworkPreDrawing) other;

    if (!Intrinsics.areEqual(this.videoURL, that.videoURL)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is the string's own hash; a null videoURL would throw here, but the JSON adapter
    // never builds an instance with null.
    return videoURL.hashCode();
  }

  @Override
  public final String toString() {
    return "NetworkPreDrawing(videoURL=" + videoURL + ")";
  }
}
