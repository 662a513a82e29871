/*
 * Converts MicroBlinkReceiptRequest objects to and from JSON objects through Moshi, covering
 * thirty-nine named properties. The constructor asks the Moshi instance for one delegate adapter
 * per value type, and fromJson and toJson then send each property through the matching delegate,
 * with several string, float, int and boolean properties sharing one delegate. Reading gathers
 * every value into a local, uses a bit mask to record whether blurryImages appeared, and then
 * either calls the constructor directly or, when blurryImages was absent, calls a reflectively
 * found constructor that applies its default. That reflective constructor is looked up on first
 * need and cached in constructorRef, and writing emits the properties in the same order as the
 * options list.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.data.scan.impl.network.models.submission.MicroBlinkReceiptRequest

import com.eldatra.data.scan.api.models.fetch.FetchScanResults

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to resolve the delegate adapters held in
 * the fields below, so any custom adapters for the item, payment, coupon or scan result types must
 * already be registered on it. The adapter itself is not null-safe for the top-level value.
 */
class MicroBlinkReceiptRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicroBlinkReceiptRequest>() {

    /**
     * selectName returns a name's position in this list, and fromJson's when branches are keyed by
     * those positions. Inserting, removing or reordering a name therefore means renumbering every
     * later branch, or values will land in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fetchReceiptId",
            "blinkReceiptId", "products", "total", "subtotal", "taxes", "receiptDate", "receiptTime",
            "storeNumber", "storeName", "subMerchant", "mallName", "storeAddress", "storeCity",
            "storeState", "storeZip", "storePhone", "cashierId", "transactionid", "registerId",
            "taxId", "ocrConfidence", "retailerId", "longTransactionId", "last4cc", "foundTopEdge",
            "foundBottomEdge", "subtotalMatches", "productsPendingLookup", "isDuplicate",
            "duplicateBlinkReceiptId", "merchantSource", "paymentMethods", "coupons",
            "userAddedStore", "channel", "merchantGuess", "mbResults", "blurryImages")

    /**
     * Typed as non-null, but fromJson still checks its result, because a JSON null is read as null
     * and fetchReceiptId must not be null.
     */
    private val fetchReceiptIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fetchReceiptId")

