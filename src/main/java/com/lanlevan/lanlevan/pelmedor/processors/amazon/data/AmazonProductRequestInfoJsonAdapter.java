/*
 * Converts JSON objects with the string keys "name" and "asin" into AmazonProductRequestInfo and
 * back. The constructor builds the key table and gets one String adapter from the Moshi instance.
 * fromJson matches each key of the object against that table and collects both values before
 * building the result. toJson writes the two keys in a fixed order. Both properties are required
 * and may not be null.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon.data;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

/**
 * ADAPTER GENERATED FROM [AmazonProductRequestInfo]
 *
 * Used for Moshi, to convert a json string to an [AmazonProductRequestInfo]
 **/
public final class AmazonProductRequestInfoJsonAdapter extends JsonAdapter {
    /**
     * Key table whose positions drive the switch in fromJson: index 0 is "name" and index 1 is
     * "asin", so reordering it means reordering the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AmazonProductRequestInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("name", "asin");

        // One String adapter reads and writes both properties.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AmazonProductRequestInfo)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String name = null;
        String asin = null;

        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) break;

            // selectName returns the matching index, or -1 without consuming the unmatched name,
            // which is why the -1 branch must skip the name and then its value.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name, skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {
                    name = (String) this.stringAdapter.fromJson(reader);
                    // A key present with a JSON null fails here, apart from the absent-key check
                    // after the loop; a repeated key simply overwrites the earlier value.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }

                    break;
                }

                case 1: {
                    asin = (String) this.stringAdapter.fromJson(reader);
                    if (asin == null) {
                        throw Util.unexpectedNull("asin", "asin", reader);
                    }

                    break;
                }
            }
        }

        reader.endObject();

        // Reached for an empty object or one lacking the key, e.g. {"asin":"x"} passes the loop
        // and fails on name.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }

        if (asin == null) {
            throw Util.missingProperty("asin", "asin", reader);
        }

        AmazonProductRequestInfo amazonProductRequestInfo = new AmazonProductRequestInfo(name, asin);
        return amazonProductRequestInfo;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AmazonProductRequestInfo value_ = (AmazonProductRequestInfo) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null; callers who need JSON null
        // must wrap the adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.name("asin");
        this.stringAdapter.toJson(writer, value_.asin);
        writer.endObject();
    }
}
