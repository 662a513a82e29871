package com.lanlevan.lanlevan.models;

import java.util.Objects;

import lc0.n_2;

import t90.e0_2;
import t90.i0_2;
import t90.t_2;
import t90.y_2;

import v90.b_2;

/**
 * JSON adapter for Measurements. One String adapter is shared by all three fields.
 */
public final class MeasurementsJsonAdapter extends t_2 {
    public final y_2.b_2 options;
    public final t_2<String> stringAdapter;

    public MeasurementsJsonAdapter(i0_2 moshi) {
        n_2.h(moshi, "moshi");
        // The option indices 0, 1 and 2 correspond to bodyLength, sleeveLength and chest in the
        // branches below.
        this.options = y_2.b_2.a("bodyLength", "sleeveLength", "chest");
        this.stringAdapter = moshi.c(String.class, zb0.y_2.w, "bodyLength");
    }

    @Override
    public final Object b(y_2 jsonReader) {
        n_2.h(jsonReader, "reader");
        jsonReader.b();
        String bodyLength = null;
        String sleeveLength = null;
        String chest = null;
        while (jsonReader.g()) {
            int index = jsonReader.A(this.options);
            // Unrecognised keys and their values are skipped.
            if (index == -1) {
                jsonReader.F();
                jsonReader.H();
            } else if (index == 0) {
                bodyLength = this.stringAdapter.b(jsonReader);
                if (bodyLength == null) {
                    // An explicit JSON null fails with an unexpected-null error naming the field.
                    throw b_2.o("bodyLength", "bodyLength", jsonReader);
                }
            } else if (index == 1) {
                sleeveLength = this.stringAdapter.b(jsonReader);
                if (sleeveLength == null) {
                    throw b_2.o("sleeveLength", "sleeveLength", jsonReader);
                }
            } else if (index == 2 && (chest = this.stringAdapter.b(jsonReader)) == null) {
                throw b_2.o("chest", "chest", jsonReader);
            }
        }
        jsonReader.d();
        // Absent keys are reported after the object closes, checked in the order bodyLength,
        // sleeveLength, chest.
        if (bodyLength == null) {
            throw b_2.h("bodyLength", "bodyLength", jsonReader);
        }
        if (sleeveLength == null) {
            throw b_2.h("sleeveLength", "sleeveLength", jsonReader);
        }
        if (chest != null) {
            return new Measurements(bodyLength, sleeveLength, chest);
        }
        throw b_2.h("chest", "chest", jsonReader);
    }

    @Override
    public final void f(e0_2 jsonWriter, Object value) {
        Measurements measurements = (Measurements) value;
        n_2.h(jsonWriter, "writer");
        // Non-null values only; wrap the adapter with nullSafe to allow null.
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
