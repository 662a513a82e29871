/*
 * Converts UserDiscoverDataResponse to and from a JSON object holding the one boolean key
 * completedFirstScan. fromJson skips any other keys, fails if the flag is null or missing, and
 * builds the response from it; toJson names the key and hands the value to a helper that writes it
 * and closes the object, so no separate endObject call follows.
 */
package com.eldatra.data.user.api.models;

import jsonwriting.JsonValueWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class UserDiscoverDataResponseJsonAdapter extends JsonAdapter<UserDiscoverDataResponse> {
    public final JsonAdapter<Boolean> completedFirstScanAdapter;
    public final JsonReader.Options options;

    public UserDiscoverDataResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("completedFirstScan");
        // Boolean.TYPE requests the adapter for primitive booleans, looked up once and reused.
        this.completedFirstScanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "completedFirstScan");
    }

    @Override
    public final UserDiscoverDataResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Boolean bool = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Other keys are skipped name and value together so the loop stays on key boundaries.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                bool = this.completedFirstScanAdapter.fromJson(jsonReader);
                // An explicit null is rejected here rather than falling through to the
                // missing-property error below.
                if (bool == null) {
                    throw Util.unexpectedNull("completedFirstScan", "completedFirstScan", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // {"completedFirstScan":true,"extra":1} yields a response holding true, while {} reaches
        // missingProperty.
        if (bool != null) {
            return new UserDiscoverDataResponse(bool.booleanValue());
        }
        throw Util.missingProperty("completedFirstScan", "completedFirstScan", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, UserDiscoverDataResponse userDiscoverDataResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response can't be written here; callers who need a JSON null have to wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(userDiscoverDataResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("completedFirstScan");
        // writes the value and closes the object
        JsonValueWriter.writeValueAndEnd(userDiscoverDataResponse.completedFirstScan, this.completedFirstScanAdapter, jsonWriter);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserDiscoverDataResponse)";
    }
}
