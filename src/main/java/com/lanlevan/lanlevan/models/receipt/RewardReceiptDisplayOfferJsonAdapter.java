/*
 * Converts RewardReceiptDisplayOffer to and from a JSON object with seventeen properties, none of
 * which is required on read. Each value type has a single adapter: all Strings share one, all
 * Integers share one, and both string lists share one. Sets, nested offer objects,
 * ActionRequirementType and joda DateTime use the adapters Moshi resolves for those types.
 * fromJson fills locals and uses a mask to track only whether urgency appeared. It then calls the
 * public constructor directly if urgency was seen, or the cached reflective defaults constructor
 * if it was not. toJson writes every property in options order.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.receipt.api.models.offer.RewardReceiptDisplayOffer;

import com.lanlevan.lanlevan.models.OfferProgress;
import com.lanlevan.lanlevan.models.OfferUrgencyParams;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import offers.ActionRequirementType;

import org.joda.time.DateTime;

/**
 * JSON Adapter for {@link RewardReceiptDisplayOffer}
 */
public final class RewardReceiptDisplayOfferJsonAdapter extends JsonAdapter<RewardReceiptDisplayOffer> {

    /**
     * A name's position here is its case number in the fromJson switch, so reordering the names
     * breaks the mapping from keys to fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("priceAdjustmentName", "id", "pointsEarned", "payerId", "priceAdjustmentBanner", "imageUrl", "barcodes", "offerProgress", "relatedBrands", "relatedBrandCodes", "offerDescription", "subHeader", "actionRequirementType", "endTime", "actionRequirementQuantityRequired", "actionRequirementCentsRequired", "urgency");
    public final JsonAdapter<String> priceAdjustmentNameAdapter;
    public final JsonAdapter<Integer> pointsEarnedAdapter;
    public final JsonAdapter<Set<String>> barcodesAdapter;
    public final JsonAdapter<OfferProgress> offerProgressAdapter;
    public final JsonAdapter<List<String>> relatedBrandsAdapter;
    public final JsonAdapter<ActionRequirementType> actionRequirementTypeAdapter;
    public final JsonAdapter<DateTime> endTimeAdapter;
    public final JsonAdapter<OfferUrgencyParams> urgencyAdapter;
    /**
     * Filled on the first read that lacks urgency; it is volatile so other threads see the stored
     * constructor, and a race only repeats the lookup.
     */
    public volatile Constructor<RewardReceiptDisplayOffer> constructorCache;

