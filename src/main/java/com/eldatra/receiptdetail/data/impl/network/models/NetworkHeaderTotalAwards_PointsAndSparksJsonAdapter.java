package com.eldatra.receiptdetail.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * totalPoints and totalSparks are required non-null ints; pointsEarnedFromSparks may be absent or
 * null.
 */
public final class NetworkHeaderTotalAwards_PointsAndSparksJsonAdapter extends u_2 {
    /**
     * Indexes: 0 totalPoints, 1 totalSparks, 2 pointsEarnedFromSparks.
     */
    public final z_2.b_2 options = z_2.b_2.a("totalPoints", "totalSparks", "pointsEarnedFromSparks");
    public final u_2<Integer> intAdapter;
    public final u_2<Integer> nullableIntAdapter;

    public NetworkHeaderTotalAwards_PointsAndSparksJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        cw0.z_2 annotations = cw0.z_2.w;
        // One primitive-int adapter serves both required fields; the boxed adapter permits null
        // for the optional one.
        this.intAdapter = moshi.c(Integer.TYPE, annotations, "totalPoints");
        this.nullableIntAdapter = moshi.c(Integer.class, annotations, "pointsEarnedFromSparks");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        Integer totalPoints = null;
        Integer totalSparks = null;
        Integer pointsEarnedFromSparks = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // Null is accepted here and simply stored, unlike the two required
                            // fields.
                            pointsEarnedFromSparks = this.nullableIntAdapter.b(reader);
                        }
                    } else if ((totalSparks = this.intAdapter.b(reader)) == null) {
                        throw b_2.p("totalSparks", "totalSparks", reader);
                    }
                } else if ((totalPoints = this.intAdapter.b(reader)) == null) {
                    throw b_2.p("totalPoints", "totalPoints", reader);
                }
            } else {
                reader.E();
                reader.F();
            }
        }
        reader.e();
        // totalPoints is checked before totalSparks, so a body missing both reports totalPoints.
        if (totalPoints == null) {
            throw b_2.i("totalPoints", "totalPoints", reader);
        } else if (totalSparks != null) {
            return new NetworkHeaderTotalAwards.PointsAndSparks(totalPoints.intValue(), totalSparks.intValue(), pointsEarnedFromSparks);
        } else {
            throw b_2.i("totalSparks", "totalSparks", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkHeaderTotalAwards.PointsAndSparks pointsAndSparks = (NetworkHeaderTotalAwards.PointsAndSparks) obj;
        n_2.h(writer, "writer");
        Objects.requireNonNull(pointsAndSparks, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("totalPoints");
        // Writes the current value and then the name of the next key, so each call ends one field
        // and opens the next.
        yf.a_2.a(pointsAndSparks.totalPoints, this.intAdapter, writer, "totalSparks");
        yf.a_2.a(pointsAndSparks.totalSparks, this.intAdapter, writer, "pointsEarnedFromSparks");
        this.nullableIntAdapter.f(writer, pointsAndSparks.pointsEarnedFromSparks);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkHeaderTotalAwards.PointsAndSparks)";
    }
}
