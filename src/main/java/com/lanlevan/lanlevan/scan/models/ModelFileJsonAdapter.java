/*
 * Converts between a JSON object with string keys "name" and "url" and a ModelFile. fromJson reads
 * the keys in any order and skips unknown ones. It fails on a null value or when either key is
 * absent. toJson writes both keys, name first. One String adapter from the given Moshi instance
 * serves both fields, and the options table built once lets the reader match key names by index.
 */
package com.lanlevan.lanlevan.scan.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class ModelFileJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ModelFileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName yields 0 for "name", 1 for "url" and -1 for any other key, and fromJson
        // branches on those indexes.
        this.options = JsonReader.Options.of("name", "url");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        String url = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (url = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                } else if ((name = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                // Both the unknown name and its value must be consumed so the next selectName
                // starts at the following key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, name before url, so only the first absent key is reported.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (url != null) {
            return new ModelFile(name, url);
        } else {
            throw Util.missingProperty("url", "url", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ModelFile modelFile = (ModelFile) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null ModelFile is rejected here; nullable values need the adapter wrapped with
        // nullSafe.
        Objects.requireNonNull(modelFile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, modelFile.name);
        writer.name("url");
        this.stringAdapter.toJson(writer, modelFile.url);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ModelFile)";
    }
}
