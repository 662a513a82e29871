/*
 * Converts MerchRedemption objects to and from JSON objects with Moshi, using one delegate adapter
 * per value kind, each fetched from the supplied Moshi instance in the constructor. Reading walks
 * the object's keys once and matches each against a fixed name table. Values go into locals, and a
 * bit mask records which of the two int properties arrived. When both ints were read, the object
 * is built with a direct constructor call; otherwise a reflective constructor that also takes the
 * mask is looked up once, cached, and invoked. Writing emits the same 28 keys, in table order,
 * through the same delegates.
 */
package com.lanlevan.lanlevan.models.rewards;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt;
import com.eldatra.data.rewards.api.legacy.MerchImage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import org.joda.time.LocalDate;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Apart from the cached constructor, the adapter keeps no state between calls, so one instance can
 * serve repeated reads and writes.
 */
public final class MerchRedemptionJsonAdapter extends JsonAdapter<MerchRedemption> {

    /**
     * Each name's position is the index selectName returns, and the switch in fromJson depends on
     * that order: pointsRedeemed is 2, denomination is 4 and userId is 27. Inserting or reordering
     * a name means renumbering every case after it. Keys not in the table come back as -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "redemptionDate", "pointsRedeemed", "rewardName", "denomination", "rewardLegal", "redemptionOptionLabel", "rewardType", "cancelled", "department", "finalized", "shippingTimeText", "fulfillmentMessage", "fulfillmentStatus", "lastUpdated", "orderStatus", "shopifyId", "shopifyProductId", "shopifyProductTitle", "shopifySKU", "size", "statusString", "trackingCompany", "trackingNumber", "trackingURL", "variantId", "images", "userId");

    /**
     * Used only for id, the one string property whose null is rejected while reading.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Its result is stored without a null check, so an explicit null redemptionDate is accepted.
     */
    public final JsonAdapter<LocalDate> dateAdapter;

    /**
     * Shared by pointsRedeemed and denomination; fromJson rejects a null result from it for either
     * key.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Serves every optional string property, and a null result is stored as is.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Boxed Boolean, so cancelled and finalized stay null when the JSON holds null or omits the
     * key.
     */
    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    /**
     * Requested with a parameterized List<MerchImage> type so the element type reaches Moshi; a
     * missing or null images key leaves the list null.
     */
    public final JsonAdapter<List<MerchImage>> listOfMerchImageAdapter;

    /**
     * Filled by fromJson the first time a defaulted int is missing. It is volatile so a reference
     * stored by one thread is visible to the others, and threads that race each store the result
     * of the same lookup.
     */
    public volatile Constructor<MerchRedemption> constructorRef;

