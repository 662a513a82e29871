/*
 * Converts GetGalsavexResponse to and from a JSON object with a single array key. The constructor
 * builds a one-name table and asks Moshi for a list adapter. fromJson loops over keys, decodes the
 * matched array through that adapter and validates it after closing the object. toJson writes the
 * list back under the same key. Values cross the raw JsonAdapter interface as Object and are cast.
 */
package com.eldatra.data.galsavex.impl.network.models.responses;

import com.eldatra.data.galsavex.impl.network.models.NetworkPelmedor;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses GetGalsavexResponse; galsavex must be present and non-null, and any other keys are
 * ignored.
 */
public final class GetGalsavexResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<List<NetworkPelmedor>> galsavexAdapter;

    public GetGalsavexResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With a single entry, index 0 means galsavex and -1 means any other key.
        this.options = JsonReader.Options.of("galsavex");
        // Each element is converted by the adapter Moshi provides for NetworkPelmedor.
        this.galsavexAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkPelmedor.class), EmptySet.INSTANCE, "galsavex");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<NetworkPelmedor> list = null;
        while (reader.hasNext()) {
            // selectName consumes a matched name, so the value that follows can be read directly.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = this.galsavexAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("galsavex", "galsavex", reader);
            }
        }
        // The object is closed first, so absence is only detected once every key has been read.
        reader.endObject();
        if (list != null) {
            return new GetGalsavexResponse(list);
        }
        throw Util.missingProperty("galsavex", "galsavex", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetGalsavexResponse getGalsavexResponse = (GetGalsavexResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response object throws NullPointerException here instead of being written as JSON
        // null.
        Objects.requireNonNull(getGalsavexResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("galsavex");
        this.galsavexAdapter.toJson(writer, getGalsavexResponse.galsavex);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetGalsavexResponse)";
    }
}
