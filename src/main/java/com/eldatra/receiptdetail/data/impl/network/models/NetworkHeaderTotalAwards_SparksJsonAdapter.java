/*
 * Reads and writes Sparks as a JSON object with the single required key totalSparks. fromJson
 * ignores any other key together with its value, keeps the last totalSparks it sees, and creates
 * the object only once the object has closed. toJson writes that one key.
 */
package com.eldatra.receiptdetail.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkHeaderTotalAwards_SparksJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("totalSparks");
    public final JsonAdapter<Integer> intAdapter;

    public NetworkHeaderTotalAwards_SparksJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "totalSparks");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer totalSparks = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // An explicit JSON null is reported right away as unexpectedNull, not as a missing
                // property.
                if (index == 0 && (totalSparks = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("totalSparks", "totalSparks", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"totalSparks":4,"x":1} skips "x" and returns Sparks(4); {} reaches the throw
        // below.
        if (totalSparks != null) {
            return new NetworkHeaderTotalAwards.Sparks(totalSparks.intValue());
        }
        throw Util.missingProperty("totalSparks", "totalSparks", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkHeaderTotalAwards.Sparks sparks = (NetworkHeaderTotalAwards.Sparks) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null Sparks fails here; the nullSafe() wrapper named in the message turns null
        // into JSON null.
        Objects.requireNonNull(sparks, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalSparks");
        this.intAdapter.toJson(writer, sparks.totalSparks);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkHeaderTotalAwards.Sparks)";
    }
}
