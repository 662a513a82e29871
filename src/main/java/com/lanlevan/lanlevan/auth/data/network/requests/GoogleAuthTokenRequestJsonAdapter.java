/*
 * Reads and writes GoogleAuthTokenRequest as a JSON object with a required googleToken, a
 * defaultable boolean marketingOptIn and a nullable kountSessionId. fromJson tracks
 * marketingOptIn's presence in an int mask. It calls the three-argument constructor when that
 * member was seen, and otherwise a reflectively found defaults constructor cached in
 * constructorRef. googleToken is required on both paths. toJson writes the three members in a
 * fixed order, and reflection failures pass through sneakyThrow unchanged.
 */
package com.lanlevan.lanlevan.auth.data.network.requests;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import jsonwriting.AdapterValueWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuthTokenRequestJsonAdapter extends JsonAdapter<GoogleAuthTokenRequest> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<String> nullableStringAdapter;
    public volatile Constructor<GoogleAuthTokenRequest> constructorRef;

    public GoogleAuthTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 map to googleToken, marketingOptIn and kountSessionId, and they must
        // stay aligned with the branches in fromJson.
        this.options = JsonReader.Options.of("googleToken", "marketingOptIn", "kountSessionId");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "googleToken");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "marketingOptIn");
        // This adapter is obtained the same way as stringAdapter. The difference lies only in use:
        // its result is stored without a null check, while googleToken's result is rejected when
        // null.
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "kountSessionId");
    }

    @Override
    public GoogleAuthTokenRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // FALSE is only a placeholder for the reflective call; the constructor ignores it
            // while the marketingOptIn bit stays set.
            Boolean marketingOptIn = Boolean.FALSE;
            reader.beginObject();
            // A set bit means the constructor should fall back to that parameter's default value
            int mask = -1;
            String googleToken = null;
            String kountSessionId = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    googleToken = this.stringAdapter.fromJson(reader);
                    if (googleToken == null) {
                        throw Util.unexpectedNull("googleToken", "googleToken", reader);
                    }
                } else if (index == 1) {
                    marketingOptIn = this.booleanAdapter.fromJson(reader);
                    if (marketingOptIn == null) {
                        throw Util.unexpectedNull("marketingOptIn", "marketingOptIn", reader);
                    }
                    // marketingOptIn is parameter 1, so clearing bit 1 marks it as supplied: -1 &
                    // -3 gives -3, binary ...1101. Bit 0 stays set because googleToken has no
                    // default to fall back on.
                    mask &= -3;
                } else if (index == 2) {
                    kountSessionId = this.nullableStringAdapter.fromJson(reader);
                }
            }
            reader.endObject();
            // A mask of -3 means marketingOptIn arrived. Only the required googleToken still needs
            // checking before the direct constructor call.
            if (mask == -3) {
                if (googleToken != null) {
                    return new GoogleAuthTokenRequest(googleToken, marketingOptIn.booleanValue(), kountSessionId);
                }
                throw Util.missingProperty("googleToken", "googleToken", reader);
            }
            Constructor<GoogleAuthTokenRequest> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the three declared types plus the int mask and the marker,
                // which identifies Kotlin's synthetic defaults constructor. The result is cached
                // in the volatile field for later calls.
                constructor = GoogleAuthTokenRequest.class.getDeclaredConstructor(new Class[]{String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "GoogleAuthTokenRequest::…his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            // googleToken has no default, so an absent token must fail here too, before any
            // reflective call is made.
            if (googleToken == null) {
                throw Util.missingProperty("googleToken", "googleToken", reader);
            }
            args[0] = googleToken;
            args[1] = marketingOptIn;
            args[2] = kountSessionId;
            // When marketingOptIn is absent, the mask is still -1. Its bit 1 is set, so the
            // constructor uses the declared default instead of the FALSE in args[1].
            args[3] = Integer.valueOf(mask);
            args[4] = null;
            Object newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (GoogleAuthTokenRequest) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GoogleAuthTokenRequest)";
    }

    @Override
    public void toJson(JsonWriter writer, GoogleAuthTokenRequest googleAuthTokenRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(googleAuthTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("googleToken");
        this.stringAdapter.toJson(writer, googleAuthTokenRequest.getGoogleToken());
        writer.name("marketingOptIn");
        // The boolean adapter and the next name, kountSessionId, go into one helper call, because
        // the following line writes only that member's value.
        AdapterValueWriter.writeValueThenName(googleAuthTokenRequest.getMarketingOptIn(), this.booleanAdapter, writer, "kountSessionId");
        this.nullableStringAdapter.toJson(writer, googleAuthTokenRequest.getKountSessionId());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T stops the compiler from requiring a throws clause for
        // checked exceptions, and the RuntimeException return type allows the caller to write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
