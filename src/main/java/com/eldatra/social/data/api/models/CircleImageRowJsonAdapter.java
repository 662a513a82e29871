/*
 * Converts CircleImageRow to and from JSON. The constructor gets four delegate adapters from Moshi
 * and builds an Options table of the five property names. fromJson matches each key against the
 * table, decodes its value with the delegate for that slot and builds the row once the object
 * closes. toJson writes the five names in table order. No property is required, so a missing key
 * alone never fails the read; it just leaves that field null.
 */
package com.eldatra.social.data.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import style.ImageStyle;

public final class CircleImageRowJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> borderColorAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<ImageStyle> styleAdapter;
    public final JsonAdapter<Integer> totalItemsAdapter;
    public final JsonAdapter<List<String>> imageUrlsAdapter;

    public CircleImageRowJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here drives the branches in fromJson: 0 totalItems, 1 borderColor, 2
        // style, 3 text, 4 imageUrls.
        JsonReader.Options names = JsonReader.Options.of("totalItems", "borderColor", "style", "text", "imageUrls");
        this.options = names;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The boxed Integer.class adapter, rather than the primitive one, lets totalItems come
        // back as null.
        this.totalItemsAdapter = moshi.adapter(Integer.class, emptySet, "totalItems");
        // Serves both borderColor and text, since both are Strings; there is no separate adapter
        // for text.
        this.borderColorAdapter = moshi.adapter(String.class, emptySet, "borderColor");
        this.styleAdapter = moshi.adapter(ImageStyle.class, emptySet, "style");
        this.imageUrlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "imageUrls");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String borderColor = null;
        ImageStyle imageStyle = null;
        String text = null;
        List<String> imageUrls = null;
        Integer totalItems = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Keys outside the table are skipped along with their values, so extra server fields
            // are ignored.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // If a key repeats, the later value replaces the earlier one.
                totalItems = this.totalItemsAdapter.fromJson(reader);
            } else if (index == 1) {
                borderColor = this.borderColorAdapter.fromJson(reader);
            } else if (index == 2) {
                imageStyle = this.styleAdapter.fromJson(reader);
            } else if (index == 3) {
                text = this.borderColorAdapter.fromJson(reader);
            } else if (index == 4) {
                imageUrls = this.imageUrlsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Any field whose key never appeared keeps its initial null.
        return new CircleImageRow(totalItems, borderColor, imageStyle, text, imageUrls);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        CircleImageRow circleImageRow = (CircleImageRow) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(circleImageRow, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each name is emitted before its value is handed to the delegate; whether a null field
        // shows up in the output depends on the writer's serializeNulls setting.
        writer.name("totalItems");
        this.totalItemsAdapter.toJson(writer, circleImageRow.totalItems);
        writer.name("borderColor");
        this.borderColorAdapter.toJson(writer, circleImageRow.borderColor);
        writer.name("style");
        this.styleAdapter.toJson(writer, circleImageRow.style);
        writer.name("text");
        // Uses the String adapter from the borderColor slot, the same one fromJson uses for text.
        this.borderColorAdapter.toJson(writer, circleImageRow.text);
        writer.name("imageUrls");
        this.imageUrlsAdapter.toJson(writer, circleImageRow.imageUrls);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(CircleImageRow)";
    }
}
