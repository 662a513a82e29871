package com.eldatra.sparks.data.impl.network.models;

import adapters.FieldWriter;

import adapterutils.LastFieldWriter;

import java.io.IOException;
import java.util.Objects;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Network form of the offer spark state using keys sparks and points; both are required.
 */
public final class NetworkOfferSparkStateJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<Integer> intAdapter;

    public NetworkOfferSparkStateJsonAdapter(j0_2 moshi) {
        // Index 0 is sparks and index 1 is points.
        this.options = z_2.b_2.a("sparks", "points");
        this.intAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "sparksApplied");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        reader.b();
        Integer num = null;
        Integer incrementalPointsAdded = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.E();
                reader.F();
            } else if (index != 0) {
                if (index == 1 && (incrementalPointsAdded = this.intAdapter.b(reader)) == null) {
                    // Error names the field and its wire key, points.
                    throw b_2.p("incrementalPointsAdded", "points", reader);
                }
            } else if ((num = this.intAdapter.b(reader)) == null) {
                throw b_2.p("sparksApplied", "sparks", reader);
            }
        }
        reader.e();
        // A missing sparks key is reported before a missing points key.
        if (num == null) {
            throw b_2.i("sparksApplied", "sparks", reader);
        }
        int intValue = num.intValue();
        if (incrementalPointsAdded != null) {
            return new NetworkOfferSparkState(intValue, incrementalPointsAdded.intValue());
        }
        throw b_2.i("incrementalPointsAdded", "points", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        NetworkOfferSparkState networkOfferSparkState = (NetworkOfferSparkState) value;
        Objects.requireNonNull(networkOfferSparkState, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("sparks");
        // Writes sparks, then the points key name; the next call writes the points value and
        // closes the object.
        FieldWriter.writeIntAndName(networkOfferSparkState.sparksApplied, this.intAdapter, writer, "points");
        LastFieldWriter.writeIntAndEnd(networkOfferSparkState.incrementalPointsAdded, this.intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferSparkState)";
    }
}
