/*
 * Converts EmailPelmedorRequest objects to and from JSON objects with Moshi. Reading collects each
 * known key into a local, skips unknown keys, and rejects explicit nulls. It records in a bit mask
 * which of the two defaulted fields were absent. When both were present it calls the normal
 * constructor; otherwise it calls Kotlin's default-argument constructor, which it looks up
 * reflectively once and caches. Writing emits all eleven keys in a fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.lanlevan.lanlevan.pelmedor.processors.gmail.data.EmailAttachment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailPelmedorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmailPelmedorRequest>() {
    /**
     * Each name's position here is the index selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("retailer", "orderId", "emailId", "emailAddress",
        "invoiceHtml", "emailSource", "emailDate", "emailSubject", "attachments", "fetchUuid",
        "userId")

    /**
     * One String adapter serves all nine string properties; the last argument is only the property
     * name Moshi uses in error messages.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "retailer")

    private val longAdapter = moshi.adapter(Long::class.java, emptySet(), "emailDate")

    /**
     * Resolves the adapter for List<EmailAttachment> through a parameterized type, so the element
     * adapter comes from the Moshi instance.
     */
    private val attachmentsAdapter = moshi.adapter<List<EmailAttachment>>(Types.newParameterizedType(List::class.java, EmailAttachment::class.java), emptySet(), "attachments")

    /**
     * Caches the reflective constructor lookup so it runs at most once in the normal case.
     * Concurrent first calls may each look it up, but they store equivalent values.
     */
    @Volatile
    private var constructorRef: Constructor<EmailPelmedorRequest>? = null

    /**
     * Required keys that are missing raise missingProperty, while explicit JSON nulls raise
     * unexpectedNull. If a key repeats, the last value wins because each branch overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): EmailPelmedorRequest? {
        // All bits start set; bit 9 stands for fetchUuid and bit 10 for userId, and a bit is
        // cleared once its key is read.
        var mask = -1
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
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
                    // Clearing 0x200 marks fetchUuid as supplied, so the constructor will not
                    // replace it with its default.
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    // Clearing 0x400 marks userId as supplied.
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        return when {
            // This value is -1 with bits 9 and 10 cleared, meaning both optional keys were read,
            // so the casts cannot meet a null.
            mask == 0xfffff9ff.toInt() -> EmailPelmedorRequest(retailer ?: throw Util.missingProperty("retailer", "retailer", reader),
                    orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                    emailId ?: throw Util.missingProperty("emailId", "emailId", reader),
                    emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
                    invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader),
                    emailSource ?: throw Util.missingProperty("emailSource", "emailSource", reader),
                    emailDate ?: throw Util.missingProperty("emailDate", "emailDate", reader),
                    emailSubject ?: throw Util.missingProperty("emailSubject", "emailSubject", reader),
                    attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
					fetchUuid as String,
					userId as String)
            else -> {
                // Kotlin's default-argument constructor takes all eleven values plus an Int mask
                // and a marker parameter; the mask tells it which parameters to fill from their
                // defaults.
                val constructorRef = this.constructorRef ?: EmailPelmedorRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        java.lang.Long.TYPE, String::class.java, List::class.java, String::class.java,
                        String::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                // For example, with only fetchUuid present the mask is 0xfffffdff, so bit 10 stays
                // set and userId becomes "userId" while the read fetchUuid is kept. The nulls
                // passed for absent optional fields are ignored because of this.
                return constructorRef.newInstance(retailer ?: throw Util.missingProperty("retailer", "retailer", reader),
                        orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                        emailId ?: throw Util.missingProperty("emailId", "emailId", reader),
                        emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
                        invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader),
                        emailSource ?: throw Util.missingProperty("emailSource", "emailSource", reader),
                        emailDate ?: throw Util.missingProperty("emailDate", "emailDate", reader),
                        emailSubject ?: throw Util.missingProperty("emailSubject", "emailSubject", reader),
                        attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
						fetchUuid,
						userId,
                        mask, null)
            }
        }
    }

    /**
     * Writes every property, including fetchUuid and userId when they hold their defaults, so
     * reading the output back always takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value: EmailPelmedorRequest?) {
        if (value == null) {
            // A null top-level value is refused here; callers that need JSON null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retailer")
        stringAdapter.toJson(writer, value?.retailer)
        writer.name("orderId")
        stringAdapter.toJson(writer, value?.orderId)
        writer.name("emailId")
        stringAdapter.toJson(writer, value?.emailId)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value?.emailAddress)
        writer.name("invoiceHtml")
        stringAdapter.toJson(writer, value?.invoiceHtml)
        writer.name("emailSource")
        stringAdapter.toJson(writer, value?.emailSource)
        writer.name("emailDate")
        longAdapter.toJson(writer, value?.emailDate)
        writer.name("emailSubject")
        stringAdapter.toJson(writer, value?.emailSubject)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value?.attachments)
        writer.name("fetchUuid")
        stringAdapter.toJson(writer, value?.fetchUuid)
        writer.name("userId")
        stringAdapter.toJson(writer,value?.userId)
        writer.endObject()
    }

    /**
     * This label appears when Moshi or logs print the adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EmailPelmedorRequest)"
    }
}
