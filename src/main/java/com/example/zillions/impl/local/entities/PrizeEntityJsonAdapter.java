/*
 * Moshi adapter that maps PrizeEntity to a JSON object with two string properties, both read
 * through one shared string adapter. fromJson accepts the keys in any order and skips unknown
 * ones. It builds the entity only when both values were seen and were non-null. toJson writes type
 * first, then imageURL.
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

public final class PrizeEntityJsonAdapter extends JsonAdapter {

    /**
     * selectName returns 0 for type, 1 for imageURL and -1 for anything else; the branches in
     * fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "imageURL");

    public final JsonAdapter<String> stringAdapter;

    public PrizeEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One delegate serves both properties, even though it is requested under the name type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        String imageURL = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // On -1, selectName has not consumed the name, so both the name and its value must be
            // skipped to keep the reader positioned on the next property.
            if (index == -1) {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                type = this.stringAdapter.fromJson(reader);
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else if (index == 1 && (imageURL = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("imageURL", "imageURL", reader);
            }
        }
        reader.endObject();
        // Presence is checked in declaration order, so the input {} reports type as missing even
        // though imageURL is absent too.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (imageURL != null) {
            return new PrizeEntity(type, imageURL);
        } else {
            throw Util.missingProperty("imageURL", "imageURL", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PrizeEntity prizeEntity = (PrizeEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (prizeEntity != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, prizeEntity.type);
            writer.name("imageURL");
            this.stringAdapter.toJson(writer, prizeEntity.imageURL);
            writer.endObject();
            return;
        }
        // A null entity is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PrizeEntity)";
    }
}
