/*
 * Converts PelmedorProviderStatsDto to and from JSON with five properties: three required strings
 * and two ints that may be left out. Reading clears a mask bit only for points (bit 3) and
 * receiptCount (bit 4). The string fields are not tracked in the mask and are checked for absence
 * after the object closes. With both ints present the public constructor is called. Otherwise a
 * reflected constructor taking the mask is looked up once, cached and invoked so the class can
 * supply its own defaults. Writing reads through the DTO's getters in the same order.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;



import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * JSON adapter for {@link PelmedorProviderStatsDto}.
 */
public final class PelmedorProviderStatsDtoJsonAdapter extends JsonAdapter {

    /**
     * selectName returns 0 to 4 in this order, matching the switch cases. Each int's mask bit
     * equals its index here; for example, points is index 3 and bit 3.
     */
    public final JsonReader.Options options = JsonReader.Options.of("userId", "providerId", "providerUsername", "points", "receiptCount");

    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Shared across calls and threads. Being volatile makes the looked-up constructor visible to
     * other threads once it is stored.
     */
    public volatile Constructor<PelmedorProviderStatsDto> cachedConstructor;

    public PelmedorProviderStatsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "points");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // 0 is only a placeholder for an absent int. The mask, not this value, decides whether
            // the class default applies.
            Integer points = 0;
            Integer receiptCount = 0;
            String userId = null;
            String providerId = null;
            String providerUsername = null;
            // Bits 0 to 2 belong to the string positions and stay set, because an absent string is
            // reported as missing rather than defaulted.
            int mask0 = -1;
            reader.beginObject();

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        userId = this.stringAdapter.fromJson(reader);
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "userId", reader);
                        }
                        break;
                    case 1:
                        providerId = this.stringAdapter.fromJson(reader);
                        if (providerId == null) {
                            throw Util.unexpectedNull("providerId", "providerId", reader);
                        }
                        break;
                    case 2:
                        providerUsername = this.stringAdapter.fromJson(reader);
                        if (providerUsername == null) {
                            throw Util.unexpectedNull("providerUsername", "providerUsername", reader);
                        }
                        break;
                    case 3:
                        points = this.intAdapter.fromJson(reader);
                        if (points == null) {
                            throw Util.unexpectedNull("points", "points", reader);
                        }
                        // Clears bit 3, the fourth constructor position.
                        mask0 = mask0 & ~0x00000008;
                        break;
                    case 4:
                        receiptCount = this.intAdapter.fromJson(reader);
                        if (receiptCount == null) {
                            throw Util.unexpectedNull("receiptCount", "receiptCount", reader);
                        }
                        mask0 = mask0 & ~0x00000010;
                        break;
                }
            }
            reader.endObject();

            PelmedorProviderStatsDto result;
            // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, meaning both ints were read. For
            // example, JSON without receiptCount leaves 0xFFFFFFF7 and goes to the reflective
            // branch.
            if (mask0 == 0xFFFFFFE7) {
                // The string checks appear on both branches and run in declaration order, so the
                // first absent field is the one reported.
                if (userId == null) {
                    throw Util.missingProperty("userId", "userId", reader);
                }

                if (providerId == null) {
                    throw Util.missingProperty("providerId", "providerId", reader);
                }

                if (providerUsername == null) {
                    throw Util.missingProperty("providerUsername", "providerUsername", reader);
                }

                result = new PelmedorProviderStatsDto(userId, providerId, providerUsername, points, receiptCount);
            } else {
                // The constructor is looked up before the string checks, so a payload that then
                // fails for a missing string still fills the cache.
                Constructor<PelmedorProviderStatsDto> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // The parameter list is the five properties, then the int mask, then the
                    // marker, matching the newInstance arguments below.
                    localConstructor = PelmedorProviderStatsDto.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    cachedConstructor = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
                }

                if (userId == null) {
                    throw Util.missingProperty("userId", "userId", reader);
                }

                if (providerId == null) {
                    throw Util.missingProperty("providerId", "providerId", reader);
                }

                if (providerUsername == null) {
                    throw Util.missingProperty("providerUsername", "providerUsername", reader);
                }

                // points and receiptCount unbox into the int parameters, and the trailing null
                // fills the marker slot.
                result = localConstructor.newInstance(userId, providerId, providerUsername, points, receiptCount, mask0, null);
                Intrinsics.checkNotNullExpressionValue(result, "newInstance(...)");
            }

            return result;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including reflection exceptions and the
            // missing-property and unexpected-null errors.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PelmedorProviderStatsDto pelmedorProviderStatsDto = (PelmedorProviderStatsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (pelmedorProviderStatsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("userId");
        // Unlike the event adapters, this one takes its values from getters rather than public
        // fields.
        this.stringAdapter.toJson(writer, pelmedorProviderStatsDto.getUserId());

        writer.name("providerId");
        this.stringAdapter.toJson(writer, pelmedorProviderStatsDto.getProviderId());

        writer.name("providerUsername");
        this.stringAdapter.toJson(writer, pelmedorProviderStatsDto.getProviderUsername());

        writer.name("points");
        this.intAdapter.toJson(writer, pelmedorProviderStatsDto.getPoints());
        writer.name("receiptCount");

        this.intAdapter.toJson(writer, pelmedorProviderStatsDto.getReceiptCount());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(").append("PelmedorProviderStatsDto").append(')');
        return builder.toString();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets a checked Throwable escape even though fromJson declares
        // only IOException.
        throw (T) thrown;
    }
}
