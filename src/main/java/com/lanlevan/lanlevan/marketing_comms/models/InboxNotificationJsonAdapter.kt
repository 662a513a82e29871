/*
 * Converts InboxNotification to and from JSON objects with Moshi, delegating each field to a type
 * adapter obtained once from the Moshi instance. Reading matches keys against a fixed options
 * table and records in a bitmask whether the two defaulted fields appeared. It checks the required
 * fields after the object ends, then builds the instance either directly or through Kotlin's
 * default-argument constructor. Writing emits all six fields in a fixed order.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import org.joda.time.DateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class InboxNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxNotification>() {

    /**
     * selectName returns indices into this list, so its order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notificationId",
        "source",
        "createdAt",
        "inboxMetadata",
        "isRead",
        "presentationContent"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "notificationId"
    )

    private val sourceAdapter: JsonAdapter<InboxNotificationSource> = moshi.adapter(
        InboxNotificationSource::class.java,
        emptySet(),
        "source"
    )

    private val createdAtAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java,
        emptySet(),
        "createdAt"
    )

    private val metadataAdapter: JsonAdapter<InboxNotificationMetadata> = moshi.adapter(
        InboxNotificationMetadata::class.java,
        emptySet(),
        "inboxMetadata"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isRead"
    )

    private val contentAdapter: JsonAdapter<PresentationContent> = moshi.adapter(
        PresentationContent::class.java,
        emptySet(),
        "presentationContent"
    )

    @Volatile
    private var constructorRef: Constructor<InboxNotification>? = null

    override fun fromJson(reader: JsonReader): InboxNotification {
        reader.beginObject()

        // Starts with every bit set. Bit 1 (source) and bit 4 (isRead) are cleared when those keys
        // are read, and any bit still set tells the default constructor to use that parameter's
        // default.
        var mask0 = -1
        var notificationId: String? = null
        var source: InboxNotificationSource? = null
        var createdAt: DateTime? = null
        var inboxMetadata: InboxNotificationMetadata? = null
        // This false is only a placeholder: if isRead is absent, its bit stays set and the class
        // default is used instead.
        var isRead: Boolean? = false
        var presentationContent: PresentationContent? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a null value fails here, while an absent key is caught
                    // only after the object ends.
                    notificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationId", "notificationId", reader)
                }

                1 -> {
                    source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    // -1 and ~2 gives 0xFFFFFFFD, which marks the source parameter as supplied.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }

                3 -> {
                    inboxMetadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inboxMetadata", "inboxMetadata", reader)
                }

                4 -> {
                    isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    presentationContent = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presentationContent", "presentationContent", reader)
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These four fields have no default, so a missing key throws only after the whole object
        // has been consumed.
        notificationId = notificationId ?: throw Util.missingProperty("notificationId", "notificationId", reader)
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        inboxMetadata = inboxMetadata ?: throw Util.missingProperty("inboxMetadata", "inboxMetadata", reader)
        presentationContent = presentationContent ?: throw Util.missingProperty("presentationContent", "presentationContent", reader)

        // Both defaulted properties were present, so the primary constructor can be used
        return if (mask0 == 0xFFFFFFED.toInt()) {
            // -1 and ~2 and ~16 gives 0xFFFFFFED, so reaching here means both source and isRead
            // were read and neither !! can fail.
            InboxNotification(
                notificationId = notificationId,
                source = source!!,
                createdAt = createdAt,
                inboxMetadata = inboxMetadata,
                isRead = isRead!!,
                presentationContent = presentationContent
            )
        } else {
            // A defaulted field was missing. For example, if only isRead was read, the mask is
            // 0xFFFFFFEF, and the still-set bit 1 makes the constructor use ITERABLE for source.
            val constructor: Constructor<InboxNotification> = constructorRef ?: InboxNotification::class.java.getDeclaredConstructor(
                String::class.java,
                InboxNotificationSource::class.java,
                DateTime::class.java,
                InboxNotificationMetadata::class.java,
                Boolean::class.javaPrimitiveType,
                PresentationContent::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // A null source is harmless here because its set mask bit makes the constructor ignore
            // that argument; the trailing null fills the marker slot.
            constructor.newInstance(
                notificationId,
                source,
                createdAt,
                inboxMetadata,
                isRead,
                presentationContent,
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null values are accepted; wrapping with nullSafe() handles nulls.
     */
    override fun toJson(writer: JsonWriter, value_: InboxNotification?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Every field is written, defaults included, so the output always has six keys in options
        // order.
        writer.beginObject()
        writer.name("notificationId")
        stringAdapter.toJson(writer, value_.notificationId)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("createdAt")
        createdAtAdapter.toJson(writer, value_.createdAt)
        writer.name("inboxMetadata")
        metadataAdapter.toJson(writer, value_.inboxMetadata)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("presentationContent")
        contentAdapter.toJson(writer, value_.presentationContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InboxNotification)"
}
