/*
 * Converts AmazonOrderReceiptRequest to and from a JSON object with Moshi. fromJson matches keys
 * against the options table, rejects an explicit null for every known property, and clears a mask
 * bit when userId or fetchUuid is read. Once the object closes, it requires retailer, orderId,
 * productInfo and invoiceHtml. It then builds the request through its defaults constructor, found
 * by reflection and cached in constructorRef. toJson writes all six keys in declaration order,
 * with one String adapter serving all four string properties.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo;
import com.lanlevan.lanlevan.fragments.scan.pelmedor.GalsavexRetailerEnum;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AmazonOrderReceiptRequestJsonAdapter extends JsonAdapter<AmazonOrderReceiptRequest> {
    /**
     * Filled on the first fromJson call and volatile so the stored constructor is visible across
     * threads; a race at most repeats the lookup.
     */
    public volatile Constructor<AmazonOrderReceiptRequest> constructorRef;
    /**
     * The key order gives indices 0 to 5, which the switch in fromJson handles, and matches the
     * constructor's parameter order.
     */
    public final JsonReader.Options options;
    /**
     * Requested under the orderId label, this adapter reads and writes orderId, userId, fetchUuid
     * and invoiceHtml.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * The qualifier on this field is read by reflection in the constructor to choose the
     * productInfo list adapter.
     */
    @MutableListAmazonProductRequestInfo
    private final JsonAdapter<List<AmazonProductRequestInfo>> mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter;
    public final JsonAdapter<GalsavexRetailerEnum> retailerAdapter;

    public AmazonOrderReceiptRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("retailer", "orderId", "productInfo", "userId", "fetchUuid", "invoiceHtml");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"r…etchUuid\", \"invoiceHtml\")");
        this.options = options;
        JsonAdapter<GalsavexRetailerEnum> retailerAdapter = moshi.adapter(GalsavexRetailerEnum.class, SetsKt.emptySet(), "retailer");
        Intrinsics.checkNotNullExpressionValue(retailerAdapter, "moshi.adapter(GalsavexR…, emptySet(), \"retailer\")");
        this.retailerAdapter = retailerAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "orderId");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…tySet(),\n      \"orderId\")");
        this.stringAdapter = stringAdapter;
        // The field name string must match the annotated field exactly, because the qualifiers are
        // looked up by that name.
        JsonAdapter<List<AmazonProductRequestInfo>> productInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, AmazonProductRequestInfo.class), Types.getFieldJsonQualifierAnnotations(AmazonOrderReceiptRequestJsonAdapter.class, "mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter"), "productInfo");
        Intrinsics.checkNotNullExpressionValue(productInfoAdapter, "moshi.adapter(Types.newP…r\"),\n      \"productInfo\")");
        this.mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter = productInfoAdapter;
    }

    @Override
    public AmazonOrderReceiptRequest fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each optional property that is read clears its bit, so the constructor skips its default value.
            int i = -1;
            // Every local starts null; after the loop, null means the key never appeared, because
            // each matched case rejects a JSON null.
            GalsavexRetailerEnum galsavexRetailerEnum = null;
            String orderId = null;
            List<AmazonProductRequestInfo> list = null;
            String userId = null;
            String fetchUuid = null;
            String invoiceHtml = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Unknown keys are skipped together with their whole value.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        galsavexRetailerEnum = this.retailerAdapter.fromJson(jsonReader);
                        // retailer, orderId and productInfo are required: a JSON null fails here,
                        // and a missing key fails after the loop.
                        if (galsavexRetailerEnum == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("retailer", "retailer", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ret…ler\", \"retailer\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        orderId = this.stringAdapter.fromJson(jsonReader);
                        if (orderId == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("orderId", "orderId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ord…       \"orderId\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 2:
                        list = this.mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter.fromJson(jsonReader);
                        if (list == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("productInfo", "productInfo", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pro…\", \"productInfo\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 3:
                        userId = this.stringAdapter.fromJson(jsonReader);
                        // userId may be absent but not JSON null; a literal null throws here
                        // instead of falling back to the default.
                        if (userId == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("userId", "userId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"use…d\",\n              reader)");
                            throw unexpectedNull;
                        }
                        // -9 is ~8 and clears bit 3, the parameter position of userId, so the
                        // constructor keeps the value read instead of its default.
                        i &= -9;
                        break;
                    case 4:
                        fetchUuid = this.stringAdapter.fromJson(jsonReader);
                        if (fetchUuid == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("fetchUuid", "fetchUuid", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"fet…     \"fetchUuid\", reader)");
                            throw unexpectedNull;
                        }
                        // -17 is ~16 and clears bit 4 for fetchUuid. Example: with userId and
                        // fetchUuid both present, i is -1 & -9 & -17 = -25. With only userId
                        // present, i is -9 and bit 4 stays set, so fetchUuid takes its default.
                        i &= -17;
                        break;
                    case 5:
                        invoiceHtml = this.stringAdapter.fromJson(jsonReader);
                        // invoiceHtml is required and non-null, so it clears no bit; a missing key
                        // fails below rather than taking a default.
                        if (invoiceHtml == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("invoiceHtml", "invoiceHtml", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"inv…\", \"invoiceHtml\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                }
            }
            jsonReader.endObject();
            Constructor<AmazonOrderReceiptRequest> constructor = this.constructorRef;
            // Only the first call pays for getDeclaredConstructor; later calls reuse the cached
            // reference read into this local.
            if (constructor == null) {
                // Synthetic defaults constructor: the properties, the bit mask and a marker argument.
                Class<?> intType = Integer.TYPE;
                // The parameter list must match the defaults constructor: six properties, the int
                // mask and the marker type. A mismatch raises NoSuchMethodException, which the
                // catch below rethrows.
                constructor = AmazonOrderReceiptRequest.class.getDeclaredConstructor(GalsavexRetailerEnum.class, String.class, List.class, String.class, String.class, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AmazonOrderReceiptReques…his.constructorRef = it }");
            }
            // Eight slots: six properties, the mask and the marker.
            Object[] args = new Object[8];
            // Required values are checked in parameter order, so an object missing both orderId
            // and invoiceHtml reports orderId.
            if (galsavexRetailerEnum != null) {
                args[0] = galsavexRetailerEnum;
                if (orderId != null) {
                    args[1] = orderId;
                    if (list != null) {
                        args[2] = list;
                        // userId and fetchUuid may be null here; a null whose mask bit is still
                        // set makes the constructor substitute its default.
                        args[3] = userId;
                        args[4] = fetchUuid;
                        if (invoiceHtml != null) {
                            args[5] = invoiceHtml;
                            args[6] = Integer.valueOf(i);
                            // The marker slot is always null; only its declared type matters for
                            // selecting the constructor.
                            args[7] = null;
                            // A failure inside the request's constructor arrives as
                            // InvocationTargetException and is rethrown unchanged through
                            // sneakyThrow.
                            AmazonOrderReceiptRequest newInstance = constructor.newInstance(args);
                            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                            return newInstance;
                        }
                        JsonDataException missingProperty = Util.missingProperty("invoiceHtml", "invoiceHtml", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"in…\", \"invoiceHtml\", reader)");
                        throw missingProperty;
                    }
                    JsonDataException missingProperty = Util.missingProperty("productInfo", "productInfo", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"pr…\", \"productInfo\", reader)");
                    throw missingProperty;
                }
                JsonDataException missingProperty = Util.missingProperty("orderId", "orderId", jsonReader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"orderId\", \"orderId\", reader)");
                throw missingProperty;
            }
            JsonDataException missingProperty = Util.missingProperty("retailer", "retailer", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"re…ler\", \"retailer\", reader)");
            throw missingProperty;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AmazonOrderReceiptRequest amazonOrderReceiptRequest) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request is rejected here; wrap this adapter with nullSafe() to write null.
        Objects.requireNonNull(amazonOrderReceiptRequest, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("retailer");
        this.retailerAdapter.toJson(jsonWriter, amazonOrderReceiptRequest.getRetailer());
        jsonWriter.name("orderId");
        this.stringAdapter.toJson(jsonWriter, amazonOrderReceiptRequest.getOrderId());
        jsonWriter.name("productInfo");
        // Uses the same qualified list adapter that fromJson reads productInfo with.
        this.mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter.toJson(jsonWriter, amazonOrderReceiptRequest.getProductInfo());
        jsonWriter.name("userId");
        // Getter values go to the writer as they are; whether any null appears in the output
        // depends on the writer's serializeNulls setting.
        this.stringAdapter.toJson(jsonWriter, amazonOrderReceiptRequest.getUserId());
        jsonWriter.name("fetchUuid");
        this.stringAdapter.toJson(jsonWriter, amazonOrderReceiptRequest.getFetchUuid());
        jsonWriter.name("invoiceHtml");
        this.stringAdapter.toJson(jsonWriter, amazonOrderReceiptRequest.getInvoiceHtml());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
        // parenthesis.
        return new StringBuilder(47).append("GeneratedJsonAdapter(").append("AmazonOrderReceiptRequest").append(')').toString();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast does nothing at run time and the original exception propagates;
        // the declared RuntimeException return lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
