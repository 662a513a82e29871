/*
 * Converts SparksState to and from a JSON object with the keys currentBalance and sparksMode,
 * handing each value to an adapter obtained from the Moshi instance in the constructor. Reading
 * accepts the keys in any order and skips unknown ones, but it requires both keys with non-null
 * values. Writing emits the balance first and the mode second.
 */
package com.eldatra.data.user.api.models;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import sparks.SparksMode;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class SparksStateJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<SparksMode> sparksModeAdapter;

    public SparksStateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option order fixes the indices that selectName returns: 0 for currentBalance, 1 for
        // sparksMode and -1 for any other key.
        this.options = JsonReader.Options.of(new String[]{"currentBalance", "sparksMode"});
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "currentBalance");
        this.sparksModeAdapter = moshi.adapter(SparksMode.class, noAnnotations, "sparksMode");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        SparksMode sparksMode = null;
        // Every key is consumed in turn, so a repeated key overwrites the earlier value and the
        // last occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    sparksMode = (SparksMode) this.sparksModeAdapter.fromJson(reader);
                    if (sparksMode == null) {
                        // An explicit JSON null for a known key fails at once, before the object
                        // ends; a key that is absent is only detected after endObject.
                        throw Util.m("sparksMode", "sparksMode", reader);
                    }
                }
            } else {
                num = (Integer) this.intAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.m("currentBalance", "currentBalance", reader);
                }
            }
        }
        reader.endObject();
        // Both fields are required. For example, {"sparksMode": ...} with no balance leaves num
        // null and throws here, and a balance without a mode throws at the end.
        if (num == null) {
            throw Util.g("currentBalance", "currentBalance", reader);
        }
        int intValue = num.intValue();
        if (sparksMode != null) {
            return new SparksState(intValue, sparksMode);
        }
        throw Util.g("sparksMode", "sparksMode", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        SparksState sparksState = (SparksState) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null; it throws NullPointerException instead.
        if (sparksState != null) {
            writer.beginObject();
            writer.name("currentBalance");
            b8.b_2.e(sparksState.currentBalance, this.intAdapter, writer, "sparksMode");
            // Only the mode value is written here. The currentBalance name was opened above, and
            // the preceding call receives the balance, the int adapter, the writer and the next
            // field name.
            this.sparksModeAdapter.toJson(writer, sparksState.sparksMode);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return "GeneratedJsonAdapter(SparksState)";
    }
}
