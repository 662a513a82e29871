/*
 * Converts Header to and from a JSON object with the keys "secondary" and "primary". If "primary"
 * appears, fromJson calls the plain two-argument constructor. If it doesn't, fromJson uses a
 * reflective constructor that takes a bit mask, so Header can fill in its default for the missing
 * part. That constructor is looked up once and cached in a volatile field. Reflection and read
 * errors are rethrown unchanged.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.data.social.api.models.primary.PrimaryHeader;

import com.lanlevan.lanlevan.models.social.Header;

import com.lanlevan.lanlevan.models.friends.Body;

import com.eldatra.social.data.api.models.secondary.SecondaryHeader;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class HeaderJsonAdapter extends JsonAdapter<Header> {
    /**
     * Cached on first need; concurrent first calls may each look it up, and whichever stores last
     * is kept, with the same result.
     */
    public volatile Constructor<Header> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<PrimaryHeader> primaryAdapter;
    public final JsonAdapter<SecondaryHeader> secondaryAdapter;

    public HeaderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "secondary" and index 1 is "primary", matching the branches below.
        JsonReader.Options options = JsonReader.Options.of("secondary", "primary");
        this.options = options;
        JsonAdapter<SecondaryHeader> secondaryAdapter = moshi.adapter(SecondaryHeader.class, EmptySet.INSTANCE, "secondary");
        this.secondaryAdapter = secondaryAdapter;
        JsonAdapter<PrimaryHeader> primaryAdapter = moshi.adapter(PrimaryHeader.class, EmptySet.INSTANCE, "primary");
        this.primaryAdapter = primaryAdapter;
    }

    @Override
    public Header fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit 1 is cleared once "primary" has been read; otherwise the default value is used.
            int i = -1;
            SecondaryHeader secondaryHeader = null;
            PrimaryHeader primaryHeader = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // Secondary has no mask bit; if absent it is passed as null, not defaulted.
                    secondaryHeader = this.secondaryAdapter.fromJson(reader);
                } else if (index == 1) {
                    primaryHeader = this.primaryAdapter.fromJson(reader);
                    i &= -3;
                }
            }
            reader.endObject();
            // -3 is -1 with only bit 1 cleared, meaning primary was present; the mask then marks
            // nothing as missing.
            if (i == -3) {
                return new Header(secondaryHeader, primaryHeader);
            }
            Constructor<Header> constructor = this.constructorRef;
            if (constructor == null) {
                // Looks up the constructor taking both parts, an int mask and the marker type used
                // for default-argument constructors.
                constructor = Header.class.getDeclaredConstructor(SecondaryHeader.class, PrimaryHeader.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The mask still -1 asks Header to use its default for primary; the marker argument is
            // always null.
            Header newInstance = constructor.newInstance(secondaryHeader, primaryHeader, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable throwable) {
            // Read errors also pass through here, so an IOException reaches callers as itself, not
            // wrapped.
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Header header) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(header, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Secondary is written first, the same order as the option names.
        writer.name("secondary");
        this.secondaryAdapter.toJson(writer, header.secondary);
        writer.name("primary");
        this.primaryAdapter.toJson(writer, header.primary);
        writer.endObject();
    }

    public String toString() {
        // The number is only an initial capacity hint.
        StringBuilder sb = new StringBuilder(26);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Header");
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
