/*
 * Reads and writes Icon as a JSON object with keys text and type, passing the values to a String
 * adapter and an IconType adapter obtained from Moshi at construction. fromJson starts both fields
 * as null, fills whichever keys appear and builds the Icon at the end; toJson always writes both
 * keys, text first.
 */
package com.eldatra.data.social.api.models;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import app.feedtypes.IconType;

public final class IconJsonAdapter extends JsonAdapter<Icon> {
    public final JsonReader.Options options;
    public final JsonAdapter<IconType> typeAdapter;
    public final JsonAdapter<String> textAdapter;

    public IconJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 from selectName means text and 1 means type; the branches in fromJson depend on
        // this order.
        this.options = JsonReader.Options.of("text", "type");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.textAdapter = moshi.adapter(String.class, emptySet, "text");
        this.typeAdapter = moshi.adapter(IconType.class, emptySet, "type");
    }

    @Override // moshi.JsonAdapter
    public Icon fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String text = null;
        IconType iconType = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        iconType = this.typeAdapter.fromJson(reader);
                    }
                } else {
                    text = this.textAdapter.fromJson(reader);
                }
            } else {
                // Unrecognised keys are consumed together with their values so the reader stays
                // positioned on the next name; neither field is required, and a repeated key keeps
                // its last value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new Icon(text, iconType);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, Icon icon) throws IOException {
        Icon icon2 = icon;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null Icon fails here with a NullPointerException carrying this message instead
        // of emitting JSON null.
        Objects.requireNonNull(icon2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("text");
        this.textAdapter.toJson(writer, icon2.text);
        writer.name("type");
        this.typeAdapter.toJson(writer, icon2.type);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Icon)";
    }
}
