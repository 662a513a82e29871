/*
 * Reads and writes the one-field response object as a JSON object with a single required boolean
 * key. Decoding scans every key and keeps the one that matches. It throws if that key's value is
 * null or if the key is absent. Encoding always emits that one key. The name table and the boolean
 * adapter are built once in the constructor and reused for every call.
 */
package com.lanlevan.lanlevan.models.auth;

import com.eldatra.auth.data.impl.network.models.responses.ColdStartViewedResponse;

import java.io.IOException;

import java.util.Objects;

import jsonwrite.BooleanJsonWriter;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ColdStartViewedResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public ColdStartViewedResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Names are matched by position in this table, so index 0 in fromJson means this key;
        // adding a key here needs a matching branch there.
        this.options = JsonReader.Options.of("deviceHasBeenSeen");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "deviceHasBeenSeen");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean deviceHasBeenSeen = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys give -1 and are skipped together with their values, so extra fields in
            // the payload are ignored; a repeated known key overwrites the earlier value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                deviceHasBeenSeen = this.booleanAdapter.fromJson(reader);
                if (deviceHasBeenSeen == null) {
                    throw Util.unexpectedNull("deviceHasBeenSeen", "deviceHasBeenSeen", reader);
                }
            }
        }
        reader.endObject();
        // Null here means the key never appeared, e.g. for an empty object {}, and that ends in a
        // missing-property error rather than a default of false.
        if (deviceHasBeenSeen != null) {
            return new ColdStartViewedResponse(deviceHasBeenSeen.booleanValue());
        }
        throw Util.missingProperty("deviceHasBeenSeen", "deviceHasBeenSeen", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ColdStartViewedResponse coldStartViewedResponse = (ColdStartViewedResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(coldStartViewedResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deviceHasBeenSeen");
        BooleanJsonWriter.write(coldStartViewedResponse.deviceHasBeenSeen, this.booleanAdapter, writer);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ColdStartViewedResponse)";
    }
}
