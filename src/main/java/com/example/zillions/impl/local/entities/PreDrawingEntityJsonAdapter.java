/*
 * Moshi adapter that reads and writes PreDrawingEntity as a JSON object with one string property.
 * The string conversion is delegated to an adapter fetched from the Moshi instance at
 * construction. Reading skips extra properties and rejects a null or absent URL, while writing
 * emits exactly that one property.
 */
package com.example.zillions.impl.local.entities;

import java.io.IOException;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class PreDrawingEntityJsonAdapter extends JsonAdapter {

    /**
     * selectName returns 0 for videoURL and -1 for any other key; the branch in fromJson relies on
     * that index.
     */
    public final JsonReader.Options options = JsonReader.Options.of("videoURL");

    public final JsonAdapter<String> stringAdapter;

    public PreDrawingEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Obtained once here and reused by every fromJson and toJson call.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "videoURL");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String videoURL = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // A JSON null for the key throws at once. If the key appears twice, the later
                // value replaces the earlier one.
                if (index == 0 && (videoURL = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("videoURL", "videoURL", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If videoURL is still null here, the key never appeared, so this is reported as a missing
        // property rather than an unexpected null.
        if (videoURL != null) {
            return new PreDrawingEntity(videoURL);
        }
        throw Util.missingProperty("videoURL", "videoURL", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PreDrawingEntity preDrawingEntity = (PreDrawingEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (preDrawingEntity != null) {
            writer.beginObject();
            writer.name("videoURL");
            this.stringAdapter.toJson(writer, preDrawingEntity.videoURL);
            writer.endObject();
            return;
        }
        // A null entity is refused instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PreDrawingEntity)";
    }
}
