/*
 * Converts OfferChargeInformation to and from a JSON object with the keys "state",
 * "incrementUnit", "maxSparks" and "sparksToPointsRatio". The constructor gets three delegate
 * adapters from Moshi, and the two int fields share one of them. fromJson reads the properties in
 * any order and skips unknown names. It accepts a "state" that is null or missing, but the three
 * numeric properties must be present and non-null. toJson writes all four properties in a fixed
 * order and rejects a null value.
 */
package com.eldatra.data.offers.api.models;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class OfferChargeInformationJsonAdapter
extends JsonAdapter {
    /**
     * selectName returns a key's position in this table, and positions 0 to 3 decide which nested
     * branch in fromJson reads the value.
     */
    public final JsonReader.Options options = JsonReader.Options.of("state", "incrementUnit", "maxSparks", "sparksToPointsRatio");
    public final JsonAdapter<SparkChargeInformation> currentSparkStateAdapter;
    /**
     * Decodes and encodes both incrementUnit and maxSparks, since both are plain ints.
     */
    public final JsonAdapter<Integer> sparksApplicationUnitAdapter;
    public final JsonAdapter<Float> sparksToPointsRatioAdapter;

    public OfferChargeInformationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.currentSparkStateAdapter = moshi.adapter(SparkChargeInformation.class, kotlin.collections.EmptySet.INSTANCE, "currentSparkState");
        this.sparksApplicationUnitAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "sparksApplicationUnit");
        this.sparksToPointsRatioAdapter = moshi.adapter(Float.TYPE, kotlin.collections.EmptySet.INSTANCE, "sparksToPointsRatio");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each boxed local stays null until its property is read, so a null after the loop means
        // that property was absent.
        Float ratio = null;
        SparkChargeInformation sparkChargeInformation = null;
        Integer maxSparks = null;
        Integer incrementUnit = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    // Index 3 reads the ratio, and any index outside 0 to 3 is ignored.
                    if (index != 2) {
                        if (index != 3) {
                            continue;
                        }
                        ratio = this.sparksToPointsRatioAdapter.fromJson(reader);
                        if (ratio == null) {
                            throw Util.unexpectedNull("sparksToPointsRatio", "sparksToPointsRatio", reader);
                        }
                        continue;
                    }
                    maxSparks = this.sparksApplicationUnitAdapter.fromJson(reader);
                    if (maxSparks == null) {
                        // The error shows both the field name maxSparksApplicable and the JSON key
                        // maxSparks, so the message can be matched against the payload.
                        throw Util.unexpectedNull("maxSparksApplicable", "maxSparks", reader);
                    }
                    continue;
                }
                incrementUnit = this.sparksApplicationUnitAdapter.fromJson(reader);
                if (incrementUnit != null) continue;
                throw Util.unexpectedNull("sparksApplicationUnit", "incrementUnit", reader);
            }
            // Unlike the other properties, state has no null check: a JSON null here, or a missing
            // property, both leave the spark state null.
            sparkChargeInformation = this.currentSparkStateAdapter.fromJson(reader);
        }
        reader.endObject();
        // The required properties are checked only after endObject, in the order incrementUnit,
        // maxSparks, ratio.
        if (incrementUnit == null) {
            throw Util.missingProperty("sparksApplicationUnit", "incrementUnit", reader);
        }
        int incrementUnitValue = incrementUnit.intValue();
        if (maxSparks == null) {
            throw Util.missingProperty("maxSparksApplicable", "maxSparks", reader);
        }
        int maxSparksValue = maxSparks.intValue();
        // For {"incrementUnit":5,"maxSparks":20} the first two checks pass and this one fails
        // because sparksToPointsRatio is missing.
        if (ratio == null) {
            throw Util.missingProperty("sparksToPointsRatio", "sparksToPointsRatio", reader);
        }
        float ratioValue = ratio.floatValue();
        // The spark state may be null here, and the constructor stores it as given.
        return new OfferChargeInformation(sparkChargeInformation, incrementUnitValue, maxSparksValue, ratioValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        OfferChargeInformation offerChargeInformation = (OfferChargeInformation)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (offerChargeInformation != null) {
            writer.beginObject();
            writer.name("state");
            this.currentSparkStateAdapter.toJson(writer, offerChargeInformation.currentSparkState);
            writer.name("incrementUnit");
            // each call writes the value, then the next property name
            yf.a_2.a(offerChargeInformation.sparksApplicationUnit, this.sparksApplicationUnitAdapter, writer, "maxSparks");
            yf.a_2.a(offerChargeInformation.maxSparksApplicable, this.sparksApplicationUnitAdapter, writer, "sparksToPointsRatio");
            // The ratio is written last and is not followed by another name, so endObject comes
            // right after it.
            this.sparksToPointsRatioAdapter.toJson(writer, offerChargeInformation.sparksToPointsRatio);
            writer.endObject();
            return;
        }
        // Only non-null instances can be written; the message tells callers to use nullSafe for
        // nullable values.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(OfferChargeInformation)";
    }
}
