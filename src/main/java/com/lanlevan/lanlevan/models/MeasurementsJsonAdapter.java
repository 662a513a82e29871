/*
 * Converts a JSON object with string keys bodyLength, sleeveLength and chest into the imported
 * Measurements type and back. One string adapter from Moshi serves all three keys. b accepts the
 * keys in any order and skips unknown names, and f writes the three fields in fixed order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.rewards.api.legacy.Measurements;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class MeasurementsJsonAdapter extends JsonAdapter {
    public final EmptySet.b_2 options;
    public final JsonAdapter<String> stringAdapter;

    public MeasurementsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName maps bodyLength to 0, sleeveLength to 1 and chest to 2 by their position in
        // this list.
        this.options = EmptySet.b_2.a("bodyLength", "sleeveLength", "chest");
        // Created once and shared by all three keys, since every value is a string.
        this.stringAdapter = moshi.adapter(String.class, zb0.y_2.w, "bodyLength");
    }

    @Override
    public final Object b(EmptySet jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.b();
        String bodyLength = null;
        String sleeveLength = null;
        String chest = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Other names are skipped with their values. When a known key repeats, the later value
            // replaces the earlier one.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // A JSON null for any of the three keys throws immediately with what Util.o
                // returns.
                bodyLength = this.stringAdapter.b(jsonReader);
                if (bodyLength == null) {
                    throw Util.o("bodyLength", "bodyLength", jsonReader);
                }
            } else if (index == 1) {
                sleeveLength = this.stringAdapter.b(jsonReader);
                if (sleeveLength == null) {
                    throw Util.o("sleeveLength", "sleeveLength", jsonReader);
                }
            } else if (index == 2 && (chest = this.stringAdapter.b(jsonReader)) == null) {
                throw Util.o("chest", "chest", jsonReader);
            }
        }
        jsonReader.d();
        // Absent keys are checked after the loop in the order bodyLength, sleeveLength, chest, so
        // only the first missing one is reported. For example, input holding only chest fails on
        // bodyLength.
        if (bodyLength == null) {
            throw Util.h("bodyLength", "bodyLength", jsonReader);
        }
        if (sleeveLength == null) {
            throw Util.h("sleeveLength", "sleeveLength", jsonReader);
        }
        if (chest != null) {
            return new Measurements(bodyLength, sleeveLength, chest);
        }
        throw Util.h("chest", "chest", jsonReader);
    }

    @Override
    public final void f(JsonWriter jsonWriter, Object value) {
        Measurements measurements = (Measurements) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(measurements, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.j("bodyLength");
        this.stringAdapter.f(jsonWriter, measurements.bodyLength);
        jsonWriter.j("sleeveLength");
        this.stringAdapter.f(jsonWriter, measurements.sleeveLength);
        jsonWriter.j("chest");
        this.stringAdapter.f(jsonWriter, measurements.chest);
        jsonWriter.g();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Measurements)";
    }
}
