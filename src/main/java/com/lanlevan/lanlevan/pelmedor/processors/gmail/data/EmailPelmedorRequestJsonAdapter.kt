/*
 * Converts EmailPelmedorRequest to and from a JSON object with Moshi. Each field goes through a
 * String, long or List<EmailAttachment> adapter fetched once from the Moshi instance. fromJson
 * accepts keys in any order and throws on a null value or a missing required key. It also keeps a
 * bitmask of whether fetchUuid and userId appeared. If both appeared it calls the plain
 * constructor; otherwise it calls a cached reflective constructor that fills in the class
 * defaults. toJson always writes all eleven keys in declaration order.
 */
package com.lanlevan.lanlevan.pelmedor.processors.gmail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailPelmedorRequestJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<EmailPelmedorRequest>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on this exact order, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("retailer", "orderId", "emailId", "emailAddress", "invoiceHtml", "emailSource", "emailDate", "emailSubject", "attachments", "fetchUuid", "userId")

    /**
     * One String adapter serves all nine String-typed properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "retailer")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "emailDate")

    /**
     * The element type is built at runtime, because the erased List class alone would not tell
     * Moshi to decode each item as EmailAttachment.
     */
    private val attachmentsAdapter: JsonAdapter<List<EmailAttachment>> = moshi.adapter(Types.newParameterizedType(List::class.java, EmailAttachment::class.java), emptySet(), "attachments")

    @Volatile
    private var constructorRef: Constructor<EmailPelmedorRequest>? = null

    override fun toString(): String {
        val sb = StringBuilder(42).append("GeneratedJsonAdapter(").append("EmailPelmedorRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EmailPelmedorRequest {
        reader.beginObject()
        var retailer: String? = null
        var orderId: String? = null
        var emailId: String? = null
        var emailAddress: String? = null
        var invoiceHtml: String? = null
        var emailSource: String? = null
        var emailDate: Long? = null
        var emailSubject: String? = null
        var attachments: List<EmailAttachment>? = null
        var fetchUuid: String? = null
        var userId: String? = null
        // Starts with every bit set. Bit 9 (0x200) stands for fetchUuid and bit 10 (0x400) for
        // userId, matching their parameter positions, and each bit is cleared once its key is
        // read. A bit still set tells the defaults constructor to use that default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options makes selectName return -1, so the key and its whole
                    // value are skipped. A repeated known key just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a String property throws at once, since no constructor parameter
                // is nullable.
                0 -> retailer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailer", "retailer", reader)

                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)

                2 -> emailId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailId", "emailId", reader)

                3 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)

                4 -> invoiceHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceHtml", "invoiceHtml", reader)

                5 -> emailSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailSource", "emailSource", reader)

                6 -> emailDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailDate", "emailDate", reader)

                7 -> emailSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailSubject", "emailSubject", reader)

                8 -> attachments = attachmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachments", "attachments", reader)

                9 -> {
                    fetchUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fetchUuid", "fetchUuid", reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -1537 is -1 with 0x200 and 0x400 cleared, so both defaulted keys were read and the casts
        // below cannot meet null. For example, JSON without userId leaves mask at -513 and falls
        // through.
        if (mask == -1537) {
            @Suppress("UNCHECKED_CAST")
            return EmailPelmedorRequest(retailer ?: throw Util.missingProperty("retailer", "retailer", reader), orderId ?: throw Util.missingProperty("orderId", "orderId", reader), emailId ?: throw Util.missingProperty("emailId", "emailId", reader), emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader), invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader), emailSource ?: throw Util.missingProperty("emailSource", "emailSource", reader), emailDate ?: throw Util.missingProperty("emailDate", "emailDate", reader), emailSubject ?: throw Util.missingProperty("emailSubject", "emailSubject", reader), attachments ?: throw Util.missingProperty("attachments", "attachments", reader), fetchUuid as String, userId as String)
        }
        // The constructor taking the eleven values, the mask and a marker is looked up only on the
        // first fallback and then reused from constructorRef.
        val localConstructor: Constructor<EmailPelmedorRequest> = this.constructorRef ?: EmailPelmedorRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required properties are still checked here. A missing fetchUuid or userId passes null,
        // and its set mask bit makes the constructor substitute the default: an empty string for
        // fetchUuid, or the text userId.
        return localConstructor.newInstance(retailer ?: throw Util.missingProperty("retailer", "retailer", reader), orderId ?: throw Util.missingProperty("orderId", "orderId", reader), emailId ?: throw Util.missingProperty("emailId", "emailId", reader), emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader), invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader), emailSource ?: throw Util.missingProperty("emailSource", "emailSource", reader), emailDate ?: throw Util.missingProperty("emailDate", "emailDate", reader), emailSubject ?: throw Util.missingProperty("emailSubject", "emailSubject", reader), attachments ?: throw Util.missingProperty("attachments", "attachments", reader), fetchUuid, userId, mask, null)
    }

    override fun toJson(writer: JsonWriter, request: EmailPelmedorRequest?) {
        // A null request is rejected instead of being written as JSON null.
        if (request == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("retailer")
        stringAdapter.toJson(writer, request.retailer)
        writer.name("orderId")
        stringAdapter.toJson(writer, request.orderId)
        writer.name("emailId")
        stringAdapter.toJson(writer, request.emailId)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, request.emailAddress)
        writer.name("invoiceHtml")
        stringAdapter.toJson(writer, request.invoiceHtml)
        writer.name("emailSource")
        stringAdapter.toJson(writer, request.emailSource)
        writer.name("emailDate")
        longAdapter.toJson(writer, request.emailDate)
        writer.name("emailSubject")
        stringAdapter.toJson(writer, request.emailSubject)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, request.attachments)
        writer.name("fetchUuid")
        // Defaulted properties are written too, so an empty fetchUuid appears as an empty string
        // and is not left out.
        stringAdapter.toJson(writer, request.fetchUuid)
        writer.name("userId")
        stringAdapter.toJson(writer, request.userId)
        writer.endObject()
    }
}
