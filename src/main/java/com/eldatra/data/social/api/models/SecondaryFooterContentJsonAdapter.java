/*
 * Converts SecondaryFooterContent to and from a JSON object with the keys pointsEarned, icons,
 * text and navigationHint, using Moshi adapters fetched once in the constructor. No key is
 * required: any key may be missing or null, and the matching field then stays null. buttonText is
 * paired with the key text both when reading and when writing.
 */
package com.eldatra.data.social.api.models;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.lanlevan.lanlevan.models.social.NavigationHint;

public final class SecondaryFooterContentJsonAdapter extends JsonAdapter {
    /**
     * selectName returns indexes in this order: 0 pointsEarned, 1 icons, 2 text (stored as
     * buttonText), 3 navigationHint.
     */
    public final JsonReader.Options options = JsonReader.Options.of("pointsEarned", "icons", "text", "navigationHint");
    public final JsonAdapter<Integer> pointsEarnedAdapter;
    public final JsonAdapter<List<Icon>> iconsAdapter;
    public final JsonAdapter<String> buttonTextAdapter;
    public final JsonAdapter<NavigationHint> navigationHintAdapter;

    public SecondaryFooterContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // pointsEarned uses the boxed Integer type because the field is nullable, unlike the
        // primitive int used for count in the Reaction adapter.
        Class<Integer> integerClass = Integer.class;
        vs0.z_2 annotations = vs0.z_2.x;
        this.pointsEarnedAdapter = moshi.adapter(integerClass, annotations, "pointsEarned");
        this.iconsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Icon.class), annotations, "icons");
        // "buttonText" is the property name Moshi reports in errors, while the JSON key is "text".
        this.buttonTextAdapter = moshi.adapter(String.class, annotations, "buttonText");
        this.navigationHintAdapter = moshi.adapter(NavigationHint.class, annotations, "navigationHint");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All locals start null and none is checked after the loop. An empty object {} therefore
        // yields content equal to EMPTY.
        Integer pointsEarned = null;
        List<Icon> icons = null;
        String buttonText = null;
        NavigationHint navigationHint = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            // A repeated key overwrites the earlier value, and an explicit JSON
                            // null is kept for every field.
                            navigationHint = this.navigationHintAdapter.fromJson(reader);
                            continue;
                        }
                        buttonText = this.buttonTextAdapter.fromJson(reader);
                        continue;
                    }
                    icons = this.iconsAdapter.fromJson(reader);
                    continue;
                }
                pointsEarned = this.pointsEarnedAdapter.fromJson(reader);
                continue;
            }
            // Names outside options reach D and F, after which the loop goes on to the next name.
            reader.D();
            reader.F();
        }
        reader.d();
        return new SecondaryFooterContent(pointsEarned, icons, buttonText, navigationHint);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value passes the cast and is then rejected by requireNonNull.
        SecondaryFooterContent content = (SecondaryFooterContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(content, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pointsEarned");
        this.pointsEarnedAdapter.toJson(writer, content.pointsEarned);
        writer.name("icons");
        this.iconsAdapter.toJson(writer, content.icons);
        // buttonText is paired with the key text here, matching index 2 on the reading side.
        writer.k("text");
        this.buttonTextAdapter.toJson(writer, content.buttonText);
        writer.name("navigationHint");
        this.navigationHintAdapter.toJson(writer, content.navigationHint);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SecondaryFooterContent)";
    }
}
