/*
 * Converts between NetworkOfferSparkState and a JSON object keyed "sparks" and "points", which
 * differ from the Java field names. fromJson reads the keys in any order into nullable holders and
 * skips unknown keys. It throws if either key is null, or is still missing once the object has
 * been read. toJson writes "sparks" directly and hands the rest to the FieldWriter and
 * LastFieldWriter helpers. A single int adapter from Moshi serves both fields.
 */
package com.eldatra.sparks.data.impl.network.models;

import adapters.FieldWriter;

import adapterutils.LastFieldWriter;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkOfferSparkStateJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is "sparks" and index 1 is "points". Errors report both names, for example
     * sparksApplied and sparks.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public NetworkOfferSparkStateJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("sparks", "points");
        // The shared int adapter is labelled with the first field that uses it.
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "sparksApplied");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null until the "sparks" key is read. A repeated key overwrites the earlier value.
        Integer num = null;
        Integer incrementalPointsAdded = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1 && (incrementalPointsAdded = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("incrementalPointsAdded", "points", reader);
                }
            } else if ((num = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("sparksApplied", "sparks", reader);
            }
        }
        reader.endObject();
        // sparksApplied is checked before incrementalPointsAdded, so if both keys are absent the
        // error names sparksApplied under the key "sparks".
        if (num == null) {
            throw Util.missingProperty("sparksApplied", "sparks", reader);
        }
        int intValue = num.intValue();
        if (incrementalPointsAdded != null) {
            return new NetworkOfferSparkState(intValue, incrementalPointsAdded.intValue());
        }
        throw Util.missingProperty("incrementalPointsAdded", "points", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkOfferSparkState networkOfferSparkState = (NetworkOfferSparkState) value;
        Objects.requireNonNull(networkOfferSparkState, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The JSON key written is "sparks", not the field name. The next key, "points", is passed
        // to the helper along with the value.
        writer.name("sparks");
        FieldWriter.writeIntAndName(networkOfferSparkState.sparksApplied, this.intAdapter, writer, "points");
        LastFieldWriter.writeIntAndEnd(networkOfferSparkState.incrementalPointsAdded, this.intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferSparkState)";
    }
}
