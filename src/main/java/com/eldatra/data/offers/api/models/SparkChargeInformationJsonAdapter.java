package com.eldatra.data.offers.api.models;

import gt0.a0_2;

import java.io.IOException;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes SparkChargeInformation; both "sparks" and "points" are required and non-null.
 */
public final class SparkChargeInformationJsonAdapter
extends u_2 {
    /**
     * Index 0 is sparks, 1 is points.
     */
    public final z_2.b_2 options = z_2.b_2.a("sparks", "points");
    /**
     * A single integer adapter serves both properties.
     */
    public final u_2<Integer> intAdapter;

    public SparkChargeInformationJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        super();
        this.intAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "sparksApplied");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        Integer points = null;
        Integer sparks = null;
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
                if (index != 1) continue;
                points = this.intAdapter.b(reader);
                if (points == null) {
                    // An explicit null is rejected here; a missing property is reported after the
                    // loop.
                    throw b_2.p("incrementalPointsAdded", "points", reader);
                }
                continue;
            }
            sparks = this.intAdapter.b(reader);
            if (sparks != null) continue;
            throw b_2.p("sparksApplied", "sparks", reader);
        }
        // The object is closed before the required checks so every property is consumed first.
        reader.e();
        if (sparks == null) {
            // With both missing, only sparks is reported, since it is checked first.
            throw b_2.i("sparksApplied", "sparks", reader);
        }
        int sparksValue = sparks.intValue();
        if (points == null) {
            throw b_2.i("incrementalPointsAdded", "points", reader);
        }
        int pointsValue = points.intValue();
        return new SparkChargeInformation(sparksValue, pointsValue);
    }

    @Override
    public final void f(f0_2 writer, Object object) throws IOException {
        SparkChargeInformation sparkChargeInformation = (SparkChargeInformation)object;
        n_2.h(writer, "writer");
        if (sparkChargeInformation != null) {
            writer.b();
            writer.k("sparks");
            // writes the value, then the next property name
            yf.a_2.a(sparkChargeInformation.sparksApplied, this.intAdapter, writer, "points");
            // writes the last value and closes the object
            a0_2.a(sparkChargeInformation.incrementalPointsAdded, this.intAdapter, writer);
            return;
        }
        // Null cannot be written as an object; callers must wrap the adapter to allow nulls.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SparkChargeInformation)";
    }
}
