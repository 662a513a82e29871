package com.eldatra.receiptdetail.data.impl.network.models;

import gt0.a0_2;

import java.io.IOException;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads {"totalSparks": n}; the key is required and may not be null.
 */
public final class NetworkHeaderTotalAwards_SparksJsonAdapter extends u_2 {
    public final z_2.b_2 options = z_2.b_2.a("totalSparks");
    public final u_2<Integer> intAdapter;

    public NetworkHeaderTotalAwards_SparksJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        this.intAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "totalSparks");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        Integer totalSparks = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index != -1) {
                // A literal null for totalSparks is rejected at once.
                if (index == 0 && (totalSparks = this.intAdapter.b(reader)) == null) {
                    throw b_2.p("totalSparks", "totalSparks", reader);
                }
            } else {
                // Skips unrecognised fields so extra keys are tolerated.
                reader.E();
                reader.F();
            }
        }
        reader.e();
        if (totalSparks != null) {
            return new NetworkHeaderTotalAwards.Sparks(totalSparks.intValue());
        }
        throw b_2.i("totalSparks", "totalSparks", reader);
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkHeaderTotalAwards.Sparks sparks = (NetworkHeaderTotalAwards.Sparks) obj;
        n_2.h(writer, "writer");
        Objects.requireNonNull(sparks, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("totalSparks");
        // Writes the value and finishes the object.
        a0_2.a(sparks.totalSparks, this.intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkHeaderTotalAwards.Sparks)";
    }
}
