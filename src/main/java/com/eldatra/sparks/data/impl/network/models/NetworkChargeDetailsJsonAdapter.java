/*
 * Reads and writes NetworkChargeDetails as a JSON object with the keys "state", "incrementUnit",
 * "maxSparks" and "sparksToPointsRatio". fromJson collects each key into a nullable local and
 * skips unknown keys. After the closing brace it requires the three numeric keys, while "state"
 * may be absent or null. toJson emits the four keys in a fixed order and routes the two ints
 * through FieldWriter.writeIntAndName. The state, int and float delegate adapters are fetched from
 * Moshi once in the constructor and reused.
 */
package com.eldatra.sparks.data.impl.network.models;

import adapters.FieldWriter;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkChargeDetailsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * selectName indexes: 0 is state, 1 incrementUnit, 2 maxSparks and 3 sparksToPointsRatio. The
     * nested branches in fromJson are keyed to this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<NetworkOfferSparkState> stateAdapter;

    public NetworkChargeDetailsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("state", "incrementUnit", "maxSparks", "sparksToPointsRatio");
        Class cls = Integer.TYPE;
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.stateAdapter = moshi.adapter(NetworkOfferSparkState.class, annotations, "state");
        // The int adapter is shared by sparksIncrementUnit and maxSparksApplicable.
        this.intAdapter = moshi.adapter(cls, annotations, "sparksIncrementUnit");
        this.floatAdapter = moshi.adapter(Float.TYPE, annotations, "sparksToPointsRatio");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value.
        Float sparksToPointsRatio = null;
        NetworkOfferSparkState networkOfferSparkState = null;
        Integer sparksIncrementUnit = null;
        Integer maxSparksApplicable = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Only the three numeric fields reject null. Each error names the Java
                            // property and then the JSON key, for example maxSparksApplicable and
                            // maxSparks.
                            if (index == 3 && (sparksToPointsRatio = this.floatAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("sparksToPointsRatio", "sparksToPointsRatio", reader);
                            }
                        } else if ((maxSparksApplicable = this.intAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("maxSparksApplicable", "maxSparks", reader);
                        }
                    } else if ((sparksIncrementUnit = this.intAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("sparksIncrementUnit", "incrementUnit", reader);
                    }
                } else {
                    // There is no null check here, so "state": null, like a missing "state" key,
                    // leaves the state null in the result.
                    networkOfferSparkState = this.stateAdapter.fromJson(reader);
                }
            } else {
                // Unknown field: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The required keys are checked in constructor-argument order. For example, if both
        // "maxSparks" and "sparksToPointsRatio" are missing, the error reports maxSparks.
        if (sparksIncrementUnit == null) {
            throw Util.missingProperty("sparksIncrementUnit", "incrementUnit", reader);
        }
        int incrementUnitValue = sparksIncrementUnit.intValue();
        if (maxSparksApplicable == null) {
            throw Util.missingProperty("maxSparksApplicable", "maxSparks", reader);
        }
        int maxSparksValue = maxSparksApplicable.intValue();
        if (sparksToPointsRatio != null) {
            // The state is passed through unchanged and may be null.
            return new NetworkChargeDetails(networkOfferSparkState, incrementUnitValue, maxSparksValue, sparksToPointsRatio.floatValue());
        }
        throw Util.missingProperty("sparksToPointsRatio", "sparksToPointsRatio", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkChargeDetails networkChargeDetails = (NetworkChargeDetails) value;
        Objects.requireNonNull(networkChargeDetails, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The "state" key is always written, even when the field is null. What appears as its
        // value is then up to stateAdapter.
        writer.name("state");
        this.stateAdapter.toJson(writer, networkChargeDetails.state);
        writer.name("incrementUnit");
        // Each helper call gets an int value and the key that follows it in the output. The float
        // value is written next, under the key passed in this call.
        FieldWriter.writeIntAndName(networkChargeDetails.sparksIncrementUnit, this.intAdapter, writer, "maxSparks");
        FieldWriter.writeIntAndName(networkChargeDetails.maxSparksApplicable, this.intAdapter, writer, "sparksToPointsRatio");
        this.floatAdapter.toJson(writer, Float.valueOf(networkChargeDetails.sparksToPointsRatio));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChargeDetails)";
    }
}
