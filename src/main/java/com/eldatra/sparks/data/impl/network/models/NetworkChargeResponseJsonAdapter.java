package com.eldatra.sparks.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes NetworkChargeResponse; both keys are required and may not be JSON null.
 */
public final class NetworkChargeResponseJsonAdapter extends u_2 {
    public final u_2<NetworkChargeDetails> chargeAdapter;
    public final z_2.b_2 options;
    public final u_2<NetworkUserSparkState> updatedUserSparksAdapter;

    public NetworkChargeResponseJsonAdapter(j0_2 moshi) {
        // Index 0 is updatedUserSparks and index 1 is charge.
        this.options = z_2.b_2.a("updatedUserSparks", "charge");
        cw0.z_2 annotations = cw0.z_2.w;
        this.updatedUserSparksAdapter = moshi.c(NetworkUserSparkState.class, annotations, "updatedUserSparks");
        this.chargeAdapter = moshi.c(NetworkChargeDetails.class, annotations, "charge");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        reader.b();
        NetworkUserSparkState networkUserSparkState = null;
        NetworkChargeDetails networkChargeDetails = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.E();
                reader.F();
            } else if (index != 0) {
                if (index == 1 && (networkChargeDetails = this.chargeAdapter.b(reader)) == null) {
                    throw b_2.p("charge", "charge", reader);
                }
            } else if ((networkUserSparkState = this.updatedUserSparksAdapter.b(reader)) == null) {
                throw b_2.p("updatedUserSparks", "updatedUserSparks", reader);
            }
        }
        reader.e();
        // updatedUserSparks is reported first when both keys are missing.
        if (networkUserSparkState == null) {
            throw b_2.i("updatedUserSparks", "updatedUserSparks", reader);
        }
        if (networkChargeDetails != null) {
            return new NetworkChargeResponse(networkUserSparkState, networkChargeDetails);
        }
        throw b_2.i("charge", "charge", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        NetworkChargeResponse networkChargeResponse = (NetworkChargeResponse) value;
        Objects.requireNonNull(networkChargeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("updatedUserSparks");
        this.updatedUserSparksAdapter.f(writer, networkChargeResponse.updatedUserSparks);
        writer.k("charge");
        // Nested charge is written through its own adapter, which fails on a null value.
        this.chargeAdapter.f(writer, networkChargeResponse.charge);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChargeResponse)";
    }
}
