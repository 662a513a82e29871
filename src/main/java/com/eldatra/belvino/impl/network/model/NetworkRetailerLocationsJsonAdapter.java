/*
 * Converts between JSON and NetworkRetailerLocations. fromJson requires "locations" but accepts
 * "userId" as absent or null. toJson emits locations, then userId, through the two adapters
 * obtained in the constructor.
 */
package com.eldatra.belvino.impl.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRetailerLocationsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("locations", "userId");
    public final JsonAdapter<List<NetworkBelviNo>> nullableListOfBelviNoAdapter;
    public final JsonAdapter<String> stringAdapter;

    public NetworkRetailerLocationsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The list adapter is built for List<NetworkBelviNo>, so Moshi resolves an element adapter
        // for NetworkBelviNo, which for a @JsonClass type is its generated adapter.
        ParameterizedType type = Types.newParameterizedType(List.class, NetworkBelviNo.class);
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        nullableListOfBelviNoAdapter = moshi.adapter(type, noAnnotations, "locations");
        stringAdapter = moshi.adapter(String.class, noAnnotations, "userId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<NetworkBelviNo> locations = null;
        String userId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // The nested ifs act as a switch: -1 skips an unknown key and its value, 0 reads
            // locations, and 1 reads userId. Any other index cannot arise with two options, and it
            // just continues.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // userId has no null check, so a JSON null and an absent key both leave it
                    // null.
                    userId = stringAdapter.fromJson(reader);
                    continue;
                }
                locations = nullableListOfBelviNoAdapter.fromJson(reader);
                if (locations == null) {
                    throw Util.unexpectedNull("locations", "locations", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Only locations is required: {"userId":"u"} fails here, while {"locations":[]} yields an
        // empty list with a null userId.
        if (locations == null) {
            throw Util.missingProperty("locations", "locations", reader);
        }
        return new NetworkRetailerLocations(locations, userId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkRetailerLocations locations = (NetworkRetailerLocations) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(locations, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("locations");
        nullableListOfBelviNoAdapter.toJson(writer, locations.locations);
        writer.name("userId");
        stringAdapter.toJson(writer, locations.userId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkRetailerLocations)";
    }
}
