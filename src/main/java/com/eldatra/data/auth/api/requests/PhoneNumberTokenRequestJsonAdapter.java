/*
 * Converts PhoneNumberTokenRequest to and from a JSON object with keys phoneNumber,
 * oneTimeSecurityCode and kountSessionId. fromJson accepts keys in any order and skips unknown
 * ones. The two required strings fail immediately on an explicit null and, after the object
 * closes, on absence, with phoneNumber checked first. toJson writes the three keys in a fixed
 * order. The two required fields share one String adapter, and kountSessionId uses its own.
 */
package com.eldatra.data.auth.api.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberTokenRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Serves both phoneNumber and oneTimeSecurityCode, since both are plain strings.
     */
    public final JsonAdapter<String> phoneNumberAdapter;
    public final JsonAdapter<String> kountSessionIdAdapter;

    public PhoneNumberTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 in the loop below refer to these names in this order.
        this.options = JsonReader.Options.of("phoneNumber", "oneTimeSecurityCode", "kountSessionId");
        this.phoneNumberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
        this.kountSessionIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "kountSessionId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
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
                phoneNumber = this.phoneNumberAdapter.fromJson(reader);
                if (phoneNumber == null) {
                    throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
                }
            } else if (index == 1) {
                // Read through phoneNumberAdapter, the same String adapter as index 0.
                oneTimeSecurityCode = this.phoneNumberAdapter.fromJson(reader);
                if (oneTimeSecurityCode == null) {
                    throw Util.unexpectedNull("oneTimeSecurityCode", "oneTimeSecurityCode", reader);
                }
            } else if (index == 2) {
                // Optional, with no null check, so absence and explicit null both yield null.
                kountSessionId = this.kountSessionIdAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Example: {"oneTimeSecurityCode":"123"} stops here with missingProperty for phoneNumber;
        // a body with only phoneNumber passes this check and fails at the final throw.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader);
        }
        if (oneTimeSecurityCode != null) {
            return new PhoneNumberTokenRequest(phoneNumber, oneTimeSecurityCode, kountSessionId);
        }
        throw Util.missingProperty("oneTimeSecurityCode", "oneTimeSecurityCode", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PhoneNumberTokenRequest phoneNumberTokenRequest = (PhoneNumberTokenRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The null value is rejected before beginObject, so no partial object is emitted.
        Objects.requireNonNull(phoneNumberTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.phoneNumberAdapter.toJson(writer, phoneNumberTokenRequest.phoneNumber);
        writer.name("oneTimeSecurityCode");
        this.phoneNumberAdapter.toJson(writer, phoneNumberTokenRequest.oneTimeSecurityCode);
        writer.name("kountSessionId");
        this.kountSessionIdAdapter.toJson(writer, phoneNumberTokenRequest.kountSessionId);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(PhoneNumberTokenRequest)";
    }
}
