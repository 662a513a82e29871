/*
 * Reads and writes NetworkChecklist as a JSON object with one required string key, firstName.
 * fromJson scans every key, keeps firstName and skips any other. It rejects a firstName that is
 * null or absent. toJson always writes that one key. The Options and the string adapter are built
 * once in the constructor and reused in both directions.
 */
package com.eldatra.data.social.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class NetworkChecklistJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public NetworkChecklistJsonAdapter(Moshi moshi) {
        // selectName returns index 0 for firstName and -1 for any key not listed here.
        this.options = JsonReader.Options.of("firstName");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String firstName = null;

        while (reader.hasNext()) {
            // If firstName appears twice, the later value overwrites the earlier one.
            int i = reader.selectName(this.options);

            if (i != -1) {
                if (i != 0) {
                    continue;
                }
                firstName = this.stringAdapter.fromJson(reader);
                if (firstName == null) {
                    throw Util.unexpectedNull("firstName", "firstName", reader);
                }
            } else {
                // An unknown key is consumed with its value, so the reader stays positioned at the
                // next key. For example, {"x":1,"firstName":"A"} skips x and yields A.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (firstName == null) {
            throw Util.missingProperty("firstName", "firstName", reader);
        }
        return new NetworkChecklist(firstName);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        NetworkChecklist value_ = (NetworkChecklist) o;
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("firstName");
        this.stringAdapter.toJson(writer, value_.firstName);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChecklist)";
    }
}
