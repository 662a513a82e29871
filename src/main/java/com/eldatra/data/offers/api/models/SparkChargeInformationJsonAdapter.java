/*
 * Reads and writes SparkChargeInformation as a JSON object with two required integer properties,
 * "sparks" and "points". One int adapter from Moshi serves both fields. fromJson accepts the
 * properties in any order and ignores unknown names. It fails on an explicit null or on a missing
 * property. toJson writes sparks, then points, and rejects a null value.
 */
package com.eldatra.data.offers.api.models;

import gt0.a0_2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class SparkChargeInformationJsonAdapter
extends JsonAdapter {
    /**
     * selectName returns 0 for "sparks", 1 for "points" and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("sparks", "points");
    public final JsonAdapter<Integer> intAdapter;

    public SparkChargeInformationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The "sparksApplied" label only names this adapter request; the same instance also
        // decodes and encodes points.
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "sparksApplied");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null local means that property has not been read yet, which the missing-property
        // checks after the loop rely on.
        Integer points = null;
        Integer sparks = null;
        while (reader.hasNext()) {
            // A repeated property overwrites the earlier one, so
            // {"sparks":1,"sparks":4,"points":2} yields sparksApplied 4.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index != 0) {
                if (index != 1) continue;
                points = this.intAdapter.fromJson(reader);
                if (points == null) {
                    // The error gives both the field name and the JSON key, so an explicit null
                    // can be traced to the payload.
                    throw Util.unexpectedNull("incrementalPointsAdded", "points", reader);
                }
                continue;
            }
            sparks = this.intAdapter.fromJson(reader);
            if (sparks != null) continue;
            throw Util.unexpectedNull("sparksApplied", "sparks", reader);
        }
        reader.endObject();
        // Sparks is checked before points, so an object that lacks both reports sparks.
        if (sparks == null) {
            throw Util.missingProperty("sparksApplied", "sparks", reader);
        }
        int sparksValue = sparks.intValue();
        if (points == null) {
            throw Util.missingProperty("incrementalPointsAdded", "points", reader);
        }
        int pointsValue = points.intValue();
        return new SparkChargeInformation(sparksValue, pointsValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        SparkChargeInformation sparkChargeInformation = (SparkChargeInformation)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (sparkChargeInformation != null) {
            writer.beginObject();
            writer.name("sparks");
            // writes the value, then the next property name
            yf.a_2.a(sparkChargeInformation.sparksApplied, this.intAdapter, writer, "points");
            // writes the last value and closes the object
            a0_2.a(sparkChargeInformation.incrementalPointsAdded, this.intAdapter, writer);
            return;
        }
        // Only non-null values can be written; the message tells callers to use nullSafe to write
        // null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SparkChargeInformation)";
    }
}
