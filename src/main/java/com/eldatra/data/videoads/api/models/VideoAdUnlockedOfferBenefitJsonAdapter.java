/*
 * Moshi adapter that reads and writes VideoAdUnlockedOfferBenefit as a JSON object with six keys.
 * fromJson walks the keys, parses each known one with a string, int or double adapter, and clears
 * one bit in a mask for each key it reads. If all six keys were seen, it calls the plain
 * constructor. Otherwise it calls, through reflection, the constructor variant that takes the mask
 * and supplies defaults for the keys that are still marked missing. That constructor is looked up
 * once and cached in constructorRef.
 */
package com.eldatra.data.videoads.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdUnlockedOfferBenefitJsonAdapter extends JsonAdapter<VideoAdUnlockedOfferBenefit> {
    /**
     * Volatile so that a constructor looked up on one thread is seen by the others; if two threads
     * race, both simply repeat the lookup.
     */
    public volatile Constructor<VideoAdUnlockedOfferBenefit> constructorRef;
    public final JsonAdapter<Double> DoubleAdapter;
    public final JsonAdapter<Integer> IntAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Key order defines the selectName indexes 0 to 5 used by the switch in fromJson, so
     * reordering it would send values to the wrong properties.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "pointsEarned", "pointsMultiplier", "pointsPerItem", "pointsPerDollar", "originalPointsEarnedText");

    public VideoAdUnlockedOfferBenefitJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableStringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "type");
        // Requested with the JsonDefaultInt qualifier, so Moshi returns the int adapter registered
        // for that annotation; the three int keys share it.
        this.IntAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new DefaultIntAnnotation()), "benefitPointsEarned");
        this.DoubleAdapter = moshi.adapter(Double.TYPE, SetsKt.setOf(new DefaultDoubleAnnotation()), "pointsMultiplier");
    }

    /**
     * A repeated key overwrites the earlier value, and unknown keys are skipped together with
     * their values.
     */
    @Override
    public VideoAdUnlockedOfferBenefit fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder values for keys that never appear. They must be non-null because the
            // reflective call unboxes them into primitive parameters.
            Integer pointsEarned = 0;
            Double pointsMultiplier = 0.0d;
            reader.beginObject();
            // Each cleared bit marks a property that was read; set bits fall back to constructor defaults
            int mask = -1;
            String type = null;
            String originalPointsEarnedText = null;
            // Both start from the same boxed 0 as pointsEarned; assigning one later does not
            // affect the others.
            Integer pointsPerItem = pointsEarned;
            Integer pointsPerDollar = pointsPerItem;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        type = this.nullableStringAdapter.fromJson(reader);
                        // Each case clears one bit: -2 clears bit 0 for type, then -3, -5, -9, -17
                        // and -33 clear bits 1 to 5. A null type still counts as present.
                        mask &= -2;
                        break;
                    case 1:
                        pointsEarned = this.IntAdapter.fromJson(reader);
                        // A JSON null for a primitive int property throws instead of falling back
                        // to the default.
                        if (pointsEarned != null) {
                            mask &= -3;
                            break;
                        } else {
                            throw Util.unexpectedNull("benefitPointsEarned", "pointsEarned", reader);
                        }
                    case 2:
                        pointsMultiplier = this.DoubleAdapter.fromJson(reader);
                        if (pointsMultiplier != null) {
                            mask &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("pointsMultiplier", "pointsMultiplier", reader);
                        }
                    case 3:
                        pointsPerItem = this.IntAdapter.fromJson(reader);
                        if (pointsPerItem != null) {
                            mask &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("pointsPerItem", "pointsPerItem", reader);
                        }
                    case 4:
                        pointsPerDollar = this.IntAdapter.fromJson(reader);
                        if (pointsPerDollar != null) {
                            mask &= -17;
                            break;
                        } else {
                            throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader);
                        }
                    case 5:
                        originalPointsEarnedText = this.nullableStringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -1 with its low six bits cleared is -64, which means every key was present. For an
            // object holding only "type", the mask is -2, so the reflective path runs and bits 1
            // to 5 tell the constructor to use defaults for the other five properties.
            if (mask == -64) {
                return new VideoAdUnlockedOfferBenefit(type, pointsEarned.intValue(), pointsMultiplier.doubleValue(), pointsPerItem.intValue(), pointsPerDollar.intValue(), originalPointsEarnedText);
            }
            Constructor<VideoAdUnlockedOfferBenefit> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the six properties followed by the int mask and the marker
                // type.
                constructor = VideoAdUnlockedOfferBenefit.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            VideoAdUnlockedOfferBenefit newInstance = constructor.newInstance(new Object[]{type, pointsEarned, pointsMultiplier, pointsPerItem, pointsPerDollar, originalPointsEarnedText, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (VideoAdUnlockedOfferBenefit) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes all six keys in options order, writing a null type or text as JSON null; a null
     * benefit throws instead.
     */
    @Override
    public void toJson(JsonWriter writer, VideoAdUnlockedOfferBenefit videoAdUnlockedOfferBenefit) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (videoAdUnlockedOfferBenefit != null) {
            writer.beginObject();
            writer.name("type");
            this.nullableStringAdapter.toJson(writer, videoAdUnlockedOfferBenefit.type);
            writer.name("pointsEarned");
            this.IntAdapter.toJson(writer, Integer.valueOf(videoAdUnlockedOfferBenefit.benefitPointsEarned));
            writer.name("pointsMultiplier");
            this.DoubleAdapter.toJson(writer, Double.valueOf(videoAdUnlockedOfferBenefit.pointsMultiplier));
            writer.name("pointsPerItem");
            this.IntAdapter.toJson(writer, Integer.valueOf(videoAdUnlockedOfferBenefit.pointsPerItem));
            writer.name("pointsPerDollar");
            this.IntAdapter.toJson(writer, Integer.valueOf(videoAdUnlockedOfferBenefit.pointsPerDollar));
            writer.name("originalPointsEarnedText");
            this.nullableStringAdapter.toJson(writer, videoAdUnlockedOfferBenefit.originalPointsEarnedText);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VideoAdUnlockedOfferBenefit)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
