/*
 * Converts VideoAdRequest to and from a JSON object with the single key id. fromJson skips every
 * other key, fails at once on an explicit null id and fails after the object ends if id never
 * appeared; toJson writes only the id key.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VideoAdRequest)";
    }

    public VideoAdRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The assignment inside the condition reads the value and null-checks it in one
                // step, and a later duplicate id key replaces an earlier one.
                if (index == 0 && (id = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();


        // Reached only after endObject, so a missing id is reported once the whole object has been
        // consumed.
        if (id != null) {
            return new VideoAdRequest(id);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        VideoAdRequest videoAdRequest = (VideoAdRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(videoAdRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, videoAdRequest.id);
        writer.endObject();
    }
}
