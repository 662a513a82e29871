/*
 * Converts between JSON objects and AmazonProduct values with Moshi. fromJson reads the object's
 * keys once, matching each key by its index in options and passing the value to one of two string
 * adapters. asin and pageLink may be null or absent, but name must be present and non-null. toJson
 * always writes the three keys in the fixed order asin, pageLink, name.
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

public final class AmazonProductJsonAdapter extends JsonAdapter<AmazonProduct> {
    /**
     * Key table for selectName: index 0 is asin, 1 is pageLink and 2 is name, and the switch in
     * fromJson depends on this order.
     */
    public final JsonReader.Options options;
    // Nullable string adapter, shared by "asin" and "pageLink"
    public final JsonAdapter<String> asinAdapter;
    /**
     * Kept apart from asinAdapter because fromJson rejects a null that this adapter returns.
     */
    public final JsonAdapter<String> nameAdapter;

    public AmazonProductJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("asin", "pageLink", "name");
        this.asinAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "asin");
        this.nameAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    }

    @Override
    public AmazonProduct fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String asin = null;
        String pageLink = null;
        String name = null;

        // Keys may arrive in any order and may repeat; a repeated key overwrites the earlier
        // value, so the last one wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unknown key, both the name and the value are skipped so the reader lines
                // up on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    asin = this.asinAdapter.fromJson(reader);
                    break;
                case 1:
                    pageLink = this.asinAdapter.fromJson(reader);
                    break;
                case 2:
                    name = this.nameAdapter.fromJson(reader);
                    // An explicit JSON null for name fails at once, with the reader's path in the
                    // error, instead of falling through to the missing-property check.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
            }
        }

        reader.endObject();
        // Reached only after the whole object is consumed, so a null here means the key never
        // appeared; for example {"asin":"X"} ends in a missing-property error.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else {
            return new AmazonProduct(asin, pageLink, name);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AmazonProduct value_) throws IOException {
        // Null input is refused here; callers who need nulls must wrap the adapter, as the message
        // says.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("asin");
        this.asinAdapter.toJson(writer, value_.getAsin());
        writer.name("pageLink");
        this.asinAdapter.toJson(writer, value_.getPageLink());
        writer.name("name");
        this.nameAdapter.toJson(writer, value_.getName());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 35 exactly fits "GeneratedJsonAdapter(" (21) plus "AmazonProduct" (13) plus ")"
        // (1).
        StringBuilder builder = new StringBuilder(35);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AmazonProduct");
        builder.append(')');
        return builder.toString();
    }
}
