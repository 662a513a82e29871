/*
 * Converts between JSON objects and MerchRedemption for Moshi. fromJson reads each known name into
 * a local, skips unknown ones, and tracks in a bit mask whether pointsRedeemed and denomination
 * were present. When both were present, it calls the public constructor directly. Otherwise it
 * looks up, caches and invokes a constructor that also takes that mask and a marker, so the class
 * fills in defaults for the absent ones. id is required; id, pointsRedeemed and denomination
 * reject an explicit null, and the rest accept it. toJson writes all 28 properties in option
 * order.
 */
package com.eldatra.data.rewards.api.legacy;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import jsonwriting.IntValueWriting;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import sets.SetFactory;

public final class MerchRedemptionJsonAdapter extends JsonAdapter<MerchRedemption> {

    /**
     * Holds the reflectively found constructor, which is looked up on the first read that lacks a
     * defaulted property and reused afterwards. It is volatile so a stored value is visible to
     * other threads; concurrent first calls may each look it up and store an equivalent one.
     */
    public volatile Constructor<MerchRedemption> constructorCache;

    /**
     * Positions here are the switch cases in fromJson, 0 for id through 27 for userId. The JSON
     * name at 24 is trackingURL, and it maps to the trackingUrl field.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "redemptionDate", "pointsRedeemed", "rewardName", "denomination", "rewardLegal", "redemptionOptionLabel", "rewardType", "cancelled", "department", "finalized", "shippingTimeText", "fulfillmentMessage", "fulfillmentStatus", "lastUpdated", "orderStatus", "shopifyId", "shopifyProductId", "shopifyProductTitle", "shopifySKU", "size", "statusString", "trackingCompany", "trackingNumber", "trackingURL", "variantId", "images", "userId");

    public final JsonAdapter<String> idAdapter;

    public final JsonAdapter<List<MerchImage>> imagesAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> rewardNameAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<LocalDateTime> redemptionDateAdapter;

    public MerchRedemptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.redemptionDateAdapter = moshi.adapter(LocalDateTime.class, EmptySet.INSTANCE, "redemptionDate");
        // Carries the JsonDefaultInt qualifier, so Moshi resolves the adapter registered for that
        // qualifier. This one adapter serves both pointsRedeemed and denomination.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetFactory.setOf(new JsonDefaultIntAnnotation()), "pointsRedeemed");
        this.rewardNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rewardName");
        // Boxed Boolean, so cancelled and finalized may stay null when absent or null in the JSON.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "cancelled");
        // Builds the List<MerchImage> type at runtime, because class literals cannot carry generic
        // type arguments.
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MerchImage.class), EmptySet.INSTANCE, "images");
    }

    @Override
    public final MerchRedemption fromJson(JsonReader reader) throws IOException {
        // The try covers the whole read so that checked exceptions from reflection can leave
        // through rethrow, even though fromJson declares only IOException.
        try {
            // Local alias for String.class, used repeatedly in the constructor signature lookup.
            Class<String> stringClass = String.class;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Zero is only a placeholder. If the key is absent, bit 2 of the mask stays set and
            // the constructor substitutes its own default for this argument.
            Integer pointsRedeemed = 0;
            reader.beginObject();
            // Bits of defaulted properties are cleared once the property is read
            int i = -1;
            String id = null;
            LocalDateTime redemptionDate = null;
            String rewardName = null;
            String rewardLegal = null;
            String redemptionOptionLabel = null;
            String rewardType = null;
            Boolean cancelled = null;
            String department = null;
            Boolean finalized = null;
            String shippingTimeText = null;
            String fulfillmentMessage = null;
            String fulfillmentStatus = null;
            String lastUpdated = null;
            String orderStatus = null;
            String shopifyId = null;
            String shopifyProductId = null;
            String shopifyProductTitle = null;
            String shopifySKU = null;
            String size = null;
            String statusString = null;
            String trackingCompany = null;
            String trackingNumber = null;
            String trackingUrl = null;
            String variantId = null;
            List<MerchImage> images = null;
            String userId = null;
            // Uses the same zero placeholder as pointsRedeemed; the constructor replaces it with
            // its default when the key is absent and bit 4 stays set.
            Integer denomination = pointsRedeemed;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        // No null check here: an explicit JSON null leaves redemptionDate null, as
                        // it does for every field below that has no throw.
                        redemptionDate = this.redemptionDateAdapter.fromJson(reader);
                        continue;
                    case 2:
                        pointsRedeemed = this.intAdapter.fromJson(reader);
                        if (pointsRedeemed == null) {
                            throw Util.unexpectedNull("pointsRedeemed", "pointsRedeemed", reader);
                        }
                        // Clears bit 2 (value 4): -1 & -5 gives -5.
                        i &= -5;
                        continue;
                    case 3:
                        rewardName = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 4:
                        denomination = this.intAdapter.fromJson(reader);
                        if (denomination == null) {
                            throw Util.unexpectedNull("denomination", "denomination", reader);
                        }
                        // Clears bit 4 (value 16). After both keys are read, the mask is -1 & -5 &
                        // -17 = -21.
                        i &= -17;
                        continue;
                    case 5:
                        rewardLegal = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 6:
                        redemptionOptionLabel = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 7:
                        rewardType = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 8:
                        cancelled = this.booleanAdapter.fromJson(reader);
                        continue;
                    case 9:
                        department = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 10:
                        finalized = this.booleanAdapter.fromJson(reader);
                        continue;
                    case 11:
                        shippingTimeText = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 12:
                        fulfillmentMessage = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 13:
                        fulfillmentStatus = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 14:
                        lastUpdated = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 15:
                        orderStatus = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 16:
                        shopifyId = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 17:
                        shopifyProductId = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 18:
                        shopifyProductTitle = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 19:
                        shopifySKU = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 20:
                        size = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 21:
                        statusString = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 22:
                        trackingCompany = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 23:
                        trackingNumber = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 24:
                        trackingUrl = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 25:
                        variantId = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    case 26:
                        images = this.imagesAdapter.fromJson(reader);
                        continue;
                    case 27:
                        userId = this.rewardNameAdapter.fromJson(reader);
                        continue;
                    // Not reached, since selectName returns either -1 or an index from 0 to 27.
                    default:
                        continue;
                }
            }
            reader.endObject();
            // A mask of -21 means both defaulted keys were present, so every argument is known and
            // the plain constructor can be used without reflection. For example, with only
            // pointsRedeemed present the mask is -5, which falls through to the reflective path
            // with bit 4 still set.
            if (i == -21) {
                // id is checked after the loop because a key that never appears leaves it null.
                // The same check is repeated on the reflective path.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                return new MerchRedemption(id, redemptionDate, pointsRedeemed.intValue(), rewardName, denomination.intValue(), rewardLegal, redemptionOptionLabel, rewardType, cancelled, department, finalized, shippingTimeText, fulfillmentMessage, fulfillmentStatus, lastUpdated, orderStatus, shopifyId, shopifyProductId, shopifyProductTitle, shopifySKU, size, statusString, trackingCompany, trackingNumber, trackingUrl, variantId, images, userId);
            }
            Constructor<MerchRedemption> constructor = this.constructorCache;
            if (constructor == null) {
                // The signature is the 28 properties in order, then an int mask, then the marker
                // type. It must match the class's defaults constructor exactly, or the lookup
                // throws NoSuchMethodException, which rethrow passes on.
                constructor = MerchRedemption.class.getDeclaredConstructor(stringClass, LocalDateTime.class, Integer.TYPE, stringClass, Integer.TYPE, stringClass, stringClass, stringClass, Boolean.class, stringClass, Boolean.class, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, List.class, stringClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Thirty slots: 28 property values, the mask at index 28 and the marker at index 29.
            Object[] args = new Object[30];
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = id;
            args[1] = redemptionDate;
            // When pointsRedeemed was absent, the boxed zero placeholder goes in here, and the set
            // mask bit tells the constructor to use its default instead.
            args[2] = pointsRedeemed;
            args[3] = rewardName;
            args[4] = denomination;
            args[5] = rewardLegal;
            args[6] = redemptionOptionLabel;
            args[7] = rewardType;
            args[8] = cancelled;
            args[9] = department;
            args[10] = finalized;
            args[11] = shippingTimeText;
            args[12] = fulfillmentMessage;
            args[13] = fulfillmentStatus;
            args[14] = lastUpdated;
            args[15] = orderStatus;
            args[16] = shopifyId;
            args[17] = shopifyProductId;
            args[18] = shopifyProductTitle;
            args[19] = shopifySKU;
            args[20] = size;
            args[21] = statusString;
            args[22] = trackingCompany;
            args[23] = trackingNumber;
            args[24] = trackingUrl;
            args[25] = variantId;
            args[26] = images;
            args[27] = userId;
            // The mask is autoboxed here, and the constructor reads it to decide which parameters
            // get defaults.
            args[28] = i;
            // The marker argument is passed as null; its declared type only serves to select this
            // constructor.
            args[29] = null;
            // Failures raised inside the constructor arrive as InvocationTargetException and leave
            // through the catch below as that same exception.
            MerchRedemption redemption = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(redemption, "newInstance(...)");
            return redemption;
        } catch (Throwable error) {
            // Everything caught, including JsonDataException from the null and missing checks, is
            // rethrown as the same object without wrapping.
            throw rethrow(error);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, MerchRedemption value) throws IOException {
        MerchRedemption redemption = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here; writing nullable values needs the nullSafe wrapper that
        // the message names.
        Objects.requireNonNull(redemption, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, redemption.id);
        writer.name("redemptionDate");
        this.redemptionDateAdapter.toJson(writer, redemption.redemptionDate);
        writer.name("pointsRedeemed");
        // The next line writes rewardName's value, so this call must emit the name rewardName
        // after the int.
        IntValueWriting.writeThenName(redemption.pointsRedeemed, this.intAdapter, writer, "rewardName");
        this.rewardNameAdapter.toJson(writer, redemption.rewardName);
        writer.name("denomination");
        IntValueWriting.writeThenName(redemption.denomination, this.intAdapter, writer, "rewardLegal");
        this.rewardNameAdapter.toJson(writer, redemption.rewardLegal);
        writer.name("redemptionOptionLabel");
        this.rewardNameAdapter.toJson(writer, redemption.redemptionOptionLabel);
        writer.name("rewardType");
        this.rewardNameAdapter.toJson(writer, redemption.rewardType);
        writer.name("cancelled");
        this.booleanAdapter.toJson(writer, redemption.cancelled);
        writer.name("department");
        this.rewardNameAdapter.toJson(writer, redemption.department);
        writer.name("finalized");
        this.booleanAdapter.toJson(writer, redemption.finalized);
        writer.name("shippingTimeText");
        this.rewardNameAdapter.toJson(writer, redemption.shippingTimeText);
        writer.name("fulfillmentMessage");
        this.rewardNameAdapter.toJson(writer, redemption.fulfillmentMessage);
        writer.name("fulfillmentStatus");
        this.rewardNameAdapter.toJson(writer, redemption.fulfillmentStatus);
        writer.name("lastUpdated");
        this.rewardNameAdapter.toJson(writer, redemption.lastUpdated);
        writer.name("orderStatus");
        this.rewardNameAdapter.toJson(writer, redemption.orderStatus);
        writer.name("shopifyId");
        this.rewardNameAdapter.toJson(writer, redemption.shopifyId);
        writer.name("shopifyProductId");
        this.rewardNameAdapter.toJson(writer, redemption.shopifyProductId);
        writer.name("shopifyProductTitle");
        this.rewardNameAdapter.toJson(writer, redemption.shopifyProductTitle);
        writer.name("shopifySKU");
        this.rewardNameAdapter.toJson(writer, redemption.shopifySKU);
        writer.name("size");
        this.rewardNameAdapter.toJson(writer, redemption.size);
        writer.name("statusString");
        this.rewardNameAdapter.toJson(writer, redemption.statusString);
        writer.name("trackingCompany");
        this.rewardNameAdapter.toJson(writer, redemption.trackingCompany);
        writer.name("trackingNumber");
        this.rewardNameAdapter.toJson(writer, redemption.trackingNumber);
        // The JSON name is trackingURL although the field is trackingUrl, matching option 24 so
        // that a written object reads back.
        writer.name("trackingURL");
        this.rewardNameAdapter.toJson(writer, redemption.trackingUrl);
        writer.name("variantId");
        this.rewardNameAdapter.toJson(writer, redemption.variantId);
        writer.name("images");
        this.imagesAdapter.toJson(writer, redemption.images);
        writer.name("userId");
        this.rewardNameAdapter.toJson(writer, redemption.userId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MerchRedemption)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e), so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
