package com.lanlevan.lanlevan.models;

import java.util.Objects;

import lc0.Intrinsics;

import t90.JsonAdapter;
import t90.JsonReader;
import t90.JsonWriter;
import t90.Moshi;

import v90.Util;

/**
 * Moshi adapter for UserCreation. Field names on the wire equal the JSON keys listed in options.
 */
public final class UserCreationJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> emailAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<User.Gender2> genderAdapter;
    public final JsonAdapter<hg0.a_2> birthdayAdapter;
    public final JsonAdapter<Boolean> marketingOptInAdapter;

    public UserCreationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.h(moshi, "moshi");
        // The index of each name here is the case number in fromJson's switch. Reordering the
        // names means renumbering the cases.
        this.options = JsonReader.Options.of("email", "firstName", "lastName", "gender", "birthday", "state", "phoneNumber", "password", "marketingOptIn", "kountSessionId");
        // The email adapter is also reused for password, since both are required non-null strings.
        this.emailAdapter = moshi.adapter(String.class, zb0.EmptySet.w, "email");
        this.stringAdapter = moshi.adapter(String.class, zb0.EmptySet.w, "firstName");
        this.genderAdapter = moshi.adapter(User.Gender2.class, zb0.EmptySet.w, "gender");
        this.birthdayAdapter = moshi.adapter(hg0.a_2.class, zb0.EmptySet.w, "birthday");
        this.marketingOptInAdapter = moshi.adapter(Boolean.class, zb0.EmptySet.w, "marketingOptIn");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.h(reader, "reader");
        reader.b();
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
        while (reader.g()) {
            switch (reader.A(options)) {
                // An unknown key has both its name and its value skipped, so extra fields in the
                // payload are ignored.
                case -1: {
                    reader.F();
                    reader.H();
                    continue;
                }
                case 0: {
                    email = this.emailAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once with an
                    // unexpected-null error.
                    if (email == null) {
                        throw Util.o("email", "email", reader);
                    }
                    continue;
                }
                case 1: {
                    // Optional fields accept JSON null. A repeated key keeps the last value read.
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
                        throw Util.o("password", "password", reader);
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
        reader.d();
        // A required key that never appeared fails after the object is closed, with a
        // missing-property error.
        if (email == null) {
            throw Util.h("email", "email", reader);
        }
        if (password == null) {
            throw Util.h("password", "password", reader);
        }
        return new UserCreation(email, firstName, lastName, gender, birthday, state, phoneNumber, password, marketingOptIn, kountSessionId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        UserCreation userCreation = (UserCreation) value;
        Intrinsics.h(writer, "writer");
        // A null value is rejected. Wrap the adapter with nullSafe to write nullable values.
        Objects.requireNonNull(userCreation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // All keys are always written, and null optional fields are written as JSON null, subject
        // to the writer's serializeNulls setting.
        writer.j("email");
        this.emailAdapter.toJson(writer, userCreation.email);
        writer.j("firstName");
        this.stringAdapter.toJson(writer, userCreation.firstName);
        writer.j("lastName");
        this.stringAdapter.toJson(writer, userCreation.lastName);
        writer.j("gender");
        this.genderAdapter.toJson(writer, userCreation.gender);
        writer.j("birthday");
        this.birthdayAdapter.toJson(writer, userCreation.birthday);
        writer.j("state");
        this.stringAdapter.toJson(writer, userCreation.state);
        writer.j("phoneNumber");
        this.stringAdapter.toJson(writer, userCreation.phoneNumber);
        writer.j("password");
        this.emailAdapter.toJson(writer, userCreation.password);
        writer.j("marketingOptIn");
        this.marketingOptInAdapter.toJson(writer, userCreation.marketingOptIn);
        writer.j("kountSessionId");
        this.stringAdapter.toJson(writer, userCreation.kountSessionId);
        writer.g();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserCreation)";
    }
}
