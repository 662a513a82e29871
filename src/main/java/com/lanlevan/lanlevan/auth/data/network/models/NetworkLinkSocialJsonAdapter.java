/*
 * Maps a JSON object with a required "message" string and a required "user" object to
 * NetworkLinkSocial, and back, using Moshi. The constructor resolves a String adapter and a
 * NetworkLinkedUser adapter once. The nested user object is decoded and encoded entirely by the
 * user adapter. Reading fails if either field is absent or JSON null. Writing emits message, then
 * user, and throws on a null value unless wrapped with nullSafe().
 */
package com.lanlevan.lanlevan.auth.data.network.models;

import com.eldatra.auth.data.impl.network.models.NetworkLinkedUser;

import com.eldatra.auth.data.impl.network.models.NetworkLinkSocial;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkLinkSocialJsonAdapter extends JsonAdapter<NetworkLinkSocial> {
    /**
     * Index 0 is "message" and index 1 is "user". The branches in fromJson test these numbers
     * directly.
     */
    public final JsonReader.Options options = JsonReader.Options.of("message", "user");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<NetworkLinkedUser> networkLinkedUserAdapter;

    public NetworkLinkSocialJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "message");
        this.networkLinkedUserAdapter = moshi.adapter(NetworkLinkedUser.class, SetsKt.emptySet(), "user");
    }

    @Override
    public final NetworkLinkSocial fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String message = null;
        NetworkLinkedUser networkLinkedUser = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment inside the condition stores the decoded user before testing
                    // it. A JSON null user therefore throws unexpectedNull at once, and a repeated
                    // key keeps the last value.
                    if (index == 1 && (networkLinkedUser = this.networkLinkedUserAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("user", "user", jsonReader);
                    }
                } else if ((message = this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("message", "message", jsonReader);
                }
            } else {
                // Unrecognised names are skipped with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // message is checked before user. For {}, the error names "message". For {"message":"m"},
        // it names "user".
        if (message == null) {
            throw Util.missingProperty("message", "message", jsonReader);
        } else if (networkLinkedUser != null) {
            return new NetworkLinkSocial(message, networkLinkedUser);
        } else {
            throw Util.missingProperty("user", "user", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, NetworkLinkSocial networkLinkSocial) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (networkLinkSocial != null) {
            jsonWriter.beginObject();
            jsonWriter.name("message");
            // These are direct field reads, and they follow the same order as the options.
            this.stringAdapter.toJson(jsonWriter, networkLinkSocial.message);
            jsonWriter.name("user");
            this.networkLinkedUserAdapter.toJson(jsonWriter, networkLinkSocial.user);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkLinkSocial)";
    }
}
