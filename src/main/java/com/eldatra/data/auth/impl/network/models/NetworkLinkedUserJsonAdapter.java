package com.eldatra.data.auth.impl.network.models;

import iu0.m_2;

import java.io.IOException;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.u_2;
import jr0.z_2;

import lr0.b_2;

public final class NetworkLinkedUserJsonAdapter extends u_2 {
    /**
     * firstName and lastName go through a separate adapter so a JSON null for them is kept instead
     * of throwing.
     */
    public final u_2<String> nullableStringAdapter;
    public final u_2<String> stringAdapter;
    public final z_2.b_2 options = z_2.b_2.a("id", "firstName", "lastName", "email");

    public NetworkLinkedUserJsonAdapter(j0_2 moshi) {
        m_2.i(moshi, "moshi");
        vt0.z_2 annotations = vt0.z_2.y;
        // The "id" adapter is reused for "email", since both are non-null strings.
        this.stringAdapter = moshi.c(String.class, annotations, "id");
        this.nullableStringAdapter = moshi.c(String.class, annotations, "firstName");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        m_2.i(reader, "reader");
        String id = null;
        reader.b();
        String email = null;
        String lastName = null;
        String firstName = null;
        while (reader.f()) {
            int index = reader.z(this.options);
            // Unknown keys are skipped with their values, so only the four listed names are read.
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Index 3 is email; as with id, a JSON null throws at once while a missing
                        // key is reported after the loop.
                        if (index == 3 && (email = this.stringAdapter.b(reader)) == null) {
                            throw b_2.p("email", "email", reader);
                        }
                    } else {
                        // lastName and firstName accept null and absence alike, leaving the field
                        // null.
                        lastName = this.nullableStringAdapter.b(reader);
                    }
                } else {
                    firstName = this.nullableStringAdapter.b(reader);
                }
            } else if ((id = this.stringAdapter.b(reader)) == null) {
                throw b_2.p("id", "id", reader);
            }
        }
        reader.d();
        // id is checked before email, so when both are missing the error names id.
        if (id == null) {
            throw b_2.i("id", "id", reader);
        } else if (email != null) {
            return new NetworkLinkedUser(id, firstName, lastName, email);
        } else {
            throw b_2.i("email", "email", reader);
        }
    }

    @Override
    public final void f(f0_2 writer, Object obj) throws IOException {
        NetworkLinkedUser networkLinkedUser = (NetworkLinkedUser) obj;
        m_2.i(writer, "writer");
        Objects.requireNonNull(networkLinkedUser, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("id");
        this.stringAdapter.f(writer, networkLinkedUser.id);
        writer.k("firstName");
        // Nullable names are always written, as null when absent, so the key set is the same for
        // every object.
        this.nullableStringAdapter.f(writer, networkLinkedUser.firstName);
        writer.k("lastName");
        this.nullableStringAdapter.f(writer, networkLinkedUser.lastName);
        writer.k("email");
        this.stringAdapter.f(writer, networkLinkedUser.email);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkLinkedUser)";
    }
}
