/*
 * Moshi adapter that converts JSON objects to and from CircleImageRow. fromJson reads keys in any
 * order, maps each to a local by its index in options, and builds the row from whatever it found.
 * Every field is optional, so missing keys stay null and unknown keys are skipped. toJson writes
 * all five keys in a fixed order, and one String adapter serves both borderColor and text.
 */
package com.lanlevan.lanlevan.models.social;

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

import rows.CircleImageStyle;

public final class CircleImageRowJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the case numbers in fromJson; keep the two in step.
     */
    public final JsonReader.Options options = JsonReader
        .Options
        .of("totalItems", "borderColor", "style", "text", "imageUrls");

    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<CircleImageStyle> styleAdapter;
    public final JsonAdapter<List<String>> imageUrlsAdapter;

    public CircleImageRowJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The boxed Integer.class is requested so that totalItems can stay null.
        this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "totalItems");
        // This adapter is reused for text, since both fields are plain strings.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "borderColor");
        this.styleAdapter = moshi.adapter(CircleImageStyle.class, EmptySet.INSTANCE, "style");
        this.imageUrlsAdapter = moshi.adapter(Types
            .newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "imageUrls");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        Integer totalItems = null;
        String borderColor = null;
        CircleImageStyle style = null;
        String text = null;
        List<String> imageUrls = null;

        // No field is required, so an empty object {} yields a row with every field null.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key is skipped together with its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null stores null here, and a later duplicate key overwrites an
                    // earlier one.
                    totalItems = this.intAdapter.fromJson(reader);
                    break;
                case 1:
                    borderColor = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    style = this.styleAdapter.fromJson(reader);
                    break;
                case 3:
                    text = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    imageUrls = this.imageUrlsAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // The row is built without missing-property checks, unlike adapters that have required
        // fields.
        return new CircleImageRow(totalItems, borderColor, style, text, imageUrls);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null top-level value is rejected; wrap this adapter with nullSafe to allow null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        CircleImageRow value = (CircleImageRow) value_;

        // Null fields still go through their adapters, and the writer's serializeNulls setting
        // decides whether their keys appear.
        writer.beginObject();
        writer.name("totalItems");
        this.intAdapter.toJson(writer, value.totalItems);
        writer.name("borderColor");
        this.stringAdapter.toJson(writer, value.borderColor);
        writer.name("style");
        this.styleAdapter.toJson(writer, value.style);
        writer.name("text");
        this.stringAdapter.toJson(writer, value.text);
        writer.name("imageUrls");
        this.imageUrlsAdapter.toJson(writer, value.imageUrls);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CircleImageRow)";
    }
}
