/*
 * Maps a FocrPromotion to and from a JSON object with nine named properties, using the same scheme
 * as the product adapter but with a single int mask. fromJson clears bit i for each property index
 * i it reads. When all nine were read it calls the plain constructor; otherwise it passes the mask
 * to a cached default-argument constructor so that missing properties take their defaults. toJson
 * writes all nine properties in table order.
 */
package com.lanlevan.lanlevan.scan.models;

import com.lanlevan.lanlevan.scan.models.FocrPromotion;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class FocrPromotionJsonAdapter extends JsonAdapter {

    /**
     * Holds the default-argument constructor, which stays null until a promotion arrives with a
     * property missing; the field is volatile so other threads see the stored value.
     */
    public volatile Constructor<FocrPromotion> constructorRef;

    public final JsonAdapter<Float> floatAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<List<Integer>> listOfIntegerAdapter;

    /**
     * Reads qualifications as a list of integer lists; an empty inner list is kept as empty.
     */
    public final JsonAdapter<List<List<Integer>>> listOfListOfIntegerAdapter;

    public final JsonAdapter<Long> longAdapter;

    /**
     * The index of each name is both its case label and its bit in the mask, so the order must
     * match the cases in fromJson.
     */
    public final JsonReader.Options options;

    /**
     * Reads uniqueProductIndexes into a Set, so repeated integers in the JSON array are collapsed
     * to one.
     */
    public final JsonAdapter<Set<Integer>> setOfIntegerAdapter;

    public final JsonAdapter<String> stringAdapter;

    public FocrPromotionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Nine names give indices 0–8, so only the low nine bits of the mask are ever cleared.
        this.options = JsonReader.Options.of("id", "slug", "rewardValue", "rewardCurrency", "errorCode", "errorMessage", "relatedProductIndexes", "qualifications", "uniqueProductIndexes");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
        this.floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "rewardValue");
        this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "errorCode");
        this.listOfIntegerAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "relatedProductIndexes");
        this.listOfListOfIntegerAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, Integer.class)), EmptySet.INSTANCE, "qualifications");
        this.setOfIntegerAdapter = moshi.adapter(Types.newParameterizedType(Set.class, Integer.class), EmptySet.INSTANCE, "uniqueProductIndexes");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read; set bits make the constructor use its default.
            int mask = -1;
            // Each variable stays null unless its key appears. A JSON null also leaves the
            // variable null but clears its bit, so the constructor receives an explicit null
            // instead of the default.
            Long id = null;
            String slug = null;
            Float rewardValue = null;
            String rewardCurrency = null;
            Integer errorCode = null;
            String errorMessage = null;
            List<Integer> relatedProductIndexes = null;
            List<List<Integer>> qualifications = null;
            Set<Integer> uniqueProductIndexes = null;
            while (reader.hasNext()) {
                // Unknown names return -1 and are skipped along with their values. A repeated key
                // overwrites the earlier value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(reader);
                        // 4294967294L as int is ~1, which clears bit 0 for id. Later cases use
                        // negatives such as -17 = ~16, which clears bit 4 for errorCode.
                        mask &= (int) 4294967294L;
                        break;
                    case 1:
                        slug = this.stringAdapter.fromJson(reader);
                        mask &= (int) 4294967293L;
                        break;
                    case 2:
                        rewardValue = this.floatAdapter.fromJson(reader);
                        mask &= (int) 4294967291L;
                        break;
                    case 3:
                        rewardCurrency = this.stringAdapter.fromJson(reader);
                        mask &= (int) 4294967287L;
                        break;
                    case 4:
                        errorCode = this.intAdapter.fromJson(reader);
                        mask &= (int) ((long) (-17));
                        break;
                    case 5:
                        errorMessage = this.stringAdapter.fromJson(reader);
                        mask &= (int) ((long) (-33));
                        break;
                    case 6:
                        relatedProductIndexes = this.listOfIntegerAdapter.fromJson(reader);
                        mask &= (int) ((long) (-65));
                        break;
                    case 7:
                        qualifications = this.listOfListOfIntegerAdapter.fromJson(reader);
                        mask &= (int) ((long) (-129));
                        break;
                    case 8:
                        uniqueProductIndexes = this.setOfIntegerAdapter.fromJson(reader);
                        mask &= (int) ((long) (-257));
                        break;
                }
            }
            reader.endObject();
            // 4294966784L as int is 0xFFFFFE00: all nine low bits clear, meaning every property
            // was read. If only errorMessage (bit 5) were missing, the mask would be 0xFFFFFE20
            // and the reflection path would run.
            if (mask == ((int) 4294966784L)) {
                return new FocrPromotion(id, slug, rewardValue, rewardCurrency, errorCode, errorMessage, relatedProductIndexes, qualifications, uniqueProductIndexes);
            }
            Constructor<FocrPromotion> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the nine property types, one int mask, and the marker type
                // of Kotlin's synthetic default-argument constructor.
                constructor = FocrPromotion.class.getDeclaredConstructor(Long.class, String.class, Float.class, String.class, Integer.class, String.class, List.class, List.class, Set.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "FocrPromotion::class.jav…his.constructorRef = it }");
            }
            // The boxed mask tells the constructor which parameters to replace with defaults; the
            // trailing null fills the marker slot.
            FocrPromotion promotion = constructor.newInstance(id, slug, rewardValue, rewardCurrency, errorCode, errorMessage, relatedProductIndexes, qualifications, uniqueProductIndexes, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(promotion, "localConstructor.newInst…torMarker */ null\n      )");
            return promotion;
        } catch (Throwable thrown) {
            // Reader IOExceptions and reflection exceptions leave unwrapped, keeping their
            // original types.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FocrPromotion value_ = (FocrPromotion) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null promotion is rejected here; a nullSafe() wrapper is needed to write JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.name("slug");
        this.stringAdapter.toJson(writer, value_.slug);
        writer.name("rewardValue");
        this.floatAdapter.toJson(writer, value_.rewardValue);
        writer.name("rewardCurrency");
        this.stringAdapter.toJson(writer, value_.rewardCurrency);
        writer.name("errorCode");
        this.intAdapter.toJson(writer, value_.errorCode);
        writer.name("errorMessage");
        this.stringAdapter.toJson(writer, value_.errorMessage);
        writer.name("relatedProductIndexes");
        this.listOfIntegerAdapter.toJson(writer, value_.relatedProductIndexes);
        writer.name("qualifications");
        this.listOfListOfIntegerAdapter.toJson(writer, value_.qualifications);
        writer.name("uniqueProductIndexes");
        this.setOfIntegerAdapter.toJson(writer, value_.uniqueProductIndexes);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FocrPromotion)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked throwable escape unchanged without being
        // declared.
        throw (T) thrown;
    }
}
