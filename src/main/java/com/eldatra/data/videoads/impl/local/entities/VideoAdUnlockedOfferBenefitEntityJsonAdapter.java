/*
 * Converts VideoAdUnlockedOfferBenefitEntity to and from JSON through Moshi, using one adapter per
 * field type. fromJson records in a bit mask which of the six keys it saw. When every key arrived,
 * it calls the six-argument constructor directly. Otherwise it looks up, once, a longer
 * constructor that also takes the mask and a marker argument, and invokes it reflectively. The
 * mask bit order, the options order and the constructor parameter order must all match, and any
 * exception inside fromJson leaves unchanged through rethrow.
 */
package com.eldatra.data.videoads.impl.local.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdUnlockedOfferBenefitEntityJsonAdapter extends JsonAdapter {

    /**
     * Caches the reflective constructor after its first use. It is volatile so a reference stored
     * by one thread is seen by others; a race at most repeats the lookup.
     */
    public volatile Constructor<VideoAdUnlockedOfferBenefitEntity> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Double> doubleAdapter;

    public VideoAdUnlockedOfferBenefitEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Bit n of the mask belongs to the name at index n here: type is 1, benefitPointsEarned is
        // 2, and so on up to originalPointsEarnedText at 0x20.
        this.options = JsonReader.Options.of("type", "benefitPointsEarned", "pointsMultiplier", "pointsPerItem", "pointsPerDollar", "originalPointsEarnedText");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "type");
        // intAdapter and doubleAdapter are requested for primitive types; a null result from them
        // is rejected in fromJson rather than stored.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "benefitPointsEarned");
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "pointsMultiplier");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starting at 0 and 0.0 keeps every boxed number non-null, so both constructor paths
            // can unbox them even when a key is absent.
            Integer benefitPointsEarned = 0;
            Double pointsMultiplier = 0.0;
            reader.beginObject();
            // each bit still set marks a property that was absent and takes its default value
            int mask = -1;
            String type = null;
            String originalPointsEarnedText = null;
            // pointsPerItem and pointsPerDollar start from the same boxed zero. Each is replaced,
            // not mutated, when its key is read.
            Integer pointsPerItem = benefitPointsEarned;
            Integer pointsPerDollar = pointsPerItem;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys and their values are skipped without touching the mask.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        type = this.nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even when the value is JSON null, because type is
                        // nullable and a present null still counts as supplied.
                        mask &= ~1;
                        continue;
                    case 1:
                        benefitPointsEarned = this.intAdapter.fromJson(reader);
                        if (benefitPointsEarned == null) {
                            throw Util.unexpectedNull("benefitPointsEarned", "benefitPointsEarned", reader);
                        }
                        mask &= ~2;
                        continue;
                    case 2:
                        pointsMultiplier = this.doubleAdapter.fromJson(reader);
                        if (pointsMultiplier == null) {
                            throw Util.unexpectedNull("pointsMultiplier", "pointsMultiplier", reader);
                        }
                        mask &= ~4;
                        continue;
                    case 3:
                        pointsPerItem = this.intAdapter.fromJson(reader);
                        if (pointsPerItem == null) {
                            throw Util.unexpectedNull("pointsPerItem", "pointsPerItem", reader);
                        }
                        mask &= ~8;
                        continue;
                    case 4:
                        pointsPerDollar = this.intAdapter.fromJson(reader);
                        if (pointsPerDollar == null) {
                            throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader);
                        }
                        mask &= ~0x10;
                        continue;
                    case 5:
                        originalPointsEarnedText = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~0x20;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // all six properties were present, so the primary constructor can be used
            if (mask == -64) {
                return new VideoAdUnlockedOfferBenefitEntity(type, benefitPointsEarned.intValue(), pointsMultiplier.doubleValue(), pointsPerItem.intValue(), pointsPerDollar.intValue(), originalPointsEarnedText);
            }
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same reference.
            Constructor<VideoAdUnlockedOfferBenefitEntity> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the six field types followed by an int for the mask and the
                // marker class. It must stay in step with the entity's declared constructors, or
                // the lookup throws NoSuchMethodException, which rethrow passes on.
                constructor = VideoAdUnlockedOfferBenefitEntity.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The mask goes in as the seventh argument and null fills the marker slot. Reflection
            // unboxes the boxed numbers for the primitive parameters.
            VideoAdUnlockedOfferBenefitEntity newInstance = constructor.newInstance(new Object[]{type, benefitPointsEarned, pointsMultiplier, pointsPerItem, pointsPerDollar, originalPointsEarnedText, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable throwable) {
            // Catches everything from the try block, including reader IOExceptions and
            // unexpectedNull errors, and throws the same object again.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        VideoAdUnlockedOfferBenefitEntity videoAdUnlockedOfferBenefitEntity = (VideoAdUnlockedOfferBenefitEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writes all six keys in options order. A null entity raises the exception below instead
        // of writing JSON null.
        if (videoAdUnlockedOfferBenefitEntity != null) {
            writer.beginObject();
            writer.name("type");
            this.nullableStringAdapter.toJson(writer, videoAdUnlockedOfferBenefitEntity.type);
            writer.name("benefitPointsEarned");
            this.intAdapter.toJson(writer, Integer.valueOf(videoAdUnlockedOfferBenefitEntity.benefitPointsEarned));
            writer.name("pointsMultiplier");
            this.doubleAdapter.toJson(writer, Double.valueOf(videoAdUnlockedOfferBenefitEntity.pointsMultiplier));
            writer.name("pointsPerItem");
            this.intAdapter.toJson(writer, Integer.valueOf(videoAdUnlockedOfferBenefitEntity.pointsPerItem));
            writer.name("pointsPerDollar");
            this.intAdapter.toJson(writer, Integer.valueOf(videoAdUnlockedOfferBenefitEntity.pointsPerDollar));
            writer.name("originalPointsEarnedText");
            this.nullableStringAdapter.toJson(writer, videoAdUnlockedOfferBenefitEntity.originalPointsEarnedText);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VideoAdUnlockedOfferBenefitEntity)";
    }

    // rethrows reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause. The declared
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never actually returns.
        throw (T) thrown;
    }
}
