/*
 * Reads and writes FacebookAuthTokenRequest as a JSON object with a boolean marketingOptIn and a
 * nullable string kountSessionId. fromJson records in an int mask whether marketingOptIn was
 * present. When it was present, fromJson calls the two-argument constructor directly. When it was
 * absent, fromJson uses a defaults constructor that it looks up by reflection and caches in
 * constructorRef, so the class's own default applies. toJson writes both members in a fixed order,
 * and checked exceptions from reflection are rethrown unchanged through sneakyThrow.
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

public final class FacebookAuthTokenRequestJsonAdapter extends JsonAdapter<FacebookAuthTokenRequest> {

    public final JsonReader.Options options;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<FacebookAuthTokenRequest> constructorRef;

    public FacebookAuthTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is marketingOptIn and index 1 is kountSessionId, and the branches in fromJson
        // depend on this order.
        this.options = JsonReader.Options.of("marketingOptIn", "kountSessionId");
        Class<Boolean> booleanType = Boolean.TYPE;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(booleanType, noAnnotations, "marketingOptIn");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "kountSessionId");
    }

    @Override
    public FacebookAuthTokenRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // FALSE is only a placeholder so that the reflective call has a non-null Boolean to
            // pass; when the member is absent, bit 0 of the mask tells the constructor to ignore
            // it.
            Boolean marketingOptIn = Boolean.FALSE;
            reader.beginObject();
            // A set bit means the constructor should fall back to that parameter's default value
            int mask = -1;
            String kountSessionId = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    marketingOptIn = this.booleanAdapter.fromJson(reader);
                    if (marketingOptIn == null) {
                        throw Util.unexpectedNull("marketingOptIn", "marketingOptIn", reader);
                    }
                    // Clears bit 0 to mark marketingOptIn as supplied: -1 (all ones) & -2 gives
                    // -2, binary ...1110.
                    mask &= -2;
                } else if (index == 1) {
                    // kountSessionId has no null check and no mask bit, so an absent member and an
                    // explicit null both leave it null.
                    kountSessionId = this.stringAdapter.fromJson(reader);
                }
            }
            reader.endObject();
            // A mask of -2 means the only defaultable parameter was supplied, so no default is
            // needed and the plain constructor is used without reflection.
            if (mask == -2) {
                return new FacebookAuthTokenRequest(marketingOptIn.booleanValue(), kountSessionId);
            }
            Constructor<FacebookAuthTokenRequest> constructor = this.constructorRef;
            if (constructor == null) {
                // The extra int and marker parameters select Kotlin's synthetic defaults
                // constructor. The found constructor is stored in the volatile field, so later
                // calls skip the lookup.
                constructor = FacebookAuthTokenRequest.class.getDeclaredConstructor(new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "FacebookAuthTokenRequest…his.constructorRef = it }");
            }
            // The mask is passed as the int argument, and null fills the marker slot. With mask
            // -1, bit 0 is set, so the constructor replaces the placeholder FALSE with the
            // declared default.
            Object newInstance = constructor.newInstance(new Object[]{marketingOptIn, kountSessionId, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (FacebookAuthTokenRequest) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FacebookAuthTokenRequest)";
    }

    @Override
    public void toJson(JsonWriter writer, FacebookAuthTokenRequest facebookAuthTokenRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(facebookAuthTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("marketingOptIn");
        // The helper receives the boolean adapter and the next member's name. The following line
        // writes only a value, so the kountSessionId name has to be emitted within this call.
        AdapterValueWriter.writeValueThenName(facebookAuthTokenRequest.getMarketingOptIn(), this.booleanAdapter, writer, "kountSessionId");
        this.stringAdapter.toJson(writer, facebookAuthTokenRequest.getKountSessionId());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter T lets the compiler treat any throwable as unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
