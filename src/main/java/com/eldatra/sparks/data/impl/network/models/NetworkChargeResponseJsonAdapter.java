/*
 * Converts a JSON object with the keys "updatedUserSparks" and "charge" to NetworkChargeResponse
 * and back. Each nested object goes through its own adapter, both fetched from Moshi in the
 * constructor. fromJson skips unknown keys and fails if either key is null or missing. toJson
 * writes the two keys in the same order as the options table.
 */
package com.eldatra.sparks.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkChargeResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<NetworkChargeDetails> chargeAdapter;
    /**
     * Index 0 is "updatedUserSparks" and index 1 is "charge".
     */
    public final JsonReader.Options options;
    public final JsonAdapter<NetworkUserSparkState> updatedUserSparksAdapter;

    public NetworkChargeResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("updatedUserSparks", "charge");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.updatedUserSparksAdapter = moshi.adapter(NetworkUserSparkState.class, annotations, "updatedUserSparks");
        this.chargeAdapter = moshi.adapter(NetworkChargeDetails.class, annotations, "charge");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Both locals stay null until their key is read. A repeated key replaces the earlier
        // object.
        NetworkUserSparkState networkUserSparkState = null;
        NetworkChargeDetails networkChargeDetails = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // A null result from either nested adapter throws immediately, before the rest of
                // the object is read.
                if (index == 1 && (networkChargeDetails = this.chargeAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("charge", "charge", reader);
                }
            } else if ((networkUserSparkState = this.updatedUserSparksAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("updatedUserSparks", "updatedUserSparks", reader);
            }
        }
        reader.endObject();
        // updatedUserSparks is checked first, so if both keys are missing the error names
        // updatedUserSparks.
        if (networkUserSparkState == null) {
            throw Util.missingProperty("updatedUserSparks", "updatedUserSparks", reader);
        }
        if (networkChargeDetails != null) {
            // The user spark state comes first, to match the constructor's parameter order.
            return new NetworkChargeResponse(networkUserSparkState, networkChargeDetails);
        }
        throw Util.missingProperty("charge", "charge", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkChargeResponse networkChargeResponse = (NetworkChargeResponse) value;
        Objects.requireNonNull(networkChargeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the same order that fromJson's options list them.
        writer.name("updatedUserSparks");
        this.updatedUserSparksAdapter.toJson(writer, networkChargeResponse.updatedUserSparks);
        writer.name("charge");
        this.chargeAdapter.toJson(writer, networkChargeResponse.charge);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChargeResponse)";
    }
}
