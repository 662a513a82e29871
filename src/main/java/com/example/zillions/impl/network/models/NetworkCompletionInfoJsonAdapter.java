/*
 * Converts NetworkCompletionInfo to and from JSON with Moshi, sending each field to an adapter
 * looked up once in the constructor. Reading matches each key against a fixed option list, stores
 * the value in a local and builds the object after the closing brace. No field is checked, so a
 * missing or null key simply leaves that field null. Writing emits the three keys in the fixed
 * order nextZillions, winningEntry, winningUser. Both directions use the stored adapters, so the
 * constructor must finish before either is called.
 */
package com.example.zillions.impl.network.models;

import java.io.IOException;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NetworkCompletionInfoJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<NetworkNextZillions> nextZillionsAdapter;
  public final JsonAdapter<String> winningEntryAdapter;
  public final JsonAdapter<NetworkWinningUser> winningUserAdapter;

  public NetworkCompletionInfoJsonAdapter(Moshi moshi) {
    super();
    // selectName returns the index in this list: 0 for nextZillions, 1 for winningEntry, 2 for
    // winningUser. The switch in fromJson depends on that order, so reordering one without the
    // other would put values in the wrong fields.
    this.options = JsonReader.Options.of(
      "nextZillions", "winningEntry", "winningUser"
    );

    // The empty set means no qualifier annotations; the last argument is the field name Moshi
    // reports in error messages.
    this.nextZillionsAdapter = moshi.adapter(NetworkNextZillions.class, EmptySet.INSTANCE, "nextZillions");

    this.winningEntryAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "winningEntry");

    this.winningUserAdapter = moshi.adapter(NetworkWinningUser.class, EmptySet.INSTANCE, "winningUser");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(NetworkCompletionInfo)";
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    NetworkNextZillions nextZillions = null;
    String winningEntry = null;
    NetworkWinningUser winningUser = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName gives -1 for a key outside the option list, such as an extra "id". Both the
        // name and its value must be consumed, or the reader would be left in the middle of a
        // pair.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If a key appears twice, the later value overwrites the earlier one.
          nextZillions = nextZillionsAdapter.fromJson(reader);
          break;
        case 1:
          winningEntry = winningEntryAdapter.fromJson(reader);
          break;
        case 2:
          winningUser = winningUserAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    return new NetworkCompletionInfo(
          nextZillions,
          winningEntry,
          winningUser
        );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    NetworkCompletionInfo value_ = (NetworkCompletionInfo) value;
    // The cast succeeds on null, so a null value is caught here and refused.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("nextZillions");
    // A null field is passed to its adapter as it is, so the output for it depends on that adapter
    // and on the writer's null settings.
    nextZillionsAdapter.toJson(writer, value_.nextZillions);
    writer.name("winningEntry");
    winningEntryAdapter.toJson(writer, value_.winningEntry);
    writer.name("winningUser");
    winningUserAdapter.toJson(writer, value_.winningUser);
    writer.endObject();
  }
}
