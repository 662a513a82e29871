package com.eldatra.sparks.data.api.models;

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
 * Reads and writes OfferSparkState as a JSON object whose keys match the Java field names; both
 * ints are required.
 */
public final class OfferSparkStateJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<Integer> intAdapter;

    public OfferSparkStateJsonAdapter(j0_2 moshi) {
        // Option order fixes the indices the reader loop tests: 0 is sparksApplied, 1 is
        // incrementalPointsAdded.
        this.options = z_2.b_2.a("sparksApplied", "incrementalPointsAdded");
        // One int adapter serves both fields, since they share a type and annotations.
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
                // An explicit JSON null for a present key fails at once, rather than being treated
                // as absent.
                if (index == 1 && (incrementalPointsAdded = this.intAdapter.b(reader)) == null) {
                    throw b_2.p("incrementalPointsAdded", "incrementalPointsAdded", reader);
                }
            } else if ((num = this.intAdapter.b(reader)) == null) {
                throw b_2.p("sparksApplied", "sparksApplied", reader);
            }
        }
        reader.e();
        // A key missing from the object fails only after the whole object is consumed;
        // sparksApplied is checked first, so it is the one reported when both are missing.
        if (num == null) {
            throw b_2.i("sparksApplied", "sparksApplied", reader);
        }
        int intValue = num.intValue();
        if (incrementalPointsAdded != null) {
            return new OfferSparkState(intValue, incrementalPointsAdded.intValue());
        }
        throw b_2.i("incrementalPointsAdded", "incrementalPointsAdded", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        OfferSparkState offerSparkState = (OfferSparkState) value;
        Objects.requireNonNull(offerSparkState, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("sparksApplied");
        // Writes the sparksApplied value, then emits the next key name, so the object is left
        // ready for the last value.
        FieldWriter.writeIntAndName(offerSparkState.sparksApplied, this.intAdapter, writer, "incrementalPointsAdded");
        // Writes the final value and closes the object; no separate end call follows.
        LastFieldWriter.writeIntAndEnd(offerSparkState.incrementalPointsAdded, this.intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(OfferSparkState)";
    }
}
