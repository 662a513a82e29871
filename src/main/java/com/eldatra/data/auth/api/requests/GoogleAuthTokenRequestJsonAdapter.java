/*
 * Converts GoogleAuthTokenRequest to and from a JSON object with keys googleToken, marketingOptIn
 * and kountSessionId. fromJson reads keys in any order and skips unknown ones, recording in an int
 * mask whether marketingOptIn appeared; googleToken is required and kountSessionId is nullable.
 * With marketingOptIn present it uses the three-argument constructor, otherwise a cached Kotlin
 * defaults constructor that supplies the declared default. toJson writes the three keys in a fixed
 * order.
 */
package com.eldatra.data.auth.api.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuthTokenRequestJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily on the first read without marketingOptIn; a race only repeats the same lookup.
     */
    public volatile Constructor<GoogleAuthTokenRequest> constructorRef;
    public final JsonAdapter<String> googleTokenAdapter;
    public final JsonAdapter<Boolean> marketingOptInAdapter;
    public final JsonAdapter<String> kountSessionIdAdapter;
    public final JsonReader.Options options;

    public GoogleAuthTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Loop indices follow this order: 0 googleToken, 1 marketingOptIn, 2 kountSessionId.
        this.options = JsonReader.Options.of("googleToken", "marketingOptIn", "kountSessionId");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.googleTokenAdapter = moshi.adapter(String.class, emptySet, "googleToken");
        this.marketingOptInAdapter = moshi.adapter(Boolean.TYPE, emptySet, "marketingOptIn");
        this.kountSessionIdAdapter = moshi.adapter(String.class, emptySet, "kountSessionId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Boolean marketingOptIn = Boolean.FALSE;
            reader.beginObject();
            int mask = -1;
            String googleToken = null;
            String kountSessionId = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    googleToken = this.googleTokenAdapter.fromJson(reader);
                    // An explicit JSON null fails at once with unexpectedNull; an absent key is
                    // caught after the loop with missingProperty instead.
                    if (googleToken == null) {
                        throw Util.unexpectedNull("googleToken", "googleToken", reader);
                    }
                } else if (index == 1) {
                    marketingOptIn = this.marketingOptInAdapter.fromJson(reader);
                    if (marketingOptIn == null) {
                        throw Util.unexpectedNull("marketingOptIn", "marketingOptIn", reader);
                    }
                    // Clears bit 1 because marketingOptIn is the second constructor parameter: -1
                    // & -3 = -3, the value tested after the loop.
                    mask &= -3;
                } else if (index == 2) {
                    // Nullable field with no check, so absence and explicit null both leave null.
                    kountSessionId = this.kountSessionIdAdapter.fromJson(reader);
                } else {
                    continue;
                }
            }
            reader.endObject();
            // Only when marketingOptIn was read can the plain constructor be used; otherwise its default applies
            if (mask == -3) {
                if (googleToken == null) {
                    throw Util.missingProperty("googleToken", "googleToken", reader);
                }
                return new GoogleAuthTokenRequest(googleToken, marketingOptIn.booleanValue(), kountSessionId);
            }
            Constructor<GoogleAuthTokenRequest> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameter types are the three fields, the int mask, then the default-constructor
                // marker.
                constructor = GoogleAuthTokenRequest.class.getDeclaredConstructor(String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Needed again because this branch bypasses the check above; the constructor is
            // already looked up and cached before a missing googleToken is reported.
            if (googleToken == null) {
                throw Util.missingProperty("googleToken", "googleToken", reader);
            }
            // The mask here is still -1, so bit 1 tells the constructor to swap the placeholder
            // FALSE for the declared default.
            Object instance = constructor.newInstance(googleToken, marketingOptIn, kountSessionId, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (GoogleAuthTokenRequest) instance;
        } catch (Throwable throwable) {
            // Reader, null-check and reflection failures alike are rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        GoogleAuthTokenRequest googleAuthTokenRequest = (GoogleAuthTokenRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(googleAuthTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("googleToken");
        this.googleTokenAdapter.toJson(writer, googleAuthTokenRequest.googleToken);
        writer.name("marketingOptIn");
        this.marketingOptInAdapter.toJson(writer, Boolean.valueOf(googleAuthTokenRequest.marketingOptIn));
        writer.name("kountSessionId");
        this.kountSessionIdAdapter.toJson(writer, googleAuthTokenRequest.kountSessionId);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(GoogleAuthTokenRequest)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never actually returns; the RuntimeException return type just lets call sites use throw
        // rethrow(...).
        throw (T) thrown;
    }
}
