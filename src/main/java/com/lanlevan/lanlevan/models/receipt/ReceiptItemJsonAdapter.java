/*
 * Converts ReceiptItem to and from a JSON object with nineteen named properties. The constructor
 * fetches one Moshi adapter for each distinct pairing of type and qualifier. It attaches this
 * package's annotation instances so that Moshi resolves qualified adapters for quantityPurchased,
 * itemPrice, pointsEarned and competitiveProduct. fromJson gathers values into locals and records
 * in an int mask which of those four defaulted properties appeared. It then builds the object
 * through ReceiptItem's reflective defaults constructor, which is cached after the first lookup.
 * toJson writes every property, in options order, through the same adapters.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.collections.SetsKt;

/**
 * JSON adapter for {@link ReceiptItem}.
 */
public final class ReceiptItemJsonAdapter extends JsonAdapter<ReceiptItem> {

    /**
     * A name's index in this table is its case number in the fromJson switch, so inserting or
     * reordering a name shifts every later case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> partnerItemIdAdapter;
    public final JsonAdapter<Integer> quantityPurchasedAdapter;
    public final JsonAdapter<Float> itemPriceAdapter;
    public final JsonAdapter<Float> discountedItemPriceAdapter;
    public final JsonAdapter<Integer> pointsEarnedAdapter;
    public final JsonAdapter<Boolean> competitiveProductAdapter;
    public final JsonAdapter<Integer> pointsPerDollarAdapter;
    /**
     * Holds the reflective constructor after its first use. The field is volatile so that other
     * threads see the stored reference; a race between threads only repeats the same lookup.
     */
    public volatile Constructor<ReceiptItem> constructorCache;

