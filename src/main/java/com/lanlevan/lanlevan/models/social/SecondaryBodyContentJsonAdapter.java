/*
 * Converts SecondaryBodyContent, the type imported from the api models package, to and from JSON
 * objects with Moshi. The constructor fetches delegate adapters per value type. fromJson collects
 * each recognised key into a local and calls the constructor with all ten values. toJson writes
 * all ten keys back in the same fixed order. Every field is optional: unlike the receipt adapter,
 * nothing here checks for null or missing keys, so an empty object {} yields an instance with
 * every field null.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.secondary.SecondaryBodyContent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import uh.CardStyle;

import kotlin.collections.EmptySet;

public final class SecondaryBodyContentJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<List<String>> imageUrlsAdapter;

    public final JsonAdapter<CardStyle> styleAdapter;

    public final JsonReader.Options options;

    public SecondaryBodyContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position is the index selectName returns, matching the case labels in
        // fromJson.
        this.options = JsonReader.Options.of("text", "textColor", "action",
                "pointsEarned", "imageUrls", "imageUrl", "backgroundColor", "borderColor", "style",
                "multiplier");
        Class stringClass = String.class;
        // One String adapter serves all six string fields, and the Integer adapter below serves
        // both pointsEarned and multiplier.
        this.stringAdapter = moshi.adapter(stringClass, EmptySet.INSTANCE, "text");
        Class integerClass = Integer.class;
        this.integerAdapter = moshi.adapter(integerClass, EmptySet.INSTANCE, "pointsEarned");
        // Builds the List<String> type at runtime, since a class literal cannot carry the element
        // type.
        ParameterizedType imageUrlsType = Types.newParameterizedType(List.class, String.class);
        this.imageUrlsAdapter = moshi.adapter(imageUrlsType, EmptySet.INSTANCE, "imageUrls");
        Class styleClass = CardStyle.class;
        this.styleAdapter = moshi.adapter(styleClass, EmptySet.INSTANCE, "style");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Every local starts null, so a key that is absent and a key that holds JSON null both
        // leave that field null in the result.
        String text = null;
        String textColor = null;
        String action = null;
        Integer pointsEarned = null;
        List imageUrls = null;
        String imageUrl = null;
        String backgroundColor = null;
        String borderColor = null;
        CardStyle style = null;
        Integer multiplier = null;

        do {
            if (!reader.hasNext()) {
                break;
            }

            // selectName matches the next key against the prepared options and returns its index,
            // or -1 for a name not among them.
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped along with their values. If a key repeats, the later
                // value wins.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    text = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    textColor = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    action = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    // pointsEarned and multiplier both accept JSON null, because the Integer
                    // adapter is used without any null check.
                    pointsEarned = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 4:
                    imageUrls = (List) this.imageUrlsAdapter.fromJson(reader);
                    break;
                case 5:
                    imageUrl = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    backgroundColor = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    borderColor = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    style = (CardStyle) this.styleAdapter.fromJson(reader);
                    break;
                case 9:
                    multiplier = (Integer) this.integerAdapter.fromJson(reader);
                    break;
            }
        } while (true);

        reader.endObject();
        // No validation runs before construction, and the arguments follow the constructor's
        // order, which matches the options order.
        return new SecondaryBodyContent(
                text,
                textColor,
                action,
                pointsEarned,
                imageUrls,
                imageUrl,
                backgroundColor,
                borderColor,
                style,
                multiplier
        );
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        SecondaryBodyContent value_ = (SecondaryBodyContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A non-null value is required. All ten keys are then written even when a field is null,
        // with the null passed to that field's adapter.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("text");
        this.stringAdapter.toJson(writer, value_.text);
        writer.name("textColor");
        this.stringAdapter.toJson(writer, value_.textColor);
        writer.name("action");
        this.stringAdapter.toJson(writer, value_.action);
        writer.name("pointsEarned");
        this.integerAdapter.toJson(writer, value_.pointsEarned);
        writer.name("imageUrls");
        this.imageUrlsAdapter.toJson(writer, value_.imageUrls);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, value_.imageUrl);
        writer.name("backgroundColor");
        this.stringAdapter.toJson(writer, value_.backgroundColor);
        writer.name("borderColor");
        this.stringAdapter.toJson(writer, value_.borderColor);
        writer.name("style");
        this.styleAdapter.toJson(writer, value_.style);
        writer.name("multiplier");
        this.integerAdapter.toJson(writer, value_.multiplier);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SecondaryBodyContent)";
    }
}
