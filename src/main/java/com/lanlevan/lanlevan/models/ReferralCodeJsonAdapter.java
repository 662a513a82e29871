/*
 * Converts ReferralCode to and from a JSON object with the keys "value" and "code". fromJson
 * matches keys through the Options table and records in a bitmask whether "value" was seen. It
 * then calls either the public constructor or a reflective defaults constructor, which it caches
 * in a volatile field. The int adapter is looked up with a DefaultIntAnnotation qualifier.
 */
package com.lanlevan.lanlevan.models;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ReferralCodeJsonAdapter extends JsonAdapter<ReferralCode> {
    public volatile Constructor<ReferralCode> cachedConstructor;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ReferralCodeJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("value", "code");
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new DefaultIntAnnotation()), "value");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override // moshi.JsonAdapter
    public ReferralCode fromJson(JsonReader reader) throws IOException {
        try {
            // Starts at 0 rather than null because the reflective constructor takes a primitive
            // int, and null there would fail. When "value" is absent, the mask tells the
            // constructor to use its own default instead of this 0.
            Integer value = 0;
            reader.beginObject();
            // Bit 0 set means "value" still needs its default. "code" is not tracked, so a missing
            // code is passed as null.
            int i = -1;
            String code = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    value = this.intAdapter.fromJson(reader);
                    if (value == null) {
                        // A JSON null cannot become the primitive int, so it fails here instead of
                        // falling back to a default.
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    i &= -2;
                } else if (index == 1) {
                    code = this.stringAdapter.fromJson(reader);
                }
            }
            reader.endObject();
            // Example: {"value":5,"code":"A"} gives -1 & -2 = -2, so the plain constructor is
            // used. {"code":"A"} leaves i at -1 and takes the reflective path. A repeated key
            // overwrites the earlier value.
            if (i == -2) {
                return new ReferralCode(value.intValue(), code);
            }
            Constructor<ReferralCode> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameters are the two fields, then the int mask, then the marker type. Two
                // threads may both look this up and store equal Constructor objects, which only
                // repeats work.
                constructor = ReferralCode.class.getDeclaredConstructor(Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            ReferralCode newInstance = constructor.newInstance(value, code, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, ReferralCode referralCode) throws IOException {
        Objects.requireNonNull(referralCode, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("value");
        this.intAdapter.toJson(writer, referralCode.getValue());
        writer.name("code");
        this.stringAdapter.toJson(writer, referralCode.getCode());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReferralCode)";
    }

    // Passes reflection and I/O failures on unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown with its own type. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
