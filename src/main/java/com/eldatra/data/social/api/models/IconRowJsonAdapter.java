/*
 * Maps IconRow to a JSON object with a single icons key whose value is handled by a Moshi adapter
 * for List<Icon>, so every element goes through whatever adapter Moshi resolves for Icon.
 */
package com.eldatra.data.social.api.models;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class IconRowJsonAdapter extends JsonAdapter<IconRow> {
    public final JsonAdapter<List<Icon>> iconsAdapter;
    public final JsonReader.Options options;

    public IconRowJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("icons");
        // Types.newParameterizedType keeps the element type, which a plain List.class lookup would
        // lose, so Moshi can pick the Icon adapter for each array element.
        this.iconsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Icon.class), EmptySet.INSTANCE, "icons");
    }

    @Override // moshi.JsonAdapter
    public IconRow fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Icon> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped; if icons never appears the row is built with a null list,
            // and a repeated icons key keeps the last array read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                list = this.iconsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new IconRow(list);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, IconRow iconRow) throws IOException {
        IconRow iconRow2 = iconRow;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(iconRow2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("icons");
        this.iconsAdapter.toJson(writer, iconRow2.icons);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IconRow)";
    }
}
