package com.eldatra.galnemex.data.impl.models;

import ho0.f0_2;
import ho0.j0_2;
import ho0.u_2;
import ho0.z_2;

import java.io.IOException;
import java.util.Objects;

import jo0.b_2;

import jr0.m_2;

/**
 * JSON adapter for CylaLixFileResponse with exactly one required key, "url".
 */
public final class CylaLixFileResponseJsonAdapter extends u_2 {

    public final z_2.b_2 options = z_2.b_2.a("url");
    public final u_2<String> stringAdapter;

    public CylaLixFileResponseJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        this.stringAdapter = moshi.c(String.class, wq0.z_2.x, "url");
    }

    @Override
    public final Object a(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        reader.b();
        String url = null;
        while (reader.g()) {
            // The index follows the order of names in options, so 0 means "url".
            int index = reader.z(this.options);
            if (index != -1) {
                if (index == 0) {
                    url = this.stringAdapter.a(reader);
                    if (url == null) {
                        // An explicit JSON null for url throws at once instead of passing on a
                        // null.
                        throw b_2.p("url", "url", reader);
                    }
                }
            } else {
                // Unknown keys are read past and dropped, so extra server fields never fail
                // parsing.
                reader.C();
                reader.D();
            }
        }
        // The object is closed before validating, so a missing url is reported only after the
        // whole object was read.
        reader.d();
        if (url != null) {
            return new CylaLixFileResponse(url);
        }
        // Reached when "url" never appeared.
        throw b_2.i("url", "url", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        CylaLixFileResponse cylaLixFileResponse = (CylaLixFileResponse) value;
        m_2.i(writer, "writer");
        // Null cannot be written directly; the message names the nullSafe wrapper as the route for
        // nullable values.
        Objects.requireNonNull(cylaLixFileResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("url");
        this.stringAdapter.f(writer, cylaLixFileResponse.url);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CylaLixFileResponse)";
    }
}
