/*
 * A Moshi adapter that converts between JSON objects and EligibleCelebrations values, reading the
 * id from "slug" and the tier from "tier". fromJson records in an int mask whether the tier key
 * appeared. If it did, the two-argument constructor is called directly. Otherwise a
 * default-argument constructor is found by reflection and cached in a volatile field after the
 * first lookup. toJson writes both keys through the getters.
 */
package com.lanlevan.lanlevan.models.celebrations;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class EligibleCelebrationsJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first object without a "tier" key and reused after that. It is volatile so
     * other threads see it once it is set.
     */
    public volatile Constructor<EligibleCelebrations> cachedConstructor;
    public final JsonReader.Options options;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<String> tierAdapter;

    public EligibleCelebrationsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("slug", "tier");
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.tierAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "tier");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String id = null;
            String tier = null;
            // Each cleared bit marks a defaulted parameter whose value was read
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key is skipped together with its value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // An explicit JSON null for "slug" fails at once.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "slug", reader);
                        }
                        break;
                    case 1:
                        tier = this.tierAdapter.fromJson(reader);
                        // -3 is ~2, which clears bit 1, the tier's bit. Bit 0, for id, is never
                        // cleared.
                        mask &= -3;
                        break;
                }
            }
            reader.endObject();
            // The mask equals -3 only when "tier" appeared, even as JSON null. In that case a null
            // tier is passed as it is rather than replaced by the default.
            if (mask == -3) {
                if (id != null) {
                    return new EligibleCelebrations(id, tier);
                }
                throw Util.missingProperty("id", "slug", reader);
            }
            Constructor<EligibleCelebrations> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The reflective constructor reads the mask. With the mask still at -1, bit 1 is
                // set and tier takes its declared default, so {"slug":"a"} gives id "a" with the
                // default tier.
                constructor = EligibleCelebrations.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object[] args = new Object[4];
            // id is still required on this path; a missing slug reaches the throw below.
            if (id != null) {
                args[0] = id;
                args[1] = tier;
                args[2] = Integer.valueOf(mask);
                args[3] = null;
                EligibleCelebrations newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return newInstance;
            }
            throw Util.missingProperty("id", "slug", reader);
        } catch (Throwable thrown) {
            // Checked reflection exceptions propagate unwrapped instead of being declared or
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EligibleCelebrations celebrations = (EligibleCelebrations) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so callers that need nullable output must wrap the
        // adapter with nullSafe.
        Objects.requireNonNull(celebrations, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("slug");
        this.idAdapter.toJson(writer, celebrations.getId());
        writer.name("tier");
        this.tierAdapter.toJson(writer, celebrations.getTier());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EligibleCelebrations)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
