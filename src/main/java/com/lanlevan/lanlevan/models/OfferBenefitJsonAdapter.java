/*
 * Converts OfferBenefit objects to and from JSON objects through Moshi. The constructor resolves
 * the delegate adapters once, and fromJson and toJson reuse them. fromJson accepts keys in any
 * order, skips unknown ones and records in a bit mask which of the six properties appeared. If all
 * six did, it calls the public constructor; otherwise it calls a reflectively found constructor
 * that takes the mask, cached for later calls. toJson writes all six keys in a fixed order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.offers.api.models.OfferBenefit;

import benefit.BenefitType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import jsonhelp.JsonHelp;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OfferBenefitJsonAdapter extends JsonAdapter<OfferBenefit> {

    /**
     * Reads pointsMultiplier. It is requested with the JsonDefaultDouble qualifier, so Moshi
     * supplies whichever adapter is registered for that qualifier on double.
     */
    public final JsonAdapter<Double> doubleAdapter;
    /**
     * One adapter, requested with the JsonDefaultInt qualifier, serves pointsEarned, pointsPerItem
     * and pointsPerDollar in both directions.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The key order here sets the indices selectName returns, and the cases in fromJson depend on
     * them: type is 0 and originalPointsEarnedText is 5.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<BenefitType> typeAdapter;
    /**
     * Lazily resolved reflective constructor, used when some property is absent. It is volatile so
     * a lookup stored by one thread is seen by others; concurrent first calls at worst repeat the
     * lookup.
     */
    public volatile Constructor<OfferBenefit> constructorRef;

    public OfferBenefitJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("type", "pointsEarned", "pointsMultiplier", "pointsPerItem", "pointsPerDollar", "originalPointsEarnedText");
        Intrinsics.checkNotNullExpressionValue(names, "of(...)");
        this.options = names;
        JsonAdapter<BenefitType> benefitTypeAdapter = moshi.adapter(BenefitType.class, EmptySet.INSTANCE, "type");
        Intrinsics.checkNotNullExpressionValue(benefitTypeAdapter, "adapter(...)");
        this.typeAdapter = benefitTypeAdapter;
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new DefaultIntAnnotation()), "benefitPointsEarned");
        Intrinsics.checkNotNullExpressionValue(integerAdapter, "adapter(...)");
        this.intAdapter = integerAdapter;
        JsonAdapter<Double> multiplierAdapter = moshi.adapter(Double.TYPE, SetsKt.setOf(new DefaultDoubleAnnotation()), "pointsMultiplier");
        Intrinsics.checkNotNullExpressionValue(multiplierAdapter, "adapter(...)");
        this.doubleAdapter = multiplierAdapter;
        JsonAdapter<String> textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "originalPointsEarnedText");
        Intrinsics.checkNotNullExpressionValue(textAdapter, "adapter(...)");
        this.stringAdapter = textAdapter;
    }

    @Override
    public OfferBenefit fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // These zeros reach the reflective constructor only for absent fields, whose set mask
            // bits make the constructor disregard them.
            Integer pointsEarned = 0;
            Double pointsMultiplier = 0.0;
            Integer pointsPerItem = pointsEarned;
            Integer pointsPerDollar = pointsPerItem;
            String originalPointsEarnedText = null;
            BenefitType type = null;
            // Each bit still set marks a property that was absent and takes its default.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        type = this.typeAdapter.fromJson(reader);
                        // Clears bit 0. Unlike the numeric fields, a JSON null here is stored
                        // rather than rejected.
                        mask &= -2;
                        break;
                    case 1:
                        pointsEarned = this.intAdapter.fromJson(reader);
                        if (pointsEarned != null) {
                            mask &= -3;
                            break;
                        } else {
                            // A JSON null for an int property fails, naming the property
                            // benefitPointsEarned and the JSON key pointsEarned.
                            throw Util.unexpectedNull("benefitPointsEarned", "pointsEarned", reader);
                        }
                    case 2:
                        pointsMultiplier = this.doubleAdapter.fromJson(reader);
                        if (pointsMultiplier != null) {
                            mask &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("pointsMultiplier", "pointsMultiplier", reader);
                        }
                    case 3:
                        pointsPerItem = this.intAdapter.fromJson(reader);
                        if (pointsPerItem != null) {
                            mask &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("pointsPerItem", "pointsPerItem", reader);
                        }
                    case 4:
                        pointsPerDollar = this.intAdapter.fromJson(reader);
                        if (pointsPerDollar != null) {
                            mask &= -17;
                            break;
                        } else {
                            throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader);
                        }
                    case 5:
                        originalPointsEarnedText = this.stringAdapter.fromJson(reader);
                        // Clears bit 5; null text is accepted.
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -64 is binary ...11000000: all six low bits are cleared, so every key appeared and
            // the plain constructor applies. With only type and pointsEarned present, mask is -1 &
            // -2 & -3 = -4, which takes the reflective path.
            if (mask == -64) {
                return new OfferBenefit(type, pointsEarned.intValue(), pointsMultiplier.doubleValue(), pointsPerItem.intValue(), pointsPerDollar.intValue(), originalPointsEarnedText);
            }
            Constructor<OfferBenefit> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the six properties, then the int mask, then the
                // default-constructor marker type.
                constructor = OfferBenefit.class.getDeclaredConstructor(new Class[]{BenefitType.class, Integer.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Values are passed boxed through reflection, followed by the mask and a null marker
            // argument.
            OfferBenefit newInstance = constructor.newInstance(new Object[]{type, pointsEarned, pointsMultiplier, pointsPerItem, pointsPerDollar, originalPointsEarnedText, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows reflection and reading failures as they are, so checked exceptions escape
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OfferBenefit offerBenefit) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; nullable values need nullSafe() around this adapter.
        Objects.requireNonNull(offerBenefit, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, offerBenefit.type);
        writer.name("pointsEarned");
        // The call receives the value plus the next key, pointsMultiplier; no separate writer.name
        // call for that key appears here.
        JsonHelp.writeIntAndName(offerBenefit.benefitPointsEarned, this.intAdapter, writer, "pointsMultiplier");
        this.doubleAdapter.toJson(writer, Double.valueOf(offerBenefit.pointsMultiplier));
        writer.name("pointsPerItem");
        JsonHelp.writeIntAndName(offerBenefit.pointsPerItem, this.intAdapter, writer, "pointsPerDollar");
        // Same pattern: each call carries the following key, so the final string value is written
        // right after it.
        JsonHelp.writeIntAndName(offerBenefit.pointsPerDollar, this.intAdapter, writer, "originalPointsEarnedText");
        this.stringAdapter.toJson(writer, offerBenefit.originalPointsEarnedText);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OfferBenefit)";
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
