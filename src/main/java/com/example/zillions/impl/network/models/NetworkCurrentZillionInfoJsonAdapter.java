/*
 * Reads and writes NetworkCurrentZillionInfo as JSON through Moshi, using one Integer adapter and
 * one LocalDateTime adapter looked up in the constructor. The date-time adapter serves both date
 * fields because they share a type. fromJson matches names against a three-entry option list and
 * leaves a field null when its key is missing or null. toJson writes the three keys in a fixed
 * order. Moshi has no built-in LocalDateTime adapter, so the Moshi passed in must have one
 * registered, or the lookup in the constructor fails.
 */
package com.example.zillions.impl.network.models;

import java.io.IOException;
import java.time.LocalDateTime;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NetworkCurrentZillionInfoJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<Integer> nullableIntAdapter;
  public final JsonAdapter<LocalDateTime> liveDrawingStartDateAdapter;

  public NetworkCurrentZillionInfoJsonAdapter(Moshi moshi) {
    super();
    // The switch below relies on this order: 0 for the amount, 1 for the drawing start, 2 for the
    // redeem end.
    this.options = JsonReader.Options.of(
      "jackpotAmount", "liveDrawingStartDate", "redeemEntriesEndDate"
    );

    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "jackpotAmount");

    // The field name given here only labels error messages; redeemEntriesEndDate reuses this same
    // adapter.
    this.liveDrawingStartDateAdapter = moshi.adapter(LocalDateTime.class, EmptySet.INSTANCE, "liveDrawingStartDate");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(NetworkCurrentZillionInfo)";
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Integer jackpotAmount = null;
    LocalDateTime liveDrawingStartDate = null;
    LocalDateTime redeemEntriesEndDate = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An unrecognised key is consumed together with its value, so the loop can move on to the
        // next pair.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          jackpotAmount = nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          liveDrawingStartDate = liveDrawingStartDateAdapter.fromJson(reader);
          break;
        case 2:
          // Uses the same adapter as case 1 because both fields are LocalDateTime.
          redeemEntriesEndDate = liveDrawingStartDateAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    return new NetworkCurrentZillionInfo(
          jackpotAmount,
          liveDrawingStartDate,
          redeemEntriesEndDate
        );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    NetworkCurrentZillionInfo value_ = (NetworkCurrentZillionInfo) value;
    if (value_ == null) {
      // The cast lets null through, so a null value is caught and refused here.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("jackpotAmount");
    // Null fields are handed to their adapters unchanged; the writer's settings decide whether
    // they appear in the output.
    nullableIntAdapter.toJson(writer, value_.jackpotAmount);
    writer.name("liveDrawingStartDate");
    liveDrawingStartDateAdapter.toJson(writer, value_.liveDrawingStartDate);
    writer.name("redeemEntriesEndDate");
    liveDrawingStartDateAdapter.toJson(writer, value_.redeemEntriesEndDate);
    writer.endObject();
  }
}
