package com.lanlevan.lanlevan.marketing_comms.models

import datetime.Timestamp
import r01.h0_2
import r01.l0_2
import r01.u_2
import r01.z_2
import t01.b_2
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class InboxNotificationJsonAdapter(
    moshi: l0_2
) : u_2<InboxNotification>() {

    private val options: z_2.b_2 = z_2.b_2.a(
        "notificationId",
        "source",
        "createdAt",
        "inboxMetadata",
        "isRead",
        "presentationContent"
    )

    private val stringAdapter: u_2<String> = moshi.c(
        String::class.java,
        emptySet(),
        "notificationId"
    )

    private val sourceAdapter: u_2<InboxNotificationSource> = moshi.c(
        InboxNotificationSource::class.java,
        emptySet(),
        "source"
    )

    private val createdAtAdapter: u_2<Timestamp> = moshi.c(
        Timestamp::class.java,
        emptySet(),
        "createdAt"
    )

    private val metadataAdapter: u_2<InboxNotificationMetadata> = moshi.c(
        InboxNotificationMetadata::class.java,
        emptySet(),
        "inboxMetadata"
    )

    private val booleanAdapter: u_2<Boolean> = moshi.c(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isRead"
    )

    private val contentAdapter: u_2<PresentationContent> = moshi.c(
        PresentationContent::class.java,
        emptySet(),
        "presentationContent"
    )

    @Volatile
    private var constructorRef: Constructor<InboxNotification>? = null

    override fun b(reader: z_2): InboxNotification {
        reader.b()

        // Bit set means the property was absent and its default applies; bit 1 is source, bit 4 is
        // isRead.
        var mask0 = -1
        var notificationId: String? = null
        var source: InboxNotificationSource? = null
        var createdAt: Timestamp? = null
        var inboxMetadata: InboxNotificationMetadata? = null
        // Starts as false to match the constructor default.
        var isRead: Boolean? = false
        var presentationContent: PresentationContent? = null

        // Properties may arrive in any order; a repeated name overwrites the earlier value.
        while (reader.l()) {
            when (reader.L(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, even for a property that has a
                    // default.
                    notificationId = stringAdapter.b(reader) ?: throw b_2.m("notificationId", "notificationId", reader)
                }

                1 -> {
                    source = sourceAdapter.b(reader) ?: throw b_2.m("source", "source", reader)
                    // Clears bit 1: 0xFFFFFFFD is all ones except value 2.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    createdAt = createdAtAdapter.b(reader) ?: throw b_2.m("createdAt", "createdAt", reader)
                }

                3 -> {
                    inboxMetadata = metadataAdapter.b(reader) ?: throw b_2.m("inboxMetadata", "inboxMetadata", reader)
                }

                4 -> {
                    isRead = booleanAdapter.b(reader) ?: throw b_2.m("isRead", "isRead", reader)
                    // Clears bit 4: 0xFFFFFFEF is all ones except value 16.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    presentationContent = contentAdapter.b(reader) ?: throw b_2.m("presentationContent", "presentationContent", reader)
                }

                -1 -> {
                    // Unknown names are skipped with their values so later properties still parse.
                    reader.O()
                    reader.P()
                }
            }
        }

        reader.i()

        // Required properties without defaults must appear; an absent one throws here rather than
        // at construction.
        notificationId = notificationId ?: throw b_2.g("notificationId", "notificationId", reader)
        createdAt = createdAt ?: throw b_2.g("createdAt", "createdAt", reader)
        inboxMetadata = inboxMetadata ?: throw b_2.g("inboxMetadata", "inboxMetadata", reader)
        presentationContent = presentationContent ?: throw b_2.g("presentationContent", "presentationContent", reader)

        // Both defaulted properties were present, so the primary constructor can be used
        return if (mask0 == 0xFFFFFFED.toInt()) {
            InboxNotification(
                notificationId = notificationId,
                source = source!!,
                createdAt = createdAt,
                inboxMetadata = inboxMetadata,
                isRead = isRead!!,
                presentationContent = presentationContent
            )
        } else {
            // The synthetic defaults constructor takes the mask and a marker parameter; it is
            // looked up once and cached, and the volatile field lets other threads reuse it.
            val constructor: Constructor<InboxNotification> = constructorRef ?: InboxNotification::class.java.getDeclaredConstructor(
                String::class.java,
                InboxNotificationSource::class.java,
                Timestamp::class.java,
                InboxNotificationMetadata::class.java,
                Boolean::class.javaPrimitiveType,
                PresentationContent::class.java,
                Int::class.javaPrimitiveType,
                b_2.c
            ).also { constructorRef = it }

            // Passing the mask makes the constructor apply defaults for every property whose bit
            // is still set.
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

    override fun g(writer: h0_2, value_: InboxNotification?) {
        // This adapter never writes JSON null itself.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Every property is written, including defaults, so output always carries source and
        // isRead.
        writer.b()
        writer.o("notificationId")
        stringAdapter.g(writer, value_.notificationId)
        writer.o("source")
        sourceAdapter.g(writer, value_.source)
        writer.o("createdAt")
        createdAtAdapter.g(writer, value_.createdAt)
        writer.o("inboxMetadata")
        metadataAdapter.g(writer, value_.inboxMetadata)
        writer.o("isRead")
        booleanAdapter.g(writer, value_.isRead)
        writer.o("presentationContent")
        contentAdapter.g(writer, value_.presentationContent)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InboxNotification)"
}
