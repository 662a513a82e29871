/*
 * Reads and writes NetworkLinkedUser as JSON with the fields id, firstName, lastName and email,
 * using Moshi. fromJson loops over the object, routing each recognised name by its options index
 * to a String delegate. Once the closing brace is consumed, it validates the fields and builds the
 * user. id and email must be present and non-null, while both names may be null or absent. toJson
 * writes all four names in a fixed order.
 */
package com.lanlevan.lanlevan.auth.data.network.models;

import com.eldatra.auth.data.impl.network.models.NetworkLinkedUser;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkLinkedUserJsonAdapter extends JsonAdapter<NetworkLinkedUser> {
    /**
     * Positions 0 to 3 here are the index values tested in fromJson's nested branches.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "firstName", "lastName", "email");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Both adapters come from String.class. Whether a field may be null is enforced only by the
     * checks fromJson performs after each read.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public NetworkLinkedUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
    }

    @Override
    public final NetworkLinkedUser fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        // The loop has no break. It ends only by the return or a throw once hasNext reports the
        // end of the object.
        while (true) {
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                // id is checked before email. For {"firstName":"A"}, the error names "id".
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                } else if (email != null) {
                    // Names that never appeared are passed as null.
                    return new NetworkLinkedUser(id, firstName, lastName, email);
                } else {
                    throw Util.missingProperty("email", "email", jsonReader);
                }
            } else {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // email is read with the non-null check, so an explicit JSON null
                                // throws here rather than producing a user without an email.
                                if (index == 3 && (email = this.stringAdapter.fromJson(jsonReader)) == null) {
                                    throw Util.unexpectedNull("email", "email", jsonReader);
                                }
                            } else {
                                // lastName and firstName accept null. A repeated key in any branch
                                // keeps the last value read.
                                lastName = this.nullableStringAdapter.fromJson(jsonReader);
                            }
                        } else {
                            firstName = this.nullableStringAdapter.fromJson(jsonReader);
                        }
                    } else if ((id = this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                } else {
                    // Unknown names are skipped along with their values.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, NetworkLinkedUser networkLinkedUser) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null user throws instead of writing JSON null, unless the adapter is wrapped with
        // nullSafe().
        if (networkLinkedUser != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, networkLinkedUser.id);
            jsonWriter.name("firstName");
            this.nullableStringAdapter.toJson(jsonWriter, networkLinkedUser.firstName);
            jsonWriter.name("lastName");
            this.nullableStringAdapter.toJson(jsonWriter, networkLinkedUser.lastName);
            jsonWriter.name("email");
            // email is written through the same adapter used for id, matching its required status
            // on read.
            this.stringAdapter.toJson(jsonWriter, networkLinkedUser.email);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkLinkedUser)";
    }
}
