/*
 * Converts FetchScanResults to and from a JSON object with Moshi, using one flat set of 49 keys.
 * The constructor asks the given Moshi instance once for a delegate adapter per value type, and
 * fromJson and toJson reuse those delegates; several fields share one delegate. fromJson matches
 * each key by its position in options and routes it through a when branch into a local, so the key
 * list and the branch indices must stay in the same order. No field is required: a key that is
 * absent or null leaves its field null, and toJson writes every field back under the same keys.
 */
package com.eldatra.data.scan.api.models.fetch

import com.eldatra.data.scan.impl.network.models.submission.ReceiptCoupon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime

/**
 * A Moshi-generated JSON adapter for FetchScanResults.
 */
class FetchScanResultsJsonAdapter(moshi: Moshi) : JsonAdapter<FetchScanResults>() {
    /**
     * Key positions here are the indices matched in fromJson. For example, "total" is index 4 and
     * lands in the 4 branch. Inserting or reordering a key shifts every later index, so the when
     * branches must be renumbered with it. selectName matches keys exactly, so case matters, as
     * with pelmedorMerchantEmail.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
            "channel",
        )

    /**
     * One String? adapter serves every string field in both directions. The field name passed is a
     * label for Moshi's lookup messages, not a binding to receiptDate.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "receiptDate",
        )

    /**
     * The list type is built as java.util.List of FetchProduct, which both Kotlin's List and
     * MutableList map to. Moshi therefore resolves its collection adapter and a FetchProduct
     * element adapter from the same instance.
     */
    private val productsAdapter: JsonAdapter<List<FetchProduct>?> =
        moshi.adapter<List<FetchProduct>?>(
            Types.newParameterizedType(MutableList::class.java, FetchProduct::class.java),
            emptySet(),
            "products",
        )

    /**
     * Coupons use ReceiptCoupon from the network submission package, so this lookup needs the
     * Moshi instance to supply an adapter for that type.
     */
    private val couponsAdapter: JsonAdapter<List<ReceiptCoupon>?> =
        moshi.adapter<List<ReceiptCoupon>?>(
            Types.newParameterizedType(MutableList::class.java, ReceiptCoupon::class.java),
            emptySet(),
            "coupons",
        )

    /**
     * javaObjectType asks for java.lang.Float rather than the primitive float, so a JSON null
     * reads as null instead of failing. total, subtotal, taxes and ocrConfidence all share this
     * adapter.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(
            Float::class.javaObjectType,
            emptySet(),
            "total",
        )

    private val paymentMethodsAdapter: JsonAdapter<List<FetchPaymentMethod>?> =
        moshi.adapter<List<FetchPaymentMethod>?>(
            Types.newParameterizedType(MutableList::class.java, FetchPaymentMethod::class.java),
            emptySet(),
            "paymentMethods",
        )

    /**
     * Boxed Boolean gives the same null tolerance. This adapter serves foundTopEdge,
     * foundBottomEdge, subtotalMatches, duplicate, isDuplicate and isFraudulent.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "foundTopEdge",
        )

    private val shipmentsAdapter: JsonAdapter<List<FetchShipment>?> =
        moshi.adapter<List<FetchShipment>?>(
            Types.newParameterizedType(MutableList::class.java, FetchShipment::class.java),
            emptySet(),
            "shipments",
        )

    /**
     * DateTime is a Joda type, so how receiptDateTime is parsed and written depends entirely on
     * the adapter the passed Moshi instance provides for it.
     */
    private val receiptDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter<DateTime?>(
            DateTime::class.java,
            emptySet(),
            "receiptDateTime",
        )

