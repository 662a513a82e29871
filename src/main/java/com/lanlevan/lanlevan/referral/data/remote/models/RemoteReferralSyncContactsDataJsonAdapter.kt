/*
 * Reads and writes RemoteReferralSyncContactsData as a JSON object with Moshi. Each name's
 * position in options picks the when branch, each value lands in a nullable local, and the data
 * class is built after the object closes. advocatePoints is handled unlike the rest: its adapter
 * is nullable, and no null or missing-name check is applied to it. So an absent name, or a null
 * from its adapter, simply leaves it null, while the other four properties throw.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteReferralSyncContactsDataJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteReferralSyncContactsData>() {
    private val options = JsonReader.Options.of(
        "campaignText",
        "advocatePoints",
        "emailSubject",
        "emailMessage",
        "textMessage"
    )

    private val campaignTextAdapter = moshi.adapter<List<RemoteTextElement>>(
        Types.newParameterizedType(
            List::class.java,
            RemoteTextElement::class.java
        ),
        emptySet(),
        "campaignText"
    )
    /**
     * Declared nullable, and fromJson assigns its result with no null check, so whatever it
     * returns, null included, is kept.
     */
    private val nullableRemoteTextElementAdapter = moshi.adapter<RemoteTextElement?>(RemoteTextElement::class.java, emptySet(), "advocatePoints")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "emailSubject")

    override fun fromJson(reader: JsonReader): RemoteReferralSyncContactsData {
        reader.beginObject()
        var campaignText: List<RemoteTextElement>? = null
        var advocatePoints: RemoteTextElement? = null
        var emailSubject: String? = null
        var emailMessage: String? = null
        var textMessage: String? = null
        // hasNext already returns a non-null Boolean, so the !! never throws here.
        while (reader.hasNext()!!) {
            when (reader.selectName(options)) {
                0 -> {
                    campaignText = campaignTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignText", "campaignText", reader)
                }
                1 -> {
                    // A second advocatePoints entry replaces the first, even when the new value is
                    // null.
                    advocatePoints = nullableRemoteTextElementAdapter.fromJson(reader)
                }
                2 -> {
                    emailSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailSubject", "emailSubject", reader)
                }
                3 -> {
                    emailMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailMessage", "emailMessage", reader)
                }
                4 -> {
                    textMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textMessage", "textMessage", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown name and then its whole value, so the loop stays
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // advocatePoints is passed through unchecked, so omitting it is not an error. The four
        // remaining properties are checked in argument order, and the first one still null raises
        // missingProperty.
        return RemoteReferralSyncContactsData(
                campaignText = campaignText ?: throw Util.missingProperty("campaignText", "campaignText", reader),

                advocatePoints = advocatePoints,
                emailSubject = emailSubject ?: throw Util.missingProperty("emailSubject", "emailSubject", reader),
                emailMessage = emailMessage ?: throw Util.missingProperty("emailMessage", "emailMessage", reader),
                textMessage = textMessage ?: throw Util.missingProperty("textMessage", "textMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteReferralSyncContactsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignText")
        campaignTextAdapter.toJson(writer, value.campaignText)

        // The name is written even when advocatePoints is null; what follows it is left to the
        // nullable adapter.
        writer.name("advocatePoints")
        nullableRemoteTextElementAdapter.toJson(writer, value.advocatePoints)
        writer.name("emailSubject")
        stringAdapter.toJson(writer, value.emailSubject)
        writer.name("emailMessage")
        stringAdapter.toJson(writer, value.emailMessage)
        writer.name("textMessage")
        stringAdapter.toJson(writer, value.textMessage)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteReferralSyncContactsData)"
}
