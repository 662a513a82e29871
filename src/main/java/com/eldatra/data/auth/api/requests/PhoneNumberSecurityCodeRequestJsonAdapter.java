/*
 * Converts PhoneNumberSecurityCodeRequest to and from a one-key JSON object. Unknown keys are
 * skipped, and an explicit null for phoneNumber fails immediately. A missing phoneNumber fails
 * after the object is closed. Writing emits just that key.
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

public final class PhoneNumberSecurityCodeRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> phoneNumberAdapter;

    public PhoneNumberSecurityCodeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("phoneNumber");
        this.phoneNumberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String phoneNumber = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Assignment and null test share one condition: index 0 is the only possible
                // match, and the exception fires only when the value read is null. A repeated
                // phoneNumber key overwrites the earlier value.
                if (index == 0 && (phoneNumber = this.phoneNumberAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Null here can only mean the key was never seen, because an explicit null already threw
        // inside the loop; that is why this reports missingProperty rather than unexpectedNull.
        if (phoneNumber != null) {
            return new PhoneNumberSecurityCodeRequest(phoneNumber);
        }
        throw Util.missingProperty("phoneNumber", "phoneNumber", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PhoneNumberSecurityCodeRequest phoneNumberSecurityCodeRequest = (PhoneNumberSecurityCodeRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The check runs before beginObject, so a null value fails without anything being written.
        Objects.requireNonNull(phoneNumberSecurityCodeRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.phoneNumberAdapter.toJson(writer, phoneNumberSecurityCodeRequest.phoneNumber);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(PhoneNumberSecurityCodeRequest)";
    }
}
