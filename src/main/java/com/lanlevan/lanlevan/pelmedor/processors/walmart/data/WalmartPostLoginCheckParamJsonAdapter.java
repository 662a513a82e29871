/*
 * Reads and writes WalmartPostLoginCheckParam as a JSON object with a required boolean
 * loginSuccess and a required string failureReason. fromJson keeps the boolean boxed so that null
 * can mean "not seen yet". It scans all keys, then checks that both are present and unboxes the
 * flag before calling the constructor. toJson boxes the flag again for the boolean adapter, and
 * unknown keys are skipped.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

/**
 * Holds one adapter per property type; the index in the key table decides which adapter reads each
 * value.
 */
public final class WalmartPostLoginCheckParamJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;

    public WalmartPostLoginCheckParamJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("loginSuccess", "failureReason");

        // Boolean.TYPE requests the primitive boolean adapter, since loginSuccess has no nullable
        // form.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "loginSuccess");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "failureReason");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WalmartPostLoginCheckParam)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // A boxed Boolean rather than a boolean, so that null can record that the key has not yet
        // appeared.
        Boolean loginSuccess = null;
        String failureReason = null;

        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) break;

            // An unknown key comes back as -1 with its name still pending, hence skipName followed
            // by skipValue.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name, skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {
                    loginSuccess = this.booleanAdapter.fromJson(reader);
                    if (loginSuccess == null) {
                        throw Util.unexpectedNull("loginSuccess", "loginSuccess", reader);
                    }

                    break;
                }

                case 1: {
                    failureReason = this.stringAdapter.fromJson(reader);
                    if (failureReason == null) {
                        throw Util.unexpectedNull("failureReason", "failureReason", reader);
                    }

                    break;
                }
            }
        }

        reader.endObject();

        // Presence must be checked before booleanValue(), which would otherwise throw a
        // NullPointerException for an object like {"failureReason":"x"}.
        if (loginSuccess == null) {
            throw Util.missingProperty("loginSuccess", "loginSuccess", reader);
        }

        boolean loginSuccessValue = loginSuccess.booleanValue();

        if (failureReason == null) {
            throw Util.missingProperty("failureReason", "failureReason", reader);
        }

        WalmartPostLoginCheckParam walmartPostLoginCheckParam = new WalmartPostLoginCheckParam(loginSuccessValue, failureReason);
        return walmartPostLoginCheckParam;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WalmartPostLoginCheckParam value_ = (WalmartPostLoginCheckParam) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null param is rejected; nullSafe() is needed to write JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("loginSuccess");
        // Boxed because the adapter works on Boolean objects.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.loginSuccess));
        writer.name("failureReason");
        this.stringAdapter.toJson(writer, value_.failureReason);
        writer.endObject();
    }
}
