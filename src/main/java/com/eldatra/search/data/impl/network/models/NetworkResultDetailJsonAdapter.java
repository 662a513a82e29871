/*
 * Reads and writes NetworkResultDetail as a JSON object through Moshi, with the key subTitle
 * standing for the subtitle field. fromJson fills five locals as keys arrive and fails at once if
 * a required string is explicitly null. After the closing brace it fails if a required key was
 * never seen. Only points may be absent or null. toJson writes the five keys in a fixed order.
 */
package com.eldatra.search.data.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkResultDetailJsonAdapter extends JsonAdapter {

    /**
     * selectName returns indexes 0 to 4, which map to highlightColor, imageUrl, points, subTitle
     * and title in the if chain below.
     */
    public final JsonReader.Options options;

    /**
     * Shared by the four string fields; fromJson turns a null result from it into an error instead
     * of storing it.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> nullableIntAdapter;

    public NetworkResultDetailJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("highlightColor", "imageUrl", "points", "subTitle", "title");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "highlightColor");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "points");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String highlightColor = null;
        String imageUrl = null;
        Integer points = null;
        String subtitle = null;
        String title = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown name is skipped whole, both the name and its value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Index 4 is tested explicitly; no higher index can arrive, since
                            // options holds five names.
                            if (index == 4 && (title = this.stringAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("title", "title", reader);
                            }
                        } else if ((subtitle = this.stringAdapter.fromJson(reader)) == null) {
                            // The error names both the Java property subtitle and the JSON key
                            // subTitle.
                            throw Util.unexpectedNull("subtitle", "subTitle", reader);
                        }
                    } else {
                        // points is stored as read, including null.
                        points = this.nullableIntAdapter.fromJson(reader);
                    }
                } else if ((imageUrl = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("imageUrl", "imageUrl", reader);
                }
            } else if ((highlightColor = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("highlightColor", "highlightColor", reader);
            }
        }
        reader.endObject();
        // Missing-key checks run after endObject in the order highlightColor, imageUrl, subtitle,
        // title, so only the first absent key is reported; for {"title":"x"} the error names
        // highlightColor. A duplicated key passes, because the later value simply overwrote the
        // earlier one.
        if (highlightColor == null) {
            throw Util.missingProperty("highlightColor", "highlightColor", reader);
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader);
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subTitle", reader);
        }
        if (title != null) {
            return new NetworkResultDetail(highlightColor, imageUrl, points, subtitle, title);
        }
        throw Util.missingProperty("title", "title", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkResultDetail networkResultDetail = (NetworkResultDetail) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // requireNonNull rejects a null record, and its message points to nullSafe() for writing
        // nullable values.
        Objects.requireNonNull(networkResultDetail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("highlightColor");
        this.stringAdapter.toJson(writer, networkResultDetail.highlightColor);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, networkResultDetail.imageUrl);
        writer.name("points");
        this.nullableIntAdapter.toJson(writer, networkResultDetail.points);
        // Writes the key subTitle rather than subtitle, so the output reads back through fromJson.
        writer.name("subTitle");
        this.stringAdapter.toJson(writer, networkResultDetail.subtitle);
        writer.name("title");
        this.stringAdapter.toJson(writer, networkResultDetail.title);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkResultDetail)";
    }
}
