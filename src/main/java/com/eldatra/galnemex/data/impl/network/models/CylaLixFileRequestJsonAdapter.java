/*
 * Reads and writes CylaLixFileRequest as a JSON object holding one "version" string. fromJson
 * scans every key, takes "version" through the String adapter from Moshi, and discards any other
 * key with its value. It then closes the object before checking that a version was found. toJson
 * requires a non-null request and writes only that field.
 */
package com.eldatra.galnemex.data.impl.network.models;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class CylaLixFileRequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("version");
    public final JsonAdapter<String> stringAdapter;

    public CylaLixFileRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, wq0.z_2.x, "version");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String version = null;
        while (reader.hasNext()) {
            // Index 0 is the position of "version" in options; -1 means the key is not listed
            // there.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    version = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here with unexpectedNull rather than falling
                    // through to the missing-property error.
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (version != null) {
            return new CylaLixFileRequest(version);
        }
        // Reached only when no "version" key appeared, e.g. {} or {"other":1}.
        throw Util.missingProperty("version", "version", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CylaLixFileRequest cylaLixFileRequest = (CylaLixFileRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(cylaLixFileRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("version");
        this.stringAdapter.toJson(writer, cylaLixFileRequest.version);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CylaLixFileRequest)";
    }
}