    /**
     * Reads and writes duplicateBlinkReceiptIds as a java.util.List of String.
     */
    private val duplicateBlinkReceiptIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "duplicateBlinkReceiptIds",
        )

    /**
     * Boxed Int adapter, used only for productsPendingLookup. A fractional JSON number there makes
     * Moshi's int adapter throw rather than truncate.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "productsPendingLookup",
        )

    /**
     * qualifiedPromotions and unqualifiedPromotions both use this adapter, since both are lists of
     * FetchPromotion.
     */
    private val qualifiedPromotionsAdapter: JsonAdapter<List<FetchPromotion>?> =
        moshi.adapter<List<FetchPromotion>?>(
            Types.newParameterizedType(MutableList::class.java, FetchPromotion::class.java),
            emptySet(),
            "qualifiedPromotions",
        )

    /**
     * The buffer capacity 38 is exactly the length of the appended text, so the builder never
     * grows.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(FetchScanResults)") }

    /**
     * Reads one JSON object. Every field starts null and changes only when its key appears, so an
     * empty object {} yields a FetchScanResults with all 49 arguments null. A key repeated in the
     * input overwrites the earlier value, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): FetchScanResults {
        reader.beginObject()

        var receiptDate: String? = null
        var receiptTime: String? = null
        var products: List<FetchProduct>? = null
        var coupons: List<ReceiptCoupon>? = null
        var total: Float? = null
        var subtotal: Float? = null
        var taxes: Float? = null
        var storeNumber: String? = null
        var storeName: String? = null
        var subMerchant: String? = null
        var storeAddress: String? = null
        var storeCity: String? = null
        var blinkReceiptId: String? = null
        var storeState: String? = null
        var storeZip: String? = null
        var storeCountry: String? = null
        var storePhone: String? = null
        var cashierId: String? = null
        var transactionId: String? = null
        var registerId: String? = null
        var paymentMethods: List<FetchPaymentMethod>? = null
        var taxId: String? = null
        var mallName: String? = null
        var last4CC: String? = null
        var ocrConfidence: Float? = null
        var merchantSource: String? = null
        var foundTopEdge: Boolean? = null
        var foundBottomEdge: Boolean? = null
        var pelmeDorOrderNumber: String? = null
        var digitalReceiptOrderNum: String? = null
        var pelmeDorRawHtml: String? = null
        var pelmeDorShippingAddress: String? = null
        var shipments: List<FetchShipment>? = null
        var longTransactionId: String? = null
        var subtotalMatches: Boolean? = null
        var pelmeDorEmailProvider: String? = null
        var pelmeDorEmailId: String? = null
        var pelmeDorEmailSubject: String? = null
        var pelmeDorMerchantEmail: String? = null
        var duplicate: Boolean? = null
        var isDuplicate: Boolean? = null
        var isFraudulent: Boolean? = null
        var receiptDateTime: DateTime? = null
        var duplicateBlinkReceiptIds: List<String>? = null
        var merchantMatchGuess: String? = null
        var productsPendingLookup: Int? = null
        var qualifiedPromotions: List<FetchPromotion>? = null
        var unqualifiedPromotions: List<FetchPromotion>? = null
        var channel: String? = null

        // hasNext turns false at the closing brace, so the loop consumes exactly this object's own
        // members. Nested objects and arrays are consumed whole, either by the delegate adapters
        // or by skipValue.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value. Unknown keys are thus ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> receiptDate = stringAdapter.fromJson(reader)
                1 -> receiptTime = stringAdapter.fromJson(reader)
                // productsAdapter reads the array and each element through FetchProduct's adapter.
                // A JSON null stores null here, not an empty list.
                2 -> products = productsAdapter.fromJson(reader)
                3 -> coupons = couponsAdapter.fromJson(reader)
                // Example: {"total": 12.5} matches index 4, and the shared Float adapter stores
                // 12.5f in total; a JSON null here stores null.
                4 -> total = floatAdapter.fromJson(reader)
                5 -> subtotal = floatAdapter.fromJson(reader)
                6 -> taxes = floatAdapter.fromJson(reader)
                7 -> storeNumber = stringAdapter.fromJson(reader)
                8 -> storeName = stringAdapter.fromJson(reader)
                9 -> subMerchant = stringAdapter.fromJson(reader)
                10 -> storeAddress = stringAdapter.fromJson(reader)
                11 -> storeCity = stringAdapter.fromJson(reader)
                12 -> blinkReceiptId = stringAdapter.fromJson(reader)
                13 -> storeState = stringAdapter.fromJson(reader)
                14 -> storeZip = stringAdapter.fromJson(reader)
                15 -> storeCountry = stringAdapter.fromJson(reader)
                16 -> storePhone = stringAdapter.fromJson(reader)
                17 -> cashierId = stringAdapter.fromJson(reader)
                18 -> transactionId = stringAdapter.fromJson(reader)
                19 -> registerId = stringAdapter.fromJson(reader)
                20 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)
                21 -> taxId = stringAdapter.fromJson(reader)
                22 -> mallName = stringAdapter.fromJson(reader)
                23 -> last4CC = stringAdapter.fromJson(reader)
                // ocrConfidence is read with the same Float adapter as the money fields, so no
                // range is checked and any JSON number is accepted.
                24 -> ocrConfidence = floatAdapter.fromJson(reader)
                25 -> merchantSource = stringAdapter.fromJson(reader)
                26 -> foundTopEdge = booleanAdapter.fromJson(reader)
                27 -> foundBottomEdge = booleanAdapter.fromJson(reader)
                28 -> pelmeDorOrderNumber = stringAdapter.fromJson(reader)
                29 -> digitalReceiptOrderNum = stringAdapter.fromJson(reader)
                30 -> pelmeDorRawHtml = stringAdapter.fromJson(reader)
                31 -> pelmeDorShippingAddress = stringAdapter.fromJson(reader)
                // Each shipment goes through FetchShipment's generated adapter, which, unlike this
                // one, throws when status or products is missing or null. One such shipment
                // therefore fails the whole read.
                32 -> shipments = shipmentsAdapter.fromJson(reader)
                33 -> longTransactionId = stringAdapter.fromJson(reader)
                34 -> subtotalMatches = booleanAdapter.fromJson(reader)
                35 -> pelmeDorEmailProvider = stringAdapter.fromJson(reader)
                36 -> pelmeDorEmailId = stringAdapter.fromJson(reader)
                37 -> pelmeDorEmailSubject = stringAdapter.fromJson(reader)
                // Index 38 matches the JSON key "pelmedorMerchantEmail" and stores it in the
                // differently cased pelmeDorMerchantEmail.
                38 -> pelmeDorMerchantEmail = stringAdapter.fromJson(reader)
                // duplicate and isDuplicate are separate keys filling separate fields; neither is
                // derived from the other.
                39 -> duplicate = booleanAdapter.fromJson(reader)
                40 -> isDuplicate = booleanAdapter.fromJson(reader)
                41 -> isFraudulent = booleanAdapter.fromJson(reader)
                42 -> receiptDateTime = receiptDateTimeAdapter.fromJson(reader)
                43 -> duplicateBlinkReceiptIds = duplicateBlinkReceiptIdsAdapter.fromJson(reader)
                44 -> merchantMatchGuess = stringAdapter.fromJson(reader)
                45 -> productsPendingLookup = integerAdapter.fromJson(reader)
                46 -> qualifiedPromotions = qualifiedPromotionsAdapter.fromJson(reader)
                // Reuses qualifiedPromotionsAdapter, which fits because both fields hold
                // List<FetchPromotion>. Changing either field's element type would need its own
                // adapter.
                47 -> unqualifiedPromotions = qualifiedPromotionsAdapter.fromJson(reader)
                48 -> channel = stringAdapter.fromJson(reader)
            }
        }

        // endObject consumes the closing brace after the loop has drained all members. This leaves
        // the reader positioned just past this object for any enclosing adapter.
        reader.endObject()
        // Every parameter is passed explicitly, so no default value declared on FetchScanResults
        // is used here; a missing key arrives as null.
        return FetchScanResults(
            receiptDate = receiptDate,
            receiptTime = receiptTime,
            products = products,
            coupons = coupons,
            total = total,
            subtotal = subtotal,
            taxes = taxes,
            storeNumber = storeNumber,
            storeName = storeName,
            subMerchant = subMerchant,
            storeAddress = storeAddress,
            storeCity = storeCity,
            blinkReceiptId = blinkReceiptId,
            storeState = storeState,
            storeZip = storeZip,
            storeCountry = storeCountry,
            storePhone = storePhone,
            cashierId = cashierId,
            transactionId = transactionId,
            registerId = registerId,
            paymentMethods = paymentMethods,
            taxId = taxId,
            mallName = mallName,
            last4CC = last4CC,
            ocrConfidence = ocrConfidence,
            merchantSource = merchantSource,
            foundTopEdge = foundTopEdge,
            foundBottomEdge = foundBottomEdge,
            pelmeDorOrderNumber = pelmeDorOrderNumber,
            digitalReceiptOrderNum = digitalReceiptOrderNum,
            pelmeDorRawHtml = pelmeDorRawHtml,
            pelmeDorShippingAddress = pelmeDorShippingAddress,
            shipments = shipments,
            longTransactionId = longTransactionId,
            subtotalMatches = subtotalMatches,
            pelmeDorEmailProvider = pelmeDorEmailProvider,
            pelmeDorEmailId = pelmeDorEmailId,
            pelmeDorEmailSubject = pelmeDorEmailSubject,
            pelmeDorMerchantEmail = pelmeDorMerchantEmail,
            duplicate = duplicate,
            isDuplicate = isDuplicate,
            isFraudulent = isFraudulent,
            receiptDateTime = receiptDateTime,
            duplicateBlinkReceiptIds = duplicateBlinkReceiptIds,
            merchantMatchGuess = merchantMatchGuess,
            productsPendingLookup = productsPendingLookup,
            qualifiedPromotions = qualifiedPromotions,
            unqualifiedPromotions = unqualifiedPromotions,
            channel = channel,
        )
    }

    /**
     * Writes one object with all 49 keys, in the options order, whatever the field values are.
     */
    override fun toJson(
        writer: JsonWriter,
        value: FetchScanResults?,
    ) {
        // A null top-level value is refused with a NullPointerException. Callers that may hold
        // null wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through the delegates, which write a JSON null. Whether such a key then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("receiptDate")
        stringAdapter.toJson(writer, value.receiptDate)
        writer.name("receiptTime")
        stringAdapter.toJson(writer, value.receiptTime)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("coupons")
        couponsAdapter.toJson(writer, value.coupons)
        writer.name("total")
        floatAdapter.toJson(writer, value.total)
        writer.name("subtotal")
        floatAdapter.toJson(writer, value.subtotal)
        writer.name("taxes")
        floatAdapter.toJson(writer, value.taxes)
        writer.name("storeNumber")
        stringAdapter.toJson(writer, value.storeNumber)
        writer.name("storeName")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("subMerchant")
        stringAdapter.toJson(writer, value.subMerchant)
        writer.name("storeAddress")
        stringAdapter.toJson(writer, value.storeAddress)
        writer.name("storeCity")
        stringAdapter.toJson(writer, value.storeCity)
        writer.name("blinkReceiptId")
        stringAdapter.toJson(writer, value.blinkReceiptId)
        writer.name("storeState")
        stringAdapter.toJson(writer, value.storeState)
        writer.name("storeZip")
        stringAdapter.toJson(writer, value.storeZip)
        writer.name("storeCountry")
        stringAdapter.toJson(writer, value.storeCountry)
        writer.name("storePhone")
        stringAdapter.toJson(writer, value.storePhone)
        writer.name("cashierId")
        stringAdapter.toJson(writer, value.cashierId)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("registerId")
        stringAdapter.toJson(writer, value.registerId)
        writer.name("paymentMethods")
        paymentMethodsAdapter.toJson(writer, value.paymentMethods)
        writer.name("taxId")
        stringAdapter.toJson(writer, value.taxId)
        writer.name("mallName")
        stringAdapter.toJson(writer, value.mallName)
        writer.name("last4CC")
        stringAdapter.toJson(writer, value.last4CC)
        writer.name("ocrConfidence")
        floatAdapter.toJson(writer, value.ocrConfidence)
        writer.name("merchantSource")
        stringAdapter.toJson(writer, value.merchantSource)
        writer.name("foundTopEdge")
        booleanAdapter.toJson(writer, value.foundTopEdge)
        writer.name("foundBottomEdge")
        booleanAdapter.toJson(writer, value.foundBottomEdge)
        writer.name("pelmeDorOrderNumber")
        stringAdapter.toJson(writer, value.pelmeDorOrderNumber)
        writer.name("digitalReceiptOrderNum")
        stringAdapter.toJson(writer, value.digitalReceiptOrderNum)
        writer.name("pelmeDorRawHtml")
        stringAdapter.toJson(writer, value.pelmeDorRawHtml)
        writer.name("pelmeDorShippingAddress")
        stringAdapter.toJson(writer, value.pelmeDorShippingAddress)
        writer.name("shipments")
        shipmentsAdapter.toJson(writer, value.shipments)
        writer.name("longTransactionId")
        stringAdapter.toJson(writer, value.longTransactionId)
        writer.name("subtotalMatches")
        booleanAdapter.toJson(writer, value.subtotalMatches)
        writer.name("pelmeDorEmailProvider")
        stringAdapter.toJson(writer, value.pelmeDorEmailProvider)
        writer.name("pelmeDorEmailId")
        stringAdapter.toJson(writer, value.pelmeDorEmailId)
        writer.name("pelmeDorEmailSubject")
        stringAdapter.toJson(writer, value.pelmeDorEmailSubject)
        // The key is written in the same spelling that fromJson matches at index 38. Output from
        // this adapter therefore reads back into pelmeDorMerchantEmail.
        writer.name("pelmedorMerchantEmail")
        stringAdapter.toJson(writer, value.pelmeDorMerchantEmail)
        writer.name("duplicate")
        booleanAdapter.toJson(writer, value.duplicate)
        writer.name("isDuplicate")
        booleanAdapter.toJson(writer, value.isDuplicate)
        writer.name("isFraudulent")
        booleanAdapter.toJson(writer, value.isFraudulent)
        writer.name("receiptDateTime")
        receiptDateTimeAdapter.toJson(writer, value.receiptDateTime)
        writer.name("duplicateBlinkReceiptIds")
        duplicateBlinkReceiptIdsAdapter.toJson(writer, value.duplicateBlinkReceiptIds)
        writer.name("merchantMatchGuess")
        stringAdapter.toJson(writer, value.merchantMatchGuess)
        writer.name("productsPendingLookup")
        integerAdapter.toJson(writer, value.productsPendingLookup)
        writer.name("qualifiedPromotions")
        qualifiedPromotionsAdapter.toJson(writer, value.qualifiedPromotions)
        writer.name("unqualifiedPromotions")
        // Written with the qualified adapter for the same reason it is read with it.
        qualifiedPromotionsAdapter.toJson(writer, value.unqualifiedPromotions)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
