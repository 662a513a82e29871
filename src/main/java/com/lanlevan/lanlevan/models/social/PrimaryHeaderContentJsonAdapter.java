/*
 * Converts PrimaryHeaderContent to and from a JSON object with the keys text, backgroundColor and
 * textColor, all read and written through one shared String adapter. fromJson maps each key by its
 * position in the options table and ignores other keys. toJson writes all three keys in that same
 * order.
 */
package com.lanlevan.lanlevan.models.social;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class PrimaryHeaderContentJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public PrimaryHeaderContentJsonAdapter(Moshi moshi) {
        // The index of each name here is what selectName returns below: text 0, backgroundColor 1,
        // textColor 2.
        this.options = JsonReader.Options.of("text", "backgroundColor", "textColor");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "text");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String text = null;
        String backgroundColor = null;
        String textColor = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown names give -1 and are skipped with their values. A missing key leaves its
            // field null, and a repeated key keeps the last value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                text = this.stringAdapter.fromJson(reader);
            } else if (index == 1) {
                backgroundColor = this.stringAdapter.fromJson(reader);
            } else if (index == 2) {
                textColor = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new PrimaryHeaderContent(text, backgroundColor, textColor);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PrimaryHeaderContent primaryHeaderContent = (PrimaryHeaderContent) value;
        // A null value throws here, so use nullSafe() when the value may be null.
        Objects.requireNonNull(primaryHeaderContent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("text");
        this.stringAdapter.toJson(writer, primaryHeaderContent.text);
        writer.name("backgroundColor");
        this.stringAdapter.toJson(writer, primaryHeaderContent.backgroundColor);
        writer.name("textColor");
        this.stringAdapter.toJson(writer, primaryHeaderContent.textColor);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PrimaryHeaderContent)";
    }
}
