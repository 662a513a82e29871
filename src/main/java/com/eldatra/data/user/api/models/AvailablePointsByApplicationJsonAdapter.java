/*
 * Converts a point balance between JSON and AvailablePointsByApplication using a Moshi float
 * adapter. fromJson walks the object's keys, keeps only the one listed in options, and requires it
 * to be present and non-null; toJson writes that key and the float back as a one-property object.
 */
package com.eldatra.data.user.api.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class AvailablePointsByApplicationJsonAdapter extends JsonAdapter<AvailablePointsByApplication> {
    public final JsonAdapter<Float> floatAdapter;
    public final JsonReader.Options options;

    public AvailablePointsByApplicationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 here is the only name selectName can match; any other key makes it return -1.
        this.options = JsonReader.Options.of("FETCH_REWARDS");
        // Float.TYPE requests the adapter for the primitive float type; the lookup happens once
        // and is reused for every read and write.
        this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "pointsAvailable");
    }

    @Override
    public final AvailablePointsByApplication fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Float pointsAvailable = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys have both name and value skipped so the reader stays positioned on the
            // next key.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                pointsAvailable = this.floatAdapter.fromJson(jsonReader);
                // A JSON null for the key fails right away instead of being treated as if the key
                // were absent.
                if (pointsAvailable == null) {
                    throw Util.unexpectedNull("pointsAvailable", "FETCH_REWARDS", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // If the key appeared more than once, the last value wins; if it never appeared,
        // pointsAvailable is still null and missingProperty is thrown below.
        if (pointsAvailable != null) {
            return new AvailablePointsByApplication(pointsAvailable.floatValue());
        }
        throw Util.missingProperty("pointsAvailable", "FETCH_REWARDS", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, AvailablePointsByApplication availablePointsByApplication) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null object can't be written here; callers who need a JSON null have to wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(availablePointsByApplication, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("FETCH_REWARDS");
        this.floatAdapter.toJson(jsonWriter, Float.valueOf(availablePointsByApplication.pointsAvailable));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AvailablePointsByApplication)";
    }
}
