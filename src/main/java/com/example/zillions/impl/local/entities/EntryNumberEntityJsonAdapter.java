/*
 * Converts EntryNumberEntity to and from a JSON object with the keys "value", "pointsEarned" and
 * "isMatching". Only "value" is required and non-null; the other two keys may be absent or null,
 * and then the field stays null. The constructor gets a String, Integer and Boolean adapter from
 * Moshi, and each field is read or written through one of them. Names other than the three known
 * ones are skipped along with their values, and toJson writes all three keys in a fixed order.
 */
package com.example.zillions.impl.local.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class EntryNumberEntityJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonReader.Options options;

    public EntryNumberEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Position in options selects the branch in fromJson: 0 is value, 1 is pointsEarned and 2
        // is isMatching.
        this.options = JsonReader.Options.of("value", "pointsEarned", "isMatching");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pointsEarned");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isMatching");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Integer num = null;
        Boolean bool = null;
        while (true) {
            // Presence is checked only after the closing brace, so a missing value is reported
            // once the whole object has been read; for example {"pointsEarned":3} throws
            // missingProperty.
            if (!reader.hasNext()) {
                reader.endObject();
                if (str != null) {
                    return new EntryNumberEntity(str, num, bool);
                }
                throw Util.missingProperty("value__", "value", reader);
            }
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // There is no null check for the optional fields, so a JSON null and
                            // an absent key give the same result.
                            bool = this.booleanAdapter.fromJson(reader);
                        }
                    } else {
                        // A repeated key overwrites the earlier value, so the last occurrence is
                        // the one kept.
                        num = this.integerAdapter.fromJson(reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    // An explicit null for value fails as soon as it is read, before the end of
                    // the object.
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            } else {
                // selectName left this name unread, so both the name and its whole value are
                // skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EntryNumberEntity entryNumberEntity = (EntryNumberEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (entryNumberEntity != null) {
            writer.beginObject();
            writer.name("value");
            this.stringAdapter.toJson(writer, entryNumberEntity.value);
            writer.name("pointsEarned");
            this.integerAdapter.toJson(writer, entryNumberEntity.pointsEarned);
            writer.name("isMatching");
            this.booleanAdapter.toJson(writer, entryNumberEntity.isMatching);
            writer.endObject();
            return;
        }
        // A null EntryNumberEntity is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EntryNumberEntity)";
    }
}
