/*
 * Converts between OfferSparkState and a JSON object with the integer keys "sparksApplied" and
 * "incrementalPointsAdded". fromJson reads the keys in any order into nullable holders, skips keys
 * it does not know, and builds the object only after the closing brace, once both values have been
 * seen. toJson writes the two keys in a fixed order through the FieldWriter and LastFieldWriter
 * helpers. One int adapter, fetched from Moshi in the constructor, serves both fields on every
 * call.
 */
package com.eldatra.sparks.data.api.models;

import adapters.FieldWriter;

import adapterutils.LastFieldWriter;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class OfferSparkStateJsonAdapter extends JsonAdapter {
    /**
     * Key table for selectName. Index 0 is "sparksApplied" and 1 is "incrementalPointsAdded", and
     * the branches in fromJson depend on this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public OfferSparkStateJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("sparksApplied", "incrementalPointsAdded");
        // This single int adapter is used for both fields. The name passed is that of the first
        // field that uses it.
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "sparksApplied");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null means the key has not been read yet. If a key appears twice in the input, the later
        // value overwrites the earlier one.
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
                    throw Util.unexpectedNull("incrementalPointsAdded", "incrementalPointsAdded", reader);
                }
            } else if ((num = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("sparksApplied", "sparksApplied", reader);
            }
        }
        reader.endObject();
        // A missing key is detected only here, after the whole object has been read. sparksApplied
        // is checked first, so if both keys are absent the error names sparksApplied.
        if (num == null) {
            throw Util.missingProperty("sparksApplied", "sparksApplied", reader);
        }
        int intValue = num.intValue();
        if (incrementalPointsAdded != null) {
            return new OfferSparkState(intValue, incrementalPointsAdded.intValue());
        }
        throw Util.missingProperty("incrementalPointsAdded", "incrementalPointsAdded", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OfferSparkState offerSparkState = (OfferSparkState) value;
        Objects.requireNonNull(offerSparkState, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sparksApplied");
        // The first key is written directly. The value, the shared adapter and the next key name
        // are then handed to FieldWriter.writeIntAndName.
        FieldWriter.writeIntAndName(offerSparkState.sparksApplied, this.intAdapter, writer, "incrementalPointsAdded");
        LastFieldWriter.writeIntAndEnd(offerSparkState.incrementalPointsAdded, this.intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(OfferSparkState)";
    }
}
