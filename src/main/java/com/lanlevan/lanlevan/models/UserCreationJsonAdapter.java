/*
 * Converts UserCreation objects to and from JSON for Moshi. The constructor resolves one delegate
 * adapter per value type once, and both directions reuse those delegates. fromJson matches each
 * property name against options by index, so the order of names in options must line up with the
 * switch cases. toJson always writes all ten properties in that same order. email and password are
 * required: a JSON null for either fails as soon as it is read, and leaving either out fails once
 * the object ends.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.user.data.api.models.User;

import java.io.IOException;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class UserCreationJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    /**
     * Both non-null string properties use this adapter: email, and also password.
     */
    public final JsonAdapter<String> emailAdapter;
    /**
     * Shared by every optional string property.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<User.Gender2> genderAdapter;
    public final JsonAdapter<hg0.a_2> birthdayAdapter;
    public final JsonAdapter<Boolean> marketingOptInAdapter;

    public UserCreationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A name's position here is the number that selectName returns. Reordering the names
        // without also reordering the cases sends values into the wrong fields.
        this.options = JsonReader.Options.of("email", "firstName", "lastName", "gender", "birthday", "state", "phoneNumber", "password", "marketingOptIn", "kountSessionId");
        this.emailAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "email");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "firstName");
        this.genderAdapter = moshi.adapter(User.Gender2.class, kotlin.collections.EmptySet.INSTANCE, "gender");
        this.birthdayAdapter = moshi.adapter(hg0.a_2.class, kotlin.collections.EmptySet.INSTANCE, "birthday");
        this.marketingOptInAdapter = moshi.adapter(Boolean.class, kotlin.collections.EmptySet.INSTANCE, "marketingOptIn");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String email = null;
        String firstName = null;
        String lastName = null;
        User.Gender2 gender = null;
        hg0.a_2 birthday = null;
        String state = null;
        String phoneNumber = null;
        String password = null;
        Boolean marketingOptIn = null;
        String kountSessionId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // -1 means the name is not in options. Both the name and its value are skipped, so
                // unknown properties are ignored rather than rejected.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    email = this.emailAdapter.fromJson(reader);
                    // A JSON null for email fails at once. Absence is checked separately, after
                    // the loop.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    continue;
                }
                case 1: {
                    firstName = this.stringAdapter.fromJson(reader);
                    continue;
                }
                case 2: {
                    lastName = this.stringAdapter.fromJson(reader);
                    continue;
                }
                case 3: {
                    gender = this.genderAdapter.fromJson(reader);
                    continue;
                }
                case 4: {
                    birthday = this.birthdayAdapter.fromJson(reader);
                    continue;
                }
                case 5: {
                    state = this.stringAdapter.fromJson(reader);
                    continue;
                }
                case 6: {
                    phoneNumber = this.stringAdapter.fromJson(reader);
                    continue;
                }
                case 7: {
                    password = this.emailAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                    continue;
                }
                case 8: {
                    marketingOptIn = this.marketingOptInAdapter.fromJson(reader);
                    continue;
                }
                case 9: {
                    kountSessionId = this.stringAdapter.fromJson(reader);
                    continue;
                }
                default:
                    continue;
            }
        }
        reader.endObject();
        // This catches an email that never appeared at all. A present null has already thrown
        // inside the loop.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        }
        // The optional fields stay null when they are absent.
        return new UserCreation(email, firstName, lastName, gender, birthday, state, phoneNumber, password, marketingOptIn, kountSessionId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        UserCreation userCreation = (UserCreation) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here. A nullable UserCreation must go through a nullSafe
        // wrapper instead.
        Objects.requireNonNull(userCreation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("email");
        this.emailAdapter.toJson(writer, userCreation.email);
        writer.name("firstName");
        this.stringAdapter.toJson(writer, userCreation.firstName);
        writer.name("lastName");
        this.stringAdapter.toJson(writer, userCreation.lastName);
        writer.name("gender");
        this.genderAdapter.toJson(writer, userCreation.gender);
        writer.name("birthday");
        this.birthdayAdapter.toJson(writer, userCreation.birthday);
        writer.name("state");
        this.stringAdapter.toJson(writer, userCreation.state);
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, userCreation.phoneNumber);
        writer.name("password");
        this.emailAdapter.toJson(writer, userCreation.password);
        writer.name("marketingOptIn");
        this.marketingOptInAdapter.toJson(writer, userCreation.marketingOptIn);
        writer.name("kountSessionId");
        this.stringAdapter.toJson(writer, userCreation.kountSessionId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Moshi's label for generated adapters, naming the type this adapter handles.
        return "GeneratedJsonAdapter(UserCreation)";
    }
}
