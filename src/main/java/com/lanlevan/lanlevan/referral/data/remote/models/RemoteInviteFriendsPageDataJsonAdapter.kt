/*
 * Converts RemoteInviteFriendsPageData to and from a JSON object with Moshi. fromJson makes one
 * pass over the object's names and matches each against the options table by position. It decodes
 * each value through one of three child adapters into a nullable local, then builds the data class
 * once the object is closed and throws if any local is still empty. toJson writes all ten fields
 * back in that same order. The options list, the when branches and the names written by toJson
 * must stay in step, because index i in options selects branch i.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteInviteFriendsPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInviteFriendsPageData>() {
    /**
     * selectName returns the position of the matched name in this list and -1 for any other name,
     * so inserting or reordering entries shifts every branch index in fromJson.
     */
    private val options = JsonReader.Options.of(
        "textElements",
        "ownerEligibleForReferralEntry",
        "qrLink",
        "qrOverlayUrl",
        "twitterMessage",
        "shareSubject",
        "shareMessage",
        "emailSubject",
        "emailMessage",
        "textMessage"
    )

    /**
     * Built from the parameterized List<RemoteTextElement> type, so decoding each element is left
     * to whatever adapter this Moshi instance has for RemoteTextElement.
     */
    private val textElementsAdapter = moshi.adapter<List<RemoteTextElement>>(
        Types.newParameterizedType(
            List::class.java,
            RemoteTextElement::class.java
        ),
        emptySet(),
        "textElements"
    )
    private val ownerEligibleForReferralEntryAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "ownerEligibleForReferralEntry")
    /**
     * A single String adapter serves all eight text fields; qrLink is only the name given for the
     * lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "qrLink")

    /**
     * Names may arrive in any order, and a repeated name overwrites the earlier value. Each local
     * starts as null, so after the loop a null means the name never appeared, which
     * missingProperty reports. An explicit JSON null is caught earlier, inside the loop, by
     * unexpectedNull, which names the field and the reader's position.
     */
    override fun fromJson(reader: JsonReader): RemoteInviteFriendsPageData {
        reader.beginObject()
        var textElements: List<RemoteTextElement>? = null
        var ownerEligibleForReferralEntry: Boolean? = null
        var qrLink: String? = null
        var qrOverlayUrl: String? = null
        var twitterMessage: String? = null
        var shareSubject: String? = null
        var shareMessage: String? = null
        var emailSubject: String? = null
        var emailMessage: String? = null
        var textMessage: String? = null
        // Each pass consumes exactly one name and its value, so the loop ends when the reader
        // reaches the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    0 -> {
                        textElements = textElementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "textElements",
                            "textElements",
                            reader
                        )
                    }
                    1 -> {
                        ownerEligibleForReferralEntry = ownerEligibleForReferralEntryAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "ownerEligibleForReferralEntry",
                            "ownerEligibleForReferralEntry",
                            reader
                        )
                    }
                    2 -> {
                        qrLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "qrLink",
                            "qrLink",
                            reader
                        )
                    }
                    3 -> {
                        qrOverlayUrl = stringAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "qrOverlayUrl",
                            "qrOverlayUrl",
                            reader
                        )
                    }
                    4 -> {
                        twitterMessage = stringAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "twitterMessage",
                            "twitterMessage",
                            reader
                        )
                    }
                    5 -> {
                        shareSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shareSubject",
                            "shareSubject",
                            reader
                        )
                    }
                    6 -> {
                        shareMessage = stringAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "shareMessage",
                            "shareMessage",
                            reader
                        )
                    }
                    7 -> {
                        emailSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emailSubject",
                            "emailSubject",
                            reader
                        )
                    }
                    8 -> {
                        emailMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emailMessage",
                            "emailMessage",
                            reader
                        )
                    }
                    9 -> {
                        textMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "textMessage",
                            "textMessage",
                            reader
                        )
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipName alone would leave the value unread; skipValue consumes it,
                        // nested objects and arrays included, so the next pass starts on a name.
                        reader.skipValue()
                    }
                }
        }
        // Construction waits until the object is closed, since only then is it known which names
        // never appeared.
        reader.endObject()
        // The named arguments are evaluated in the order written. For example, JSON lacking both
        // qrLink and textMessage fails on qrLink, because it is checked first.
        return RemoteInviteFriendsPageData(
            textElements = textElements ?: throw Util.missingProperty("textElements", "textElements", reader),
            ownerEligibleForReferralEntry = ownerEligibleForReferralEntry ?: throw Util.missingProperty("ownerEligibleForReferralEntry", "ownerEligibleForReferralEntry", reader),
            qrLink = qrLink ?: throw Util.missingProperty("qrLink", "qrLink", reader),
            qrOverlayUrl = qrOverlayUrl ?: throw Util.missingProperty("qrOverlayUrl", "qrOverlayUrl", reader),
            twitterMessage = twitterMessage ?: throw Util.missingProperty("twitterMessage", "twitterMessage", reader),
            shareSubject = shareSubject ?: throw Util.missingProperty("shareSubject", "shareSubject", reader),
            shareMessage = shareMessage ?: throw Util.missingProperty("shareMessage", "shareMessage", reader),
            emailSubject = emailSubject ?: throw Util.missingProperty("emailSubject", "emailSubject", reader),
            emailMessage = emailMessage ?: throw Util.missingProperty("emailMessage", "emailMessage", reader),
            textMessage = textMessage ?: throw Util.missingProperty("textMessage", "textMessage", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteInviteFriendsPageData?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is non-null, so each name is always followed by a real value, in the
        // options order that fromJson expects when reading the output back.
        writer.beginObject()
        writer.name("textElements")
        textElementsAdapter.toJson(writer, value.textElements)
        writer.name("ownerEligibleForReferralEntry")
        ownerEligibleForReferralEntryAdapter.toJson(
            writer,
            value.ownerEligibleForReferralEntry
        )
        writer.name("qrLink")
        stringAdapter.toJson(writer, value.qrLink)
        writer.name("qrOverlayUrl")
        stringAdapter.toJson(writer, value.qrOverlayUrl)
        writer.name("twitterMessage")
        stringAdapter.toJson(writer, value.twitterMessage)
        writer.name("shareSubject")
        stringAdapter.toJson(writer, value.shareSubject)
        writer.name("shareMessage")
        stringAdapter.toJson(writer, value.shareMessage)
        writer.name("emailSubject")
        stringAdapter.toJson(writer, value.emailSubject)
        writer.name("emailMessage")
        stringAdapter.toJson(writer, value.emailMessage)
        writer.name("textMessage")
        stringAdapter.toJson(writer, value.textMessage)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteInviteFriendsPageData)"
}
