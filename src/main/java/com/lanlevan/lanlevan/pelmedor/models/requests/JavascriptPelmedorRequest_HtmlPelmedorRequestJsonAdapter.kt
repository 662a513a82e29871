/*
 * Converts HtmlPelmedorRequest to and from a JSON object with Moshi, handing each property to a
 * per-type adapter built once from the Moshi instance passed in. fromJson gathers the properties
 * into locals in any order and skips unknown names. It then builds the object with the plain
 * constructor when every optional name appeared, and otherwise through a defaults constructor that
 * it finds by reflection and caches in constructorRef. toJson writes all twelve properties in a
 * fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.eldatra.galsavex.data.api.models.scan.EmailAttachment
import pelmedor.provider.ProviderType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes HtmlPelmedorRequest; providerId, providerType and emailAddress must be present
 * and non-null, the other nine may be absent or null.
 */
class JavascriptPelmedorRequest_HtmlPelmedorRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JavascriptPelmedorRequest.HtmlPelmedorRequest>() {

    /**
     * Caches the defaults constructor, which is looked up the first time fromJson meets an object
     * that lacks an optional name. It is volatile so a value stored by one thread is seen by
     * others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JavascriptPelmedorRequest.HtmlPelmedorRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "JavascriptPelmedorRequest.HtmlPelmedorRequest" + ")"

    /**
     * The order of names here fixes the indices selectName returns, and both the when branches and
     * the mask bits depend on them. Indices 0 to 2 are required and 3 to 11 optional, and optional
     * index n clears mask bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "providerId", "providerType", "emailAddress", "orderNumber", "from", "emailId",
        "emailDate", "emailSubject", "invoiceUrl", "invoiceHtml", "detailsHtml",
        "attachments",
    )

    /**
     * Shared by providerId and emailAddress. It returns null for a JSON null, and fromJson turns
     * that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "providerId"
    )

    private val providerTypeAdapter: JsonAdapter<ProviderType> =
        moshi.adapter<ProviderType>(ProviderType::class.java, emptySet(),
        "providerType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "orderNumber")

    /**
     * javaObjectType asks for the boxed java.lang.Long, so emailDate can hold null instead of
     * failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "emailDate")

    private val attachmentsAdapter: JsonAdapter<List<EmailAttachment>> =
        moshi.adapter<List<EmailAttachment>>(Types.newParameterizedType(List::class.java,
            EmailAttachment::class.java), emptySet(), "attachments")

    override fun fromJson(reader: JsonReader): JavascriptPelmedorRequest.HtmlPelmedorRequest {
        val result: JavascriptPelmedorRequest.HtmlPelmedorRequest
        // One bit per optional property; a bit is cleared once that property has been read
        var mask0 = -1
        // Every local starts as null, so an absent name and an explicit null look the same here.
        // For optional fields only mask0 tells them apart, and for required fields a null left
        // after the loop means the name was missing.
        var orderNumber: String? = null
        var from: String? = null
        var emailId: String? = null
        var emailDate: Long? = null
        var emailSubject: String? = null
        var invoiceUrl: String? = null
        var invoiceHtml: String? = null
        var detailsHtml: String? = null
        var attachments: List<EmailAttachment>? = null
        var providerId: String? = null
        var providerType: ProviderType? = null
        var emailAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 if the name is
            // unknown. A repeated name is read again, so the later value replaces the earlier one.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }

            0 -> {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // whereas an absent field fails only after the loop, with missingProperty.
                providerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "providerId", "providerId", reader)
            }
            1 -> {
                providerType = providerTypeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("providerType", "providerType", reader)
            }
            2 -> {
                emailAddress = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("emailAddress", "emailAddress", reader)
            }
            3 -> {
                // An explicit null still clears bit 3, so null is passed on rather than the
                // constructor's default for orderNumber.
                orderNumber = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                from = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
                emailId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
                emailDate = nullableLongAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
                emailSubject = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
            8 -> {
                invoiceUrl = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffeff.toInt()
            }
            9 -> {
                invoiceHtml = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
            10 -> {
                detailsHtml = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
            11 -> {
                attachments = attachmentsAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffff7ff.toInt()
            }
            }
        }
        reader.endObject()
        // Bits 0 to 2 are never cleared and bits 12 to 31 belong to no property, so this value
        // means bits 3 to 11 were all cleared, that is, all nine optional names appeared. For
        // example, if only from is absent, bit 4 stays set, mask0 is 0xfffff017 and the reflective
        // path runs.
        if (mask0 == 0xfffff007.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = JavascriptPelmedorRequest.HtmlPelmedorRequest(
                providerId = providerId ?: throw missingProperty("providerId", "providerId",
                    reader),
                providerType = providerType ?: throw missingProperty("providerType", "providerType",
                    reader),
                emailAddress = emailAddress ?: throw missingProperty("emailAddress", "emailAddress",
                    reader),
                orderNumber = orderNumber,
                from = from,
                emailId = emailId,
                emailDate = emailDate,
                emailSubject = emailSubject,
                invoiceUrl = invoiceUrl,
                invoiceHtml = invoiceHtml,
                detailsHtml = detailsHtml,
                attachments = attachments,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<JavascriptPelmedorRequest.HtmlPelmedorRequest> =
                this.constructorRef ?: JavascriptPelmedorRequest.HtmlPelmedorRequest::class.java.getDeclaredConstructor(String::class.java,
                    ProviderType::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow declaration order, then mask0, whose still-set bits make the
            // constructor use its own defaults for those parameters, then null for the marker
            // slot. Required values are checked for null here just as on the direct path.
            result = constructor.newInstance(providerId ?: throw missingProperty("providerId",
                "providerId", reader),
                providerType ?: throw missingProperty("providerType", "providerType", reader),
                emailAddress ?: throw missingProperty("emailAddress", "emailAddress", reader),
                orderNumber,
                from,
                emailId,
                emailDate,
                emailSubject,
                invoiceUrl,
                invoiceHtml,
                detailsHtml,
                attachments,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Names are written in declaration order whatever the values are. Whether a null optional
     * value comes out as null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: JavascriptPelmedorRequest.HtmlPelmedorRequest?) {
        // The adapter always writes an object, so a null request is refused instead of being
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providerId")
        stringAdapter.toJson(writer, value.providerId)
        writer.name("providerType")
        providerTypeAdapter.toJson(writer, value.providerType)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("from")
        nullableStringAdapter.toJson(writer, value.from)
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value.emailId)
        writer.name("emailDate")
        nullableLongAdapter.toJson(writer, value.emailDate)
        writer.name("emailSubject")
        nullableStringAdapter.toJson(writer, value.emailSubject)
        writer.name("invoiceUrl")
        nullableStringAdapter.toJson(writer, value.invoiceUrl)
        writer.name("invoiceHtml")
        nullableStringAdapter.toJson(writer, value.invoiceHtml)
        writer.name("detailsHtml")
        nullableStringAdapter.toJson(writer, value.detailsHtml)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
