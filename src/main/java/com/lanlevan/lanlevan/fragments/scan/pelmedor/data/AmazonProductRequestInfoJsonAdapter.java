/*
 * Reads and writes AmazonProductRequestInfo as a JSON object with the keys "name" and "asin", both
 * required. fromJson loops over the keys, dispatching on each key's index in options and decoding
 * every value through one shared string adapter. Unknown keys are skipped, and an explicit null
 * fails immediately. A key that never appears fails only after the object closes. toJson writes
 * name, then asin.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class AmazonProductRequestInfoJsonAdapter extends JsonAdapter<AmazonProductRequestInfo> {
    public final JsonReader.Options options;
    /**
     * A single String adapter serves both keys, even though it was requested under the field name
     * "name".
     */
    public final JsonAdapter<String> stringAdapter;

    public AmazonProductRequestInfoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "asin");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    }

    @Override
    public AmazonProductRequestInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        String asin = null;

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not in it.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = this.stringAdapter.fromJson(reader);
                    // A JSON null is rejected here, so neither field can end up null after a
                    // successful read.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    asin = this.stringAdapter.fromJson(reader);
                    if (asin == null) {
                        throw Util.unexpectedNull("asin", "asin", reader);
                    }
            }
        }

        reader.endObject();
        // name is checked first, so an object missing both keys, such as {}, reports name as
        // missing.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (asin == null) {
            throw Util.missingProperty("asin", "asin", reader);
        } else {
            return new AmazonProductRequestInfo(name, asin);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AmazonProductRequestInfo value_) throws IOException {
        // Null input is refused rather than written as JSON null.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("asin");
        this.stringAdapter.toJson(writer, value_.getAsin());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 46 matches 21 + 24 + 1 characters of the result.
        StringBuilder builder = new StringBuilder(46);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AmazonProductRequestInfo");
        builder.append(')');
        return builder.toString();
    }
}
