/*
 * Converts FocrCoupon to and from JSON with five properties. Reading records each property seen in
 * a bit mask. When all five appear, the public constructor is called directly. Otherwise a
 * constructor taking the five values plus the mask and a marker is found reflectively, cached, and
 * called so absent properties get that constructor's defaults. No property is checked for null
 * here, and any Throwable is rethrown unchanged. Writing emits all five names in option order.
 */
package com.lanlevan.lanlevan.scan.models;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class FocrCouponJsonAdapter extends JsonAdapter<FocrCoupon> {

    /**
     * Lazily cached default-argument constructor, volatile so a value set by one thread is seen by
     * others; a duplicate lookup under a race is harmless.
     */
    public volatile Constructor<FocrCoupon> constructorRef;

    /**
     * Order fixes the selectName indexes 0 to 4 used by the cases in fromJson and the bit each
     * case clears.
     */
    public final JsonReader.Options wrapper = JsonReader.Options.of(
        "couponType",
        "couponAmount",
        "couponSku",
        "couponDesc",
        "relatedProductIndex"
    );

    /**
     * One boxed Integer adapter serves both couponType and relatedProductIndex, both when reading
     * and when writing.
     */
    public final JsonAdapter<Integer> intJsonAdapter;

    public final JsonAdapter<Float> floatJsonAdapter;

    public final JsonAdapter<String> stringJsonAdapter;

    public FocrCouponJsonAdapter(Moshi moshi) {
        super();
        intJsonAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "couponType");
        floatJsonAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "couponAmount");
        stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "couponSku");
    }

    @Override
    public FocrCoupon fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Integer couponType = null;
            Float couponAmount = null;
            String couponSku = null;
            String couponDesc = null;
            Integer relatedProductIndex = null;
            // All bits start set; bit 0 is couponType, 1 couponAmount, 2 couponSku, 3 couponDesc,
            // 4 relatedProductIndex.
            int mask = -1;
            while (reader.hasNext()) {
                int ordinal = reader.selectName(this.wrapper);
                switch (ordinal) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        couponType = this.intJsonAdapter.fromJson(reader);
                        // Cleared on presence alone, so a JSON null still counts as present and is
                        // stored as null.
                        mask &= ~1;
                        break;
                    }
                    case 1: {
                        couponAmount = this.floatJsonAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    }
                    case 2: {
                        couponSku = this.stringJsonAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    }
                    case 3: {
                        couponDesc = this.stringJsonAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    }
                    case 4: {
                        relatedProductIndex = this.intJsonAdapter.fromJson(reader);
                        mask &= ~16;
                        break;
                    }
                    // selectName returns only -1 to 4 for these five names, so nothing reaches
                    // this branch.
                    default: {
                        break;
                    }
                }
            }
            reader.endObject();
            // -32 is ~31, meaning all five bits are cleared. Example: with relatedProductIndex
            // absent, mask = -1 & ~15 = -16, and the reflective constructor fills in its default.
            if (mask == -32) {
                return new FocrCoupon(couponType, couponAmount, couponSku, couponDesc, relatedProductIndex);
            }
            Constructor<FocrCoupon> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Looked up by exact parameter types: the five property types, the int mask, then
                // the marker class.
                constructorRef = FocrCoupon.class.getDeclaredConstructor(Integer.class, Float.class, String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // The mask tells the constructor which parameters take defaults; null fills the marker
            // slot.
            Object instance = constructorRef.newInstance(couponType, couponAmount, couponSku, couponDesc, relatedProductIndex, mask, null);
            FocrCoupon focrCoupon = (FocrCoupon) instance;
            return focrCoupon;
        } catch (Throwable thrown) {
            // Also carries reflection failures out as they are, for example NoSuchMethodException
            // if the lookup fails.
            throw rethrow(thrown);
        }
    }


    @Override
    public void toJson(JsonWriter writer, FocrCoupon value) throws IOException {
        // A null coupon is rejected; a caller that must write null uses nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("couponType");
        this.intJsonAdapter.toJson(writer, value.getCouponType());
        writer.name("couponAmount");
        this.floatJsonAdapter.toJson(writer, value.getCouponAmount());
        writer.name("couponSku");
        this.stringJsonAdapter.toJson(writer, value.getCouponSku());
        writer.name("couponDesc");
        this.stringJsonAdapter.toJson(writer, value.getCouponDesc());
        writer.name("relatedProductIndex");
        this.intJsonAdapter.toJson(writer, value.getRelatedProductIndex());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FocrCoupon)";
    }

    // Rethrows any exception, including checked reflection ones, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked exceptions pass without being declared or
        // wrapped.
        throw (T) thrown;
    }

}
