/*
 * Reads and writes EmailAuthTokenRequest as a JSON object with email, password and kountSessionId.
 * fromJson requires email and password in two stages. An explicit JSON null fails at once with
 * unexpectedNull, and a key that never appears fails with missingProperty once the object is
 * closed. kountSessionId may be absent or null. toJson writes all three keys in a fixed order
 * through the same two adapters.
 */
package com.lanlevan.lanlevan.models.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for {@link EmailAuthTokenRequest}.
 */
public final class EmailAuthTokenRequestJsonAdapter extends JsonAdapter<EmailAuthTokenRequest> {

    public final JsonReader.Options options = JsonReader.Options.of("email", "password", "kountSessionId");
    /**
     * Reads and writes both email and password, since both are unqualified Strings.
     */
    public final JsonAdapter<String> emailAdapter;
    public final JsonAdapter<String> kountSessionIdAdapter;

    public EmailAuthTokenRequestJsonAdapter(Moshi moshi) {
        this.emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.kountSessionIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "kountSessionId");
    }

    @Override
    public EmailAuthTokenRequest fromJson(JsonReader reader) throws IOException {
        String email = null;
        String password = null;
        String kountSessionId = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    email = this.emailAdapter.fromJson(reader);
                    if (email == null) {
                        // This throws in the middle of the read, so a body such as {"email":null}
                        // fails before any later keys are examined.
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 1:
                    password = this.emailAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                    break;
                case 2:
                    // There is no null check here, so kountSessionId stays null whether the key is
                    // absent or sent as null.
                    kountSessionId = this.kountSessionIdAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // A null at this point means the key never appeared, because an explicit null has already
        // thrown inside the loop. For example, {"password":"x"} fails here because email is
        // missing.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        }
        return new EmailAuthTokenRequest(email, password, kountSessionId);
    }

    @Override
    public void toJson(JsonWriter writer, EmailAuthTokenRequest value) throws IOException {
        EmailAuthTokenRequest emailAuthTokenRequest = value;
        // A null request is rejected rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow null.
        if (emailAuthTokenRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.emailAdapter.toJson(writer, emailAuthTokenRequest.email);
        writer.name("password");
        this.emailAdapter.toJson(writer, emailAuthTokenRequest.password);
        writer.name("kountSessionId");
        this.kountSessionIdAdapter.toJson(writer, emailAuthTokenRequest.kountSessionId);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(EmailAuthTokenRequest)";
    }
}
