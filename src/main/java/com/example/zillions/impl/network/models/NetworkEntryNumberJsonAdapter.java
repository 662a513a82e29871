/*
 * Moshi JSON adapter for NetworkEntryNumber in which only value is required. fromJson reads up to
 * three known keys into locals, skips any others, and fails if value is null or absent.
 * pointsEarned and isMatching stay null when their keys are missing or null. toJson writes the
 * three keys in the fixed order value, pointsEarned, isMatching. The String, Integer and Boolean
 * adapters are looked up once in the constructor and used by both directions.
 */
package com.example.zillions.impl.network.models;

import java.io.IOException;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class NetworkEntryNumberJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Integer> nullableIntAdapter;
  public final JsonAdapter<Boolean> booleanAdapter;

  public NetworkEntryNumberJsonAdapter(Moshi moshi) {
    super();
    // The switch below relies on this order: 0 for value, 1 for pointsEarned, 2 for isMatching.
    this.options = JsonReader.Options.of(
      "value", "pointsEarned", "isMatching"
    );

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");

    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pointsEarned");

    // Boolean.class asks for the boxed type, so a JSON null reads as null instead of failing.
    this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isMatching");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(NetworkEntryNumber)";
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // A null left here after the loop means the "value" key was never read.
    String _value = null;
    Integer pointsEarned = null;
    Boolean isMatching = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          _value = stringAdapter.fromJson(reader);
          if (_value == null) {
            // The first argument is the property name reported in the exception and the second is
            // the JSON key; {"value": null} fails here.
            throw Util.unexpectedNull("value__", "value", reader);
          }
          break;
        case 1:
          // There is no null check, so {"pointsEarned": null} and a missing key both leave this
          // null.
          pointsEarned = nullableIntAdapter.fromJson(reader);
          break;
        case 2:
          isMatching = booleanAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Reached for input such as {"pointsEarned": 3}, which has no value key at all.
    if (_value == null) {
      throw Util.missingProperty("value__", "value", reader);
    }
    return new NetworkEntryNumber(
          _value,
          pointsEarned,
          isMatching
        );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    NetworkEntryNumber value_ = (NetworkEntryNumber) value;
    if (value_ == null) {
      // The cast lets null through, so a null value is refused here.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("value");
    stringAdapter.toJson(writer, value_.value);
    writer.name("pointsEarned");
    nullableIntAdapter.toJson(writer, value_.pointsEarned);
    writer.name("isMatching");
    booleanAdapter.toJson(writer, value_.isMatching);
    writer.endObject();
  }
}
