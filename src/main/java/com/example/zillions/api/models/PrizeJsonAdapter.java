/*
 * Converts Prize to and from a JSON object with the keys "type" and "imageURL", both required and
 * non-null. One String adapter from Moshi serves both fields. fromJson reads the names in any
 * order, skips unknown keys, keeps the last value of a repeated key, and builds the Prize only
 * after the object closes.
 */
package com.example.zillions.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PrizeJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public PrizeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "imageURL");
        // This single String adapter is requested under the name "type" but is also used for
        // "imageURL".
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (true) {
            if (!reader.hasNext()) {
                reader.endObject();
                // type is checked before imageURL, so an empty object {} reports "type" as
                // missing.
                if (str != null) {
                    if (str2 != null) {
                        return new Prize(str, str2);
                    }
                    throw Util.missingProperty("imageURL", "imageURL", reader);
                }
                throw Util.missingProperty("type", "type", reader);
            }
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit null for imageURL fails immediately; an absent key is reported
                    // only after endObject.
                    if (index == 1 && (str2 = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("imageURL", "imageURL", reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else {
                // selectName returned -1 without consuming the name, so both the name and its
                // value must be skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Prize prize = (Prize) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (prize != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, prize.type);
            writer.name("imageURL");
            this.stringAdapter.toJson(writer, prize.imageURL);
            writer.endObject();
            return;
        }
        // A null Prize is refused here rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Prize)";
    }
}
