/*
 * Converts FetchGlobalizedImage to and from a JSON object with the keys url and altText, using one
 * String adapter from the given Moshi instance for both values. fromJson matches each key against
 * a prebuilt options table, stores the value in one of two locals, skips unknown keys with their
 * values, and builds the image once the object closes. toJson always writes both keys, in the same
 * order the options table lists them.
 */
package com.lanlevan.lanlevan.models;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class FetchGlobalizedImageJsonAdapter extends JsonAdapter<FetchGlobalizedImage> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public FetchGlobalizedImageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here sets the indexes selectName returns below: 0 for url, 1 for altText.
        this.options = JsonReader.Options.of("url", "altText");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public FetchGlobalizedImage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String url = null;
        String altText = null;
        while (reader.hasNext()) {
            // An absent key leaves its local null and a repeated key keeps the last value; for
            // {"url":"u","size":3} the size pair is skipped and the result has url u and altText
            // null.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        altText = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    url = this.stringAdapter.fromJson(reader);
                }
            } else {
                // selectName consumes no name when it returns -1, so both the name and its value
                // must be skipped here.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FetchGlobalizedImage(url, altText);
    }

    @Override
    public void toJson(JsonWriter writer, FetchGlobalizedImage fetchGlobalizedImage) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null image fails here, before the writer receives any output.
        Objects.requireNonNull(fetchGlobalizedImage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("url");
        this.stringAdapter.toJson(writer, fetchGlobalizedImage.url);
        writer.name("altText");
        this.stringAdapter.toJson(writer, fetchGlobalizedImage.altText);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FetchGlobalizedImage)";
    }
}
