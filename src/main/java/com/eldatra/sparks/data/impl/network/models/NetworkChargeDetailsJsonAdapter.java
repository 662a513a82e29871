package com.eldatra.sparks.data.impl.network.models;

import adapters.FieldWriter;

import java.io.IOException;
import java.util.Objects;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes NetworkChargeDetails; state is optional and nullable, the other three keys are
 * required.
 */
public final class NetworkChargeDetailsJsonAdapter extends u_2 {
    public final u_2<Float> floatAdapter;
    public final u_2<Integer> intAdapter;
    public final z_2.b_2 options;
    public final u_2<NetworkOfferSparkState> stateAdapter;

    public NetworkChargeDetailsJsonAdapter(j0_2 moshi) {
        // Indices 0 to 3 follow this order; changing it breaks the branch tests in the reader
        // loop.
        this.options = z_2.b_2.a("state", "incrementUnit", "maxSparks", "sparksToPointsRatio");
        Class cls = Integer.TYPE;
        cw0.z_2 annotations = cw0.z_2.w;
        this.stateAdapter = moshi.c(NetworkOfferSparkState.class, annotations, "state");
        // Shared by incrementUnit and maxSparks; the property name given is only used for error
        // messages.
        this.intAdapter = moshi.c(cls, annotations, "sparksIncrementUnit");
        this.floatAdapter = moshi.c(Float.TYPE, annotations, "sparksToPointsRatio");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        reader.b();
        Float sparksToPointsRatio = null;
        NetworkOfferSparkState networkOfferSparkState = null;
        Integer sparksIncrementUnit = null;
        Integer maxSparksApplicable = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && (sparksToPointsRatio = this.floatAdapter.b(reader)) == null) {
                                throw b_2.p("sparksToPointsRatio", "sparksToPointsRatio", reader);
                            }
                        } else if ((maxSparksApplicable = this.intAdapter.b(reader)) == null) {
                            // Errors name the Java property and the wire key, which differ for the
                            // two int fields.
                            throw b_2.p("maxSparksApplicable", "maxSparks", reader);
                        }
                    } else if ((sparksIncrementUnit = this.intAdapter.b(reader)) == null) {
                        throw b_2.p("sparksIncrementUnit", "incrementUnit", reader);
                    }
                } else {
                    // No null check here: state accepts an explicit JSON null and may also be
                    // absent.
                    networkOfferSparkState = this.stateAdapter.b(reader);
                }
            } else {
                // Unknown field: skip its name and value.
                reader.E();
                reader.F();
            }
        }
        reader.e();
        // Missing required keys are reported in order: incrementUnit, then maxSparks, then
        // sparksToPointsRatio.
        if (sparksIncrementUnit == null) {
            throw b_2.i("sparksIncrementUnit", "incrementUnit", reader);
        }
        int incrementUnitValue = sparksIncrementUnit.intValue();
        if (maxSparksApplicable == null) {
            throw b_2.i("maxSparksApplicable", "maxSparks", reader);
        }
        int maxSparksValue = maxSparksApplicable.intValue();
        if (sparksToPointsRatio != null) {
            return new NetworkChargeDetails(networkOfferSparkState, incrementUnitValue, maxSparksValue, sparksToPointsRatio.floatValue());
        }
        throw b_2.i("sparksToPointsRatio", "sparksToPointsRatio", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        NetworkChargeDetails networkChargeDetails = (NetworkChargeDetails) value;
        Objects.requireNonNull(networkChargeDetails, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("state");
        // Passes state through even when null, so the written JSON may hold "state": null.
        this.stateAdapter.f(writer, networkChargeDetails.state);
        writer.k("incrementUnit");
        // Writes sparksIncrementUnit, then the next key, maxSparks; the following call likewise
        // writes its value and then the next key.
        FieldWriter.writeIntAndName(networkChargeDetails.sparksIncrementUnit, this.intAdapter, writer, "maxSparks");
        FieldWriter.writeIntAndName(networkChargeDetails.maxSparksApplicable, this.intAdapter, writer, "sparksToPointsRatio");
        this.floatAdapter.f(writer, Float.valueOf(networkChargeDetails.sparksToPointsRatio));
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChargeDetails)";
    }
}