    /**
     * JSON adapter class constructor
     *
     * @param moshi  moshi instance that handles conversion between objects
     */
    public ReceiptItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("partnerItemId", "description", "quantityPurchased", "itemPrice", "discountedItemPrice", "finalPrice", "pointsEarned", "basePointsEarned", "imageUrl", "rewardsGroup", "bannerText", "bannerImage", "competitiveProduct", "barcode", "competitiveBrandId", "competitorRewardsGroup", "fido", "brandLogoUrl", "pointsPerDollar");
        this.partnerItemIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "partnerItemId");
        // The qualifier set makes Moshi resolve the adapter for int qualified with JsonDefaultInt
        // rather than the plain int adapter. The float, int and boolean lookups below follow the
        // same pattern with their own qualifiers.
        Set<? extends Annotation> noOptDefault = SetsKt.setOf(new JsonDefaultIntImpl());
        this.quantityPurchasedAdapter = moshi.adapter(Integer.TYPE, noOptDefault, "quantityPurchased");
        Set<? extends Annotation> noffDefault = SetsKt.setOf(new JsonDefaultFloatImpl());
        this.itemPriceAdapter = moshi.adapter(Float.TYPE, noffDefault, "itemPrice");
        // Serves discountedItemPrice, finalPrice and basePointsEarned; as an unqualified boxed
        // Float, it accepts null.
        this.discountedItemPriceAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "discountedItemPrice");
        Set<? extends Annotation> nofiDefault = SetsKt.setOf(new JsonFloatToIntImpl());
        this.pointsEarnedAdapter = moshi.adapter(Integer.TYPE, nofiDefault, "pointsEarned");
        Set<? extends Annotation> competitiveProductDefault = SetsKt.setOf(new JsonDefaultBooleanImpl());
        this.competitiveProductAdapter = moshi.adapter(Boolean.TYPE, competitiveProductDefault, "competitiveProduct");
        // A nullable Integer, so an absent or null pointsPerDollar reaches the constructor as
        // null.
        this.pointsPerDollarAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pointsPerDollar");
    }

    @Override
    public ReceiptItem fromJson(JsonReader reader) throws IOException {
        // Every failure, including reflection errors, reaches the catch below and is rethrown
        // unchanged.
        try {
            // A bit is cleared for each defaulted property that was present in the JSON.
            int mask = -1;

            String partnerItemId = null;
            String description = null;
            Float discountedItemPrice = null;
            Float finalPrice = null;
            Float basePointsEarned = null;
            String imageUrl = null;
            String rewardsGroup = null;
            String bannerText = null;
            String bannerImage = null;
            String barcode = null;
            String competitiveBrandId = null;
            String competitorRewardsGroup = null;
            String fido = null;
            String brandLogoUrl = null;
            Integer pointsPerDollar = null;

            // These are placeholders for the four defaulted primitive parameters. newInstance
            // cannot pass null for an int, float or boolean, so each needs a value even when its
            // mask bit tells the constructor to use the default instead.
            Integer quantityPurchased = 0;
            Float itemPrice = Float.valueOf(0.0f);
            Integer pointsEarned = quantityPurchased;
            Boolean competitiveProduct = Boolean.FALSE;

            reader.beginObject();
            while (reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        partnerItemId = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 1:
                        description = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 2:
                        quantityPurchased = this.quantityPurchasedAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here; the default applies only when
                        // the key is absent altogether.
                        if (quantityPurchased == null) {
                            throw Util.unexpectedNull("quantityPurchased", "quantityPurchased", reader);
                        }
                        // -9 is ~8, which clears bit 3; that bit matches quantityPurchased's
                        // position, index 3, among the constructor arguments.
                        mask &= -9;
                        break;
                    case 3:
                        itemPrice = this.itemPriceAdapter.fromJson(reader);
                        if (itemPrice == null) {
                            throw Util.unexpectedNull("itemPrice", "itemPrice", reader);
                        }
                        // -17 is ~16, which clears bit 4 for itemPrice at argument index 4.
                        mask &= -17;
                        break;
                    case 4:
                        discountedItemPrice = this.discountedItemPriceAdapter.fromJson(reader);
                        break;
                    case 5:
                        // finalPrice reuses the nullable Float adapter, so null is accepted here
                        // and the mask does not change.
                        finalPrice = this.discountedItemPriceAdapter.fromJson(reader);
                        break;
                    case 6:
                        pointsEarned = this.pointsEarnedAdapter.fromJson(reader);
                        if (pointsEarned == null) {
                            throw Util.unexpectedNull("pointsEarned", "pointsEarned", reader);
                        }
                        // -129 is ~128, which clears bit 7 for pointsEarned at argument index 7.
                        mask &= -129;
                        break;
                    case 7:
                        // Unlike the int-typed pointsEarned, basePointsEarned is read as a
                        // nullable Float.
                        basePointsEarned = this.discountedItemPriceAdapter.fromJson(reader);
                        break;
                    case 8:
                        imageUrl = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 9:
                        rewardsGroup = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 10:
                        bannerText = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 11:
                        bannerImage = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 12:
                        competitiveProduct = this.competitiveProductAdapter.fromJson(reader);
                        if (competitiveProduct == null) {
                            throw Util.unexpectedNull("competitiveProduct", "competitiveProduct", reader);
                        }
                        // -8193 is ~8192, which clears bit 13 for competitiveProduct at argument
                        // index 13.
                        mask &= -8193;
                        break;
                    case 13:
                        barcode = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 14:
                        competitiveBrandId = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 15:
                        competitorRewardsGroup = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 16:
                        fido = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 17:
                        brandLogoUrl = this.partnerItemIdAdapter.fromJson(reader);
                        break;
                    case 18:
                        pointsPerDollar = this.pointsPerDollarAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();


            // The synthetic defaults constructor is found by reflection, and the mask tells it which
            // arguments to replace with defaults; bit 1 (id, never read) is always set.
            Constructor<ReceiptItem> constructor = this.constructorCache;
            // The lookup runs only once. The parameter list must exactly match ReceiptItem's
            // defaults constructor: twenty property slots, then the int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            if (constructor == null) {
                constructor = ReceiptItem.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Float.TYPE, Float.class, Float.class, Integer.TYPE, Float.class, String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            // Example: input containing only quantityPurchased and itemPrice gives mask -1 & -9 &
            // -17 = -25. Bits 7 and 13 stay set, so pointsEarned and competitiveProduct take their
            // defaults, while the values read for bits 3 and 4 are used. The trailing null fills
            // the marker slot.
            Object newInstance = constructor.newInstance(partnerItemId, null, description, quantityPurchased, itemPrice, discountedItemPrice, finalPrice, pointsEarned, basePointsEarned, imageUrl, rewardsGroup, bannerText, bannerImage, competitiveProduct, barcode, competitiveBrandId, competitorRewardsGroup, fido, brandLogoUrl, pointsPerDollar, Integer.valueOf(mask), null);
            return (ReceiptItem) newInstance;
        } catch (Throwable thrown) {
            // An InvocationTargetException thrown by the constructor is not unwrapped; it
            // propagates as is, as do IOException and JsonDataException from the read.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptItem value) throws IOException {
        ReceiptItem receiptItem = value;
        if (receiptItem == null) {
            // A null item is rejected rather than written as JSON null; wrap the adapter with
            // nullSafe() for nullable output.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("partnerItemId");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getPartnerItemId());
        writer.name("description");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getDescription());
        writer.name("quantityPurchased");
        // Primitive getters are boxed so they can reach the qualified adapters, which means the
        // same qualifiers govern both reading and writing.
        this.quantityPurchasedAdapter.toJson(writer, Integer.valueOf(receiptItem.getQuantityPurchased()));
        writer.name("itemPrice");
        this.itemPriceAdapter.toJson(writer, Float.valueOf(receiptItem.getItemPrice()));
        writer.name("discountedItemPrice");
        this.discountedItemPriceAdapter.toJson(writer, receiptItem.getDiscountedItemPrice());
        writer.name("finalPrice");
        this.discountedItemPriceAdapter.toJson(writer, receiptItem.getFinalPrice());
        writer.name("pointsEarned");
        this.pointsEarnedAdapter.toJson(writer, Integer.valueOf(receiptItem.getPointsEarned()));
        writer.name("basePointsEarned");
        this.discountedItemPriceAdapter.toJson(writer, receiptItem.getBasePointsEarned());
        writer.name("imageUrl");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getImageUrl());
        writer.name("rewardsGroup");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getRewardsGroup());
        writer.name("bannerText");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getBannerText());
        writer.name("bannerImage");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getBannerImage());
        writer.name("competitiveProduct");
        this.competitiveProductAdapter.toJson(writer, Boolean.valueOf(receiptItem.getCompetitiveProduct()));
        writer.name("barcode");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getBarcode());
        writer.name("competitiveBrandId");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getCompetitiveBrandId());
        writer.name("competitorRewardsGroup");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getCompetitorRewardsGroup());
        writer.name("fido");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getFido());
        writer.name("brandLogoUrl");
        this.partnerItemIdAdapter.toJson(writer, receiptItem.getBrandLogoUrl());
        writer.name("pointsPerDollar");
        this.pointsPerDollarAdapter.toJson(writer, receiptItem.getPointsPerDollar());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ReceiptItem)";
    }

    /**
     * Rethrows the given throwable unchanged, also when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. At the
        // call site T is inferred as RuntimeException, so callers need not declare checked
        // exceptions. The return type lets callers write throw, so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
