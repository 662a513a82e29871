/*
 * Moshi JSON adapter for NetworkPreDrawing, whose only field is a required string. fromJson skips
 * every key except videoURL and throws if that key holds null or never appears, so a parsed object
 * always has a URL string. toJson writes the string back under the same key.
 */
package com.example.zillions.impl.network.models;

import java.io.IOException;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class NetworkPreDrawingJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;

  public NetworkPreDrawingJsonAdapter(Moshi moshi) {
    super();
    // Matching is exact and case-sensitive, so a "videoUrl" key falls into case -1, is skipped,
    // and the read then fails as missing.
    this.options = JsonReader.Options.of(
      "videoURL"
    );

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "videoURL");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(NetworkPreDrawing)";
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String videoURL = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          videoURL = stringAdapter.fromJson(reader);
          // {"videoURL": null} fails here, before the missing-key check is reached.
          if (videoURL == null) {
            throw Util.unexpectedNull("videoURL", "videoURL", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Reached when the object lacks the key, as with {}.
    if (videoURL == null) {
      throw Util.missingProperty("videoURL", "videoURL", reader);
    }
    return new NetworkPreDrawing(
          videoURL
        );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    NetworkPreDrawing value_ = (NetworkPreDrawing) value;
    // The cast lets null through, so a null value is refused here.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("videoURL");
    stringAdapter.toJson(writer, value_.videoURL);
    writer.endObject();
  }
}
