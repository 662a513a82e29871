/*
 * Converts between a JSON object with "entries", "nextPage" and "totalEntries" and a
 * NetworkZillionsEntries. Every member is optional: fromJson has no null or missing-member checks,
 * so {} gives a page with all three fields null. Unknown members are skipped. toJson writes all
 * three members for a non-null value and passes null fields to their adapters.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkZillionsEntriesJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> entriesAdapter;
    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public NetworkZillionsEntriesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order 0 for entries, 1 for nextPage and 2 for totalEntries matches the nested
        // branches in fromJson.
        this.options = JsonReader.Options.of("entries", "nextPage", "totalEntries");
        // The parameterized List<String> type makes Moshi return a list adapter that decodes each
        // element as a String.
        this.entriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "entries");
        // One boxed Integer adapter serves both nextPage and totalEntries.
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "nextPage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> list = null;
        Integer num = null;
        Integer num2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Branches are nested negations: index 0 reads the list, 1 reads nextPage, 2 reads
            // totalEntries, and -1 skips the member.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            num2 = this.nullableIntegerAdapter.fromJson(reader);
                        }
                    } else {
                        num = this.nullableIntegerAdapter.fromJson(reader);
                    }
                } else {
                    list = this.entriesAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent members and JSON nulls both reach the constructor as null; a member repeated in
        // the input keeps its last value.
        return new NetworkZillionsEntries(list, num, num2);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkZillionsEntries networkZillionsEntries = (NetworkZillionsEntries) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (networkZillionsEntries != null) {
            writer.beginObject();
            writer.name("entries");
            this.entriesAdapter.toJson(writer, networkZillionsEntries.entries);
            writer.name("nextPage");
            this.nullableIntegerAdapter.toJson(writer, networkZillionsEntries.nextPage);
            writer.name("totalEntries");
            this.nullableIntegerAdapter.toJson(writer, networkZillionsEntries.totalEntries);
            writer.endObject();
            return;
        }
        // Callers that must write null need the adapter's nullSafe wrapper, as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkZillionsEntries)";
    }
}
