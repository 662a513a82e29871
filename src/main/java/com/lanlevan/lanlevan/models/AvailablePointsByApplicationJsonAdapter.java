package com.lanlevan.lanlevan.models;

import java.util.Objects;

import lc0.n_2;

import t90.e0_2;
import t90.i0_2;
import t90.t_2;
import t90.y_2;

import v90.b_2;

/**
 * JSON adapter mapping the FETCH_REWARDS key to pointsAvailable.
 */
public final class AvailablePointsByApplicationJsonAdapter extends t_2 {
    public final t_2<Float> floatAdapter;
    public final y_2.b_2 options;

    public AvailablePointsByApplicationJsonAdapter(i0_2 moshi) {
        n_2.h(moshi, "moshi");
        this.options = y_2.b_2.a("FETCH_REWARDS");
        this.floatAdapter = moshi.c(Float.TYPE, zb0.y_2.w, "pointsAvailable");
    }

    @Override
    public final Object b(y_2 jsonReader) {
        n_2.h(jsonReader, "reader");
        jsonReader.b();
        Float pointsAvailable = null;
        while (jsonReader.g()) {
            int index = jsonReader.A(this.options);
            // Unknown keys are skipped by name and value, so extra server fields are accepted.
            if (index == -1) {
                jsonReader.F();
                jsonReader.H();
            } else if (index == 0 && (pointsAvailable = this.floatAdapter.b(jsonReader)) == null) {
                // An explicit JSON null for FETCH_REWARDS is rejected, not defaulted.
                throw b_2.o("pointsAvailable", "FETCH_REWARDS", jsonReader);
            }
        }
        jsonReader.d();
        if (pointsAvailable != null) {
            return new AvailablePointsByApplication(pointsAvailable.floatValue());
        }
        // A missing FETCH_REWARDS key is an error; there is no default of 0.
        throw b_2.h("pointsAvailable", "FETCH_REWARDS", jsonReader);
    }

    @Override
    public final void f(e0_2 jsonWriter, Object value) {
        AvailablePointsByApplication application = (AvailablePointsByApplication) value;
        n_2.h(jsonWriter, "writer");
        // A null value cannot be written; nullable values need a nullSafe wrapper.
        Objects.requireNonNull(application, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.j("FETCH_REWARDS");
        this.floatAdapter.f(jsonWriter, Float.valueOf(application.pointsAvailable));
        jsonWriter.g();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AvailablePointsByApplication)";
    }
}
