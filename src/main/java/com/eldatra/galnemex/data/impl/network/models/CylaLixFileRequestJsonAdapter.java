package com.eldatra.galnemex.data.impl.network.models;

import ho0.f0_2;
import ho0.j0_2;
import ho0.u_2;
import ho0.z_2;

import java.io.IOException;
import java.util.Objects;

import jo0.b_2;

import jr0.m_2;

/**
 * Mirrors the response adapter, with "version" as the only required key.
 */
public final class CylaLixFileRequestJsonAdapter extends u_2 {

    public final z_2.b_2 options = z_2.b_2.a("version");
    public final u_2<String> stringAdapter;

    public CylaLixFileRequestJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        this.stringAdapter = moshi.c(String.class, wq0.z_2.x, "version");
    }

    @Override
    public final Object a(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        reader.b();
        String version = null;
        while (reader.g()) {
            int index = reader.z(this.options);
            if (index != -1) {
                if (index == 0) {
                    version = this.stringAdapter.a(reader);
                    // A JSON null for version throws rather than reaching the checking
                    // constructor.
                    if (version == null) {
                        throw b_2.p("version", "version", reader);
                    }
                }
            } else {
                // Keys other than "version" are skipped, not rejected.
                reader.C();
                reader.D();
            }
        }
        reader.d();
        if (version != null) {
            return new CylaLixFileRequest(version);
        }
        // Thrown when the object closes without a "version" key.
        throw b_2.i("version", "version", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        CylaLixFileRequest cylaLixFileRequest = (CylaLixFileRequest) value;
        m_2.i(writer, "writer");
        Objects.requireNonNull(cylaLixFileRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("version");
        this.stringAdapter.f(writer, cylaLixFileRequest.version);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CylaLixFileRequest)";
    }
}