    /**
     * Each delegate is fetched once here rather than on every read.
     */
    public MerchRedemptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.dateAdapter = moshi.adapter(LocalDate.class, noAnnotations, "redemptionDate");
        // Int fields carry the JsonDefaultInt qualifier
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.setOf(new JsonDefaultInt() {

            // Reports JsonDefaultInt, so code that inspects the qualifier treats this object like
            // the annotation as read from a field.
            @Override
            public Class<? extends Annotation> annotationType() {
                return JsonDefaultInt.class;
            }

            @Override
            public boolean equals(Object obj) {
                return obj instanceof JsonDefaultInt;
            }

            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public String toString() {
                return "@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt()";
            }
        }), "pointsRedeemed");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "rewardName");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "cancelled");
        this.listOfMerchImageAdapter = moshi.adapter(Types.newParameterizedType(List.class, MerchImage.class), noAnnotations, "images");
    }

    /**
     * Consumes exactly one JSON object from the reader and returns a new MerchRedemption. An
     * explicit null id or int fails inside the loop; a missing id fails only after endObject.
     */
    @Override
    public MerchRedemption fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bits are cleared for the defaulted fields that were read
            int mask = -1;
            String id = null;
            LocalDate redemptionDate = null;
            // Starts at 0 so that, when the key is absent, args[2] holds a non-null Integer that
            // the reflective call can unbox into the int parameter; the same holds for
            // denomination and args[4].
            Integer pointsRedeemed = 0;
            String rewardName = null;
            Integer denomination = 0;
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
            String trackingURL = null;
            String variantId = null;
            List<MerchImage> images = null;
            String userId = null;
            // Keys may come in any order. A repeated key overwrites the earlier value, and for the
            // ints it clears an already-cleared bit, which changes nothing.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key is dropped along with its whole value, nested objects
                    // included, so extra fields do not fail the parse.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // A JSON null for id fails here, with both the property and JSON names in
                        // the message. A missing id is caught only after the loop.
                        if (id != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    case 1:
                        redemptionDate = this.dateAdapter.fromJson(reader);
                        break;
                    case 2:
                        // Unlike the string properties, an explicit null for an int is an error
                        // rather than being kept.
                        pointsRedeemed = this.intAdapter.fromJson(reader);
                        if (pointsRedeemed == null) {
                            throw Util.unexpectedNull("pointsRedeemed", "pointsRedeemed", reader);
                        }
                        // -5 is ~4, so this clears bit 2 to record that pointsRedeemed came from
                        // the JSON.
                        mask &= -5;
                        break;
                    case 3:
                        rewardName = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        denomination = this.intAdapter.fromJson(reader);
                        if (denomination == null) {
                            throw Util.unexpectedNull("denomination", "denomination", reader);
                        }
                        // -17 is ~16, so this clears bit 4 for denomination.
                        mask &= -17;
                        break;
                    case 5:
                        rewardLegal = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        redemptionOptionLabel = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 7:
                        rewardType = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 8:
                        cancelled = this.nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 9:
                        department = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 10:
                        finalized = this.nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 11:
                        shippingTimeText = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 12:
                        fulfillmentMessage = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 13:
                        fulfillmentStatus = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 14:
                        lastUpdated = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 15:
                        orderStatus = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 16:
                        shopifyId = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 17:
                        shopifyProductId = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 18:
                        shopifyProductTitle = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 19:
                        shopifySKU = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 20:
                        size = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 21:
                        statusString = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 22:
                        trackingCompany = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 23:
                        trackingNumber = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 24:
                        trackingURL = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 25:
                        variantId = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 26:
                        images = this.listOfMerchImageAdapter.fromJson(reader);
                        break;
                    case 27:
                        userId = this.nullableStringAdapter.fromJson(reader);
                        break;
                }
            }
            // Consumes the closing brace and leaves the reader just past this object.
            reader.endObject();
            // Both defaulted ints were present, so the primary constructor can be used
            if (mask == -21) {
                // id must be checked here as well, because the loop rejects only an explicit null,
                // not an absent key.
                if (id != null) {
                    return new MerchRedemption(id, redemptionDate, pointsRedeemed.intValue(), rewardName, denomination.intValue(), rewardLegal, redemptionOptionLabel, rewardType, cancelled, department, finalized, shippingTimeText, fulfillmentMessage, fulfillmentStatus, lastUpdated, orderStatus, shopifyId, shopifyProductId, shopifyProductTitle, shopifySKU, size, statusString, trackingCompany, trackingNumber, trackingURL, variantId, images, userId);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            // Reads the volatile field once into a local so the null check and the later call use
            // the same reference.
            Constructor<MerchRedemption> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the 28 property types, then an int for the mask, then the
                // marker type. If no declared constructor matches, getDeclaredConstructor throws
                // NoSuchMethodException, which escapes through the catch below.
                constructor = MerchRedemption.class.getDeclaredConstructor(String.class, LocalDate.class, Integer.TYPE, String.class, Integer.TYPE, String.class, String.class, String.class, Boolean.class, String.class, Boolean.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MerchRedemption::class.j…his.constructorRef = it }");
            }
            // Thirty slots: the 28 properties at 0 to 27, the mask at 28 and the marker at 29,
            // matching the constructor looked up above.
            Object[] args = new Object[30];
            if (id != null) {
                args[0] = id;
                args[1] = redemptionDate;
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
                args[24] = trackingURL;
                args[25] = variantId;
                args[26] = images;
                args[27] = userId;
                // Bits still set flag the parameters that were not read. For example, mask -5
                // leaves bit 4 set for denomination, while pointsRedeemed's bit is clear.
                args[28] = Integer.valueOf(mask);
                args[29] = null;
                // A reflective call, so an exception thrown inside the MerchRedemption constructor
                // arrives wrapped in InvocationTargetException.
                MerchRedemption newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
            // Reached when id never appeared in the object.
            throw Util.missingProperty("id", "id", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one JSON object with every property, in options-table order, each through the same
     * delegate fromJson uses for it. The keys written are exactly the keys fromJson reads.
     */
    @Override
    public void toJson(JsonWriter writer, MerchRedemption merchRedemption) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException before anything is written; callers that need
        // null support wrap the adapter with nullSafe().
        Objects.requireNonNull(merchRedemption, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, merchRedemption.id);
        writer.name("redemptionDate");
        this.dateAdapter.toJson(writer, merchRedemption.redemptionDate);
        writer.name("pointsRedeemed");
        // The ints are boxed again so the same qualified intAdapter handles writing as well as
        // reading.
        this.intAdapter.toJson(writer, Integer.valueOf(merchRedemption.pointsRedeemed));
        writer.name("rewardName");
        // Null properties are passed to the delegates as null. The writer's serializeNulls setting
        // decides whether the key appears with null or is left out.
        this.nullableStringAdapter.toJson(writer, merchRedemption.rewardName);
        writer.name("denomination");
        this.intAdapter.toJson(writer, Integer.valueOf(merchRedemption.denomination));
        writer.name("rewardLegal");
        this.nullableStringAdapter.toJson(writer, merchRedemption.rewardLegal);
        writer.name("redemptionOptionLabel");
        this.nullableStringAdapter.toJson(writer, merchRedemption.redemptionOptionLabel);
        writer.name("rewardType");
        this.nullableStringAdapter.toJson(writer, merchRedemption.rewardType);
        writer.name("cancelled");
        this.nullableBooleanAdapter.toJson(writer, merchRedemption.cancelled);
        writer.name("department");
        this.nullableStringAdapter.toJson(writer, merchRedemption.department);
        writer.name("finalized");
        this.nullableBooleanAdapter.toJson(writer, merchRedemption.finalized);
        writer.name("shippingTimeText");
        this.nullableStringAdapter.toJson(writer, merchRedemption.shippingTimeText);
        writer.name("fulfillmentMessage");
        this.nullableStringAdapter.toJson(writer, merchRedemption.fulfillmentMessage);
        writer.name("fulfillmentStatus");
        this.nullableStringAdapter.toJson(writer, merchRedemption.fulfillmentStatus);
        writer.name("lastUpdated");
        this.nullableStringAdapter.toJson(writer, merchRedemption.lastUpdated);
        writer.name("orderStatus");
        this.nullableStringAdapter.toJson(writer, merchRedemption.orderStatus);
        writer.name("shopifyId");
        this.nullableStringAdapter.toJson(writer, merchRedemption.shopifyId);
        writer.name("shopifyProductId");
        this.nullableStringAdapter.toJson(writer, merchRedemption.shopifyProductId);
        writer.name("shopifyProductTitle");
        this.nullableStringAdapter.toJson(writer, merchRedemption.shopifyProductTitle);
        writer.name("shopifySKU");
        this.nullableStringAdapter.toJson(writer, merchRedemption.shopifySKU);
        writer.name("size");
        this.nullableStringAdapter.toJson(writer, merchRedemption.size);
        writer.name("statusString");
        this.nullableStringAdapter.toJson(writer, merchRedemption.statusString);
        writer.name("trackingCompany");
        this.nullableStringAdapter.toJson(writer, merchRedemption.trackingCompany);
        writer.name("trackingNumber");
        this.nullableStringAdapter.toJson(writer, merchRedemption.trackingNumber);
        writer.name("trackingURL");
        this.nullableStringAdapter.toJson(writer, merchRedemption.trackingURL);
        writer.name("variantId");
        this.nullableStringAdapter.toJson(writer, merchRedemption.variantId);
        writer.name("images");
        this.listOfMerchImageAdapter.toJson(writer, merchRedemption.images);
        writer.name("userId");
        this.nullableStringAdapter.toJson(writer, merchRedemption.userId);
        writer.endObject();
    }

    /**
     * A fixed label naming the adapted type, shown when the adapter itself is printed.
     */
    public String toString() {
        return "GeneratedJsonAdapter(MerchRedemption)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no throws clause.
        // The cast has no effect at runtime, so the original object is what gets thrown, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
