/*
 * Converts a PhoneNumberSecurityCodeRequest to and from a JSON object with one required string
 * member, phoneNumber. Reading scans every member, keeps phoneNumber, skips the rest, and builds
 * the request only after the object ends. Writing emits that single member with the string adapter
 * that Moshi supplies when the adapter is constructed.
 */
package com.lanlevan.lanlevan.auth.data.network.requests;

import com.eldatra.auth.data.api.requests.PhoneNumberSecurityCodeRequest;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberSecurityCodeRequestJsonAdapter extends JsonAdapter<PhoneNumberSecurityCodeRequest> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public PhoneNumberSecurityCodeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The single option gives index 0 for phoneNumber and -1 for any other name.
        this.options = JsonReader.Options.of("phoneNumber");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
    }

    @Override
    public PhoneNumberSecurityCodeRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String phoneNumber = null;
        // If phoneNumber appears twice, the later value overwrites the earlier one, because each
        // hit simply reassigns the local.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown names are skipped together with their values, so extra fields in the payload
            // do not cause a failure.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                phoneNumber = this.stringAdapter.fromJson(reader);
                // An explicit JSON null is reported as an unexpected null at the point it is read,
                // which distinguishes it from an absent member.
                if (phoneNumber == null) {
                    throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
                }
            }
        }
        reader.endObject();
        // The value is still null only when phoneNumber never appeared. For example, {} or
        // {"other":1} both reach the missing-property error below.
        if (phoneNumber != null) {
            return new PhoneNumberSecurityCodeRequest(phoneNumber);
        }
        throw Util.missingProperty("phoneNumber", "phoneNumber", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PhoneNumberSecurityCodeRequest)";
    }

    @Override
    public void toJson(JsonWriter writer, PhoneNumberSecurityCodeRequest phoneNumberSecurityCodeRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request fails at once with the given message, because this adapter writes only
        // non-null values.
        Objects.requireNonNull(phoneNumberSecurityCodeRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, phoneNumberSecurityCodeRequest.phoneNumber);
        writer.endObject();
    }
}
