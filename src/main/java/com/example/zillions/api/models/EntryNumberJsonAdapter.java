/*
 * Converts EntryNumber to and from a JSON object with the keys "value", "pointsEarned" and
 * "isMatching". Only "value" is required: fromJson throws if it is absent or null. The other two
 * fields stay null when their key is absent, and they accept a JSON null. Each value goes through
 * a String, Integer or Boolean adapter taken from Moshi in the constructor. toJson writes all
 * three keys in a fixed order.
 */
package com.example.zillions.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class EntryNumberJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonReader.Options options;

    public EntryNumberJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Position in options picks the branch in fromJson: 0 is value, 1 is pointsEarned and 2 is
        // isMatching.
        this.options = JsonReader.Options.of("value", "pointsEarned", "isMatching");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
        // Boxed Integer and Boolean types let these fields carry null instead of a primitive
        // default.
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
            // At the end of the object only value is checked; pointsEarned and isMatching stay
            // null if their keys never appeared.
            if (!reader.hasNext()) {
                reader.endObject();
                if (str != null) {
                    return new EntryNumber(str, num, bool);
                }
                throw Util.missingProperty("value__", "value", reader);
            }
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // There is no null check here, so "isMatching":null gives the same
                            // result as a missing key.
                            bool = this.booleanAdapter.fromJson(reader);
                        }
                    } else {
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins.
                        num = this.integerAdapter.fromJson(reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            } else {
                // selectName left an unknown name unread, so the name and its entire value are
                // skipped to keep the reader in step.
                reader.skipName();
                reader.skipValue();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EntryNumber entryNumber = (EntryNumber) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (entryNumber != null) {
            writer.beginObject();
            writer.name("value");
            this.stringAdapter.toJson(writer, entryNumber.value);
            writer.name("pointsEarned");
            this.integerAdapter.toJson(writer, entryNumber.pointsEarned);
            writer.name("isMatching");
            this.booleanAdapter.toJson(writer, entryNumber.isMatching);
            writer.endObject();
            return;
        }
        // A null EntryNumber is rejected rather than written as JSON null; the message points
        // callers who need nulls to nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EntryNumber)";
    }
}
