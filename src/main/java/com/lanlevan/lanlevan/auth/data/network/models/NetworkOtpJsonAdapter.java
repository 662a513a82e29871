/*
 * Converts NetworkOtp to and from a JSON object with one required string member, otp. Reading
 * walks the object's members once, keeps only otp, skips every other name, and only then builds
 * the value. Writing emits that single member through the same string adapter that is obtained
 * from Moshi when the adapter is constructed.
 */
package com.lanlevan.lanlevan.auth.data.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkOtpJsonAdapter extends JsonAdapter<NetworkOtp> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public NetworkOtpJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for the name otp and -1 for any other name, so the order of names
        // here must match the index branches in fromJson.
        this.options = JsonReader.Options.of("otp");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "otp");
    }

    @Override
    public NetworkOtp fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String otp = null;
        while (reader.hasNext()) {
            // An unknown member gives -1, and both its name and its value must be skipped so the
            // reader stays positioned on the next member.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                otp = this.stringAdapter.fromJson(reader);
                // An explicit JSON null for otp fails here at once, so it is reported as an
                // unexpected null rather than as a missing member.
                if (otp == null) {
                    throw Util.unexpectedNull("otp", "otp", reader);
                }
            }
        }
        reader.endObject();
        // otp is still null only when the member never appeared, and that case raises a
        // missing-property error after the whole object has been consumed.
        if (otp != null) {
            return new NetworkOtp(otp);
        }
        throw Util.missingProperty("otp", "otp", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NetworkOtp)";
    }

    @Override
    public void toJson(JsonWriter writer, NetworkOtp networkOtp) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(networkOtp, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("otp");
        this.stringAdapter.toJson(writer, networkOtp.otp);
        writer.endObject();
    }
}
