package com.eldatra.data.scan.impl.network.models.focr

import java.lang.reflect.Constructor
import r01.JsonAdapter
import r01.JsonReader
import r01.JsonWriter
import r01.Moshi
import r01.Types
import t01.Util

/**
 * [JsonAdapter] for adapting [FocrScanResults].
 */
public class FocrScanResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FocrScanResults>() {
    /**
     * The order of these names fixes the index that selectName returns in the read loop below.
     * Reordering, inserting or removing a name shifts every later case and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.a(
        "barcode",
        "cashierId",
        "channel",
        "clientMerchantName",
        "coupons",
        "currencyCode",
        "foundBottomEdge",
        "foundTopEdge",
        "isDuplicate",
        "isFraudulent",
        "last4CC",
        "longTransactionId",
        "mallName",
        "merchantGuess",
        "merchantSource",
        "ocrConfidence",
        "paymentMethods",
        "products",
        "productsPendingLookup",
        "purchaseType",
        "qualifiedPromotions",
        "receiptDate",
        "receiptTime",
        "registerId",
        "storeAddress",
        "storeCity",
        "storeCountry",
        "storeName",
        "storeNumber",
        "storePhone",
        "storeState",
        "storeZip",
        "subtotal",
        "subtotalMatches",
        "taxes",
        "taxId",
        "total",
        "transactionId",
        "unqualifiedPromotions",
    )
    /**
     * One String adapter serves every String property. The name "barcode" is only passed to the
     * lookup and does not limit the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.c(
            String::class.java,
            emptySet(),
            "barcode",
        )
    /**
     * The list is built from MutableList, so the element adapter comes from Moshi's collection
     * support. Each element is decoded by whatever adapter Moshi resolves for FocrCoupon.
     */
    private val nullableListOfNullableFocrCouponAdapter:
        JsonAdapter<List<FocrCoupon>?> =
        moshi.c(
            Types.d(
                MutableList::class.java,
                FocrCoupon::class.java,
            ),
            emptySet(),
            "coupons",
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.c(
            Boolean::class.javaObjectType,
            emptySet(),
            "foundBottomEdge",
        )
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.c(
            Float::class.javaObjectType,
            emptySet(),
            "ocrConfidence",
        )
    private val nullableListOfNullableFocrPaymentMethodAdapter:
        JsonAdapter<List<FocrPaymentMethod>?> =
        moshi.c(
            Types.d(
                MutableList::class.java,
                FocrPaymentMethod::class.java,
            ),
            emptySet(),
            "paymentMethods",
        )
    private val nullableListOfNullableFocrProductAdapter:
        JsonAdapter<List<FocrProduct>?> =
        moshi.c(
            Types.d(
                MutableList::class.java,
                FocrProduct::class.java,
            ),
            emptySet(),
            "products",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.c(
            Int::class.javaObjectType,
            emptySet(),
            "productsPendingLookup",
        )
    /**
     * Both qualifiedPromotions and unqualifiedPromotions share this one adapter.
     */
    private val nullableListOfNullableFocrPromotionAdapter:
        JsonAdapter<List<FocrPromotion>?> =
        moshi.c(
            Types.d(
                MutableList::class.java,
                FocrPromotion::class.java,
            ),
            emptySet(),
            "qualifiedPromotions",
        )

    /**
     * This caches the reflective default-arguments constructor after its first lookup. Because the
     * field is volatile, other threads see the stored reference once it is set. Two threads racing
     * may each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FocrScanResults>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FocrScanResults").append(')')
    }

    override fun b(reader: JsonReader): FocrScanResults {
        // This consumes the opening brace, so the input must be a JSON object. The matching
        // endObject call after the loop checks the closing brace.
        reader.b()
        // Each read property clears its bit; a set bit makes the default constructor use the declared default.
        var mask0 = -1
        var mask1 = -1
        var barcode: String? = null
        var cashierId: String? = null
        var channel: String? = null
        var clientMerchantName: String? = null
        var coupons: List<FocrCoupon>? = null
        var currencyCode: String? = null
        var foundBottomEdge: Boolean? = null
        var foundTopEdge: Boolean? = null
        var isDuplicate: Boolean? = null
        var isFraudulent: Boolean? = null
        var last4CC: String? = null
        var longTransactionId: String? = null
        var mallName: String? = null
        var merchantGuess: String? = null
        var merchantSource: String? = null
        var ocrConfidence: Float? = null
        var paymentMethods: List<FocrPaymentMethod>? = null
        var products: List<FocrProduct>? = null
        var productsPendingLookup: Int? = null
        var purchaseType: String? = null
        var qualifiedPromotions: List<FocrPromotion>? = null
        var receiptDate: String? = null
        var receiptTime: String? = null
        var registerId: String? = null
        var storeAddress: String? = null
        var storeCity: String? = null
        var storeCountry: String? = null
        var storeName: String? = null
        var storeNumber: String? = null
        var storePhone: String? = null
        var storeState: String? = null
        var storeZip: String? = null
        var subtotal: Float? = null
        var subtotalMatches: Boolean? = null
        var taxes: Float? = null
        var taxId: String? = null
        var total: Float? = null
        var transactionId: String? = null
        var unqualifiedPromotions: List<FocrPromotion>? = null
        while (reader.l()) {
            // An index of -1 means the key is not in options. Both the name and its value are
            // skipped, so unknown keys are ignored rather than rejected.
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }

                0 -> {
                    // This adapter returns null for a JSON null, so a present-but-null key still
                    // counts as read.
                    barcode = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    cashierId = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    channel = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    clientMerchantName = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    coupons = nullableListOfNullableFocrCouponAdapter.b(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    currencyCode = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    foundBottomEdge = nullableBooleanAdapter.b(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    foundTopEdge = nullableBooleanAdapter.b(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    isDuplicate = nullableBooleanAdapter.b(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    isFraudulent = nullableBooleanAdapter.b(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    last4CC = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    longTransactionId = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    mallName = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    merchantGuess = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    merchantSource = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    ocrConfidence = nullableFloatAdapter.b(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    paymentMethods =
                        nullableListOfNullableFocrPaymentMethodAdapter.b(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    products = nullableListOfNullableFocrProductAdapter.b(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    productsPendingLookup = nullableIntAdapter.b(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    purchaseType = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    qualifiedPromotions =
                        nullableListOfNullableFocrPromotionAdapter.b(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    receiptDate = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    receiptTime = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    registerId = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    storeAddress = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    storeCity = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    storeCountry = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    storeName = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    storeNumber = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    storePhone = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    storeState = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // For storeZip, 1 shl 31 sets the sign bit, so clearing it flips the sign of
                // mask0. This is why mask0 is compared with 0 rather than with a positive value.
                31 -> {
                    storeZip = nullableStringAdapter.b(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From subtotal onward the indices pass 31, so each bit position restarts at 0 in
                // mask1.
                32 -> {
                    subtotal = nullableFloatAdapter.b(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    subtotalMatches = nullableBooleanAdapter.b(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    taxes = nullableFloatAdapter.b(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    taxId = nullableStringAdapter.b(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    total = nullableFloatAdapter.b(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    transactionId = nullableStringAdapter.b(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    unqualifiedPromotions =
                        nullableListOfNullableFocrPromotionAdapter.b(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
            }
        }
        reader.i()
        // Zero in mask0 means all 32 low fields were present; -128 in mask1 means only bits 0 to 6
        // (subtotal through unqualifiedPromotions) were cleared, leaving the upper 25 bits set.
        // For example, if every key arrives, mask1 goes from -1 to -1 with its low 7 bits cleared,
        // which is -128. In that case no default is needed and the primary constructor runs
        // directly.
        if (mask0 == 0 && mask1 == -128) {
            return FocrScanResults(
                barcode = barcode,
                cashierId = cashierId,
                channel = channel,
                clientMerchantName = clientMerchantName,
                coupons = coupons,
                currencyCode = currencyCode,
                foundBottomEdge = foundBottomEdge,
                foundTopEdge = foundTopEdge,
                isDuplicate = isDuplicate,
                isFraudulent = isFraudulent,
                last4CC = last4CC,
                longTransactionId = longTransactionId,
                mallName = mallName,
                merchantGuess = merchantGuess,
                merchantSource = merchantSource,
                ocrConfidence = ocrConfidence,
                paymentMethods = paymentMethods,
                products = products,
                productsPendingLookup = productsPendingLookup,
                purchaseType = purchaseType,
                qualifiedPromotions = qualifiedPromotions,
                receiptDate = receiptDate,
                receiptTime = receiptTime,
                registerId = registerId,
                storeAddress = storeAddress,
                storeCity = storeCity,
                storeCountry = storeCountry,
                storeName = storeName,
                storeNumber = storeNumber,
                storePhone = storePhone,
                storeState = storeState,
                storeZip = storeZip,
                subtotal = subtotal,
                subtotalMatches = subtotalMatches,
                taxes = taxes,
                taxId = taxId,
                total = total,
                transactionId = transactionId,
                unqualifiedPromotions = unqualifiedPromotions,
            )
        } else {
            // The synthetic default-arguments constructor takes every field in declaration order,
            // then the two Int bit masks, then a trailing marker parameter. The masks tell it
            // which parameters to replace with their declared defaults. The parameter list must
            // match the field order of FocrScanResults exactly, or the lookup fails at runtime.
            val localConstructor: Constructor<FocrScanResults> = this.constructorRef
                ?: FocrScanResults::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    Float::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.c,
                ).also { this.constructorRef = it }
            // The final null fills the trailing marker parameter of the synthetic constructor. The
            // masks are passed unchanged, so any field whose bit is still set gets its declared
            // default instead of the null held in its local.
            return localConstructor.newInstance(
                barcode,
                cashierId,
                channel,
                clientMerchantName,
                coupons,
                currencyCode,
                foundBottomEdge,
                foundTopEdge,
                isDuplicate,
                isFraudulent,
                last4CC,
                longTransactionId,
                mallName,
                merchantGuess,
                merchantSource,
                ocrConfidence,
                paymentMethods,
                products,
                productsPendingLookup,
                purchaseType,
                qualifiedPromotions,
                receiptDate,
                receiptTime,
                registerId,
                storeAddress,
                storeCity,
                storeCountry,
                storeName,
                storeNumber,
                storePhone,
                storeState,
                storeZip,
                subtotal,
                subtotalMatches,
                taxes,
                taxId,
                total,
                transactionId,
                unqualifiedPromotions,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * A null value is rejected here. Callers that need to write nullable values must wrap the
     * adapter with nullSafe.
     */
    override fun g(writer: JsonWriter, value: FocrScanResults?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Every property is written, including nulls. Whether a null is emitted or the key is
        // dropped is decided by the writer's serializeNulls setting, not by this adapter.
        writer.o("barcode")
        nullableStringAdapter.g(writer, value.barcode)
        writer.o("cashierId")
        nullableStringAdapter.g(writer, value.cashierId)
        writer.o("channel")
        nullableStringAdapter.g(writer, value.channel)
        writer.o("clientMerchantName")
        nullableStringAdapter.g(writer, value.clientMerchantName)
        writer.o("coupons")
        nullableListOfNullableFocrCouponAdapter.g(writer, value.coupons)
        writer.o("currencyCode")
        nullableStringAdapter.g(writer, value.currencyCode)
        writer.o("foundBottomEdge")
        nullableBooleanAdapter.g(writer, value.foundBottomEdge)
        writer.o("foundTopEdge")
        nullableBooleanAdapter.g(writer, value.foundTopEdge)
        writer.o("isDuplicate")
        nullableBooleanAdapter.g(writer, value.isDuplicate)
        writer.o("isFraudulent")
        nullableBooleanAdapter.g(writer, value.isFraudulent)
        writer.o("last4CC")
        nullableStringAdapter.g(writer, value.last4CC)
        writer.o("longTransactionId")
        nullableStringAdapter.g(writer, value.longTransactionId)
        writer.o("mallName")
        nullableStringAdapter.g(writer, value.mallName)
        writer.o("merchantGuess")
        nullableStringAdapter.g(writer, value.merchantGuess)
        writer.o("merchantSource")
        nullableStringAdapter.g(writer, value.merchantSource)
        writer.o("ocrConfidence")
        nullableFloatAdapter.g(writer, value.ocrConfidence)
        writer.o("paymentMethods")
        nullableListOfNullableFocrPaymentMethodAdapter.g(writer, value.paymentMethods)
        writer.o("products")
        nullableListOfNullableFocrProductAdapter.g(writer, value.products)
        writer.o("productsPendingLookup")
        nullableIntAdapter.g(writer, value.productsPendingLookup)
        writer.o("purchaseType")
        nullableStringAdapter.g(writer, value.purchaseType)
        writer.o("qualifiedPromotions")
        nullableListOfNullableFocrPromotionAdapter.g(writer, value.qualifiedPromotions)
        writer.o("receiptDate")
        nullableStringAdapter.g(writer, value.receiptDate)
        writer.o("receiptTime")
        nullableStringAdapter.g(writer, value.receiptTime)
        writer.o("registerId")
        nullableStringAdapter.g(writer, value.registerId)
        writer.o("storeAddress")
        nullableStringAdapter.g(writer, value.storeAddress)
        writer.o("storeCity")
        nullableStringAdapter.g(writer, value.storeCity)
        writer.o("storeCountry")
        nullableStringAdapter.g(writer, value.storeCountry)
        writer.o("storeName")
        nullableStringAdapter.g(writer, value.storeName)
        writer.o("storeNumber")
        nullableStringAdapter.g(writer, value.storeNumber)
        writer.o("storePhone")
        nullableStringAdapter.g(writer, value.storePhone)
        writer.o("storeState")
        nullableStringAdapter.g(writer, value.storeState)
        writer.o("storeZip")
        nullableStringAdapter.g(writer, value.storeZip)
        writer.o("subtotal")
        nullableFloatAdapter.g(writer, value.subtotal)
        writer.o("subtotalMatches")
        nullableBooleanAdapter.g(writer, value.subtotalMatches)
        writer.o("taxes")
        nullableFloatAdapter.g(writer, value.taxes)
        writer.o("taxId")
        nullableStringAdapter.g(writer, value.taxId)
        writer.o("total")
        nullableFloatAdapter.g(writer, value.total)
        writer.o("transactionId")
        nullableStringAdapter.g(writer, value.transactionId)
        writer.o("unqualifiedPromotions")
        nullableListOfNullableFocrPromotionAdapter.g(writer, value.unqualifiedPromotions)
        writer.j()
    }
}
