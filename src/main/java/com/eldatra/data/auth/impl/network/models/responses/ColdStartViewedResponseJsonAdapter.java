package com.eldatra.data.auth.impl.network.models.responses;

import c7.q_2;

import iu0.m_2;

import java.io.IOException;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

public final class ColdStartViewedResponseJsonAdapter extends u_2 {
    public final z_2.b_2 options = z_2.b_2.a("deviceHasBeenSeen");
    public final u_2<Boolean> booleanAdapter;

    public ColdStartViewedResponseJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        // Boolean.TYPE asks for the primitive boolean adapter, which yields no null for valid
        // input, yet the result is still checked below.
        this.booleanAdapter = moshi.c(Boolean.TYPE, vt0.z_2.y, "deviceHasBeenSeen");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        Boolean bool = null;
        reader.b();
        while (reader.f()) {
            int index = reader.z(this.options);
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index == 0 && (bool = this.booleanAdapter.b(reader)) == null) {
                throw b_2.p("deviceHasBeenSeen", "deviceHasBeenSeen", reader);
            }
        }
        reader.d();
        // A missing key is an error too; there is no default, so absence never reads as "not
        // seen".
        if (bool != null) {
            return new ColdStartViewedResponse(bool.booleanValue());
        }
        throw b_2.i("deviceHasBeenSeen", "deviceHasBeenSeen", reader);
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        ColdStartViewedResponse coldStartViewedResponse = (ColdStartViewedResponse) obj;
        m_2.i(writer, "writer");
        Objects.requireNonNull(coldStartViewedResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("deviceHasBeenSeen");
        // The helper writes the boolean through the adapter; the object is not closed with
        // writer.e() here as the other adapters do.
        q_2.b(coldStartViewedResponse.deviceHasBeenSeen, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ColdStartViewedResponse)";
    }
}
