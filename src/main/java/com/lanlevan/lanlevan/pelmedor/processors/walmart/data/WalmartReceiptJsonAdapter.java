/*
 * Converts WalmartReceipt to and from a nine-key JSON object. orderId and fetchUuid are required
 * non-null strings, and fromJson records in a bitmask which of the other seven keys appeared. If
 * all seven appeared, it calls the regular nine-argument constructor. Otherwise it calls the
 * defaults-taking constructor by reflection and passes the mask, so absent parameters get their
 * declared defaults; that constructor is looked up once and cached. toJson writes all nine keys in
 * table order from the receipt's getters.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data;

import java.io.IOException;

import com.eldatra.data.receipt.api.models.RewardReceipt;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

/**
 * ADAPTER GENERATED FROM [WalmartReceipt]
 *
 * Used for Moshi, to convert a json string to an [WalmartReceipt]
 **/
public final class WalmartReceiptJsonAdapter extends JsonAdapter {
    /**
     * Index 0..8 in this table equals the case label in fromJson and, for indexes 2..8, the mask
     * bit that is cleared when that key is read.
     */
    public final JsonReader.Options options;
    /**
     * Reads both required strings, orderId and fetchUuid.
     */
    public final JsonAdapter<String> orderIdAdapter;
    /**
     * Used for the four nullable Boolean properties, for which a JSON null passes through.
     */
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Primitive-boolean adapter for hasTimedOut.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> receiptIdAdapter;
    public final JsonAdapter<RewardReceipt> rewardReceiptAdapter;
    /**
     * The defaults-taking constructor, resolved lazily and shared across calls; it is volatile so
     * that a reference cached by one thread is visible to others.
     */
    public volatile Constructor<WalmartReceipt> constructorRef;

    public WalmartReceiptJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("orderId", "fetchUuid", "deliverySuccess", "isDuplicate", 
        "scraperSuccess", "hasTimedOut", "receiptId", "receiptResultSuccess", "rewardReceipt");

