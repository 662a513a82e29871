package com.eldatra.galsavex.data.impl.network.models.requests;

import java.io.IOException;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Reads and writes EmailApiDisconnectRequest with both "providerId" and "providerUsername"
 * required and non-null.
 */
public final class EmailApiDisconnectRequestJsonAdapter extends u_2 {
    public final z_2.b_2 options;
    public final u_2<String> stringAdapter;

    public EmailApiDisconnectRequestJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        z_2.b_2 jsonNames = z_2.b_2.a("providerId", "providerUsername");
        this.options = jsonNames;
        // One String adapter serves both properties because they share a type and nullability.
        u_2<String> adapter = moshi.c(String.class, cw0.z_2.w, "providerId");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        reader.b();
        String providerId = null;
        String providerUsername = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index == -1) {
                // Unrecognised keys are skipped along with their values.
                reader.E();
                reader.F();
            } else if (index == 0) {
                providerId = this.stringAdapter.b(reader);
                if (providerId == null) {
                    throw b_2.p("providerId", "providerId", reader);
                }
            } else if (index == 1 && (providerUsername = this.stringAdapter.b(reader)) == null) {
                throw b_2.p("providerUsername", "providerUsername", reader);
            }
        }
        reader.e();
        // Missing keys are reported after the object closes, providerId first.
        if (providerId == null) {
            throw b_2.i("providerId", "providerId", reader);
        } else if (providerUsername != null) {
            return new EmailApiDisconnectRequest(providerId, providerUsername);
        } else {
            throw b_2.i("providerUsername", "providerUsername", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        EmailApiDisconnectRequest emailApiDisconnectRequest = (EmailApiDisconnectRequest) obj;
        n_2.h(writer, "writer");
        // A null request is refused instead of written as JSON null.
        Objects.requireNonNull(emailApiDisconnectRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("providerId");
        this.stringAdapter.f(writer, emailApiDisconnectRequest.providerId);
        writer.k("providerUsername");
        this.stringAdapter.f(writer, emailApiDisconnectRequest.providerUsername);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailApiDisconnectRequest)";
    }
}
