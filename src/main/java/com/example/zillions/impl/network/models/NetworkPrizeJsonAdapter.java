/*
 * Converts between a JSON object with "type" and "imageURL" string members and a NetworkPrize,
 * using one Moshi String adapter for both members. fromJson walks the object's members in whatever
 * order they arrive, matching each name against a prebuilt options table and skipping any other
 * member. It builds the prize only after the whole object is read and both strings were seen.
 * toJson writes both members back in a fixed order. A null or absent member raises an error built
 * by Moshi's Util instead of producing a partial object.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkPrizeJsonAdapter extends JsonAdapter {
    /**
     * Names in index order, 0 for "type" and 1 for "imageURL"; selectName returns these indices,
     * so reordering the strings would swap which variable each branch fills.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public NetworkPrizeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "imageURL");
        // One String adapter serves both members; the "type" argument only labels the field for
        // Moshi.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String imageURL = null;
        String type = null;
        while (reader.hasNext()) {
            // An index of -1 means the name is not in the table.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        imageURL = this.stringAdapter.fromJson(reader);
                        // A JSON null for a present member is rejected here, separately from the
                        // member being absent, which is checked after the loop.
                        if (imageURL == null) {
                            throw Util.unexpectedNull("imageURL", "imageURL", reader);
                        }
                    }
                } else {
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                }
            } else {
                // Name and value are skipped together so the reader stays positioned at the next
                // member; {"type":"a","extra":1,"imageURL":"u"} still parses.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // "type" is checked before "imageURL", so when both are missing the error names "type".
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (imageURL != null) {
            return new NetworkPrize(type, imageURL);
        } else {
            throw Util.missingProperty("imageURL", "imageURL", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkPrize networkPrize = (NetworkPrize) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null; it reaches the exception below.
        if (networkPrize != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, networkPrize.type);
            writer.name("imageURL");
            this.stringAdapter.toJson(writer, networkPrize.imageURL);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkPrize)";
    }
}
