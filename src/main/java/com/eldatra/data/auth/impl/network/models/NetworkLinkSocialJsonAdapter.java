package com.eldatra.data.auth.impl.network.models;

import iu0.m_2;

import java.io.IOException;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

public final class NetworkLinkSocialJsonAdapter extends u_2 {
    public final u_2<String> stringAdapter;
    /**
     * The position of each name in this list is the index reader.z returns below; reordering names
     * here means reordering the branches too.
     */
    public final z_2.b_2 options = z_2.b_2.a("message", "user");
    public final u_2<NetworkLinkedUser> userAdapter;

    public NetworkLinkSocialJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        
        vt0.z_2 annotations = vt0.z_2.y;
        this.stringAdapter = moshi.c(String.class, annotations, "message");
        this.userAdapter = moshi.c(NetworkLinkedUser.class, annotations, "user");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        String message = null;
        NetworkLinkedUser user = null;
        reader.b();
        while (reader.f()) {
            int index = reader.z(this.options);
            // An unknown key gives -1: its name and value are skipped so extra server fields don't
            // break parsing.
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index != 0) {
                // A present but JSON-null "user" throws at once, naming the field; an absent key
                // is caught after the loop instead.
                if (index == 1 && (user = this.userAdapter.b(reader)) == null) {
                    throw b_2.p("user", "user", reader);
                }
            } else if ((message = this.stringAdapter.b(reader)) == null) {
                throw b_2.p("message", "message", reader);
            }
        }
        reader.d();
        // Both fields are required, so a missing one throws after the whole object is read, with
        // "message" checked before "user".
        if (message == null) {
            throw b_2.i("message", "message", reader);
        } else if (user != null) {
            return new NetworkLinkSocial(message, user);
        } else {
            throw b_2.i("user", "user", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkLinkSocial networkLinkSocial = (NetworkLinkSocial) obj;
        m_2.i(writer, "writer");
        // Writing a null object is refused here rather than emitting JSON null.
        Objects.requireNonNull(networkLinkSocial, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("message");
        this.stringAdapter.f(writer, networkLinkSocial.message);
        writer.k("user");
        this.userAdapter.f(writer, networkLinkSocial.user);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkLinkSocial)";
    }
}
