/*
 * Converts between JSON objects and Celebration values using Moshi. The constructor gets one Moshi
 * adapter per value type and a fixed list of keys. fromJson matches each incoming key to that list
 * by index and records in an int mask which optional keys appeared. It then calls either the
 * public constructor or a default-argument constructor found by reflection. That constructor is
 * looked up once and cached in a volatile field shared by all calls, and toJson writes the same
 * six keys back in a fixed order.
 */
package com.lanlevan.lanlevan.models.celebrations;

import com.eldatra.celebrations.data.api.models.Celebration;

import kotlin.collections.EmptySet;

import com.eldatra.core.effects.FetchHapticFeedback;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import org.joda.time.DateTime;

public final class CelebrationJsonAdapter extends JsonAdapter {
    /**
     * Stays null until the first object that lacks an optional key. It is volatile so a
     * constructor stored by one thread is seen by others; a race only repeats the lookup.
     */
    public volatile Constructor<Celebration> cachedConstructor;
    public final JsonReader.Options options;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<DateTime> lastModifiedAdapter;
    public final JsonAdapter<String> lottieUrlAdapter;
    public final JsonAdapter<FetchHapticFeedback> hapticAdapter;

    public CelebrationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 5 of these names are the case labels in fromJson, so reordering them
        // changes which field each key fills. The id is read from and written to the "slug" key.
        this.options = JsonReader.Options.of("slug", "lastModified", "lottieUrl", "soundUrl", "androidHapticUrl", "haptic");
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.lastModifiedAdapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "lastModified");
        // This adapter also reads and writes soundUrl and androidHapticUrl, since all three fields
        // are strings.
        this.lottieUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lottieUrl");
        this.hapticAdapter = moshi.adapter(FetchHapticFeedback.class, EmptySet.INSTANCE, "haptic");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            DateTime lastModified = null;
            String lottieUrl = null;
            String soundUrl = null;
            String androidHapticUrl = null;
            String id = null;
            FetchHapticFeedback haptic = null;
            // Each cleared bit marks a defaulted parameter whose value was read
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key is skipped together with its value, so extra fields never
                    // make parsing fail.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // An explicit JSON null for "slug" fails at once. A missing "slug" is
                        // reported only after the loop.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "slug", reader);
                        }
                        break;
                    case 1:
                        lastModified = this.lastModifiedAdapter.fromJson(reader);
                        // -3 is ~2, which clears bit 1. The later cases clear bits 2 to 5 with -5,
                        // -9, -17 and -33. Bit 0, for id, is never cleared.
                        mask &= -3;
                        break;
                    case 2:
                        lottieUrl = this.lottieUrlAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        soundUrl = this.lottieUrlAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        androidHapticUrl = this.lottieUrlAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        haptic = this.hapticAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -63 is ~62, meaning bits 1 to 5 are all cleared. That happens only when all five
            // optional keys were present, even with null values. No defaults are then needed, so
            // the public constructor is called directly.
            if (mask == -63) {
                if (id != null) {
                    return new Celebration(id, lastModified, lottieUrl, soundUrl, androidHapticUrl, haptic);
                }
                throw Util.missingProperty("id", "slug", reader);
            }
            Constructor<Celebration> constructor = this.cachedConstructor;
            if (constructor == null) {
                // Kotlin's default-argument constructor takes the six values, the mask and a
                // marker. Each set bit in the mask makes it use the declared default instead of
                // the passed value. For example, if only slug and haptic are present, the mask is
                // -1 & -33 = -33, so lastModified, lottieUrl, soundUrl and androidHapticUrl take
                // their defaults.
                constructor = Celebration.class.getDeclaredConstructor(String.class, DateTime.class, String.class, String.class, String.class, FetchHapticFeedback.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object[] args = new Object[8];
            if (id != null) {
                args[0] = id;
                args[1] = lastModified;
                args[2] = lottieUrl;
                args[3] = soundUrl;
                args[4] = androidHapticUrl;
                args[5] = haptic;
                args[6] = Integer.valueOf(mask);
                // The marker slot is always null; it only gives the constructor its distinct
                // signature.
                args[7] = null;
                Celebration newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return newInstance;
            }
            throw Util.missingProperty("id", "slug", reader);
        } catch (Throwable thrown) {
            // Checked reflection exceptions and Moshi's data exceptions propagate unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Celebration celebration = (Celebration) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so callers that need nullable output must wrap the
        // adapter with nullSafe.
        Objects.requireNonNull(celebration, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written with the same names that options lists, so the output reads back
        // through fromJson.
        writer.name("slug");
        this.idAdapter.toJson(writer, celebration.id);
        writer.name("lastModified");
        this.lastModifiedAdapter.toJson(writer, celebration.lastModified);
        writer.name("lottieUrl");
        this.lottieUrlAdapter.toJson(writer, celebration.lottieUrl);
        writer.name("soundUrl");
        this.lottieUrlAdapter.toJson(writer, celebration.soundUrl);
        writer.name("androidHapticUrl");
        this.lottieUrlAdapter.toJson(writer, celebration.androidHapticUrl);
        writer.name("haptic");
        this.hapticAdapter.toJson(writer, celebration.haptic);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Celebration)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
