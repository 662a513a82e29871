package com.lanlevan.lanlevan.models;

import collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

import kotlinjvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class FetchGlobalizedImageJsonAdapter extends JsonAdapter<FetchGlobalizedImage> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public FetchGlobalizedImageJsonAdapter(Moshi moshi) {
        Intrinsics.h(moshi, "moshi");
        // The index that A returns follows this order: 0 is url and 1 is altText.
        this.options = JsonReader.Options.of("url", "altText");
        // One String adapter serves both fields; neither is checked for null, so either may be
        // absent or null.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public FetchGlobalizedImage fromJson(JsonReader reader) throws IOException {
        Intrinsics.h(reader, "reader");
        reader.b();
        String url = null;
        String altText = null;
        // Unknown keys are skipped by name and value, so extra fields in the JSON are ignored.
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        altText = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    url = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.E();
                reader.F();
            }
        }
        reader.e();
        // Missing keys stay null instead of failing.
        return new FetchGlobalizedImage(url, altText);
    }

    @Override
    public void toJson(JsonWriter writer, FetchGlobalizedImage fetchGlobalizedImage) throws IOException {
        Intrinsics.h(writer, "writer");
        // A null image cannot be written here; null output requires the nullSafe() wrapper.
        Objects.requireNonNull(fetchGlobalizedImage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("url");
        this.stringAdapter.toJson(writer, fetchGlobalizedImage.url);
        writer.k("altText");
        this.stringAdapter.toJson(writer, fetchGlobalizedImage.altText);
        writer.f();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FetchGlobalizedImage)";
    }
}
