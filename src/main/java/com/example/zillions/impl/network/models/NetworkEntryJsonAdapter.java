/*
 * Moshi JSON adapter for NetworkEntry, where both fields are required. fromJson reads the object
 * against a two-name option list and rejects an explicit null as soon as it is read. After the
 * object closes, it rejects any field that never appeared, so a returned entry always has a
 * non-null id and list. The list is read through an adapter for List<NetworkEntryNumber>, which
 * reads each element with the element adapter Moshi finds.
 */
package com.example.zillions.impl.network.models;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class NetworkEntryJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<List<NetworkEntryNumber>> listOfNetworkEntryNumberAdapter;

  public NetworkEntryJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of(
      "id",
      "numbers"
    );

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");

    // Types.newParameterizedType builds the List<NetworkEntryNumber> type, so Moshi supplies a
    // collection adapter that reads each element as a NetworkEntryNumber instead of a raw map.
    this.listOfNetworkEntryNumberAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        NetworkEntryNumber.class), EmptySet.INSTANCE, "numbers");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(NetworkEntry)";
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // Locals start as null, so a null after the loop means the key never appeared.
    String __id = null;
    List<NetworkEntryNumber> numbers = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          __id = stringAdapter.fromJson(reader);
          // The string adapter turns a JSON null into a Java null, so {"id": null} fails here with
          // unexpectedNull, which names both the property and the JSON key.
          if (__id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          numbers = listOfNetworkEntryNumberAdapter.fromJson(reader);
          if (numbers == null) {
            throw Util.unexpectedNull("numbers", "numbers", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // These checks run after endObject, so for {"id":"a"} the whole object is read, the id check
    // passes, and missingProperty then fails on numbers.
    if (__id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (numbers == null) {
      throw Util.missingProperty("numbers", "numbers", reader);
    }
    return new NetworkEntry(
          __id,
          numbers
        );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    NetworkEntry value_ = (NetworkEntry) value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Writes both keys in a fixed order, passing each field straight to its adapter.
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value_.id);
    writer.name("numbers");
    listOfNetworkEntryNumberAdapter.toJson(writer, value_.numbers);
    writer.endObject();
  }
}
