/*
 * Converts WalmartOrderDetails to and from JSON objects with Moshi, handling all six fields as
 * strings through one shared String adapter. fromJson matches names against a fixed options table,
 * skips unknown keys, and records in a bit mask which defaulted fields appeared. When both
 * retailer and fetchUuid are present it calls the normal constructor; otherwise it reflectively
 * calls the Kotlin defaults constructor, cached for later calls. toJson always writes every field,
 * so reading its output back keeps the stored fetchUuid.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class WalmartOrderDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalmartOrderDetails>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for
     * emailAddress through 5 for fetchUuid, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress",
            "orderId",
            "invoiceHtml",
            "userId",
            "retailer",
            "fetchUuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "emailAddress")

    /**
     * Caches the defaults constructor after its first reflective lookup; if two threads race on
     * first use, each just repeats the lookup.
     */
    @Suppress("DEPRECATION")
    @kotlin.jvm.Transient
    @Volatile
    private var constructorRef: Constructor<WalmartOrderDetails>? = null

    override fun fromJson(reader: JsonReader): WalmartOrderDetails {
        var emailAddress: String? = null
        var orderId: String? = null
        var invoiceHtml: String? = null
        var userId: String? = null
        var retailer: String? = null
        var fetchUuid: String? = null
        // Every bit starts set, meaning use the default; reading retailer clears bit 4 and reading
        // fetchUuid clears bit 5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                            "emailAddress", reader)
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "orderId", reader)
                }
                2 -> {
                    invoiceHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceHtml",
                            "invoiceHtml", reader)
                }
                3 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                }
                4 -> {
                    retailer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailer",
                            "retailer", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fetchUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fetchUuid",
                            "fetchUuid", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bits 4 and 5 are both cleared, since 0xffffffff without 0x10 and 0x20 is
        // 0xffffffcf, so both casts below see read values; absent required fields still throw
        // missingProperty.
        if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return WalmartOrderDetails(
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                invoiceHtml = invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                retailer = retailer as String,
                fetchUuid = fetchUuid as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WalmartOrderDetails> = this.constructorRef ?:
                    WalmartOrderDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which nulls to replace with defaults: JSON
            // with retailer but no fetchUuid leaves 0xffffffef, bit 5 set, so a random UUID is
            // generated; the final null fills the marker parameter.
            return localConstructor.newInstance(
                emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                retailer, 
                fetchUuid,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so callers needing null output must use
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: WalmartOrderDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("invoiceHtml")
        stringAdapter.toJson(writer, value.invoiceHtml)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("retailer")
        stringAdapter.toJson(writer, value.retailer)
        writer.name("fetchUuid")
        stringAdapter.toJson(writer, value.fetchUuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WalmartOrderDetails").append(')') }
}
