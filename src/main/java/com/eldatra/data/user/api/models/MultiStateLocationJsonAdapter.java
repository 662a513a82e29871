/*
 * Converts MultiStateLocation to and from a JSON object with the string keys city and state, both
 * read and written through one Moshi String adapter. fromJson skips unknown keys and fails on an
 * explicit null or a missing key for either, so a location built here always has both strings set;
 * toJson writes city and then state.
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

public final class MultiStateLocationJsonAdapter extends JsonAdapter<MultiStateLocation> {
    public final JsonAdapter<String> cityAdapter;
    public final JsonReader.Options options;

    public MultiStateLocationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("city", "state");
        // Though named for city, this adapter also reads and writes state.
        this.cityAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "city");
    }

    @Override
    public final MultiStateLocation fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String city = null;
        String state = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are skipped with their values; a repeated known key keeps its last
            // value.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                city = this.cityAdapter.fromJson(jsonReader);
                if (city == null) {
                    throw Util.unexpectedNull("city", "city", jsonReader);
                }
            } else if (selectName == 1) {
                // The same String adapter as city, with the same rule that a JSON null fails at
                // once.
                state = this.cityAdapter.fromJson(jsonReader);
                if (state == null) {
                    throw Util.unexpectedNull("state", "state", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // city is checked before state, so {} reports city as missing, while {"city":"x"} reports
        // state.
        if (city == null) {
            throw Util.missingProperty("city", "city", jsonReader);
        } else if (state != null) {
            return new MultiStateLocation(city, state);
        } else {
            throw Util.missingProperty("state", "state", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MultiStateLocation multiStateLocation) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(multiStateLocation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("city");
        this.cityAdapter.toJson(jsonWriter, multiStateLocation.city);
        jsonWriter.name("state");
        this.cityAdapter.toJson(jsonWriter, multiStateLocation.state);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MultiStateLocation)";
    }
}
