package com.eldatra.data.galsavex.api.models;

import iu0.m_2;

import java.io.IOException;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

public final class PelmedorSubmissionJsonAdapter extends u_2 {
    public final u_2<String> nullableStringAdapter;
    public final z_2.b_2 options = z_2.b_2.a("id", "receiptId");
    public final u_2<String> stringAdapter;

    public PelmedorSubmissionJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        vt0.z_2 annotations = vt0.z_2.y;
        this.stringAdapter = moshi.c(String.class, annotations, "id");
        // receiptId uses a separate nullable adapter so a JSON null or missing value leaves it
        // null.
        this.nullableStringAdapter = moshi.c(String.class, annotations, "receiptId");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        String id = null;
        reader.b();
        String receiptId = null;
        while (reader.f()) {
            int index = reader.z(this.options);
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index != 0) {
                // receiptId takes whatever the nullable adapter returns, null included, with no
                // error.
                if (index == 1) {
                    receiptId = this.nullableStringAdapter.b(reader);
                }
            } else if ((id = this.stringAdapter.b(reader)) == null) {
                throw b_2.p("id", "id", reader);
            }
        }
        reader.d();
        if (id != null) {
            return new PelmedorSubmission(id, receiptId);
        }
        throw b_2.i("id", "id", reader);
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        PelmedorSubmission pelmedorSubmission = (PelmedorSubmission) obj;
        m_2.i(writer, "writer");
        Objects.requireNonNull(pelmedorSubmission, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("id");
        this.stringAdapter.f(writer, pelmedorSubmission.id);
        writer.k("receiptId");
        // receiptId is always written, as null when unset, so the key is present in every output.
        this.nullableStringAdapter.f(writer, pelmedorSubmission.receiptId);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelmedorSubmission)";
    }
}
