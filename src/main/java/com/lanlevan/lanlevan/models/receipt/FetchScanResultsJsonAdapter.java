/*
 * Converts a FetchScanResults receipt object to and from a JSON object with Moshi, one key for
 * each constructor argument. The constructor builds a name table of 49 keys and looks up one
 * delegate adapter per value type. Both fromJson and toJson share the table and the delegates on
 * every call. fromJson matches each incoming name to its table position, sends the value through
 * the matching delegate into a local, and passes all locals positionally to the FetchScanResults
 * constructor. toJson walks the same keys in the same order and writes each field through the same
 * delegate. No key is required and unknown keys are skipped, so partial or extended input still
 * parses.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.api.models.fetch.FetchShipment;

import com.eldatra.data.scan.api.models.fetch.FetchScanResults;

import com.eldatra.data.scan.api.models.fetch.FetchPromotion;

import com.eldatra.data.scan.api.models.fetch.FetchProduct;

import com.eldatra.data.scan.api.models.fetch.FetchPaymentMethod;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import datetime.EventDate;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances keep no per-call state, only the name table and the delegates fixed in the
 * constructor, so one instance serves any number of reads and writes.
 */
public final class FetchScanResultsJsonAdapter extends JsonAdapter<FetchScanResults> {

    /**
     * Positions in this table are the case numbers in fromJson: index 0 is receiptDate and index
     * 48 is channel. Inserting a key in the middle shifts every later position, so the switch
     * cases must be renumbered with it.
     */
    public final JsonReader.Options options;
    /**
     * One String delegate serves all 30 string keys, not only the property it was requested for.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Reads and writes the products array; each element goes through whatever adapter Moshi
     * resolves for FetchProduct.
     */
    public final JsonAdapter<List<FetchProduct>> productsAdapter;
    public final JsonAdapter<List<ReceiptCoupon>> couponsAdapter;
    /**
     * Shared by the four decimal keys total, subtotal, taxes and ocrConfidence.
     */
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<List<FetchPaymentMethod>> paymentMethodsAdapter;
    /**
     * Shared by six keys: foundTopEdge, foundBottomEdge, subtotalMatches, duplicate, isDuplicate
     * and isFraudulent.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<EventDate> receiptDateTimeAdapter;
    /**
     * Used only for duplicateBlinkReceiptIds.
     */
    public final JsonAdapter<List<String>> stringListAdapter;
    /**
     * Used only for productsPendingLookup.
     */
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * One delegate for both qualifiedPromotions and unqualifiedPromotions, since both hold the
     * same element type.
     */
    public final JsonAdapter<List<FetchPromotion>> promotionsAdapter;
    public final JsonAdapter<List<FetchShipment>> shipmentsAdapter;

