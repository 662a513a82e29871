/*
 * Converts Entry to and from a JSON object with the keys "id" and "numbers". The constructor gets
 * a String adapter and a List<EntryNumber> adapter from the given Moshi instance, and the methods
 * hand each value to one of them. fromJson reads the keys in any order and keeps the last value
 * seen for a repeated key. It builds the Entry only after the closing brace, so both keys must be
 * present and non-null. toJson writes the two keys in a fixed order and refuses a null Entry.
 */
package com.example.zillions.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class EntryJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<EntryNumber>> numbersAdapter;

    /**
     * Keys are matched by position: index 0 is "id" and 1 is "numbers", and the branches in
     * fromJson depend on that order.
     */
    public final JsonReader.Options options;

    public EntryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "numbers");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // The parameterized List<EntryNumber> type keeps the element type, so Moshi's adapter for
        // EntryNumber reads and writes each element.
        this.numbersAdapter = moshi.adapter(Types.newParameterizedType(List.class, EntryNumber.class), EmptySet.INSTANCE, "numbers");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        List<EntryNumber> list = null;
        while (true) {
            if (!reader.hasNext()) {
                reader.endObject();
                // Presence is checked in order, so an object missing both keys reports "id" first.
                if (str != null) {
                    if (list != null) {
                        return new Entry(str, list);
                    }
                    throw Util.missingProperty("numbers", "numbers", reader);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            // selectName returns the key's index in options, or -1 for an unknown name without
            // consuming it. That is why the -1 branch skips the name and then its value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit JSON null fails here at once rather than as a missing key later;
                    // for example {"id":"a","numbers":null} throws unexpectedNull for "numbers".
                    if (index == 1 && (list = this.numbersAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("numbers", "numbers", reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                // The name and its whole value are skipped, even when the value is a nested object
                // or array, so the reader stays on the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Entry entry = (Entry) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (entry != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, entry.id);
            writer.name("numbers");
            this.numbersAdapter.toJson(writer, entry.numbers);
            writer.endObject();
            return;
        }
        // A null Entry is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Entry)";
    }
}
