/*
 * Moshi adapter that converts a JSON object holding an "icons" array to and from IconRow. The
 * element parsing goes to the List<Icon> adapter that Moshi supplies. Other keys are skipped, and
 * a missing "icons" key leaves the list null.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.IconRow;

import com.eldatra.social.data.api.models.Icon;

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

public final class IconRowJsonAdapter extends JsonAdapter {
    /**
     * "icons" has index 0, the only case label in fromJson besides -1.
     */
    public final JsonReader.Options options = JsonReader
        .Options
        .of("icons");

    public final JsonAdapter<List<Icon>> iconsAdapter;

    public IconRowJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The parameterized List<Icon> type makes Moshi parse each element as an Icon.
        this.iconsAdapter = moshi.adapter(Types
            .newParameterizedType(List.class, Icon.class), EmptySet.INSTANCE, "icons");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        List<Icon> icons = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null stores null here, and an empty array gives an empty list.
                    icons = this.iconsAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        return new IconRow(icons);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null top-level value is rejected; wrap this adapter with nullSafe to allow null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        IconRow value = (IconRow) value_;

        writer.beginObject();
        writer.name("icons");
        // A null list still goes through the adapter, and the writer's serializeNulls setting
        // decides whether the key appears.
        this.iconsAdapter.toJson(writer, value.icons);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IconRow)";
    }
}