    public RewardReceiptDisplayOfferJsonAdapter(Moshi moshi) {
        this.priceAdjustmentNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "priceAdjustmentName");
        // A nullable Integer adapter shared by pointsEarned, actionRequirementQuantityRequired and
        // actionRequirementCentsRequired.
        this.pointsEarnedAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pointsEarned");
        // Types.newParameterizedType builds Set<String> so that Moshi resolves a collection
        // adapter for String elements; relatedBrands and relatedBrandCodes share the List<String>
        // adapter built the same way below.
        this.barcodesAdapter = moshi.adapter(Types.newParameterizedType(Set.class, String.class), EmptySet.INSTANCE, "barcodes");
        this.offerProgressAdapter = moshi.adapter(OfferProgress.class, EmptySet.INSTANCE, "offerProgress");
        this.relatedBrandsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "relatedBrands");
        this.actionRequirementTypeAdapter = moshi.adapter(ActionRequirementType.class, EmptySet.INSTANCE, "actionRequirementType");
        this.endTimeAdapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "endTime");
        this.urgencyAdapter = moshi.adapter(OfferUrgencyParams.class, EmptySet.INSTANCE, "urgency");
    }

    @Override
    public RewardReceiptDisplayOffer fromJson(JsonReader reader) throws IOException {
        try {
            // A token that is not an object fails at this call, and the catch below rethrows the
            // error unchanged.
            reader.beginObject();
            // A bit is cleared for each defaulted property that was present in the JSON.
            int mask = -1;
            // Every property starts as null, so an absent key reaches the constructor as null.
            // urgency is the exception: its absence is signalled to the constructor through the
            // mask.
            String priceAdjustmentName = null;
            String id = null;
            Integer pointsEarned = null;
            String payerId = null;
            String priceAdjustmentBanner = null;
            String imageUrl = null;
            Set<String> barcodes = null;
            OfferProgress offerProgress = null;
            List<String> relatedBrands = null;
            List<String> relatedBrandCodes = null;
            String offerDescription = null;
            String subHeader = null;
            ActionRequirementType actionRequirementType = null;
            DateTime endTime = null;
            Integer actionRequirementQuantityRequired = null;
            Integer actionRequirementCentsRequired = null;
            OfferUrgencyParams urgency = null;
            // Each case overwrites its local, so when a key repeats, the last value read is the
            // one kept.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        priceAdjustmentName = this.priceAdjustmentNameAdapter.fromJson(reader);
                        break;
                    case 1:
                        id = this.priceAdjustmentNameAdapter.fromJson(reader);
                        break;
                    case 2:
                        pointsEarned = this.pointsEarnedAdapter.fromJson(reader);
                        break;
                    case 3:
                        payerId = this.priceAdjustmentNameAdapter.fromJson(reader);
                        break;
                    case 4:
                        priceAdjustmentBanner = this.priceAdjustmentNameAdapter.fromJson(reader);
                        break;
                    case 5:
                        imageUrl = this.priceAdjustmentNameAdapter.fromJson(reader);
                        break;
                    case 6:
                        barcodes = this.barcodesAdapter.fromJson(reader);
                        break;
                    case 7:
                        offerProgress = this.offerProgressAdapter.fromJson(reader);
                        break;
                    case 8:
                        relatedBrands = this.relatedBrandsAdapter.fromJson(reader);
                        break;
                    case 9:
                        relatedBrandCodes = this.relatedBrandsAdapter.fromJson(reader);
                        break;
                    case 10:
                        offerDescription = this.priceAdjustmentNameAdapter.fromJson(reader);
                        break;
                    case 11:
                        subHeader = this.priceAdjustmentNameAdapter.fromJson(reader);
                        break;
                    case 12:
                        actionRequirementType = this.actionRequirementTypeAdapter.fromJson(reader);
                        break;
                    case 13:
                        endTime = this.endTimeAdapter.fromJson(reader);
                        break;
                    case 14:
                        actionRequirementQuantityRequired = this.pointsEarnedAdapter.fromJson(reader);
                        break;
                    case 15:
                        actionRequirementCentsRequired = this.pointsEarnedAdapter.fromJson(reader);
                        break;
                    case 16:
                        urgency = this.urgencyAdapter.fromJson(reader);
                        // ~0x10000 clears bit 16, which is urgency's position among the seventeen
                        // arguments. The bit is cleared even when the value read is JSON null, so
                        // an explicit null urgency stays null and is not replaced by the default.
                        mask &= ~0x10000;
                        break;
                }
            }
            reader.endObject();
            // -65537 equals ~0x10000, meaning every bit is set except bit 16; this holds only when
            // urgency appeared. In that case the public constructor is called with the values as
            // read, and no reflection is needed.
            if (mask == -65537) {
                return new RewardReceiptDisplayOffer(priceAdjustmentName, id, pointsEarned, payerId, priceAdjustmentBanner, imageUrl, barcodes, offerProgress, relatedBrands, relatedBrandCodes, offerDescription, subHeader, actionRequirementType, endTime, actionRequirementQuantityRequired, actionRequirementCentsRequired, urgency);
            }
            // This is reached only when urgency was absent. For example, {"id":"x"} leaves mask at
            // -1, and the set bit 16 makes the constructor supply urgency's default.
            Constructor<RewardReceiptDisplayOffer> constructor = this.constructorCache;
            if (constructor == null) {
                Class<RewardReceiptDisplayOffer> cls = RewardReceiptDisplayOffer.class;
                // The parameter list is the seventeen property types followed by the int mask and
                // the marker type; it must match the declared constructor exactly, or
                // NoSuchMethodException is thrown.
                constructor = cls.getDeclaredConstructor(String.class, String.class, Integer.class, String.class, String.class, String.class, Set.class, OfferProgress.class, List.class, List.class, String.class, String.class, ActionRequirementType.class, DateTime.class, Integer.class, Integer.class, OfferUrgencyParams.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            // The array follows the parameter order above; the trailing null fills the marker
            // slot.
            Object newInstance = constructor.newInstance(new Object[]{priceAdjustmentName, id, pointsEarned, payerId, priceAdjustmentBanner, imageUrl, barcodes, offerProgress, relatedBrands, relatedBrandCodes, offerDescription, subHeader, actionRequirementType, endTime, actionRequirementQuantityRequired, actionRequirementCentsRequired, urgency, Integer.valueOf(mask), null});
            return (RewardReceiptDisplayOffer) newInstance;
        } catch (Throwable thrown) {
            // Reflection failures such as InvocationTargetException propagate unwrapped, along
            // with IOException and JsonDataException from the read.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RewardReceiptDisplayOffer rewardReceiptDisplayOffer) throws IOException {
        // A null value skips this branch and reaches the NullPointerException below, so callers
        // that need null output must wrap the adapter with nullSafe().
        if (rewardReceiptDisplayOffer != null) {
            writer.beginObject();
            writer.name("priceAdjustmentName");
            this.priceAdjustmentNameAdapter.toJson(writer, rewardReceiptDisplayOffer.priceAdjustmentName);
            writer.name("id");
            this.priceAdjustmentNameAdapter.toJson(writer, rewardReceiptDisplayOffer.id);
            writer.name("pointsEarned");
            this.pointsEarnedAdapter.toJson(writer, rewardReceiptDisplayOffer.pointsEarned);
            writer.name("payerId");
            this.priceAdjustmentNameAdapter.toJson(writer, rewardReceiptDisplayOffer.payerId);
            writer.name("priceAdjustmentBanner");
            this.priceAdjustmentNameAdapter.toJson(writer, rewardReceiptDisplayOffer.priceAdjustmentBanner);
            writer.name("imageUrl");
            this.priceAdjustmentNameAdapter.toJson(writer, rewardReceiptDisplayOffer.imageUrl);
            writer.name("barcodes");
            // The Set adapter writes a JSON array whose element order follows the set's iteration
            // order.
            this.barcodesAdapter.toJson(writer, rewardReceiptDisplayOffer.barcodes);
            writer.name("offerProgress");
            this.offerProgressAdapter.toJson(writer, rewardReceiptDisplayOffer.offerProgress);
            writer.name("relatedBrands");
            this.relatedBrandsAdapter.toJson(writer, rewardReceiptDisplayOffer.relatedBrands);
            writer.name("relatedBrandCodes");
            this.relatedBrandsAdapter.toJson(writer, rewardReceiptDisplayOffer.relatedBrandCodes);
            writer.name("offerDescription");
            this.priceAdjustmentNameAdapter.toJson(writer, rewardReceiptDisplayOffer.offerDescription);
            writer.name("subHeader");
            this.priceAdjustmentNameAdapter.toJson(writer, rewardReceiptDisplayOffer.subHeader);
            writer.name("actionRequirementType");
            this.actionRequirementTypeAdapter.toJson(writer, rewardReceiptDisplayOffer.actionRequirementType);
            writer.name("endTime");
            // The exact text of endTime depends on the DateTime adapter that Moshi resolved in the
            // constructor.
            this.endTimeAdapter.toJson(writer, rewardReceiptDisplayOffer.endTime);
            writer.name("actionRequirementQuantityRequired");
            this.pointsEarnedAdapter.toJson(writer, rewardReceiptDisplayOffer.actionRequirementQuantityRequired);
            writer.name("actionRequirementCentsRequired");
            this.pointsEarnedAdapter.toJson(writer, rewardReceiptDisplayOffer.actionRequirementCentsRequired);
            writer.name("urgency");
            this.urgencyAdapter.toJson(writer, rewardReceiptDisplayOffer.urgency);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(RewardReceiptDisplayOffer)";
    }

    /**
     * Rethrows the given throwable unchanged, also when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the caught throwable is thrown unchanged while
        // callers see only an unchecked RuntimeException type.
        throw (T) thrown;
    }
}
