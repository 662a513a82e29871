package com.eldatra.data.discover.impl.network.models;

import gt0.a0_2;

import java.io.IOException;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes NetworkCategory as a JSON object with properties "name" and "rank", both
 * required and non-null.
 */
public final class NetworkCategoryJsonAdapter
extends u_2 {
    /**
     * Indexes returned by the reader match this order: 0 is name, 1 is rank; reordering the
     * strings breaks the branches below.
     */
    public final z_2.b_2 options = z_2.b_2.a("name", "rank");
    public final u_2<String> nameAdapter;
    public final u_2<Integer> rankAdapter;

    public NetworkCategoryJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        super();
        this.nameAdapter = moshi.c(String.class, cw0.z_2.w, "name");
        this.rankAdapter = moshi.c(Integer.TYPE, cw0.z_2.w, "rank");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        Integer rank = null;
        String name = null;
        while (reader.h()) {
            // An index of -1 means the property name is not in options.
            int index = reader.A(this.options);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.E();
                reader.F();
                continue;
            }
            if (index != 0) {
                if (index != 1) continue;
                rank = this.rankAdapter.b(reader);
                if (rank == null) {
                    // An explicit JSON null for rank fails here, rather than falling through to
                    // the missing-property check.
                    throw b_2.p("rank", "rank", reader);
                }
                continue;
            }
            name = this.nameAdapter.b(reader);
            if (name != null) continue;
            throw b_2.p("name", "name", reader);
        }
        // The object must be closed before the required-property checks, so a missing property is
        // reported after the whole object is consumed.
        reader.e();
        if (name == null) {
            // Reached only when "name" never appeared in the object.
            throw b_2.i("name", "name", reader);
        }
        if (rank == null) {
            throw b_2.i("rank", "rank", reader);
        }
        return new NetworkCategory(name, rank.intValue());
    }

    @Override
    public final void f(f0_2 writer, Object object) throws IOException {
        NetworkCategory networkCategory = (NetworkCategory)object;
        n_2.h(writer, "writer");
        if (networkCategory != null) {
            writer.b();
            writer.k("name");
            this.nameAdapter.f(writer, networkCategory.name);
            writer.k("rank");
            // writes the last value and closes the object
            a0_2.a(networkCategory.rank, this.rankAdapter, writer);
            return;
        }
        // A null value cannot be written as an object; callers must wrap the adapter to allow
        // nulls.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkCategory)";
    }
}
