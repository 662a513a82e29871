/*
 * Converts EntryEntity to and from a JSON object with the required keys "id" and "numbers". It
 * follows the same rules as EntryJsonAdapter, but its list elements are EntryNumberEntity.
 * fromJson collects values by key in any order and skips unknown keys. It checks that both keys
 * are present only after the object closes, while an explicit JSON null for either key fails as
 * soon as it is read. toJson writes id and then numbers, and rejects a null entity.
 */
package com.example.zillions.impl.local.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class EntryEntityJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<EntryNumberEntity>> numbersAdapter;

    public final JsonReader.Options options;

    public EntryEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "numbers");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Types.newParameterizedType keeps the element type, so Moshi's adapter for
        // EntryNumberEntity reads each list element.
        this.numbersAdapter = moshi.adapter(Types.newParameterizedType(List.class, EntryNumberEntity.class), EmptySet.INSTANCE, "numbers");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        List<EntryNumberEntity> list = null;
        while (true) {
            // Reaching the end of the object triggers the presence checks. id is tested before
            // numbers, so {"numbers":[]} fails on the missing id.
            if (!reader.hasNext()) {
                reader.endObject();
                if (str != null) {
                    if (list != null) {
                        return new EntryEntity(str, list);
                    }
                    throw Util.missingProperty("numbers", "numbers", reader);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            // selectName returns 0 or 1 for the known keys and -1 for any other name, which it
            // leaves unread.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // With two options only -1, 0 and 1 can occur, so the index == 1 test covers
                    // the one remaining case.
                    if (index == 1 && (list = this.numbersAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("numbers", "numbers", reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                // Both the name and its value are skipped, so nested content under an unknown key
                // is passed over as a whole.
                reader.skipName();
                reader.skipValue();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EntryEntity entryEntity = (EntryEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (entryEntity != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, entryEntity.id);
            writer.name("numbers");
            this.numbersAdapter.toJson(writer, entryEntity.numbers);
            writer.endObject();
            return;
        }
        // A null EntryEntity is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EntryEntity)";
    }
}
