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
 * Reads {"totalPoints": n}; the key is required and may not be null.
 */
public final class NetworkHeaderTotalAwards_PointsJsonAdapter extends u_2 {
    public final z_2.b_2 options = z_2.b_2.a("totalPoints");
    public final u_2<Integer> intAdapter;

    public NetworkHeaderTotalAwards_PointsJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        this.intAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "totalPoints");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        Integer totalPoints = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index != -1) {
                // Only index 0 exists; an explicit null fails immediately.
                if (index == 0 && (totalPoints = this.intAdapter.b(reader)) == null) {
                    throw b_2.p("totalPoints", "totalPoints", reader);
                }
            } else {
                // Unknown keys and their values are skipped.
                reader.E();
                reader.F();
            }
        }
        reader.e();
        if (totalPoints != null) {
            return new NetworkHeaderTotalAwards.Points(totalPoints.intValue());
        }
        throw b_2.i("totalPoints", "totalPoints", reader);
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkHeaderTotalAwards.Points points = (NetworkHeaderTotalAwards.Points) obj;
        n_2.h(writer, "writer");
        Objects.requireNonNull(points, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("totalPoints");
        // Writes the value and closes the object in one call.
        a0_2.a(points.totalPoints, this.intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkHeaderTotalAwards.Points)";
    }
}
