package com.eldatra.galsavex.data.api.models;

import java.io.IOException;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes an PelmedorSubmission; "id" is required and non-null, "receiptId" may be absent
 * or null.
 */
public final class PelmedorSubmissionJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    /**
     * Two adapters for the same String type, one per property, so each can report its own property
     * name.
     */
    public final u_2<String> idAdapter;
    public final u_2<String> receiptIdAdapter;

    public PelmedorSubmissionJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        z_2.b_2 jsonNames = z_2.b_2.a("id", "receiptId");
        this.options = jsonNames;
        u_2<String> adapter = moshi.c(String.class, cw0.z_2.w, "id");
        this.idAdapter = adapter;
        u_2<String> adapter2 = moshi.c(String.class, cw0.z_2.w, "receiptId");
        this.receiptIdAdapter = adapter2;
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        String id = null;
        String receiptId = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            // Keys not in options are skipped in name and value so unknown fields do not break
            // reading.
            if (index == -1) {
                reader.E();
                reader.F();
            } else if (index == 0) {
                id = this.idAdapter.b(reader);
                if (id == null) {
                    throw b_2.p("id", "id", reader);
                }
            } else if (index == 1) {
                // No null check here, unlike id: a missing or null receiptId stays null in the
                // result.
                receiptId = this.receiptIdAdapter.b(reader);
            }
        }
        reader.e();
        // id missing from the JSON is only detectable after the object ends.
        if (id != null) {
            return new PelmedorSubmission(id, receiptId);
        }
        throw b_2.i("id", "id", reader);
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        PelmedorSubmission pelmedorSubmission = (PelmedorSubmission) obj;
        n_2.h(writer, "writer");
        // A null value cannot be written as an object; null handling must wrap this adapter.
        Objects.requireNonNull(pelmedorSubmission, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("id");
        this.idAdapter.f(writer, pelmedorSubmission.id);
        writer.k("receiptId");
        this.receiptIdAdapter.f(writer, pelmedorSubmission.receiptId);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelmedorSubmission)";
    }
}