    /**
     * One nullable string delegate serves every optional string property, not only blinkReceiptId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "blinkReceiptId")

    /**
     * Built as a parameterized List type so that Moshi picks an element adapter for
     * MicroBlinkReceiptItem instead of reading untyped maps.
     */
    private val productsAdapter: JsonAdapter<List<MicroBlinkReceiptItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MicroBlinkReceiptItem::class.java),
            emptySet(), "products")

    /**
     * Shared by total, subtotal, taxes and ocrConfidence. It uses the boxed Float type so that
     * null can pass through.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "total")

    /**
     * Shared by retailerId and productsPendingLookup.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "retailerId")

    /**
     * Shared by foundTopEdge, foundBottomEdge, subtotalMatches, isDuplicate and userAddedStore.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "foundTopEdge")

    private val paymentMethodsAdapter: JsonAdapter<List<ReceiptPaymentMethod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ReceiptPaymentMethod::class.java), emptySet(), "paymentMethods")

    private val couponsAdapter: JsonAdapter<List<ReceiptCoupon>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptCoupon::class.java),
            emptySet(), "coupons")

    private val mbResultsAdapter: JsonAdapter<FetchScanResults?> =
            moshi.adapter(FetchScanResults::class.java, emptySet(), "mbResults")

    /**
     * The element type is the boxed Integer because a generic parameter cannot be primitive. The
     * declared non-null result is enforced by the explicit null check in fromJson, not by this
     * field.
     */
    private val blurryImagesAdapter: JsonAdapter<Set<Int>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, Int::class.javaObjectType),
            emptySet(), "blurryImages")

    /**
     * Filled on the first fromJson call that lacks blurryImages. Volatile makes the cached
     * constructor visible across threads, and a race between threads at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MicroBlinkReceiptRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "MicroBlinkReceiptRequest" + ")"

    /**
     * Every property starts as null, so a property missing from the JSON and one given as JSON
     * null produce the same value, except for the two non-null properties. Duplicate keys
     * overwrite earlier values, and the last one wins.
     */
    override fun fromJson(reader: JsonReader): MicroBlinkReceiptRequest {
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
        var userAddedStore: Boolean? = null
        var channel: String? = null
        var merchantGuess: String? = null
        var mbResults: FetchScanResults? = null
        var blurryImages: Set<Int>? = null
        // Bit mask for the second block of constructor parameters. It starts with every bit set,
        // meaning "use the default", and a bit is cleared once the matching value has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index into options for a known name, or -1 for an unknown one.
            when (reader.selectName(options)) {
                0 -> {
                    fetchReceiptId = fetchReceiptIdAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a missing key is only caught
                    // later, when the constructor arguments are built.
                    if (fetchReceiptId == null) {
                        throw Util.unexpectedNull("fetchReceiptId", "fetchReceiptId", reader)
                    }
                }
                // Nullable properties accept JSON null without error and keep null.
                1 -> blinkReceiptId = stringAdapter.fromJson(reader)
                2 -> products = productsAdapter.fromJson(reader)
                3 -> total = floatAdapter.fromJson(reader)
                4 -> subtotal = floatAdapter.fromJson(reader)
                5 -> taxes = floatAdapter.fromJson(reader)
                6 -> receiptDate = stringAdapter.fromJson(reader)
                7 -> receiptTime = stringAdapter.fromJson(reader)
                8 -> storeNumber = stringAdapter.fromJson(reader)
                9 -> storeName = stringAdapter.fromJson(reader)
                10 -> subMerchant = stringAdapter.fromJson(reader)
                11 -> mallName = stringAdapter.fromJson(reader)
                12 -> storeAddress = stringAdapter.fromJson(reader)
                13 -> storeCity = stringAdapter.fromJson(reader)
                14 -> storeState = stringAdapter.fromJson(reader)
                15 -> storeZip = stringAdapter.fromJson(reader)
                16 -> storePhone = stringAdapter.fromJson(reader)
                17 -> cashierId = stringAdapter.fromJson(reader)
                // The JSON key is all lower case ("transactionid"), but the value is passed to the
                // constructor as transactionId. toJson writes the same lower-case key back, so
                // reading and writing stay symmetric.
                18 -> transactionid = stringAdapter.fromJson(reader)
                19 -> registerId = stringAdapter.fromJson(reader)
                20 -> taxId = stringAdapter.fromJson(reader)
                21 -> ocrConfidence = floatAdapter.fromJson(reader)
                22 -> retailerId = integerAdapter.fromJson(reader)
                23 -> longTransactionId = stringAdapter.fromJson(reader)
                24 -> last4cc = stringAdapter.fromJson(reader)
                25 -> foundTopEdge = booleanAdapter.fromJson(reader)
                26 -> foundBottomEdge = booleanAdapter.fromJson(reader)
                27 -> subtotalMatches = booleanAdapter.fromJson(reader)
                28 -> productsPendingLookup = integerAdapter.fromJson(reader)
                29 -> isDuplicate = booleanAdapter.fromJson(reader)
                30 -> duplicateBlinkReceiptId = stringAdapter.fromJson(reader)
                31 -> merchantSource = stringAdapter.fromJson(reader)
                32 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)
                33 -> coupons = couponsAdapter.fromJson(reader)
                34 -> userAddedStore = booleanAdapter.fromJson(reader)
                35 -> channel = stringAdapter.fromJson(reader)
                36 -> merchantGuess = stringAdapter.fromJson(reader)
                37 -> mbResults = mbResultsAdapter.fromJson(reader)
                38 -> {
                    // Like fetchReceiptId, an explicit null fails, but a missing key does not: it
                    // falls through to the default path below.
                    blurryImages = blurryImagesAdapter.fromJson(reader)
                    if (blurryImages == null) {
                        throw Util.unexpectedNull("blurryImages", "blurryImages", reader)
                    }

                    // blurryImages is constructor parameter 38, counting from 0. Kotlin masks hold
                    // 32 parameters each, so it sits in the second mask at bit 38 − 32 = 6, which
                    // is 0x40.
                    mask = mask and (0x00000040).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields do not throw off the parse. If the reader is set to fail on unknown
                    // names, skipName throws instead.
                    reader.skipValue()
                }
            }
        }
        // Must run before the result is built, so that the reader is left past the closing brace
        // for any enclosing adapter.
        reader.endObject()
        // If blurryImages was read, mask goes from -1 (0xFFFFFFFF) to 0xFFFFFFBF, which equals
        // (0x40).inv(), and the plain constructor is used. If it was missing, mask stays -1, bit 6
        // is still set, and the else branch lets the constructor supply its default.
        return if (mask == (0x00000040).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            // Non-null value for blurryImages (and its mask bit was reset)
            @Suppress("UNCHECKED_CAST")
            MicroBlinkReceiptRequest(
                    fetchReceiptId = fetchReceiptId ?: throw Util.missingProperty("fetchReceiptId",
                            "fetchReceiptId", reader),
                    blinkReceiptId = blinkReceiptId,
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
                    ocrConfidence = ocrConfidence,
                    retailerId = retailerId,
                    longTransactionId = longTransactionId,
                    last4cc = last4cc,
                    foundTopEdge = foundTopEdge,
                    foundBottomEdge = foundBottomEdge,
                    subtotalMatches = subtotalMatches,
                    productsPendingLookup = productsPendingLookup,
                    isDuplicate = isDuplicate,
                    duplicateBlinkReceiptId = duplicateBlinkReceiptId,
                    merchantSource = merchantSource,
                    paymentMethods = paymentMethods,
                    coupons = coupons,
                    userAddedStore = userAddedStore,
                    channel = channel,
                    merchantGuess = merchantGuess,
                    mbResults = mbResults,
                    blurryImages = blurryImages as Set<Int>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (with default arguments)
            val localConstructor: Constructor<MicroBlinkReceiptRequest> = this.constructorRef ?:
                    MicroBlinkReceiptRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Float::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
                    List::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, FetchScanResults::class.java, MutableSet::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup above runs only while constructorRef is still null. After that, every
                // call reuses the cached Constructor and skips the reflective search.
                this.constructorRef = it
            }
            // The arguments must match the parameter types listed in getDeclaredConstructor, one
            // for one and in order. The 39 property values come first, then -1 as the first mask,
            // then mask as the second mask, then null for the marker parameter. A missing
            // fetchReceiptId throws here before any reflection is invoked.
            localConstructor.newInstance(
                    fetchReceiptId ?: throw Util.missingProperty("fetchReceiptId", "fetchReceiptId", reader),
                    blinkReceiptId,
                    products,
                    total,
                    subtotal,
                    taxes,
                    receiptDate,
                    receiptTime,
                    storeNumber,
                    storeName,
                    subMerchant,
                    mallName,
                    storeAddress,
                    storeCity,
                    storeState,
                    storeZip,
                    storePhone,
                    cashierId,
                    transactionid,
                    registerId,
                    taxId,
                    ocrConfidence,
                    retailerId,
                    longTransactionId,
                    last4cc,
                    foundTopEdge,
                    foundBottomEdge,
                    subtotalMatches,
                    productsPendingLookup,
                    isDuplicate,
                    duplicateBlinkReceiptId,
                    merchantSource,
                    paymentMethods,
                    coupons,
                    userAddedStore,
                    channel,
                    merchantGuess,
                    mbResults,
                    blurryImages,
                    -1,
                    mask, /* DefaultConstructorMarker */
                    null
            )
        }
    }

    /**
     * Writes every property under the same JSON name and in the same order as options. Whether
     * null-valued properties appear in the output depends on the writer's serializeNulls setting,
     * because each name is written before its possibly null value.
     */
    override fun toJson(writer: JsonWriter, value: MicroBlinkReceiptRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Uses the same shared delegates as fromJson, so changing one delegate field changes both
        // directions for every property that uses it.
        writer.beginObject()
        writer.name("fetchReceiptId")
        fetchReceiptIdAdapter.toJson(writer, value.fetchReceiptId)
        writer.name("blinkReceiptId")
        stringAdapter.toJson(writer, value.blinkReceiptId)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("total")
        floatAdapter.toJson(writer, value.total)
        writer.name("subtotal")
        floatAdapter.toJson(writer, value.subtotal)
        writer.name("taxes")
        floatAdapter.toJson(writer, value.taxes)
        writer.name("receiptDate")
        stringAdapter.toJson(writer, value.receiptDate)
        writer.name("receiptTime")
        stringAdapter.toJson(writer, value.receiptTime)
        writer.name("storeNumber")
        stringAdapter.toJson(writer, value.storeNumber)
        writer.name("storeName")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("subMerchant")
        stringAdapter.toJson(writer, value.subMerchant)
        writer.name("mallName")
        stringAdapter.toJson(writer, value.mallName)
        writer.name("storeAddress")
        stringAdapter.toJson(writer, value.storeAddress)
        writer.name("storeCity")
        stringAdapter.toJson(writer, value.storeCity)
        writer.name("storeState")
        stringAdapter.toJson(writer, value.storeState)
        writer.name("storeZip")
        stringAdapter.toJson(writer, value.storeZip)
        writer.name("storePhone")
        stringAdapter.toJson(writer, value.storePhone)
        writer.name("cashierId")
        stringAdapter.toJson(writer, value.cashierId)
        // The lower-case key matches option 18, which lets output from this method be read back by
        // fromJson.
        writer.name("transactionid")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("registerId")
        stringAdapter.toJson(writer, value.registerId)
        writer.name("taxId")
        stringAdapter.toJson(writer, value.taxId)
        writer.name("ocrConfidence")
        floatAdapter.toJson(writer, value.ocrConfidence)
        writer.name("retailerId")
        integerAdapter.toJson(writer, value.retailerId)
        writer.name("longTransactionId")
        stringAdapter.toJson(writer, value.longTransactionId)
        writer.name("last4cc")
        stringAdapter.toJson(writer, value.last4cc)
        writer.name("foundTopEdge")
        booleanAdapter.toJson(writer, value.foundTopEdge)
        writer.name("foundBottomEdge")
        booleanAdapter.toJson(writer, value.foundBottomEdge)
        writer.name("subtotalMatches")
        booleanAdapter.toJson(writer, value.subtotalMatches)
        writer.name("productsPendingLookup")
        integerAdapter.toJson(writer, value.productsPendingLookup)
        writer.name("isDuplicate")
        booleanAdapter.toJson(writer, value.isDuplicate)
        writer.name("duplicateBlinkReceiptId")
        stringAdapter.toJson(writer, value.duplicateBlinkReceiptId)
        writer.name("merchantSource")
        stringAdapter.toJson(writer, value.merchantSource)
        writer.name("paymentMethods")
        paymentMethodsAdapter.toJson(writer, value.paymentMethods)
        writer.name("coupons")
        couponsAdapter.toJson(writer, value.coupons)
        writer.name("userAddedStore")
        booleanAdapter.toJson(writer, value.userAddedStore)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("merchantGuess")
        stringAdapter.toJson(writer, value.merchantGuess)
        writer.name("mbResults")
        mbResultsAdapter.toJson(writer, value.mbResults)
        writer.name("blurryImages")
        // blurryImages is written last. It is non-null on any object this adapter builds, so this
        // entry is never dropped as null in that case.
        blurryImagesAdapter.toJson(writer, value.blurryImages)
        writer.endObject()
    }
}
