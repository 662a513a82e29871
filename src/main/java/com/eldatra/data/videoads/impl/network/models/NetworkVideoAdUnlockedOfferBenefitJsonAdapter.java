/*
 * Converts NetworkVideoAdUnlockedOfferBenefit to and from a JSON object with six keys. fromJson
 * accepts the keys in any order and records in a bitmask which ones appeared. When all six were
 * seen it calls the public constructor; otherwise it calls a reflective constructor that takes the
 * mask, so the class's own defaults fill the missing values. Three integer keys share one Integer
 * adapter and the double key uses another, both requested with a default-value qualifier, while
 * the strings use an unqualified String adapter. toJson always writes all six keys in a fixed
 * order.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkVideoAdUnlockedOfferBenefitJsonAdapter extends JsonAdapter {
    /**
     * The key order here fixes the indices selectName returns, and the switch cases and mask bits
     * in fromJson depend on them, so a reordering must change both.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    /**
     * Reflective constructor cached on the first object that lacks a key; volatile so other
     * threads see the stored reference, and a race only repeats the lookup.
     */
    public volatile Constructor<NetworkVideoAdUnlockedOfferBenefit> constructorRef;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkVideoAdUnlockedOfferBenefit)";
    }

    public NetworkVideoAdUnlockedOfferBenefitJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "pointsEarned", "pointsMultiplier", "pointsPerItem", "pointsPerDollar", "originalPointsEarnedText");

        EmptySet noQualifiers = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noQualifiers, "type");
        // Requested with the JsonDefaultInt qualifier, so the adapter returned depends on what is
        // registered for that qualifier; the same adapter reads pointsEarned, pointsPerItem and
        // pointsPerDollar.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new DefaultIntAnnotation()), "benefitPointsEarned");
        this.doubleAdapter = moshi.adapter(Double.TYPE, SetsKt.setOf(new DefaultDoubleAnnotation()), "pointsMultiplier");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Every bit starts set, and bit n is cleared when the key at option index n is read:
            // reading pointsMultiplier (index 2) does mask & -5, which clears the bit worth 4.
            int mask = -1;
            reader.beginObject();
            String type = null;
            // Placeholders only: for a key that never appears, its bit stays set, and the mask
            // passed to the reflective constructor marks that value as not supplied.
            Integer pointsEarned = 0;
            Double pointsMultiplier = 0.0;
            Integer pointsPerItem = 0;
            Integer pointsPerDollar = 0;
            String originalPointsEarnedText = null;


            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // payload do not stop parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // type may be null, so there is no null check, but its bit is still
                        // cleared because the key was present.
                        type = this.stringAdapter.fromJson(reader);
                        mask = mask & -2;
                        break;
                    case 1:
                        pointsEarned = this.intAdapter.fromJson(reader);
                        // An explicit JSON null for a primitive field is rejected at once rather
                        // than treated as an absent key.
                        if (pointsEarned == null) {
                            throw Util.unexpectedNull("benefitPointsEarned", "pointsEarned", reader);
                        }
                        mask = mask & -3;
                        break;
                    case 2:
                        pointsMultiplier = this.doubleAdapter.fromJson(reader);
                        if (pointsMultiplier == null) {
                            throw Util.unexpectedNull("pointsMultiplier", "pointsMultiplier", reader);
                        }
                        mask = mask & -5;
                        break;
                    case 3:
                        pointsPerItem = this.intAdapter.fromJson(reader);
                        if (pointsPerItem == null) {
                            throw Util.unexpectedNull("pointsPerItem", "pointsPerItem", reader);
                        }
                        mask = mask & -9;
                        break;
                    case 4:
                        pointsPerDollar = this.intAdapter.fromJson(reader);
                        if (pointsPerDollar == null) {
                            throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader);
                        }
                        mask = mask & -17;
                        break;
                    case 5:
                        originalPointsEarnedText = this.stringAdapter.fromJson(reader);
                        mask = mask & -33;
                        break;
                }
            }
            reader.endObject();


            // All six properties were present, so no defaults need to be applied.
            if (mask == -64) {
                return new NetworkVideoAdUnlockedOfferBenefit(type, pointsEarned.intValue(), pointsMultiplier.doubleValue(), pointsPerItem.intValue(), pointsPerDollar.intValue(), originalPointsEarnedText);
            }
            // Reached when any key was missing: if only type and pointsEarned appeared, the mask
            // is -1 & -2 & -3 = -4, and its set bits mark the four keys left to defaults.
            Constructor<NetworkVideoAdUnlockedOfferBenefit> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The signature lists the six field types, then the int mask, then Moshi's
                // default-constructor marker type, matching the arguments of the newInstance call
                // below.
                localConstructor = NetworkVideoAdUnlockedOfferBenefit.class.getDeclaredConstructor(String.class, Integer.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
            }

            // Reflection unboxes the boxed values, and the trailing null fills the marker
            // parameter.
            Object createdInstance = localConstructor.newInstance(type, pointsEarned, pointsMultiplier, pointsPerItem, pointsPerDollar, originalPointsEarnedText, mask, null);
            Intrinsics.checkNotNullExpressionValue(createdInstance, "newInstance(...)");
            return (NetworkVideoAdUnlockedOfferBenefit) createdInstance;
        } catch (Throwable thrown) {
            // Checked reflection exceptions, such as a missing constructor, leave undeclared, and
            // IOExceptions from the reader pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkVideoAdUnlockedOfferBenefit networkVideoAdUnlockedOfferBenefit = (NetworkVideoAdUnlockedOfferBenefit) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(networkVideoAdUnlockedOfferBenefit, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, networkVideoAdUnlockedOfferBenefit.type);
        writer.name("pointsEarned");
        // Primitive fields are boxed and always written, so the output holds all six keys even
        // when a value equals its default.
        this.intAdapter.toJson(writer, Integer.valueOf(networkVideoAdUnlockedOfferBenefit.benefitPointsEarned));
        writer.name("pointsMultiplier");
        this.doubleAdapter.toJson(writer, Double.valueOf(networkVideoAdUnlockedOfferBenefit.pointsMultiplier));
        writer.name("pointsPerItem");
        this.intAdapter.toJson(writer, Integer.valueOf(networkVideoAdUnlockedOfferBenefit.pointsPerItem));
        writer.name("pointsPerDollar");
        this.intAdapter.toJson(writer, Integer.valueOf(networkVideoAdUnlockedOfferBenefit.pointsPerDollar));
        writer.name("originalPointsEarnedText");
        this.stringAdapter.toJson(writer, networkVideoAdUnlockedOfferBenefit.originalPointsEarnedText);
        writer.endObject();
    }

    // Rethrows reflective and other checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
