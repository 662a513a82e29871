/*
 * Converts SecondaryHeaderContent, the type imported from the api models package, to and from JSON
 * objects with Moshi. fromJson gathers each recognised key into a local and hands all eight values
 * to the constructor. toJson writes the same eight keys back in options order. No field is
 * required: there are no null or missing-key checks, so {} yields an instance with every field
 * null.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.secondary.SecondaryHeaderContent;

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

public final class SecondaryHeaderContentJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<String>> imageUrlsAdapter;

    public final JsonAdapter<CardStyle> styleAdapter;

    public final JsonReader.Options options;

    public SecondaryHeaderContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's index is what selectName returns, and the case labels in fromJson rely on
        // this order.
        this.options = JsonReader.Options.of("pointsEarned", "imageUrl",
                "text", "imageUrls", "totalItems", "backgroundColor", "borderColor", "style");
        Class integerClass = Integer.class;
        // One Integer adapter covers pointsEarned and totalItems, and the String adapter below
        // covers all four string fields.
        this.integerAdapter = moshi.adapter(integerClass, EmptySet.INSTANCE, "pointsEarned");
        Class stringClass = String.class;
        this.stringAdapter = moshi.adapter(stringClass, EmptySet.INSTANCE, "imageUrl");
        // The List<String> type is built at runtime because a class literal cannot express the
        // element type.
        ParameterizedType imageUrlsType = Types.newParameterizedType(List.class, String.class);
        this.imageUrlsAdapter = moshi.adapter(imageUrlsType, EmptySet.INSTANCE, "imageUrls");
        Class styleClass = CardStyle.class;
        this.styleAdapter = moshi.adapter(styleClass, EmptySet.INSTANCE, "style");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // All locals start null, so a key that is missing or holds JSON null leaves that field
        // null.
        Integer pointsEarned = null;
        String imageUrl = null;
        String text = null;
        List imageUrls = null;
        Integer totalItems = null;
        String backgroundColor = null;
        String borderColor = null;
        CardStyle style = null;

        do {
            if (!reader.hasNext()) {
                break;
            }

            // selectName returns the index of the matching option, or -1 for any other name.
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped with their values, and a repeated key keeps its last
                // value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    pointsEarned = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 1:
                    imageUrl = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    text = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    imageUrls = (List) this.imageUrlsAdapter.fromJson(reader);
                    break;
                case 4:
                    totalItems = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 5:
                    backgroundColor = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    borderColor = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    style = (CardStyle) this.styleAdapter.fromJson(reader);
                    break;
            }
        } while (true);

        reader.endObject();
        // The collected values go straight to the constructor, with no defaults applied.
        return new SecondaryHeaderContent(
                pointsEarned,
                imageUrl,
                text,
                imageUrls,
                totalItems,
                backgroundColor,
                borderColor,
                style
        );
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        SecondaryHeaderContent value_ = (SecondaryHeaderContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused. Every field, null or not, is then passed to its adapter under
        // its key, in options order.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pointsEarned");
        this.integerAdapter.toJson(writer, value_.pointsEarned);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, value_.imageUrl);
        writer.name("text");
        this.stringAdapter.toJson(writer, value_.text);
        writer.name("imageUrls");
        this.imageUrlsAdapter.toJson(writer, value_.imageUrls);
        writer.name("totalItems");
        this.integerAdapter.toJson(writer, value_.totalItems);
        writer.name("backgroundColor");
        this.stringAdapter.toJson(writer, value_.backgroundColor);
        writer.name("borderColor");
        this.stringAdapter.toJson(writer, value_.borderColor);
        writer.name("style");
        this.styleAdapter.toJson(writer, value_.style);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SecondaryHeaderContent)";
    }
}
