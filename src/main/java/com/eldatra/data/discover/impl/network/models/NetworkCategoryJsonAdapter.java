/*
 * Converts JSON objects with "name" and "rank" properties to and from NetworkCategory. The
 * constructor fetches a String and an int delegate adapter from Moshi. fromJson reads properties
 * in any order and sends each one to its delegate by its index in the options table. It checks
 * that both properties were present only after the whole object has been read. toJson writes the
 * two properties in a fixed order and rejects a null value.
 */
package com.eldatra.data.discover.impl.network.models;

import gt0.a0_2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkCategoryJsonAdapter
extends JsonAdapter {
    /**
     * selectName returns a name's position in this table, so 0 means "name", 1 means "rank" and -1
     * means any other name; reordering the table would send values to the wrong field.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "rank");
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Integer> rankAdapter;

    public NetworkCategoryJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nameAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "name");
        this.rankAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "rank");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both start as null, so a null after the loop means the property never appeared, which is
        // a different failure from an explicit JSON null.
        Integer rank = null;
        String name = null;
        while (reader.hasNext()) {
            // Property order does not matter, and a repeated property overwrites the earlier
            // value, so {"rank":1,"rank":3,"name":"x"} yields rank 3.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index != 0) {
                if (index != 1) continue;
                rank = this.rankAdapter.fromJson(reader);
                // An explicit JSON null for rank fails at once with an error that names the
                // property, rather than counting as absent.
                if (rank == null) {
                    throw Util.unexpectedNull("rank", "rank", reader);
                }
                continue;
            }
            name = this.nameAdapter.fromJson(reader);
            if (name != null) continue;
            throw Util.unexpectedNull("name", "name", reader);
        }
        reader.e();
        // Missing-property checks run after the loop, so {"name":"x"} fails here on rank, not
        // while reading.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (rank == null) {
            throw Util.missingProperty("rank", "rank", reader);
        }
        return new NetworkCategory(name, rank.intValue());
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        NetworkCategory networkCategory = (NetworkCategory)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (networkCategory != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, networkCategory.name);
            writer.name("rank");
            // writes the last value and closes the object
            a0_2.a(networkCategory.rank, this.rankAdapter, writer);
            return;
        }
        // A null value cannot be written directly; the message tells callers to wrap the adapter
        // with nullSafe.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkCategory)";
    }
}
