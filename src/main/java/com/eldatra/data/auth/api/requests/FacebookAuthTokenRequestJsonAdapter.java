/*
 * Converts FacebookAuthTokenRequest to and from a JSON object with keys marketingOptIn and
 * kountSessionId. fromJson reads both in one pass and tracks in an int mask whether marketingOptIn
 * appeared. It then calls the two-argument constructor or, when the key was absent, a lazily
 * looked-up Kotlin defaults constructor that supplies the declared default. toJson always writes
 * both keys in that order.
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

public final class FacebookAuthTokenRequestJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first read that lacks marketingOptIn and reused afterwards; two racing
     * threads would look up the same constructor, and either write is kept.
     */
    public volatile Constructor<FacebookAuthTokenRequest> constructorRef;
    public final JsonAdapter<Boolean> marketingOptInAdapter;
    public final JsonAdapter<String> kountSessionIdAdapter;
    public final JsonReader.Options options;

    public FacebookAuthTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("marketingOptIn", "kountSessionId");
        this.marketingOptInAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "marketingOptIn");
        this.kountSessionIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "kountSessionId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder: if the key never appears, this FALSE goes to the defaults constructor,
            // which replaces it because the mask bit stays set.
            Boolean marketingOptIn = Boolean.FALSE;
            reader.beginObject();
            int mask = -1;
            String kountSessionId = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    marketingOptIn = this.marketingOptInAdapter.fromJson(reader);
                    if (marketingOptIn == null) {
                        throw Util.unexpectedNull("marketingOptIn", "marketingOptIn", reader);
                    }
                    // Clears bit 0, the position of marketingOptIn as first parameter: -1 & -2 =
                    // -2, the value checked after the loop.
                    mask &= -2;
                } else if (index == 1) {
                    // Nullable, so there is no check: an explicit null and an absent key both
                    // leave null.
                    kountSessionId = this.kountSessionIdAdapter.fromJson(reader);
                } else {
                    continue;
                }
            }
            reader.endObject();
            // Only when marketingOptIn was read can the plain constructor be used; otherwise its default applies
            if (mask == -2) {
                return new FacebookAuthTokenRequest(marketingOptIn.booleanValue(), kountSessionId);
            }
            Constructor<FacebookAuthTokenRequest> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = FacebookAuthTokenRequest.class.getDeclaredConstructor(Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Passes both values, the mask with its bits still all set, and null for the marker
            // parameter.
            Object instance = constructor.newInstance(marketingOptIn, kountSessionId, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (FacebookAuthTokenRequest) instance;
        } catch (Throwable throwable) {
            // Every failure, including the null-check exceptions and reflection errors, is
            // rethrown as is rather than wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FacebookAuthTokenRequest facebookAuthTokenRequest = (FacebookAuthTokenRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(facebookAuthTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("marketingOptIn");
        this.marketingOptInAdapter.toJson(writer, Boolean.valueOf(facebookAuthTokenRequest.marketingOptIn));
        writer.name("kountSessionId");
        this.kountSessionIdAdapter.toJson(writer, facebookAuthTokenRequest.kountSessionId);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(FacebookAuthTokenRequest)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned; it only lets callers write throw
        // rethrow(...) so the catch block ends in a throw.
        throw (T) thrown;
    }
}
