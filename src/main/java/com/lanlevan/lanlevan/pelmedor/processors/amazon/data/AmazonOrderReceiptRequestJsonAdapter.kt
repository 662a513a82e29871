/*
 * Converts AmazonOrderReceiptRequest to and from a JSON object with Moshi. The constructor gets
 * one adapter per value type from the given Moshi instance. fromJson walks the object's names,
 * matches each one by index against options, and hands the value to the matching adapter. It then
 * builds the request through the primary constructor, or through Kotlin's synthetic defaults
 * constructor when a defaulted field was absent. toJson writes all eight fields in a fixed order,
 * and the only state that changes after construction is the cached reflective constructor.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon.data

import com.lanlevan.lanlevan.pelmedor.processors.amazon.data.AmazonOrderReceiptRequest

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo
import ennum.Retailer
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AmazonOrderReceiptRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AmazonOrderReceiptRequest>() {
    /**
     * The indices of these names are the cases in fromJson, and positions 4 and 5 match the mask
     * bits 0x10 and 0x20, so reordering the names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "retailer", "orderId", "productInfo", "userId", "fetchUuid", "invoiceHtml", "detailsHtml")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emailAddress")

    private val retailerAdapter: JsonAdapter<Retailer> = moshi.adapter(Retailer::class.java, emptySet(), "retailer")

    /**
     * The qualifier makes Moshi pick the adapter registered for
     * MutableListAmazonProductRequestInfo instead of its plain list adapter, matching the
     * annotation on the data class field.
     */
    private val productInfoAdapter: JsonAdapter<List<AmazonProductRequestInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, AmazonProductRequestInfo::class.java), setOf(MutableListAmazonProductRequestInfo()), "productInfo")

    /**
     * Looked up on first need and then cached; concurrent first calls may each do the lookup, and
     * each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AmazonOrderReceiptRequest>? = null

    override fun fromJson(reader: JsonReader): AmazonOrderReceiptRequest {
        reader.beginObject()
        var emailAddress: String? = null
        var retailer: Retailer? = null
        var orderId: String? = null
        var productInfo: List<AmazonProductRequestInfo>? = null
        var userId: String? = null

        var fetchUuid: String? = null
        var invoiceHtml: String? = null
        var detailsHtml: String? = null
        // All bits start set, meaning every parameter takes its default; reading userId clears
        // 0x10 and reading fetchUuid clears 0x20, the bits for parameters 4 and 5.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, and also for userId and fetchUuid, so a null
                // never falls back to a default; absent names are checked after the loop.
                0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
                1 -> retailer = retailerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailer", "retailer", reader)
                2 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                3 -> productInfo = productInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productInfo", "productInfo", reader)
                4 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    fetchUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fetchUuid", "fetchUuid", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> invoiceHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceHtml", "invoiceHtml", reader)

                7 -> detailsHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsHtml", "detailsHtml", reader)
            }
        }
        reader.endObject()
        // -49 is -1 with 0x10 and 0x20 cleared, meaning both defaulted fields were read, so the
        // casts below cannot fail and no reflection is needed.
        if (mask0 == -49) {
            return AmazonOrderReceiptRequest(
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
                retailer = retailer ?: throw Util.missingProperty("retailer", "retailer", reader),
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                productInfo = productInfo ?: throw Util.missingProperty("productInfo", "productInfo", reader),
                userId = userId as String,
                fetchUuid = fetchUuid as String,
                invoiceHtml = invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader),
                detailsHtml = detailsHtml ?: throw Util.missingProperty("detailsHtml", "detailsHtml", reader)
            )
        }

        // Example: if only userId was read, mask0 is -17 and bit 0x20 stays set, so the defaults
        // constructor gives fetchUuid the value "uuid". The trailing Int and marker types select
        // that synthetic constructor.
        val localConstructor: Constructor<AmazonOrderReceiptRequest> = this.constructorRef ?: AmazonOrderReceiptRequest::class.java.getDeclaredConstructor(String::class.java, Retailer::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java ,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final null fills the DEFAULT_CONSTRUCTOR_MARKER slot, and required fields still
        // throw missingProperty before the call is made.
        return localConstructor.newInstance(
            emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
            retailer ?: throw Util.missingProperty("retailer", "retailer", reader),
            orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            productInfo ?: throw Util.missingProperty("productInfo", "productInfo", reader),
            userId,
            fetchUuid,
            invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader),
            detailsHtml ?: throw Util.missingProperty("detailsHtml", "detailsHtml", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AmazonOrderReceiptRequest?) {
        // Accepts non-null values only; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including userId and fetchUuid when they still hold their
        // placeholder defaults.
        writer.beginObject()
        writer.name("emailAddress")
        this.stringAdapter.toJson(writer, value.emailAddress)
        writer.name("retailer")
        this.retailerAdapter.toJson(writer, value.retailer)
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value.orderId)
        writer.name("productInfo")
        this.productInfoAdapter.toJson(writer, value.productInfo)
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("fetchUuid")
        this.stringAdapter.toJson(writer, value.fetchUuid)
        writer.name("invoiceHtml")
        this.stringAdapter.toJson(writer, value.invoiceHtml)
        writer.name("detailsHtml")
        this.stringAdapter.toJson(writer, value.detailsHtml)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        this.append("GeneratedJsonAdapter(").append("AmazonOrderReceiptRequest").append(')')
    }
}
