/*
 * Moshi adapter that reads and writes NetworkLinkedUser as a JSON object with the keys id,
 * firstName, lastName and email. fromJson walks the keys once and stores each value in a local. It
 * then checks that id and email arrived before calling the constructor. toJson emits all four keys
 * in that order and passes the possibly null names to the nullable adapter.
 */
package com.eldatra.data.auth.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkLinkedUserJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Index positions are id 0, firstName 1, lastName 2 and email 3, matching the branches in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "firstName", "lastName", "email");

    public NetworkLinkedUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        // Both adapters are String.class lookups on the same Moshi instance. Which fields may be
        // null is decided only by the null checks in fromJson, not by the adapters.
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "firstName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String id = null;
        reader.beginObject();
        String email = null;
        String lastName = null;
        String firstName = null;
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values. A duplicate key overwrites
            // the stored value, so the last occurrence wins.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // email, like id, throws unexpectedNull on an explicit JSON null.
                        if (index == 3 && (email = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("email", "email", reader);
                        }
                    } else {
                        // lastName and firstName accept an explicit null with no check, and a
                        // later null for the same key clears an earlier value.
                        lastName = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    firstName = this.nullableStringAdapter.fromJson(reader);
                }
            } else if ((id = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // Absent keys are detected only here, after the object closes. id is checked first, so an
        // object lacking both reports id. Example: {"id":"u1","email":"e"} passes, with both names
        // null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (email != null) {
            return new NetworkLinkedUser(id, firstName, lastName, email);
        } else {
            throw Util.missingProperty("email", "email", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkLinkedUser networkLinkedUser = (NetworkLinkedUser) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here with the message above. The cast before it throws
        // ClassCastException for any other type.
        Objects.requireNonNull(networkLinkedUser, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, networkLinkedUser.id);
        writer.name("firstName");
        this.nullableStringAdapter.toJson(writer, networkLinkedUser.firstName);
        writer.name("lastName");
        this.nullableStringAdapter.toJson(writer, networkLinkedUser.lastName);
        writer.name("email");
        this.stringAdapter.toJson(writer, networkLinkedUser.email);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkLinkedUser)";
    }
}
