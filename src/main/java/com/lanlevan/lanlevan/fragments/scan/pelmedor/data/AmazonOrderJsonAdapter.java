/*
 * Converts an AmazonOrder to and from a JSON object with Moshi, using one delegate adapter per
 * property type that the constructor looks up from the Moshi instance. fromJson walks the object's
 * keys and matches each against the options table, storing the decoded value in a local. For the
 * six trailing properties it also clears a bit in a mask. After the object closes, fromJson checks
 * the three required properties and calls AmazonOrder's defaults constructor through reflection,
 * cached in constructorRef. toJson writes all ten keys in a fixed order from the order's getters.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProduct;
import com.lanlevan.lanlevan.fragments.scan.pelmedor.GalsavexRetailerEnum;
import com.lanlevan.lanlevan.models.receipt.RewardReceipt;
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

public final class AmazonOrderJsonAdapter extends JsonAdapter<AmazonOrder> {
    /**
     * One Boolean adapter serves deliverySuccess, isDuplicate, scraperSuccess and
     * receiptResultSuccess, so a change to it affects all four.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Filled on the first fromJson call and volatile so other threads see the stored constructor;
     * two threads racing may each look it up, and the later store wins.
     */
    public volatile Constructor<AmazonOrder> constructorRef;
    /**
     * Despite its name it also reads and writes receiptId, since both are plain String properties
     * without qualifiers.
     */
    public final JsonAdapter<String> invoiceHtmlAdapter;
    /**
     * The key order here fixes the indices that selectName returns, so it must stay in step with
     * the cases in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * The qualifier on this field is what the constructor reads by reflection to pick the products
     * list adapter.
     */
    @MutableListAmazonProduct
    private final JsonAdapter<List<AmazonProduct>> mutableListOfAmazonProductAtMutableListAmazonProductAdapter;
    public final JsonAdapter<String> orderIdAdapter;
    public final JsonAdapter<GalsavexRetailerEnum> retailerAdapter;
    public final JsonAdapter<RewardReceipt> rewardReceiptAdapter;

    public AmazonOrderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("products", "orderId", "invoiceHtml", "retailer", "deliverySuccess", "isDuplicate", "scraperSuccess", "receiptId", "receiptResultSuccess", "rewardReceipt");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"p…uccess\", \"rewardReceipt\")");
        this.options = options;
        // getFieldJsonQualifierAnnotations finds the field by the given name, so this string must
        // match the field name exactly or the lookup fails.
        JsonAdapter<List<AmazonProduct>> productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AmazonProduct.class), Types.getFieldJsonQualifierAnnotations(AmazonOrderJsonAdapter.class, "mutableListOfAmazonProductAtMutableListAmazonProductAdapter"), "products");
        Intrinsics.checkNotNullExpressionValue(productsAdapter, "moshi.adapter(Types.newP…uctAdapter\"), \"products\")");
        this.mutableListOfAmazonProductAtMutableListAmazonProductAdapter = productsAdapter;
        JsonAdapter<String> orderIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "orderId");
        Intrinsics.checkNotNullExpressionValue(orderIdAdapter, "moshi.adapter(String::cl…tySet(),\n      \"orderId\")");
        this.orderIdAdapter = orderIdAdapter;
        JsonAdapter<String> invoiceHtmlAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "invoiceHtml");
        Intrinsics.checkNotNullExpressionValue(invoiceHtmlAdapter, "moshi.adapter(String::cl…mptySet(), \"invoiceHtml\")");
        this.invoiceHtmlAdapter = invoiceHtmlAdapter;
        JsonAdapter<GalsavexRetailerEnum> retailerAdapter = moshi.adapter(GalsavexRetailerEnum.class, SetsKt.emptySet(), "retailer");
        Intrinsics.checkNotNullExpressionValue(retailerAdapter, "moshi.adapter(GalsavexR…, emptySet(), \"retailer\")");
        this.retailerAdapter = retailerAdapter;
        // Requested under the deliverySuccess label, but the adapter holds no per-property state
        // and is reused for every Boolean property.
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "deliverySuccess");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…Set(), \"deliverySuccess\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<RewardReceipt> rewardReceiptAdapter = moshi.adapter(RewardReceipt.class, SetsKt.emptySet(), "rewardReceipt");
        Intrinsics.checkNotNullExpressionValue(rewardReceiptAdapter, "moshi.adapter(RewardRece…tySet(), \"rewardReceipt\")");
        this.rewardReceiptAdapter = rewardReceiptAdapter;
    }

    @Override
    public AmazonOrder fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each optional property that is read clears its bit, so the constructor skips its default value.
            int i = -1;
            // Each local stays null until its key is read; after the loop, null means the key was
            // absent, except for nullable properties, where it may also have been a JSON null.
            List<AmazonProduct> list = null;
            String orderId = null;
            String invoiceHtml = null;
            GalsavexRetailerEnum galsavexRetailerEnum = null;
            Boolean deliverySuccess = null;
            Boolean isDuplicate = null;
            Boolean scraperSuccess = null;
            String receiptId = null;
            Boolean receiptResultSuccess = null;
            RewardReceipt rewardReceipt = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Keys not in options are dropped together with their values, nested objects
                    // included.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        list = this.mutableListOfAmazonProductAtMutableListAmazonProductAdapter.fromJson(jsonReader);
                        // An explicit JSON null for a required property fails here with
                        // unexpectedNull; an absent key fails later with missingProperty.
                        if (list == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("products", "products", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pro…cts\", \"products\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        orderId = this.orderIdAdapter.fromJson(jsonReader);
                        if (orderId == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("orderId", "orderId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ord…       \"orderId\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 2:
                        // invoiceHtml is nullable and clears no bit, so an absent key and a JSON
                        // null both reach the constructor as null.
                        invoiceHtml = this.invoiceHtmlAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        galsavexRetailerEnum = this.retailerAdapter.fromJson(jsonReader);
                        if (galsavexRetailerEnum == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("retailer", "retailer", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ret…ler\", \"retailer\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 4:
                        deliverySuccess = this.booleanAdapter.fromJson(jsonReader);
                        // -17 is ~16 and clears bit 4, the position of deliverySuccess among the
                        // constructor's parameters. A JSON null still clears the bit, so the
                        // constructor gets null rather than its default. Example: with only
                        // products, orderId, retailer and deliverySuccess present, i ends at -17,
                        // leaving bits 5 to 9 set, so isDuplicate through rewardReceipt take their
                        // defaults.
                        i &= -17;
                        break;
                    case 5:
                        isDuplicate = this.booleanAdapter.fromJson(jsonReader);
                        // -33 is ~32, clearing bit 5 for isDuplicate; the following cases use the
                        // same pattern, one bit per parameter position up to bit 9.
                        i &= -33;
                        break;
                    case 6:
                        scraperSuccess = this.booleanAdapter.fromJson(jsonReader);
                        i &= -65;
                        break;
                    case 7:
                        receiptId = this.invoiceHtmlAdapter.fromJson(jsonReader);
                        i &= -129;
                        break;
                    case 8:
                        receiptResultSuccess = this.booleanAdapter.fromJson(jsonReader);
                        i &= -257;
                        break;
                    case 9:
                        rewardReceipt = this.rewardReceiptAdapter.fromJson(jsonReader);
                        i &= -513;
                        break;
                }
            }
            jsonReader.endObject();
            // The volatile field is read once into a local so the rest of the call uses one
            // consistent reference.
            Constructor<AmazonOrder> constructor = this.constructorRef;
            if (constructor == null) {
                // Synthetic defaults constructor: the properties, the bit mask and a marker argument.
                Class<?> intType = Integer.TYPE;
                // These parameter types must match AmazonOrder's defaults constructor exactly, ten
                // properties then the int mask then the marker. Otherwise getDeclaredConstructor
                // throws NoSuchMethodException, which the catch below rethrows.
                constructor = AmazonOrder.class.getDeclaredConstructor(List.class, String.class, String.class, GalsavexRetailerEnum.class, Boolean.class, Boolean.class, Boolean.class, String.class, Boolean.class, RewardReceipt.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AmazonOrder::class.java.…his.constructorRef = it }");
            }
            // Twelve slots: ten properties, the mask and the marker.
            Object[] args = new Object[12];
            // Required properties are checked in constructor order, so when several are missing
            // the error names the first of products, orderId and retailer.
            if (list == null) {
                JsonDataException missingProperty = Util.missingProperty("products", "products", jsonReader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"pr…cts\", \"products\", reader)");
                throw missingProperty;
            }
            args[0] = list;
            if (orderId != null) {
                args[1] = orderId;
                args[2] = invoiceHtml;
                if (galsavexRetailerEnum != null) {
                    args[3] = galsavexRetailerEnum;
                    args[4] = deliverySuccess;
                    args[5] = isDuplicate;
                    args[6] = scraperSuccess;
                    args[7] = receiptId;
                    args[8] = receiptResultSuccess;
                    args[9] = rewardReceipt;
                    args[10] = Integer.valueOf(i);
                    // The marker slot is always null; only its declared type matters for selecting
                    // the constructor.
                    args[11] = null;
                    // An exception thrown inside AmazonOrder's constructor arrives wrapped in
                    // InvocationTargetException and reaches the caller through the catch below.
                    AmazonOrder newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                    return newInstance;
                }
                JsonDataException missingProperty = Util.missingProperty("retailer", "retailer", jsonReader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"re…ler\", \"retailer\", reader)");
                throw missingProperty;
            }
            JsonDataException missingProperty = Util.missingProperty("orderId", "orderId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"orderId\", \"orderId\", reader)");
            throw missingProperty;
        } catch (ReflectiveOperationException e) {
            // The reflective exception is rethrown unchanged, even though fromJson declares only
            // IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AmazonOrder amazonOrder) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null order throws NullPointerException here; callers that must write null should wrap
        // this adapter with nullSafe().
        Objects.requireNonNull(amazonOrder, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("products");
        // Every key is written, including those with null values; whether a null is emitted or its
        // name dropped depends on the writer's serializeNulls setting.
        this.mutableListOfAmazonProductAtMutableListAmazonProductAdapter.toJson(jsonWriter, amazonOrder.getProducts());
        jsonWriter.name("orderId");
        this.orderIdAdapter.toJson(jsonWriter, amazonOrder.getOrderId());
        jsonWriter.name("invoiceHtml");
        this.invoiceHtmlAdapter.toJson(jsonWriter, amazonOrder.getInvoiceHtml());
        jsonWriter.name("retailer");
        this.retailerAdapter.toJson(jsonWriter, amazonOrder.getRetailer());
        jsonWriter.name("deliverySuccess");
        this.booleanAdapter.toJson(jsonWriter, amazonOrder.getDeliverySuccess());
        jsonWriter.name("isDuplicate");
        this.booleanAdapter.toJson(jsonWriter, amazonOrder.isDuplicate());
        jsonWriter.name("scraperSuccess");
        this.booleanAdapter.toJson(jsonWriter, amazonOrder.getScraperSuccess());
        jsonWriter.name("receiptId");
        // receiptId goes through the String adapter named for invoiceHtml, matching how fromJson
        // reads it.
        this.invoiceHtmlAdapter.toJson(jsonWriter, amazonOrder.getReceiptId());
        jsonWriter.name("receiptResultSuccess");
        this.booleanAdapter.toJson(jsonWriter, amazonOrder.getReceiptResultSuccess());
        jsonWriter.name("rewardReceipt");
        this.rewardReceiptAdapter.toJson(jsonWriter, amazonOrder.getRewardReceipt());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The capacity 33 is the exact length: 21 for the prefix, 11 for AmazonOrder and 1 for the
        // closing parenthesis.
        return new StringBuilder(33).append("GeneratedJsonAdapter(").append("AmazonOrder").append(')').toString();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees that path end.
        throw (T) throwable;
    }
}
