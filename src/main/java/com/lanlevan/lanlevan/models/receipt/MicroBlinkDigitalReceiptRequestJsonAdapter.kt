/*
 * Converts MicroBlinkDigitalReceiptRequest to and from a JSON object with Moshi. The constructor
 * asks the Moshi instance once for a delegate adapter per value type, and the same delegate is
 * reused for every property of that type. fromJson walks the object key by key and matches each
 * name by its index in a fixed options table. It keeps each value in a local nullable variable and
 * builds the request only after the whole object is consumed, so required properties are checked
 * at the end. toJson writes all forty-four keys in table order, with the same spellings fromJson
 * accepts.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.data.scan.api.models.fetch.FetchScanResults

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.receipt.DigitalReceiptSource

/**
 * Every delegate lookup happens in the field initializers below, so any lookup error surfaces when
 * this adapter is constructed, not on the first read or write.
 */
class MicroBlinkDigitalReceiptRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MicroBlinkDigitalReceiptRequest>() {
    /**
     * Position in this list is the index that selectName returns and that the when branches in
     * fromJson switch on, so inserting or reordering a name shifts every later branch; change both
     * together. The key transactionid is spelled in lower case here and in toJson, although the
     * constructor parameter is transactionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fetchReceiptId", "blinkReceiptId",
            "products", "total", "subtotal", "taxes", "receiptDate", "receiptTime", "storeNumber", "storeName",
            "subMerchant", "mallName", "storeAddress", "storeCity", "storeState", "storeZip", "storePhone",
            "cashierId", "transactionid", "registerId", "taxId", "ocrConfidence", "digitalReceiptRawHTML",
            "digitalReceiptOrderNum", "digitalReceiptType", "retailerId", "longTransactionId", "last4cc",
            "foundTopEdge", "foundBottomEdge", "subtotalMatches", "productsPendingLookup", "isDuplicate",
            "duplicateBlinkReceiptId", "merchantSource", "paymentMethods", "coupons", "merchantGuess",
            "digitalReceiptSource", "mbResults", "channel", "pelmedorEmailId", "pelmedorEmailSubject", "pelmedorMerchantEmail")

    /**
     * Used only for the two required ids, fetchReceiptId and blinkReceiptId, whose null results
     * fromJson rejects; the trailing name argument only labels the lookup and does not limit where
     * the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "fetchReceiptId")
    /**
     * List delegate for products; the element adapter for MicroBlinkReceiptItem comes from the
     * same Moshi instance.
     */
    private val productListAdapter: JsonAdapter<List<MicroBlinkReceiptItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
                    MicroBlinkReceiptItem::class.java), emptySet(), "products")
    /**
     * Boxed Float (javaObjectType), so a JSON null reads back as null; shared by total, subtotal
     * and taxes, which therefore stay nullable in the result.
     */
    private val totalAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "total")
    /**
     * Despite its name, this is the delegate for all twenty-seven optional string properties,
     * receiptDate among them, on both read and write.
     */
    private val receiptDateAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "receiptDate")
    /**
     * Primitive float delegate, unlike totalAdapter; ocrConfidence is required, and fromJson turns
     * a null result into an unexpectedNull error.
     */
    private val ocrConfidenceAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "ocrConfidence")

    /**
     * Primitive int delegate shared by retailerId and productsPendingLookup, both required.
     */
    private val retailerIdAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "retailerId")
    /**
     * Primitive boolean delegate shared by the four required flags foundTopEdge, foundBottomEdge,
     * subtotalMatches and isDuplicate.
     */
    private val foundTopEdgeAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "foundTopEdge")
    /**
     * List delegates for payment methods and coupons; either list may be absent or null in the
     * result.
     */
    private val paymentMethodsAdapter: JsonAdapter<List<ReceiptPaymentMethod>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ReceiptPaymentMethod::class.java), emptySet(),
            "paymentMethods")
    private val couponsAdapter: JsonAdapter<List<ReceiptCoupon>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ReceiptCoupon::class.java), emptySet(), "coupons")
    /**
     * How DigitalReceiptSource values are spelled in JSON is decided by the adapter the Moshi
     * instance supplies, not by this class.
     */
    private val digitalReceiptSourceAdapter: JsonAdapter<DigitalReceiptSource> =
            moshi.adapter(DigitalReceiptSource::class.java, emptySet(),
                    "digitalReceiptSource")
    /**
     * FetchScanResults lives in another package, so the Moshi instance passed in has to be able to
     * build its adapter as well.
     */
    private val mbResultsAdapter: JsonAdapter<FetchScanResults> = moshi.adapter(FetchScanResults::class.java,
            emptySet(), "mbResults")

    /**
     * Reads one JSON object. Each required property is guarded twice: an explicit JSON null throws
     * unexpectedNull inside the loop, and an absent key throws missingProperty after the object is
     * closed. For example, {"fetchReceiptId":"a","blinkReceiptId":null} fails at the second key,
     * while {"fetchReceiptId":"a"} reads to the end and then fails on blinkReceiptId.
     */
    override fun fromJson(reader: JsonReader): MicroBlinkDigitalReceiptRequest {
        // Every property starts as null so the end of the method can tell an absent key from a
        // supplied one; if a key appears twice, the later value overwrites the earlier.
        var fetchReceiptId: String? = null
        var blinkReceiptId: String? = null
        var products: List<MicroBlinkReceiptItem>? = null
        var total: Float? = null
        var subtotal: Float? = null
        var taxes: Float? = null
        var receiptDate: String? = null
        var receiptTime: String? = null
        var storeNumber: String? = null
        var storeName: String? = null
        var subMerchant: String? = null
        var mallName: String? = null
        var storeAddress: String? = null
        var storeCity: String? = null
        var storeState: String? = null
        var storeZip: String? = null
        var storePhone: String? = null
        var cashierId: String? = null
        var transactionid: String? = null
        var registerId: String? = null
        var taxId: String? = null
        var ocrConfidence: Float? = null
        var digitalReceiptRawHTML: String? = null
        var digitalReceiptOrderNum: String? = null
        var digitalReceiptType: String? = null
        var retailerId: Int? = null
        var longTransactionId: String? = null
        var last4cc: String? = null
        var foundTopEdge: Boolean? = null
        var foundBottomEdge: Boolean? = null
        var subtotalMatches: Boolean? = null
        var productsPendingLookup: Int? = null
        var isDuplicate: Boolean? = null
        var duplicateBlinkReceiptId: String? = null
        var merchantSource: String? = null
        var paymentMethods: List<ReceiptPaymentMethod>? = null
        var coupons: List<ReceiptCoupon>? = null
        var merchantGuess: String? = null
        var digitalReceiptSource: DigitalReceiptSource? = null
        var mbResults: FetchScanResults? = null
        var channel: String? = null
        var pelmedorEmailId: String? = null
        var pelmedorEmailSubject: String? = null
        var pelmedorMerchantEmail: String? = null
        // The reader must be positioned at an object; otherwise beginObject throws before any
        // property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a name not
            // in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra keys in the input do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required string: a JSON null here throws at once, naming the property and the
                // reader path.
                0 -> fetchReceiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fetchReceiptId", "fetchReceiptId", reader)
                1 -> blinkReceiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "blinkReceiptId", "blinkReceiptId", reader)
                // Optional values: a JSON null and a missing key both leave null in the result.
                2 -> products = productListAdapter.fromJson(reader)
                3 -> total = totalAdapter.fromJson(reader)
                4 -> subtotal = totalAdapter.fromJson(reader)
                5 -> taxes = totalAdapter.fromJson(reader)
                6 -> receiptDate = receiptDateAdapter.fromJson(reader)
                7 -> receiptTime = receiptDateAdapter.fromJson(reader)
                8 -> storeNumber = receiptDateAdapter.fromJson(reader)
                9 -> storeName = receiptDateAdapter.fromJson(reader)
                10 -> subMerchant = receiptDateAdapter.fromJson(reader)
                11 -> mallName = receiptDateAdapter.fromJson(reader)
                12 -> storeAddress = receiptDateAdapter.fromJson(reader)
                13 -> storeCity = receiptDateAdapter.fromJson(reader)
                14 -> storeState = receiptDateAdapter.fromJson(reader)
                15 -> storeZip = receiptDateAdapter.fromJson(reader)
                16 -> storePhone = receiptDateAdapter.fromJson(reader)
                17 -> cashierId = receiptDateAdapter.fromJson(reader)
                18 -> transactionid = receiptDateAdapter.fromJson(reader)
                19 -> registerId = receiptDateAdapter.fromJson(reader)
                20 -> taxId = receiptDateAdapter.fromJson(reader)
                // Same two-stage guard as the ids; a value the float delegate cannot read raises
                // the reader's own error before this check runs.
                21 -> ocrConfidence = ocrConfidenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ocrConfidence", "ocrConfidence", reader)
                22 -> digitalReceiptRawHTML = receiptDateAdapter.fromJson(reader)
                23 -> digitalReceiptOrderNum = receiptDateAdapter.fromJson(reader)
                24 -> digitalReceiptType = receiptDateAdapter.fromJson(reader)
                25 -> retailerId = retailerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "retailerId", "retailerId", reader)
                26 -> longTransactionId = receiptDateAdapter.fromJson(reader)
                27 -> last4cc = receiptDateAdapter.fromJson(reader)
                28 -> foundTopEdge = foundTopEdgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "foundTopEdge", "foundTopEdge", reader)
                29 -> foundBottomEdge = foundTopEdgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "foundBottomEdge", "foundBottomEdge", reader)
                30 -> subtotalMatches = foundTopEdgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtotalMatches", "subtotalMatches", reader)
                31 -> productsPendingLookup = retailerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productsPendingLookup", "productsPendingLookup", reader)
                32 -> isDuplicate = foundTopEdgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDuplicate", "isDuplicate", reader)
                33 -> duplicateBlinkReceiptId = receiptDateAdapter.fromJson(reader)
                34 -> merchantSource = receiptDateAdapter.fromJson(reader)
                35 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)
                36 -> coupons = couponsAdapter.fromJson(reader)
                37 -> merchantGuess = receiptDateAdapter.fromJson(reader)
                // digitalReceiptSource and mbResults are read by adapters resolved from Moshi,
                // whose own rules decide which JSON shapes are accepted.
                38 -> digitalReceiptSource = digitalReceiptSourceAdapter.fromJson(reader)
                39 -> mbResults = mbResultsAdapter.fromJson(reader)
                40 -> channel = receiptDateAdapter.fromJson(reader)
                41 -> pelmedorEmailId = receiptDateAdapter.fromJson(reader)
                42 -> pelmedorEmailSubject = receiptDateAdapter.fromJson(reader)
                43 -> pelmedorMerchantEmail = receiptDateAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; only after the whole object is read are the required
        // properties checked.
        reader.endObject()
        // missingProperty is thrown for the first absent required property in argument order,
        // starting with fetchReceiptId, so when several are missing only one is reported. The
        // local transactionid, read from the lower-case key, feeds the transactionId parameter
        // here.
        return MicroBlinkDigitalReceiptRequest(
                fetchReceiptId = fetchReceiptId ?: throw Util.missingProperty("fetchReceiptId",
                        "fetchReceiptId", reader),
                blinkReceiptId = blinkReceiptId ?: throw Util.missingProperty("blinkReceiptId",
                        "blinkReceiptId", reader),
                products = products,
                total = total,
                subtotal = subtotal,
                taxes = taxes,
                receiptDate = receiptDate,
                receiptTime = receiptTime,
                storeNumber = storeNumber,
                storeName = storeName,
                subMerchant = subMerchant,
                mallName = mallName,
                storeAddress = storeAddress,
                storeCity = storeCity,
                storeState = storeState,
                storeZip = storeZip,
                storePhone = storePhone,
                cashierId = cashierId,
                transactionId = transactionid,
                registerId = registerId,
                taxId = taxId,
                ocrConfidence = ocrConfidence ?: throw Util.missingProperty("ocrConfidence",
                        "ocrConfidence", reader),
                digitalReceiptRawHTML = digitalReceiptRawHTML,
                digitalReceiptOrderNum = digitalReceiptOrderNum,
                digitalReceiptType = digitalReceiptType,
                retailerId = retailerId
                        ?: throw Util.missingProperty("retailerId", "retailerId", reader),
                longTransactionId = longTransactionId,
                last4cc = last4cc,
                foundTopEdge = foundTopEdge
                        ?: throw Util.missingProperty("foundTopEdge", "foundTopEdge", reader),
                foundBottomEdge = foundBottomEdge
                        ?: throw Util.missingProperty("foundBottomEdge", "foundBottomEdge", reader),
                subtotalMatches = subtotalMatches
                        ?: throw Util.missingProperty("subtotalMatches", "subtotalMatches", reader),
                productsPendingLookup = productsPendingLookup
                        ?: throw Util.missingProperty("productsPendingLookup", "productsPendingLookup",
                                reader),
                isDuplicate = isDuplicate
                        ?: throw Util.missingProperty("isDuplicate", "isDuplicate", reader),
                duplicateBlinkReceiptId = duplicateBlinkReceiptId,
                merchantSource = merchantSource,
                paymentMethods = paymentMethods,
                coupons = coupons,
                merchantGuess = merchantGuess,
                digitalReceiptSource = digitalReceiptSource,
                mbResults = mbResults,
                channel = channel,
                pelmedorEmailId = pelmedorEmailId,
                pelmedorEmailSubject = pelmedorEmailSubject,
                pelmedorMerchantEmail = pelmedorMerchantEmail
        )
    }

    /**
     * Writes every property in the same order as options. Null values go through the delegates'
     * null handling, so whether those keys appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MicroBlinkDigitalReceiptRequest?) {
        // A null request is rejected with NullPointerException rather than written as JSON null;
        // wrapping this adapter with nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The two ids come first, matching their place at the head of options.
        writer.name("fetchReceiptId")
        stringAdapter.toJson(writer, value.fetchReceiptId)
        writer.name("blinkReceiptId")
        stringAdapter.toJson(writer, value.blinkReceiptId)
        writer.name("products")
        productListAdapter.toJson(writer, value.products)
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("subtotal")
        totalAdapter.toJson(writer, value.subtotal)
        writer.name("taxes")
        totalAdapter.toJson(writer, value.taxes)
        writer.name("receiptDate")
        receiptDateAdapter.toJson(writer, value.receiptDate)
        writer.name("receiptTime")
        receiptDateAdapter.toJson(writer, value.receiptTime)
        writer.name("storeNumber")
        receiptDateAdapter.toJson(writer, value.storeNumber)
        writer.name("storeName")
        receiptDateAdapter.toJson(writer, value.storeName)
        writer.name("subMerchant")
        receiptDateAdapter.toJson(writer, value.subMerchant)
        writer.name("mallName")
        receiptDateAdapter.toJson(writer, value.mallName)
        writer.name("storeAddress")
        receiptDateAdapter.toJson(writer, value.storeAddress)
        writer.name("storeCity")
        receiptDateAdapter.toJson(writer, value.storeCity)
        writer.name("storeState")
        receiptDateAdapter.toJson(writer, value.storeState)
        writer.name("storeZip")
        receiptDateAdapter.toJson(writer, value.storeZip)
        writer.name("storePhone")
        receiptDateAdapter.toJson(writer, value.storePhone)
        writer.name("cashierId")
        receiptDateAdapter.toJson(writer, value.cashierId)
        // Same lower-case key that fromJson reads, so this output reads back into transactionId.
        writer.name("transactionid")
        receiptDateAdapter.toJson(writer, value.transactionId)
        writer.name("registerId")
        receiptDateAdapter.toJson(writer, value.registerId)
        writer.name("taxId")
        receiptDateAdapter.toJson(writer, value.taxId)
        writer.name("ocrConfidence")
        ocrConfidenceAdapter.toJson(writer, value.ocrConfidence)
        writer.name("digitalReceiptRawHTML")
        receiptDateAdapter.toJson(writer, value.digitalReceiptRawHTML)
        writer.name("digitalReceiptOrderNum")
        receiptDateAdapter.toJson(writer, value.digitalReceiptOrderNum)
        writer.name("digitalReceiptType")
        receiptDateAdapter.toJson(writer, value.digitalReceiptType)
        writer.name("retailerId")
        retailerIdAdapter.toJson(writer, value.retailerId)
        writer.name("longTransactionId")
        receiptDateAdapter.toJson(writer, value.longTransactionId)
        writer.name("last4cc")
        receiptDateAdapter.toJson(writer, value.last4cc)
        writer.name("foundTopEdge")
        foundTopEdgeAdapter.toJson(writer, value.foundTopEdge)
        writer.name("foundBottomEdge")
        foundTopEdgeAdapter.toJson(writer, value.foundBottomEdge)
        writer.name("subtotalMatches")
        foundTopEdgeAdapter.toJson(writer, value.subtotalMatches)
        writer.name("productsPendingLookup")
        retailerIdAdapter.toJson(writer, value.productsPendingLookup)
        writer.name("isDuplicate")
        foundTopEdgeAdapter.toJson(writer, value.isDuplicate)
        writer.name("duplicateBlinkReceiptId")
        receiptDateAdapter.toJson(writer, value.duplicateBlinkReceiptId)
        writer.name("merchantSource")
        receiptDateAdapter.toJson(writer, value.merchantSource)
        writer.name("paymentMethods")
        paymentMethodsAdapter.toJson(writer, value.paymentMethods)
        writer.name("coupons")
        couponsAdapter.toJson(writer, value.coupons)
        writer.name("merchantGuess")
        receiptDateAdapter.toJson(writer, value.merchantGuess)
        writer.name("digitalReceiptSource")
        digitalReceiptSourceAdapter.toJson(writer, value.digitalReceiptSource)
        writer.name("mbResults")
        mbResultsAdapter.toJson(writer, value.mbResults)
        writer.name("channel")
        receiptDateAdapter.toJson(writer, value.channel)
        writer.name("pelmedorEmailId")
        receiptDateAdapter.toJson(writer, value.pelmedorEmailId)
        writer.name("pelmedorEmailSubject")
        receiptDateAdapter.toJson(writer, value.pelmedorEmailSubject)
        writer.name("pelmedorMerchantEmail")
        receiptDateAdapter.toJson(writer, value.pelmedorMerchantEmail)
        // Closes the object opened at the top; each name written above is followed by exactly one
        // value from its delegate call.
        writer.endObject()
    }

    /**
     * Label naming the target type, shown when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MicroBlinkDigitalReceiptRequest)"
    }
}
