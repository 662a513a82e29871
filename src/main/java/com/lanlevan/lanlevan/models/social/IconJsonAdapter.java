/*
 * Moshi adapter that converts JSON objects to and from Icon. fromJson maps "text" and "type" by
 * their index in options, skips any other key, and builds an Icon from whatever it found. Both
 * fields are optional. toJson writes both keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.Icon;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import rows.IconType;
public final class IconJsonAdapter extends JsonAdapter {
    /**
     * The index of each name is its case label in fromJson.
     */
    public final JsonReader.Options options = JsonReader
        .Options
        .of("text", "type");

    public final JsonAdapter<String> textAdapter;
    public final JsonAdapter<IconType> typeAdapter;

    public IconJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
        this.typeAdapter = moshi.adapter(IconType.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        String text = null;
        IconType type = null;

        // A key that appears twice overwrites the earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key is skipped together with its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    text = this.textAdapter.fromJson(reader);
                    break;
                case 1:
                    type = this.typeAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // Missing keys stay null, so {} yields an Icon whose text and type are both null.
        return new Icon(text, type);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null top-level value is rejected; wrap this adapter with nullSafe to allow null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        Icon value = (Icon) value_;

        // Both keys are written even when null; the writer's serializeNulls setting decides
        // whether they appear.
        writer.beginObject();
        writer.name("text");
        this.textAdapter.toJson(writer, value.text);
        writer.name("type");
        this.typeAdapter.toJson(writer, value.type);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Icon)";
    }
}
