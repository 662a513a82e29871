package com.eldatra.sparks.data.impl.network.models;

import adapters.FieldWriter;

import java.io.IOException;
import java.util.Objects;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import sparks.SparksMode;

import tt0.b_2;

/**
 * Reads and writes NetworkUserSparkState; currentBalance and sparksMode are both required.
 */
public final class NetworkUserSparkStateJsonAdapter extends u_2 {
    public final u_2<Integer> intAdapter;
    public final z_2.b_2 options;
    public final u_2<SparksMode> sparksModeAdapter;

    public NetworkUserSparkStateJsonAdapter(j0_2 moshi) {
        // Index 0 is currentBalance and index 1 is sparksMode.
        this.options = z_2.b_2.a("currentBalance", "sparksMode");
        cw0.z_2 annotations = cw0.z_2.w;
        this.intAdapter = moshi.c(Integer.TYPE, annotations, "currentBalance");
        this.sparksModeAdapter = moshi.c(SparksMode.class, annotations, "sparksMode");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        reader.b();
        Integer num = null;
        SparksMode sparksMode = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.E();
                reader.F();
            } else if (index != 0) {
                // An explicit null mode fails at once; a mode the adapter cannot map fails inside
                // that adapter.
                if (index == 1 && (sparksMode = this.sparksModeAdapter.b(reader)) == null) {
                    throw b_2.p("sparksMode", "sparksMode", reader);
                }
            } else if ((num = this.intAdapter.b(reader)) == null) {
                throw b_2.p("currentBalance", "currentBalance", reader);
            }
        }
        reader.e();
        // currentBalance is checked first, so it is the one reported when both are missing.
        if (num == null) {
            throw b_2.i("currentBalance", "currentBalance", reader);
        }
        int intValue = num.intValue();
        if (sparksMode != null) {
            return new NetworkUserSparkState(intValue, sparksMode);
        }
        throw b_2.i("sparksMode", "sparksMode", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        NetworkUserSparkState networkUserSparkState = (NetworkUserSparkState) value;
        Objects.requireNonNull(networkUserSparkState, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("currentBalance");
        // Writes currentBalance, then the sparksMode key; the mode value and the object close
        // follow.
        FieldWriter.writeIntAndName(networkUserSparkState.currentBalance, this.intAdapter, writer, "sparksMode");
        this.sparksModeAdapter.f(writer, networkUserSparkState.sparksMode);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkUserSparkState)";
    }
}
