/*
 * Reads and writes FetchHapticFeedback as a JSON object with the single key timingsAndAmplitudes,
 * whose value goes through one adapter for the whole list type, built in the constructor. Reading
 * skips any other key and builds the result through the list constructor, so the derived arrays
 * are filled as usual.
 */
package com.lanlevan.lanlevan.utils.celebration;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import ut0.m_2;

import kotlin.collections.EmptySet;

public final class FetchHapticFeedbackJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("timingsAndAmplitudes");
    public final JsonAdapter<List<m_2<Long, Integer>>> listAdapter;

    public FetchHapticFeedbackJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // newParameterizedType builds the full generic List<m_2<Long, Integer>> type, so Moshi
        // resolves one adapter covering the list and its elements.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(m_2.class, Long.class, Integer.class)), EmptySet.INSTANCE, "timingsAndAmplitudes");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<m_2<Long, Integer>> list = null;
        while (reader.hasNext()) {
            int n2 = reader.selectName(this.options);
            // -1 marks an unknown key, and both its name and its value are consumed before moving
            // on.
            if (n2 == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (n2 != 0) continue;
            list = this.listAdapter.b(reader);
            // A present key whose value decodes to null throws here at once; a key that never
            // appears is caught after the loop instead.
            if (list != null) continue;
            throw Util.unexpectedNull("timingsAndAmplitudes", "timingsAndAmplitudes", reader);
        }
        reader.endObject();
        if (list != null) {
            return new FetchHapticFeedback(list);
        }
        throw Util.missingProperty("timingsAndAmplitudes", "timingsAndAmplitudes", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        FetchHapticFeedback value_ = (FetchHapticFeedback) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; writing null requires the nullSafe wrapper named in the
        // message.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("timingsAndAmplitudes");
        this.listAdapter.f(writer, value_.timingsAndAmplitudes);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FetchHapticFeedback)";
    }
}
