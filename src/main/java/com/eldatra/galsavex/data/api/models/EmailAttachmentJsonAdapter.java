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
 * Reads and writes an EmailAttachment as a JSON object with "filename" and "data"; both must be
 * present and non-null or reading fails.
 */
public final class EmailAttachmentJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<String> stringAdapter;

    public EmailAttachmentJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        z_2.b_2 jsonNames = z_2.b_2.a("filename", "data");
        this.options = jsonNames;
        u_2<String> adapter = moshi.c(String.class, cw0.z_2.w, "filename");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        String filename = null;
        String data = null;
        while (reader.h()) {
            // Index follows the order of names given to options: 0 is filename, 1 is data, -1 is
            // any other key.
            int index = reader.A(this.options);
            if (index == -1) {
                // Unknown keys have their name and value skipped so the loop stays aligned on the
                // next property.
                reader.E();
                reader.F();
            } else if (index == 0) {
                filename = this.stringAdapter.b(reader);
                if (filename == null) {
                    throw b_2.p("filename", "filename", reader);
                }
            } else if (index == 1 && (data = this.stringAdapter.b(reader)) == null) {
                throw b_2.p("data_", "data", reader);
            }
        }
        reader.e();
        // Absent keys are caught only after the whole object is read; filename is reported before
        // data.
        if (filename == null) {
            throw b_2.i("filename", "filename", reader);
        } else if (data != null) {
            return new EmailAttachment(filename, data);
        } else {
            throw b_2.i("data_", "data", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        EmailAttachment emailAttachment = (EmailAttachment) obj;
        n_2.h(writer, "writer");
        // Writing a null attachment is rejected outright rather than emitting a JSON null.
        Objects.requireNonNull(emailAttachment, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("filename");
        this.stringAdapter.f(writer, emailAttachment.filename);
        writer.k("data");
        this.stringAdapter.f(writer, emailAttachment.data);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailAttachment)";
    }
}