        this.orderIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "orderId");

        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "deliverySuccess");

        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasTimedOut");

        this.receiptIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "receiptId");

        this.rewardReceiptAdapter = moshi.adapter(RewardReceipt.class, EmptySet.INSTANCE, "rewardReceipt");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WalmartReceipt)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts as FALSE so that the primitive boolean parameter always gets a non-null
            // value, even on the reflective path where an absent key makes the constructor use its
            // default instead.
            Boolean hasTimedOut = Boolean.FALSE;

            reader.beginObject();
            // All bits start set, meaning "use the default"; each optional key that is read clears
            // its own bit, e.g. deliverySuccess clears bit 2 through &= -5, which is ~4.
            int mask = -1;

            String orderId = null;
            String fetchUuid = null;
            Boolean deliverySuccess = null;
            Boolean isDuplicate = null;
            Boolean scraperSuccess = null;
            String receiptId = null;
            Boolean receiptResultSuccess = null;
            RewardReceipt rewardReceipt = null;

            while (true) {
                boolean hasNext = reader.hasNext();
                if (!hasNext) break;

                switch (reader.selectName(this.options)) {
                    case -1: {
                        // Unknown name, skip it
                        reader.skipName();
                        reader.skipValue();

                        break;
                    }

                    case 0: {
                        orderId = this.orderIdAdapter.fromJson(reader);
                        if (orderId == null) {
                            throw Util.unexpectedNull("orderId", "orderId", reader);
                        }

                        break;
                    }

                    case 1: {
                        fetchUuid = this.orderIdAdapter.fromJson(reader);
                        if (fetchUuid == null) {
                            throw Util.unexpectedNull("fetchUuid", "fetchUuid", reader);
                        }

                        break;
                    }

                    case 2: {
                        deliverySuccess = this.nullableBooleanAdapter.fromJson(reader);
                        // The bit is cleared even for an explicit JSON null, so
                        // {"deliverySuccess":null} passes null to the constructor rather than the
                        // default.
                        mask &= -5;
                        break;
                    }

                    case 3: {
                        isDuplicate = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    }

                    case 4: {
                        scraperSuccess = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    }

                    case 5: {
                        // hasTimedOut is the only optional key that rejects JSON null, because its
                        // parameter is a primitive boolean.
                        Boolean timedOut = this.booleanAdapter.fromJson(reader);
                        if (timedOut == null) {
                            throw Util.unexpectedNull("hasTimedOut", "hasTimedOut", reader);
                        }

                        hasTimedOut = timedOut.booleanValue();
                        mask &= -33;
                        break;
                    }

                    case 6: {
                        receiptId = this.receiptIdAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    }

                    case 7: {
                        receiptResultSuccess = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    }

                    case 8: {
                        rewardReceipt = this.rewardReceiptAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    }
                }
            }

            reader.endObject();
            Object result;

            // -509 is ~508, where 508 = 4+8+16+32+64+128+256 covers bits 2..8; equality means
            // every optional key was present, so no defaults are needed.
            if (mask == -509) {
                if (orderId == null) {
                    throw Util.missingProperty("orderId", "orderId", reader);
                }

                if (fetchUuid == null) {
                    throw Util.missingProperty("fetchUuid", "fetchUuid", reader);
                }

                result = new WalmartReceipt(orderId, fetchUuid, deliverySuccess, isDuplicate, 
                scraperSuccess, hasTimedOut.booleanValue(), receiptId, receiptResultSuccess, rewardReceipt);
            } else {
                // Otherwise, e.g. with only orderId, fetchUuid and hasTimedOut present, the mask
                // is -33, which leaves bits 2, 3, 4, 6, 7 and 8 set for defaults.
                Constructor<WalmartReceipt> localConstructor = this.constructorRef;

                if (localConstructor == null) {
                    Class<WalmartReceipt> receiptClass = WalmartReceipt.class;
                    // Mirrors the defaults-taking constructor's signature: the nine property
                    // types, then the int mask and the marker type.
                    Class<?>[] parameterTypes = new Class<?>[11];

                    parameterTypes[0] = String.class;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = Boolean.class;
                    parameterTypes[3] = Boolean.class;
                    parameterTypes[4] = Boolean.class;
                    parameterTypes[5] = Boolean.TYPE;
                    parameterTypes[6] = String.class;
                    parameterTypes[7] = Boolean.class;
                    parameterTypes[8] = RewardReceipt.class;
                    parameterTypes[9] = Integer.TYPE;
                    parameterTypes[10] = Util.DEFAULT_CONSTRUCTOR_MARKER;

                    localConstructor = receiptClass.getDeclaredConstructor(parameterTypes);
                    // Cached so that later objects with missing keys skip the reflective lookup;
                    // if two threads race, each stores an equivalent constructor.
                    this.constructorRef = localConstructor;

                    Intrinsics.checkNotNullExpressionValue(localConstructor, "WalmartReceipt::class.ja…his.constructorRef = it }");
                }
                Object[] args = new Object[11];

                // The required-key checks are repeated because this branch does not pass through
                // the earlier ones.
                if (orderId == null) {
                    throw Util.missingProperty("orderId", "orderId", reader);
                }

                args[0] = orderId;

                if (fetchUuid == null) {
                    throw Util.missingProperty("fetchUuid", "fetchUuid", reader);
                }

                args[1] = fetchUuid;
                args[2] = deliverySuccess;
                args[3] = isDuplicate;
                args[4] = scraperSuccess;
                args[5] = hasTimedOut;
                args[6] = receiptId;
                args[7] = receiptResultSuccess;
                args[8] = rewardReceipt;
                // Set bits tell the constructor which of the earlier arguments to ignore in favour
                // of defaults.
                args[9] = mask;
                // The marker parameter always receives null; only its type matters for choosing
                // the constructor.
                args[10] = null;

                Object newInstance = localConstructor.newInstance(args);

                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = newInstance;
            }

            WalmartReceipt walmartReceipt = (WalmartReceipt) result;
            return walmartReceipt;
        } catch (Throwable thrown) {
            // Rethrows reflection's checked exceptions and the adapter's own data exceptions
            // unchanged, without wrapping them or declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WalmartReceipt value_ = (WalmartReceipt) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null receipts are refused; nullSafe() is required to write JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("orderId");
        // orderIdAdapter is used again for fetchUuid, and null optional values are handed to their
        // adapters as they are.
        this.orderIdAdapter.toJson(writer, value_.getOrderId());
        writer.name("fetchUuid");
        this.orderIdAdapter.toJson(writer, value_.getFetchUuid());
        writer.name("deliverySuccess");
        this.nullableBooleanAdapter.toJson(writer, value_.getDeliverySuccess());
        writer.name("isDuplicate");
        this.nullableBooleanAdapter.toJson(writer, value_.isDuplicate());
        writer.name("scraperSuccess");
        this.nullableBooleanAdapter.toJson(writer, value_.getScraperSuccess());
        writer.name("hasTimedOut");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getHasTimedOut()));
        writer.name("receiptId");
        this.receiptIdAdapter.toJson(writer, value_.getReceiptId());
        writer.name("receiptResultSuccess");
        this.nullableBooleanAdapter.toJson(writer, value_.getReceiptResultSuccess());
        writer.name("rewardReceipt");
        this.rewardReceiptAdapter.toJson(writer, value_.getRewardReceipt());
        writer.endObject();
    }

    // Rethrows any throwable, including checked reflection exceptions, unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as it is, and
        // callers need not declare checked exceptions.
        throw (T) thrown;
    }
}
