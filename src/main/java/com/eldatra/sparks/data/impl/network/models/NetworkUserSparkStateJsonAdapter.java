/*
 * Converts between NetworkUserSparkState and a JSON object with the keys "currentBalance" and
 * "sparksMode". fromJson reads the balance through an int adapter and the mode through a
 * SparksMode adapter, both obtained from Moshi in the constructor. It skips unknown keys and
 * throws if either value is null or missing. toJson writes "currentBalance" first and then
 * "sparksMode".
 */
package com.eldatra.sparks.data.impl.network.models;

import adapters.FieldWriter;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import sparks.SparksMode;

import com.squareup.moshi.internal.Util;

public final class NetworkUserSparkStateJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Index 0 is "currentBalance" and index 1 is "sparksMode".
     */
    public final JsonReader.Options options;
    public final JsonAdapter<SparksMode> sparksModeAdapter;

    public NetworkUserSparkStateJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("currentBalance", "sparksMode");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "currentBalance");
        // The JSON form of the mode is decided by whatever SparksMode adapter Moshi supplies.
        this.sparksModeAdapter = moshi.adapter(SparksMode.class, annotations, "sparksMode");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null until "currentBalance" is read. A repeated key overwrites the earlier value.
        Integer num = null;
        SparksMode sparksMode = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // A null mode from the delegate adapter throws at once, naming sparksMode.
                if (index == 1 && (sparksMode = this.sparksModeAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("sparksMode", "sparksMode", reader);
                }
            } else if ((num = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("currentBalance", "currentBalance", reader);
            }
        }
        reader.endObject();
        // currentBalance is checked first, so if both keys are absent the error names
        // currentBalance.
        if (num == null) {
            throw Util.missingProperty("currentBalance", "currentBalance", reader);
        }
        int intValue = num.intValue();
        if (sparksMode != null) {
            return new NetworkUserSparkState(intValue, sparksMode);
        }
        throw Util.missingProperty("sparksMode", "sparksMode", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkUserSparkState networkUserSparkState = (NetworkUserSparkState) value;
        Objects.requireNonNull(networkUserSparkState, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("currentBalance");
        // The balance and the next key name go to FieldWriter.writeIntAndName, and the mode is
        // then written by its own adapter.
        FieldWriter.writeIntAndName(networkUserSparkState.currentBalance, this.intAdapter, writer, "sparksMode");
        this.sparksModeAdapter.toJson(writer, networkUserSparkState.sparksMode);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkUserSparkState)";
    }
}