    /**
     * All delegates are resolved here, once per adapter instance, so fromJson and toJson never
     * look anything up. A null moshi argument makes Intrinsics throw before any lookup runs.
     */
    public FetchScanResultsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // "duplicate" and "isDuplicate" are separate keys filling separate properties; neither is
        // merged into the other. "pelmedorMerchantEmail" is spelled with a lowercase r here and in
        // toJson, unlike the property pelmeDorMerchantEmail, so changing the spelling in one place
        // but not the other breaks the round trip.
        this.options = JsonReader.Options.of(
                "receiptDate",
                "receiptTime",
                "products",
                "coupons",
                "total",
                "subtotal",
                "taxes",
                "storeNumber",
                "storeName",
                "subMerchant",
                "storeAddress",
                "storeCity",
                "blinkReceiptId",
                "storeState",
                "storeZip",
                "storeCountry",
                "storePhone",
                "cashierId",
                "transactionId",
                "registerId",
                "paymentMethods",
                "taxId",
                "mallName",
                "last4CC",
                "ocrConfidence",
                "merchantSource",
                "foundTopEdge",
                "foundBottomEdge",
                "pelmeDorOrderNumber",
                "digitalReceiptOrderNum",
                "pelmeDorRawHtml",
                "pelmeDorShippingAddress",
                "shipments",
                "longTransactionId",
                "subtotalMatches",
                "pelmeDorEmailProvider",
                "pelmeDorEmailId",
                "pelmeDorEmailSubject",
                "pelmedorMerchantEmail",
                "duplicate",
                "isDuplicate",
                "isFraudulent",
                "receiptDateTime",
                "duplicateBlinkReceiptIds",
                "merchantMatchGuess",
                "productsPendingLookup",
                "qualifiedPromotions",
                "unqualifiedPromotions",
                "channel"
        );
        // An empty annotation set asks Moshi for the plain adapter of each type, with no qualifier
        // applied.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // The property name passed here is just the first one that uses the type; the resulting
        // delegate still handles every String key in the table.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "receiptDate");

        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchProduct.class), noAnnotations, "products");

        // ReceiptCoupon elements are read and written through whatever adapter Moshi resolves for
        // that type.
        this.couponsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptCoupon.class), noAnnotations, "coupons");

        // Values pass through Float, so a number such as 0.1 is kept as the nearest float, not as
        // the exact decimal.
        this.floatAdapter = moshi.adapter(Float.class, noAnnotations, "total");

        this.paymentMethodsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchPaymentMethod.class), noAnnotations, "paymentMethods");

        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "foundTopEdge");

        // The element type is the imported FetchShipment, so shipment objects go through the
        // adapter Moshi resolves for that type.
        this.shipmentsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, FetchShipment.class),
                noAnnotations,
                "shipments"
        );

        // EventDate has its own delegate, so the JSON shape of receiptDateTime is whatever that
        // adapter reads and writes.
        this.receiptDateTimeAdapter = moshi.adapter(EventDate.class, noAnnotations, "receiptDateTime");

        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "duplicateBlinkReceiptIds");

        this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "productsPendingLookup");

        // Requested under the name qualifiedPromotions but also used for unqualifiedPromotions.
        this.promotionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchPromotion.class), noAnnotations, "qualifiedPromotions");
    }

    /**
     * Reads one JSON object in a single pass. Every local starts as null and stays null when its
     * key is absent, so {} yields a FetchScanResults whose 49 arguments are all null. No key is
     * required and no result is null-checked. A repeated key overwrites the earlier value:
     * {"total":1,"total":2} gives total 2.
     */
    @Override
    public FetchScanResults fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The reader must be at the start of an object; a JSON null or an array here fails rather
        // than producing a null result.
        reader.beginObject();
        String receiptDate = null;
        String receiptTime = null;
        List<FetchProduct> products = null;
        List<ReceiptCoupon> coupons = null;
        Float total = null;
        Float subtotal = null;
        Float taxes = null;
        String storeNumber = null;
        String storeName = null;
        String subMerchant = null;
        String storeAddress = null;
        String storeCity = null;
        String blinkReceiptId = null;
        String storeState = null;
        String storeZip = null;
        String storeCountry = null;
        String storePhone = null;
        String cashierId = null;
        String transactionId = null;
        String registerId = null;
        List<FetchPaymentMethod> paymentMethods = null;
        String taxId = null;
        String mallName = null;
        String last4CC = null;
        Float ocrConfidence = null;
        String merchantSource = null;
        Boolean foundTopEdge = null;
        Boolean foundBottomEdge = null;
        String pelmeDorOrderNumber = null;
        String digitalReceiptOrderNum = null;
        String pelmeDorRawHtml = null;
        String pelmeDorShippingAddress = null;
        List<FetchShipment> shipments = null;
        String longTransactionId = null;
        Boolean subtotalMatches = null;
        String pelmeDorEmailProvider = null;
        String pelmeDorEmailId = null;
        String pelmeDorEmailSubject = null;
        String pelmeDorMerchantEmail = null;
        Boolean duplicate = null;
        Boolean isDuplicate = null;
        Boolean isFraudulent = null;
        EventDate receiptDateTime = null;
        List<String> duplicateBlinkReceiptIds = null;
        String merchantMatchGuess = null;
        Integer productsPendingLookup = null;
        List<FetchPromotion> qualifiedPromotions = null;
        List<FetchPromotion> unqualifiedPromotions = null;
        String channel = null;
        // One name and value pair per pass until the closing brace. Each case consumes exactly the
        // value after its name, which keeps the reader aligned on the next name.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the name is not in the
            // table; for example "storeZip" returns 14. A matched name is consumed by selectName
            // itself, so each numbered case reads only the value.
            switch (reader.selectName(this.options)) {
                // On -1 the name is still pending, which is why skipName has to run before
                // skipValue. skipValue drops a nested object or array whole, so an unknown key
                // with a large subtree costs no parsing into locals.
                case -1:
                    // Unknown key: skip its name and value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Whatever the delegate returns, including null for a JSON null, is stored
                    // without a check.
                    receiptDate = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    receiptTime = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    // An absent key leaves null, while [] gives an empty list, so callers can tell
                    // the two apart.
                    products = this.productsAdapter.fromJson(reader);
                    break;
                case 3:
                    coupons = this.couponsAdapter.fromJson(reader);
                    break;
                case 4:
                    // total, subtotal and taxes are read independently; nothing here checks that
                    // they add up.
                    total = this.floatAdapter.fromJson(reader);
                    break;
                case 5:
                    subtotal = this.floatAdapter.fromJson(reader);
                    break;
                case 6:
                    taxes = this.floatAdapter.fromJson(reader);
                    break;
                case 7:
                    storeNumber = this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    storeName = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    subMerchant = this.stringAdapter.fromJson(reader);
                    break;
                case 10:
                    storeAddress = this.stringAdapter.fromJson(reader);
                    break;
                case 11:
                    storeCity = this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    blinkReceiptId = this.stringAdapter.fromJson(reader);
                    break;
                case 13:
                    storeState = this.stringAdapter.fromJson(reader);
                    break;
                case 14:
                    storeZip = this.stringAdapter.fromJson(reader);
                    break;
                case 15:
                    storeCountry = this.stringAdapter.fromJson(reader);
                    break;
                case 16:
                    storePhone = this.stringAdapter.fromJson(reader);
                    break;
                case 17:
                    cashierId = this.stringAdapter.fromJson(reader);
                    break;
                case 18:
                    transactionId = this.stringAdapter.fromJson(reader);
                    break;
                case 19:
                    registerId = this.stringAdapter.fromJson(reader);
                    break;
                case 20:
                    paymentMethods = this.paymentMethodsAdapter.fromJson(reader);
                    break;
                case 21:
                    taxId = this.stringAdapter.fromJson(reader);
                    break;
                case 22:
                    mallName = this.stringAdapter.fromJson(reader);
                    break;
                case 23:
                    last4CC = this.stringAdapter.fromJson(reader);
                    break;
                case 24:
                    // ocrConfidence shares the money delegate and has no range check, so 150 is
                    // stored as 150.0.
                    ocrConfidence = this.floatAdapter.fromJson(reader);
                    break;
                case 25:
                    merchantSource = this.stringAdapter.fromJson(reader);
                    break;
                case 26:
                    // A Boolean local stays null when its key is absent, so absent and false
                    // remain different values.
                    foundTopEdge = this.booleanAdapter.fromJson(reader);
                    break;
                case 27:
                    foundBottomEdge = this.booleanAdapter.fromJson(reader);
                    break;
                case 28:
                    pelmeDorOrderNumber = this.stringAdapter.fromJson(reader);
                    break;
                case 29:
                    digitalReceiptOrderNum = this.stringAdapter.fromJson(reader);
                    break;
                case 30:
                    pelmeDorRawHtml = this.stringAdapter.fromJson(reader);
                    break;
                case 31:
                    pelmeDorShippingAddress = this.stringAdapter.fromJson(reader);
                    break;
                case 32:
                    shipments = this.shipmentsAdapter.fromJson(reader);
                    break;
                case 33:
                    longTransactionId = this.stringAdapter.fromJson(reader);
                    break;
                case 34:
                    subtotalMatches = this.booleanAdapter.fromJson(reader);
                    break;
                case 35:
                    pelmeDorEmailProvider = this.stringAdapter.fromJson(reader);
                    break;
                case 36:
                    pelmeDorEmailId = this.stringAdapter.fromJson(reader);
                    break;
                case 37:
                    pelmeDorEmailSubject = this.stringAdapter.fromJson(reader);
                    break;
                case 38:
                    // Matching is exact, so a key spelled pelmeDorMerchantEmail with a capital D
                    // misses index 38, falls into case -1 and is skipped.
                    pelmeDorMerchantEmail = this.stringAdapter.fromJson(reader);
                    break;
                case 39:
                    duplicate = this.booleanAdapter.fromJson(reader);
                    break;
                case 40:
                    isDuplicate = this.booleanAdapter.fromJson(reader);
                    break;
                case 41:
                    isFraudulent = this.booleanAdapter.fromJson(reader);
                    break;
                case 42:
                    // receiptDateTime is read separately from the receiptDate and receiptTime
                    // strings; no step combines or compares them.
                    receiptDateTime = this.receiptDateTimeAdapter.fromJson(reader);
                    break;
                case 43:
                    // Each element must be a string for the list delegate to accept it.
                    duplicateBlinkReceiptIds = this.stringListAdapter.fromJson(reader);
                    break;
                case 44:
                    merchantMatchGuess = this.stringAdapter.fromJson(reader);
                    break;
                case 45:
                    // The Integer delegate needs a whole number in int range, so a value such as
                    // 2.5 fails the whole read.
                    productsPendingLookup = this.integerAdapter.fromJson(reader);
                    break;
                case 46:
                    qualifiedPromotions = this.promotionsAdapter.fromJson(reader);
                    break;
                case 47:
                    // Key order in the input does not matter: both promotion lists use the same
                    // delegate but fill different locals.
                    unqualifiedPromotions = this.promotionsAdapter.fromJson(reader);
                    break;
                case 48:
                    // The highest index; adding a key to options means a new case 49 and a new
                    // constructor argument in the same position.
                    channel = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader after this object so an enclosing array
        // or object can continue.
        reader.endObject();
        // Arguments are positional and must follow the FetchScanResults constructor's parameter
        // order. Swapping two of the same type, such as total and subtotal, would still compile
        // but would silently exchange their values.
        return new FetchScanResults(
                receiptDate,
                receiptTime,
                products,
                coupons,
                total,
                subtotal,
                taxes,
                storeNumber,
                storeName,
                subMerchant,
                storeAddress,
                storeCity,
                blinkReceiptId,
                storeState,
                storeZip,
                storeCountry,
                storePhone,
                cashierId,
                transactionId,
                registerId,
                paymentMethods,
                taxId,
                mallName,
                last4CC,
                ocrConfidence,
                merchantSource,
                foundTopEdge,
                foundBottomEdge,
                pelmeDorOrderNumber,
                digitalReceiptOrderNum,
                pelmeDorRawHtml,
                pelmeDorShippingAddress,
                shipments,
                longTransactionId,
                subtotalMatches,
                pelmeDorEmailProvider,
                pelmeDorEmailId,
                pelmeDorEmailSubject,
                pelmeDorMerchantEmail,
                duplicate,
                isDuplicate,
                isFraudulent,
                receiptDateTime,
                duplicateBlinkReceiptIds,
                merchantMatchGuess,
                productsPendingLookup,
                qualifiedPromotions,
                unqualifiedPromotions,
                channel
        );
    }

    /**
     * Writes all 49 keys in the order of options, whether or not the field holds a value. A null
     * field is handed to its delegate as null, and the writer's null setting then decides what
     * appears.
     */
    @Override
    public void toJson(JsonWriter writer, FetchScanResults fetchScanResults) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The object itself may not be null: a null argument throws NullPointerException with this
        // message instead of writing a JSON null.
        Objects.requireNonNull(fetchScanResults, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receiptDate");
        // Keys are written in table order, so reading this output back through fromJson visits
        // cases 0 to 48 in sequence.
        this.stringAdapter.toJson(writer, fetchScanResults.receiptDate);
        writer.name("receiptTime");
        this.stringAdapter.toJson(writer, fetchScanResults.receiptTime);
        writer.name("products");
        // Lists are handed whole to their delegates, which write a JSON array of the elements.
        this.productsAdapter.toJson(writer, fetchScanResults.products);
        writer.name("coupons");
        this.couponsAdapter.toJson(writer, fetchScanResults.coupons);
        writer.name("total");
        this.floatAdapter.toJson(writer, fetchScanResults.total);
        writer.name("subtotal");
        this.floatAdapter.toJson(writer, fetchScanResults.subtotal);
        writer.name("taxes");
        this.floatAdapter.toJson(writer, fetchScanResults.taxes);
        writer.name("storeNumber");
        this.stringAdapter.toJson(writer, fetchScanResults.storeNumber);
        writer.name("storeName");
        this.stringAdapter.toJson(writer, fetchScanResults.storeName);
        writer.name("subMerchant");
        this.stringAdapter.toJson(writer, fetchScanResults.subMerchant);
        writer.name("storeAddress");
        this.stringAdapter.toJson(writer, fetchScanResults.storeAddress);
        writer.name("storeCity");
        this.stringAdapter.toJson(writer, fetchScanResults.storeCity);
        writer.name("blinkReceiptId");
        this.stringAdapter.toJson(writer, fetchScanResults.blinkReceiptId);
        writer.name("storeState");
        this.stringAdapter.toJson(writer, fetchScanResults.storeState);
        writer.name("storeZip");
        this.stringAdapter.toJson(writer, fetchScanResults.storeZip);
        writer.name("storeCountry");
        this.stringAdapter.toJson(writer, fetchScanResults.storeCountry);
        writer.name("storePhone");
        this.stringAdapter.toJson(writer, fetchScanResults.storePhone);
        writer.name("cashierId");
        this.stringAdapter.toJson(writer, fetchScanResults.cashierId);
        writer.name("transactionId");
        this.stringAdapter.toJson(writer, fetchScanResults.transactionId);
        writer.name("registerId");
        this.stringAdapter.toJson(writer, fetchScanResults.registerId);
        writer.name("paymentMethods");
        this.paymentMethodsAdapter.toJson(writer, fetchScanResults.paymentMethods);
        writer.name("taxId");
        this.stringAdapter.toJson(writer, fetchScanResults.taxId);
        writer.name("mallName");
        this.stringAdapter.toJson(writer, fetchScanResults.mallName);
        writer.name("last4CC");
        this.stringAdapter.toJson(writer, fetchScanResults.last4CC);
        writer.name("ocrConfidence");
        // The same Float delegate writes ocrConfidence as it does the money fields.
        this.floatAdapter.toJson(writer, fetchScanResults.ocrConfidence);
        writer.name("merchantSource");
        this.stringAdapter.toJson(writer, fetchScanResults.merchantSource);
        writer.name("foundTopEdge");
        // Boolean fields are written as JSON true or false by the shared delegate.
        this.booleanAdapter.toJson(writer, fetchScanResults.foundTopEdge);
        writer.name("foundBottomEdge");
        this.booleanAdapter.toJson(writer, fetchScanResults.foundBottomEdge);
        writer.name("pelmeDorOrderNumber");
        this.stringAdapter.toJson(writer, fetchScanResults.pelmeDorOrderNumber);
        writer.name("digitalReceiptOrderNum");
        this.stringAdapter.toJson(writer, fetchScanResults.digitalReceiptOrderNum);
        writer.name("pelmeDorRawHtml");
        this.stringAdapter.toJson(writer, fetchScanResults.pelmeDorRawHtml);
        writer.name("pelmeDorShippingAddress");
        this.stringAdapter.toJson(writer, fetchScanResults.pelmeDorShippingAddress);
        writer.name("shipments");
        this.shipmentsAdapter.toJson(writer, fetchScanResults.shipments);
        writer.name("longTransactionId");
        this.stringAdapter.toJson(writer, fetchScanResults.longTransactionId);
        writer.name("subtotalMatches");
        this.booleanAdapter.toJson(writer, fetchScanResults.subtotalMatches);
        writer.name("pelmeDorEmailProvider");
        this.stringAdapter.toJson(writer, fetchScanResults.pelmeDorEmailProvider);
        writer.name("pelmeDorEmailId");
        this.stringAdapter.toJson(writer, fetchScanResults.pelmeDorEmailId);
        writer.name("pelmeDorEmailSubject");
        this.stringAdapter.toJson(writer, fetchScanResults.pelmeDorEmailSubject);
        writer.name("pelmedorMerchantEmail");
        // The key written above is the one in options entry 38, so the value written here is read
        // back into the same property.
        this.stringAdapter.toJson(writer, fetchScanResults.pelmeDorMerchantEmail);
        writer.name("duplicate");
        this.booleanAdapter.toJson(writer, fetchScanResults.duplicate);
        writer.name("isDuplicate");
        this.booleanAdapter.toJson(writer, fetchScanResults.isDuplicate);
        writer.name("isFraudulent");
        this.booleanAdapter.toJson(writer, fetchScanResults.isFraudulent);
        writer.name("receiptDateTime");
        // The JSON form written here is the same one receiptDateTimeAdapter expects when reading.
        this.receiptDateTimeAdapter.toJson(writer, fetchScanResults.receiptDateTime);
        writer.name("duplicateBlinkReceiptIds");
        this.stringListAdapter.toJson(writer, fetchScanResults.duplicateBlinkReceiptIds);
        writer.name("merchantMatchGuess");
        this.stringAdapter.toJson(writer, fetchScanResults.merchantMatchGuess);
        writer.name("productsPendingLookup");
        // productsPendingLookup is written as an integer through its own delegate.
        this.integerAdapter.toJson(writer, fetchScanResults.productsPendingLookup);
        writer.name("qualifiedPromotions");
        this.promotionsAdapter.toJson(writer, fetchScanResults.qualifiedPromotions);
        writer.name("unqualifiedPromotions");
        // Both promotion lists are written through the one shared delegate, each under its own
        // key.
        this.promotionsAdapter.toJson(writer, fetchScanResults.unqualifiedPromotions);
        writer.name("channel");
        this.stringAdapter.toJson(writer, fetchScanResults.channel);
        // Closes the object so the writer can continue in an enclosing array or object.
        writer.endObject();
    }

    /**
     * A fixed label naming the target type; it carries no data from any receipt.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FetchScanResults)";
    }
}
