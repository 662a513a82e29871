/*
 * Converts between a JSON object and CylaLixFileResponse. Reading walks the object's keys, keeps
 * the value of "url" through a String adapter obtained from Moshi, and skips every other key with
 * its value. The response is built only after the loop finishes. Writing emits an object holding
 * just the url. The options field and the selectName index must stay in step, since index 0 is
 * taken to mean "url".
 */
package com.eldatra.galnemex.data.impl.models;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * JSON adapter for CylaLixFileResponse with exactly one required key, "url".
 */
public final class CylaLixFileResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("url");
    public final JsonAdapter<String> stringAdapter;

    public CylaLixFileResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, wq0.z_2.x, "url");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys (index -1) are skipped, name and value, so extra fields do not fail
            // parsing; a repeated "url" keeps the last value.
            if (index != -1) {
                if (index == 0) {
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.d();
        if (url != null) {
            return new CylaLixFileResponse(url);
        }
        // A JSON null for url already failed above; this throw covers an object with no "url" key
        // at all, such as {}.
        throw Util.missingProperty("url", "url", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CylaLixFileResponse cylaLixFileResponse = (CylaLixFileResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(cylaLixFileResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("url");
        this.stringAdapter.toJson(writer, cylaLixFileResponse.url);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CylaLixFileResponse)";
    }
}
