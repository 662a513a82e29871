/*
 * Converts FocrScanResults to and from a JSON object with Moshi, using one key per property. The
 * per-type adapters are looked up from the Moshi instance once, at construction, and they handle
 * every value, so fromJson and toJson only route each key to the right adapter. fromJson records
 * which keys appeared in two Int bit masks. When every key appeared, it calls the primary
 * constructor directly. Otherwise it calls a defaults constructor found by reflection and passes
 * it the masks, so absent properties take their declared defaults; that constructor is cached in a
 * volatile field shared by all later calls.
 */
package com.eldatra.data.scan.impl.network.models.focr

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for adapting [FocrScanResults].
 */
public class FocrScanResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FocrScanResults>() {
    /**
     * fromJson's when branches number the keys in this list's order, from 0 for barcode to 38 for
     * unqualifiedPromotions, and each branch index also picks a mask bit. Adding, removing or
     * reordering a key here therefore means renumbering those branches, their bit positions and
     * the final mask check together. A key that matches none of these strings exactly falls to the
     * -1 branch and is skipped.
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
     * One String adapter serves every String property, for both reading and writing. The "barcode"
     * argument only names a field for lookup error messages and does not limit which properties
     * use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "barcode",
        )
    /**
     * MutableList::class.java is java.util.List at runtime, so coupons is read and written as a
     * JSON array. Each element goes through whatever adapter Moshi resolves for FocrCoupon.
     */
    private val nullableListOfNullableFocrCouponAdapter:
        JsonAdapter<List<FocrCoupon>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FocrCoupon::class.java,
            ),
            emptySet(),
            "coupons",
        )
    /**
     * The boxed Boolean class lets a JSON null be held. This adapter is shared by foundBottomEdge,
     * foundTopEdge, isDuplicate, isFraudulent and subtotalMatches.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "foundBottomEdge",
        )
    /**
     * Boxed Float adapter shared by ocrConfidence, subtotal, taxes and total, so each of them can
     * be null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "ocrConfidence",
        )
    /**
     * Reads and writes paymentMethods as a JSON array whose elements go through Moshi's adapter
     * for FocrPaymentMethod.
     */
    private val nullableListOfNullableFocrPaymentMethodAdapter:
        JsonAdapter<List<FocrPaymentMethod>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FocrPaymentMethod::class.java,
            ),
            emptySet(),
            "paymentMethods",
        )
    /**
     * Reads and writes products as a JSON array whose elements go through Moshi's adapter for
     * FocrProduct.
     */
    private val nullableListOfNullableFocrProductAdapter:
        JsonAdapter<List<FocrProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FocrProduct::class.java,
            ),
            emptySet(),
            "products",
        )
    /**
     * Boxed Int adapter, used only by productsPendingLookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "productsPendingLookup",
        )
    /**
     * A single adapter serves both qualifiedPromotions and unqualifiedPromotions, because both
     * hold a list of FocrPromotion.
     */
    private val nullableListOfNullableFocrPromotionAdapter:
        JsonAdapter<List<FocrPromotion>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FocrPromotion::class.java,
            ),
            emptySet(),
            "qualifiedPromotions",
        )

    @Volatile
    private var constructorRef: Constructor<FocrScanResults>? = null

    /**
     * Returns "GeneratedJsonAdapter(FocrScanResults)", which identifies this adapter wherever it
     * is printed.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FocrScanResults").append(')')
    }

    /**
     * Reads one JSON object into a FocrScanResults. The reader must be positioned at the start of
     * an object, or beginObject throws. Values are gathered into locals first because the result
     * is built by one constructor call, made only after the closing brace is read. Any adapter
     * exception thrown midway leaves nothing constructed.
     */
    override fun fromJson(reader: JsonReader): FocrScanResults {
        reader.beginObject()
        // Each read property clears its bit; a set bit makes the default constructor use the declared default.
        var mask0 = -1
        // mask1 covers properties 32 to 38 in bits 0 to 6. Its upper 25 bits are never cleared, so
        // they stay set in every outcome.
        var mask1 = -1
        // A null local means either that the key was absent or that it held JSON null. Only the
        // mask bit tells these two cases apart.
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
        // Keys may arrive in any order and are handled as they come. If a key repeats, it is read
        // again and the later value replaces the earlier one; its bit is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName consumes nothing when no key matches, so the unknown name and
                    // then its value are skipped here. This keeps the reader aligned on the next
                    // key. Unknown keys leave both masks unchanged.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears this bit, so the constructor receives
                    // null instead of the property's declared default.
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    cashierId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    clientMerchantName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // The list adapter reads the whole array, nested objects included, before the
                    // bit is cleared. A malformed element throws out of fromJson.
                    coupons = nullableListOfNullableFocrCouponAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    foundBottomEdge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    foundTopEdge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    isDuplicate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    isFraudulent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    last4CC = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    longTransactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    mallName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    merchantGuess = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    merchantSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    ocrConfidence = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    paymentMethods =
                        nullableListOfNullableFocrPaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    products = nullableListOfNullableFocrProductAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // A fractional number such as 2.5 makes the Int adapter throw rather than
                    // round.
                    productsPendingLookup = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    purchaseType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    qualifiedPromotions =
                        nullableListOfNullableFocrPromotionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    receiptDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    receiptTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    registerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    storeAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    storeCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    storeCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    storeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    storeNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    storePhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    storeState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // storeZip takes bit 31, the last bit of mask0. Since 1 shl 31 is Int.MIN_VALUE,
                // mask0 ends at exactly 0 when all 32 of its keys were read.
                31 -> {
                    storeZip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From index 32 on, bits restart at 0 in mask1, because one Int holds only 32
                // flags. Index n uses bit n - 32; for example, total (36) clears bit 4.
                32 -> {
                    subtotal = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    subtotalMatches = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    taxes = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    taxId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    total = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    // Reuses the promotion adapter from index 20. Only the mask bit, bit 6 of
                    // mask1, sets this key's handling apart.
                    unqualifiedPromotions =
                        nullableListOfNullableFocrPromotionAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
            }
        }
        // Consumes the closing brace, so the caller's next read starts after this object.
        reader.endObject()
        // This is true only when all 39 keys were seen. mask0 with all 32 bits cleared is 0, and
        // mask1 is -1 with bits 0 to 6 cleared, which is 0xFFFFFF80, or -128. For example, if only
        // taxId (bit 3 of mask1) is missing, mask1 is -128 + 8 = -120 and the reflective path is
        // taken.
        if (mask0 == 0 && mask1 == -128) {
            // With every key present no default is needed, so the primary constructor is called
            // directly and no reflection runs.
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
            // Looks up the constructor whose parameters are the 39 property types in declaration
            // order, then two primitive Int masks, then the marker type. These types must match
            // FocrScanResults's parameter list exactly, using boxed types for nullable properties,
            // or getDeclaredConstructor throws NoSuchMethodException. After the first lookup, the
            // result is stored in constructorRef and reused.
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the same order as the parameter types above. Absent properties are
            // passed as null, but their still-set mask bits make the constructor substitute the
            // declared defaults. The final null fills the marker parameter.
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
     * Writes value as one JSON object whose keys follow the order of options. Each property goes
     * through the same adapter fromJson uses for it, so the key names and value shapes match what
     * fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value: FocrScanResults?) {
        // A null top-level value is rejected here. Callers who want it written as JSON null must
        // wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A name is written for every property, even when its value is null. Whether a null pair
        // reaches the output depends on the writer's serializeNulls setting. When it is dropped, a
        // later fromJson of that output takes the defaults-constructor path for that key.
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value.barcode)
        writer.name("cashierId")
        nullableStringAdapter.toJson(writer, value.cashierId)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value.channel)
        writer.name("clientMerchantName")
        nullableStringAdapter.toJson(writer, value.clientMerchantName)
        writer.name("coupons")
        nullableListOfNullableFocrCouponAdapter.toJson(writer, value.coupons)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("foundBottomEdge")
        nullableBooleanAdapter.toJson(writer, value.foundBottomEdge)
        writer.name("foundTopEdge")
        nullableBooleanAdapter.toJson(writer, value.foundTopEdge)
        writer.name("isDuplicate")
        nullableBooleanAdapter.toJson(writer, value.isDuplicate)
        writer.name("isFraudulent")
        nullableBooleanAdapter.toJson(writer, value.isFraudulent)
        writer.name("last4CC")
        nullableStringAdapter.toJson(writer, value.last4CC)
        writer.name("longTransactionId")
        nullableStringAdapter.toJson(writer, value.longTransactionId)
        writer.name("mallName")
        nullableStringAdapter.toJson(writer, value.mallName)
        writer.name("merchantGuess")
        nullableStringAdapter.toJson(writer, value.merchantGuess)
        writer.name("merchantSource")
        nullableStringAdapter.toJson(writer, value.merchantSource)
        writer.name("ocrConfidence")
        nullableFloatAdapter.toJson(writer, value.ocrConfidence)
        writer.name("paymentMethods")
        nullableListOfNullableFocrPaymentMethodAdapter.toJson(writer, value.paymentMethods)
        writer.name("products")
        nullableListOfNullableFocrProductAdapter.toJson(writer, value.products)
        writer.name("productsPendingLookup")
        nullableIntAdapter.toJson(writer, value.productsPendingLookup)
        writer.name("purchaseType")
        nullableStringAdapter.toJson(writer, value.purchaseType)
        writer.name("qualifiedPromotions")
        nullableListOfNullableFocrPromotionAdapter.toJson(writer, value.qualifiedPromotions)
        writer.name("receiptDate")
        nullableStringAdapter.toJson(writer, value.receiptDate)
        writer.name("receiptTime")
        nullableStringAdapter.toJson(writer, value.receiptTime)
        writer.name("registerId")
        nullableStringAdapter.toJson(writer, value.registerId)
        writer.name("storeAddress")
        nullableStringAdapter.toJson(writer, value.storeAddress)
        writer.name("storeCity")
        nullableStringAdapter.toJson(writer, value.storeCity)
        writer.name("storeCountry")
        nullableStringAdapter.toJson(writer, value.storeCountry)
        writer.name("storeName")
        nullableStringAdapter.toJson(writer, value.storeName)
        writer.name("storeNumber")
        nullableStringAdapter.toJson(writer, value.storeNumber)
        writer.name("storePhone")
        nullableStringAdapter.toJson(writer, value.storePhone)
        writer.name("storeState")
        nullableStringAdapter.toJson(writer, value.storeState)
        writer.name("storeZip")
        nullableStringAdapter.toJson(writer, value.storeZip)
        writer.name("subtotal")
        nullableFloatAdapter.toJson(writer, value.subtotal)
        writer.name("subtotalMatches")
        nullableBooleanAdapter.toJson(writer, value.subtotalMatches)
        writer.name("taxes")
        nullableFloatAdapter.toJson(writer, value.taxes)
        writer.name("taxId")
        nullableStringAdapter.toJson(writer, value.taxId)
        writer.name("total")
        nullableFloatAdapter.toJson(writer, value.total)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("unqualifiedPromotions")
        nullableListOfNullableFocrPromotionAdapter.toJson(writer, value.unqualifiedPromotions)
        writer.endObject()
    }
}
