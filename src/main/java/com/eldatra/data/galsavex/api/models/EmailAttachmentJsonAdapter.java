package com.eldatra.data.galsavex.api.models;

import iu0.m_2;

import java.io.IOException;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

public final class EmailAttachmentJsonAdapter extends u_2 {
    /**
     * "data" is the JSON name, but errors and the model use data_, as the calls below show.
     */
    public final z_2.b_2 options = z_2.b_2.a("filename", "data");
    public final u_2<String> stringAdapter;

    public EmailAttachmentJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        
        // One non-null string adapter serves both filename and data.
        this.stringAdapter = moshi.c(String.class, vt0.z_2.y, "filename");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        String filename = null;
        String data = null;
        reader.b();
        while (reader.f()) {
            int index = reader.z(this.options);
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index != 0) {
                // A JSON null for "data" throws at once, reported under the name data_ with JSON
                // name "data".
                if (index == 1 && (data = this.stringAdapter.b(reader)) == null) {
                    throw b_2.p("data_", "data", reader);
                }
            } else if ((filename = this.stringAdapter.b(reader)) == null) {
                throw b_2.p("filename", "filename", reader);
            }
        }
        reader.d();
        // Both fields are required; filename is checked first, so with both missing the error
        // names filename.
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
        m_2.i(writer, "writer");
        // A null attachment is rejected instead of being written as JSON null.
        Objects.requireNonNull(emailAttachment, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("filename");
        this.stringAdapter.f(writer, emailAttachment.filename);
        writer.k("data");
        // The model field data_ goes out under the JSON key "data", matching what is read back.
        this.stringAdapter.f(writer, emailAttachment.data_);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailAttachment)";
    }
}
