package com.eldatra.data.offers.api.models;

import java.io.IOException;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes OfferChargeInformation; "state" is optional and may be null, the other three
 * properties are required.
 */
public final class OfferChargeInformationJsonAdapter
extends u_2 {
    /**
     * Index 0 is state, 1 is incrementUnit, 2 is maxSparks, 3 is sparksToPointsRatio.
     */
    public final z_2.b_2 options = z_2.b_2.a("state", "incrementUnit", "maxSparks", "sparksToPointsRatio");
    public final u_2<SparkChargeInformation> currentSparkStateAdapter;
    /**
     * Both integer properties share this one adapter, since they have the same type.
     */
    public final u_2<Integer> sparksApplicationUnitAdapter;
    public final u_2<Float> sparksToPointsRatioAdapter;

    public OfferChargeInformationJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        super();
        this.currentSparkStateAdapter = moshi.c(SparkChargeInformation.class, cw0.z_2.w, "currentSparkState");
        this.sparksApplicationUnitAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "sparksApplicationUnit");
        this.sparksToPointsRatioAdapter = moshi.c(Float.TYPE, cw0.z_2.w, "sparksToPointsRatio");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        // Each stays null until its property is read, which lets missing properties be told apart
        // from read ones after the loop.
        Float ratio = null;
        SparkChargeInformation sparkChargeInformation = null;
        Integer maxSparks = null;
        Integer incrementUnit = null;
        while (reader.h()) {
            // Returns -1 for any property name not listed in options.
            int index = reader.A(this.options);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.E();
                reader.F();
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            continue;
                        }
                        ratio = this.sparksToPointsRatioAdapter.b(reader);
                        if (ratio == null) {
                            throw b_2.p("sparksToPointsRatio", "sparksToPointsRatio", reader);
                        }
                        continue;
                    }
                    // The shared integer adapter also reads maxSparks.
                    maxSparks = this.sparksApplicationUnitAdapter.b(reader);
                    if (maxSparks == null) {
                        // Errors name the Java property first and the JSON name second.
                        throw b_2.p("maxSparksApplicable", "maxSparks", reader);
                    }
                    continue;
                }
                incrementUnit = this.sparksApplicationUnitAdapter.b(reader);
                if (incrementUnit != null) continue;
                throw b_2.p("sparksApplicationUnit", "incrementUnit", reader);
            }
            // No null check: a missing or null state leaves the field null.
            sparkChargeInformation = this.currentSparkStateAdapter.b(reader);
        }
        // The object is closed before the required checks, so every property is consumed first.
        reader.e();
        // Checks run in this order, so with several properties missing only incrementUnit is
        // reported.
        if (incrementUnit == null) {
            throw b_2.i("sparksApplicationUnit", "incrementUnit", reader);
        }
        int incrementUnitValue = incrementUnit.intValue();
        if (maxSparks == null) {
            throw b_2.i("maxSparksApplicable", "maxSparks", reader);
        }
        int maxSparksValue = maxSparks.intValue();
        if (ratio == null) {
            throw b_2.i("sparksToPointsRatio", "sparksToPointsRatio", reader);
        }
        float ratioValue = ratio.floatValue();
        return new OfferChargeInformation(sparkChargeInformation, incrementUnitValue, maxSparksValue, ratioValue);
    }

    @Override
    public final void f(f0_2 writer, Object object) throws IOException {
        OfferChargeInformation offerChargeInformation = (OfferChargeInformation)object;
        n_2.h(writer, "writer");
        if (offerChargeInformation != null) {
            writer.b();
            writer.k("state");
            this.currentSparkStateAdapter.f(writer, offerChargeInformation.currentSparkState);
            writer.k("incrementUnit");
            // each call writes the value, then the next property name
            yf.a_2.a(offerChargeInformation.sparksApplicationUnit, this.sparksApplicationUnitAdapter, writer, "maxSparks");
            yf.a_2.a(offerChargeInformation.maxSparksApplicable, this.sparksApplicationUnitAdapter, writer, "sparksToPointsRatio");
            this.sparksToPointsRatioAdapter.f(writer, offerChargeInformation.sparksToPointsRatio);
            writer.f();
            return;
        }
        // Null cannot be written as an object; callers must wrap the adapter to allow nulls.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(OfferChargeInformation)";
    }
}
