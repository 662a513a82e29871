/*
 * Moshi adapter for OfferProgress with nine keys. progress and pointsAwarded use an int adapter
 * qualified with JsonDefaultInt, while the seven other fields accept null. fromJson records in a
 * bit mask which of the two int fields actually appeared. It calls the plain constructor when both
 * did, and otherwise calls, by reflection, the constructor that takes the mask and fills in
 * defaults for the fields left out. toJson writes all nine keys in options order.
 */
package com.lanlevan.lanlevan.models;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class OfferProgressJsonAdapter extends JsonAdapter<OfferProgress> {
    /**
     * Reflective constructor cached lazily on first need. It is volatile so a value stored by one
     * thread is seen by others, and a concurrent first lookup just repeats the same work.
     */
    public volatile Constructor<OfferProgress> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Double> nullableDoubleAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;

    public OfferProgressJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("progress", "completedDate", "pointsAwarded", "quantityRequired", "quantityRemaining", "dollarAmountRequired", "dollarAmountRemaining", "redemptionsAllowed", "redemptionCount");
        // The JsonDefaultInt instance makes Moshi pick the adapter matching that qualifier, and
        // that adapter is used for both progress and pointsAwarded.
        Set annotations = SetsKt.setOf(new JsonDefaultIntImpl());
        Class intType = Integer.TYPE;
        this.intAdapter = moshi.adapter(intType, annotations, "progress");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "completedDate");
        this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "quantityRequired");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, noAnnotations, "dollarAmountRequired");
    }

    @Override
    public OfferProgress fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts at 0 rather than null, so the reflective call below always passes a non-null
            // Integer for the primitive int parameter even when the key is absent; pointsAwarded
            // shares this starting value.
            Integer progress = 0;
            reader.beginObject();
            // All bits set. Bit 0 tracks progress and bit 2 tracks pointsAwarded, matching their
            // constructor parameter positions, and a bit is cleared once that key is read.
            int mask = -1;
            Integer pointsAwarded = progress;
            String completedDate = null;
            Integer quantityRequired = null;
            Integer quantityRemaining = null;
            Double dollarAmountRequired = null;
            Double dollarAmountRemaining = null;
            Integer redemptionsAllowed = null;
            Integer redemptionCount = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        progress = this.intAdapter.fromJson(reader);
                        if (progress != null) {
                            // -2 clears bit 0; the -5 below clears bit 2.
                            mask &= -2;
                            break;
                        } else {
                            throw Util.unexpectedNull("progress", "progress", reader);
                        }
                    case 1:
                        completedDate = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        pointsAwarded = this.intAdapter.fromJson(reader);
                        if (pointsAwarded != null) {
                            mask &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("pointsAwarded", "pointsAwarded", reader);
                        }
                    case 3:
                        quantityRequired = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 4:
                        quantityRemaining = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 5:
                        dollarAmountRequired = this.nullableDoubleAdapter.fromJson(reader);
                        break;
                    case 6:
                        dollarAmountRemaining = this.nullableDoubleAdapter.fromJson(reader);
                        break;
                    case 7:
                        redemptionsAllowed = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 8:
                        redemptionCount = this.nullableIntAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -6 is -1 with bits 0 and 2 cleared, so both ints came from JSON and the plain
            // constructor needs no defaults. Example: JSON with only progress leaves mask at -2,
            // so the reflective path runs and pointsAwarded gets its default.
            if (mask == -6) {
                return new OfferProgress(progress.intValue(), completedDate, pointsAwarded.intValue(), quantityRequired, quantityRemaining, dollarAmountRequired, dollarAmountRemaining, redemptionsAllowed, redemptionCount);
            }
            Constructor<OfferProgress> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the nine fields, then the int mask, then Moshi's
                // DEFAULT_CONSTRUCTOR_MARKER type, which is the shape of the Kotlin
                // default-argument constructor.
                constructor = OfferProgress.class.getDeclaredConstructor(new Class[]{Integer.TYPE, String.class, Integer.TYPE, Integer.class, Integer.class, Double.class, Double.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
            }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which parameters to replace with their defaults.
            OfferProgress newInstance = constructor.newInstance(new Object[]{progress, completedDate, pointsAwarded, quantityRequired, quantityRemaining, dollarAmountRequired, dollarAmountRemaining, redemptionsAllowed, redemptionCount, Integer.valueOf(mask), null});
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure, including reflection exceptions such as InvocationTargetException, is
            // rethrown as it is without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OfferProgress offerProgress) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (offerProgress != null) {
            writer.beginObject();
            writer.name("progress");
            // progress and pointsAwarded go through the qualified int adapter on write as well, so
            // reads and writes share the same handling.
            this.intAdapter.toJson(writer, offerProgress.getProgress());
            writer.name("completedDate");
            this.stringAdapter.toJson(writer, offerProgress.getCompletedDate());
            writer.name("pointsAwarded");
            this.intAdapter.toJson(writer, offerProgress.getPointsAwarded());
            writer.name("quantityRequired");
            this.nullableIntAdapter.toJson(writer, offerProgress.getQuantityRequired());
            writer.name("quantityRemaining");
            this.nullableIntAdapter.toJson(writer, offerProgress.getQuantityRemaining());
            writer.name("dollarAmountRequired");
            this.nullableDoubleAdapter.toJson(writer, offerProgress.getDollarAmountRequired());
            writer.name("dollarAmountRemaining");
            this.nullableDoubleAdapter.toJson(writer, offerProgress.getDollarAmountRemaining());
            writer.name("redemptionsAllowed");
            this.nullableIntAdapter.toJson(writer, offerProgress.getRedemptionsAllowed());
            writer.name("redemptionCount");
            this.nullableIntAdapter.toJson(writer, offerProgress.getRedemptionCount());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OfferProgress)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
