/*
 * Converts between a JSON object with the single key FETCH_REWARDS and
 * AvailablePointsByApplication, using a float adapter taken from the given Moshi instance. b reads
 * the object and builds the value, and f writes it back under the same key.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.user.data.api.models.AvailablePointsByApplication;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class AvailablePointsByApplicationJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Float> floatAdapter;
    public final EmptySet.b_2 options;

    public AvailablePointsByApplicationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a position in this list, so 0 means FETCH_REWARDS and -1 means any
        // other name.
        this.options = EmptySet.b_2.a("FETCH_REWARDS");
        this.floatAdapter = moshi.adapter(Float.TYPE, zb0.y_2.w, "pointsAvailable");
    }

    @Override
    public final Object b(EmptySet jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.b();
        Float pointsAvailable = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown names are skipped together with their values. If FETCH_REWARDS appears
            // twice, the later value wins.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (pointsAvailable = this.floatAdapter.b(jsonReader)) == null) {
                throw Util.o("pointsAvailable", "FETCH_REWARDS", jsonReader);
            }
        }
        jsonReader.d();
        if (pointsAvailable != null) {
            return new AvailablePointsByApplication(pointsAvailable.floatValue());
        }
        throw Util.h("pointsAvailable", "FETCH_REWARDS", jsonReader);
    }

    @Override
    public final void f(JsonWriter jsonWriter, Object value) {
        AvailablePointsByApplication application = (AvailablePointsByApplication) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws NullPointerException with this message instead of writing JSON null.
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
