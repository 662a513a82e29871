/*
 * Converts a PhoneNumberTokenRequest to and from a JSON object with required phoneNumber and
 * oneTimeSecurityCode strings and an optional kountSessionId. fromJson collects the members in any
 * order, ignores unknown names, and checks the required ones only after the object ends. toJson
 * writes all three members in a fixed order, using one adapter for the required strings and
 * another for the optional one.
 */
package com.lanlevan.lanlevan.auth.data.network.requests;

import com.eldatra.auth.data.api.requests.PhoneNumberTokenRequest;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberTokenRequestJsonAdapter extends JsonAdapter<PhoneNumberTokenRequest> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public PhoneNumberTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 correspond to phoneNumber, oneTimeSecurityCode and kountSessionId,
        // and the branches below rely on that order.
        this.options = JsonReader.Options.of("phoneNumber", "oneTimeSecurityCode", "kountSessionId");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Both required strings share this adapter. Non-nullness comes from the explicit checks
        // after each read, not from the adapter itself.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "phoneNumber");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "kountSessionId");
    }

    @Override
    public PhoneNumberTokenRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String phoneNumber = null;
        String oneTimeSecurityCode = null;
        String kountSessionId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                phoneNumber = this.stringAdapter.fromJson(reader);
                if (phoneNumber == null) {
                    throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
                }
            } else if (index == 1) {
                // An explicit null for the security code fails immediately with its own property
                // name in the error.
                oneTimeSecurityCode = this.stringAdapter.fromJson(reader);
                if (oneTimeSecurityCode == null) {
                    throw Util.unexpectedNull("oneTimeSecurityCode", "oneTimeSecurityCode", reader);
                }
            } else if (index == 2) {
                // kountSessionId is stored without a check, so both a JSON null and an absent
                // member leave it null.
                kountSessionId = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // phoneNumber is checked first. When both required members are missing, as in
        // {"kountSessionId":"x"}, the error names phoneNumber.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader);
        } else if (oneTimeSecurityCode != null) {
            return new PhoneNumberTokenRequest(phoneNumber, oneTimeSecurityCode, kountSessionId);
        } else {
            throw Util.missingProperty("oneTimeSecurityCode", "oneTimeSecurityCode", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PhoneNumberTokenRequest)";
    }

    @Override
    public void toJson(JsonWriter writer, PhoneNumberTokenRequest phoneNumberTokenRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(phoneNumberTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, phoneNumberTokenRequest.phoneNumber);
        writer.name("oneTimeSecurityCode");
        this.stringAdapter.toJson(writer, phoneNumberTokenRequest.oneTimeSecurityCode);
        writer.name("kountSessionId");
        // A null kountSessionId is handed to the writer as a JSON null. Whether the member then
        // appears in the output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, phoneNumberTokenRequest.kountSessionId);
        writer.endObject();
    }
}
