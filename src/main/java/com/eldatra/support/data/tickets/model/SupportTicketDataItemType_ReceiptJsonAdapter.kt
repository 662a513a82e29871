/*
 * Converts JSON objects to SupportTicketDataItemType.Receipt and back with Moshi. fromJson reads
 * the keys once, matches each name against a fixed list and passes its value to a per-type adapter
 * taken from Moshi at construction. toJson writes the same twelve keys in the same order through
 * the same adapters. Four fields are required when reading; the others may be absent or null.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

internal class SupportTicketDataItemType_ReceiptJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportTicketDataItemType.Receipt>() {
    /**
     * The key order here fixes the indices selectName returns, and each when branch in fromJson
     * depends on them; inserting or reordering a name moves every later value onto the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "dateScanned", "purchaseDate", "finishedDate", "storeName", "storeLogoUrl",
        "rejectedReason", "receiptStatus", "pointsEarned", "totalSpent", "isUserEditable", "customFieldId"
    )
    /**
     * One adapter serves every field of its type: purchaseDateAdapter also handles finishedDate,
     * storeNameAdapter handles all four nullable strings, and pointsEarnedAdapter handles both
     * floats.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dateScannedAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
        emptySet(), "dateScanned")
    private val purchaseDateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
        emptySet(), "purchaseDate")
    private val storeNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "storeName")
    /**
     * javaObjectType selects the boxed Float, so a JSON null can come back as null.
     */
    private val pointsEarnedAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "pointsEarned")
    private val isUserEditableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isUserEditable")
    private val customFieldIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "customFieldId")

    override fun fromJson(reader: JsonReader): SupportTicketDataItemType.Receipt {
        // Every local starts null so the checks after endObject can tell an absent key from a
        // present one.
        var id: String? = null
        var dateScanned: LocalDateTime? = null
        var purchaseDate: LocalDateTime? = null
        var finishedDate: LocalDateTime? = null
        var storeName: String? = null
        var storeLogoUrl: String? = null
        var rejectedReason: String? = null
        var receiptStatus: String? = null
        var pointsEarned: Float? = null
        var totalSpent: Float? = null
        var isUserEditable: Boolean? = null
        var customFieldId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field throws as soon as it reads an explicit null; a missing key is
                // reported later by missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> dateScanned = dateScannedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateScanned",
                    "dateScanned", reader)
                // For nullable fields, an explicit null and a missing key both leave the local
                // null.
                2 -> purchaseDate = purchaseDateAdapter.fromJson(reader)
                3 -> finishedDate = purchaseDateAdapter.fromJson(reader)
                4 -> storeName = storeNameAdapter.fromJson(reader)
                5 -> storeLogoUrl = storeNameAdapter.fromJson(reader)
                6 -> rejectedReason = storeNameAdapter.fromJson(reader)
                7 -> receiptStatus = storeNameAdapter.fromJson(reader)
                8 -> pointsEarned = pointsEarnedAdapter.fromJson(reader)
                9 -> totalSpent = pointsEarnedAdapter.fromJson(reader)
                10 -> isUserEditable = isUserEditableAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isUserEditable", "isUserEditable", reader)
                11 -> customFieldId = customFieldIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customFieldId", "customFieldId", reader)
            }
        }
        reader.endObject()
        // Example: an object with id, dateScanned and isUserEditable but no customFieldId gets as
        // far as the last argument and throws missingProperty for customFieldId.
        return SupportTicketDataItemType.Receipt(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            dateScanned = dateScanned ?: throw Util.missingProperty("dateScanned", "dateScanned", reader),
            purchaseDate = purchaseDate,
            finishedDate = finishedDate,
            storeName = storeName,
            storeLogoUrl = storeLogoUrl,
            rejectedReason = rejectedReason,
            receiptStatus = receiptStatus,
            pointsEarned = pointsEarned,
            totalSpent = totalSpent,
            isUserEditable = isUserEditable ?: throw Util.missingProperty("isUserEditable", "isUserEditable", reader),
            customFieldId = customFieldId ?: throw Util.missingProperty("customFieldId", "customFieldId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportTicketDataItemType.Receipt?) {
        if (value == null) {
            // Only a non-null Receipt can be written; callers that need to write null must use the
            // nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field keeps its key in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("dateScanned")
        dateScannedAdapter.toJson(writer, value.dateScanned)
        writer.name("purchaseDate")
        purchaseDateAdapter.toJson(writer, value.purchaseDate)
        writer.name("finishedDate")
        purchaseDateAdapter.toJson(writer, value.finishedDate)
        writer.name("storeName")
        storeNameAdapter.toJson(writer, value.storeName)
        writer.name("storeLogoUrl")
        storeNameAdapter.toJson(writer, value.storeLogoUrl)
        writer.name("rejectedReason")
        storeNameAdapter.toJson(writer, value.rejectedReason)
        writer.name("receiptStatus")
        storeNameAdapter.toJson(writer, value.receiptStatus)
        writer.name("pointsEarned")
        pointsEarnedAdapter.toJson(writer, value.pointsEarned)
        writer.name("totalSpent")
        pointsEarnedAdapter.toJson(writer, value.totalSpent)
        writer.name("isUserEditable")
        isUserEditableAdapter.toJson(writer, value.isUserEditable)
        writer.name("customFieldId")
        customFieldIdAdapter.toJson(writer, value.customFieldId)
        writer.endObject()
    }

    /**
     * 55 is the length of the appended text: 21 characters of prefix with its parenthesis, 33 for
     * the type name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(SupportTicketDataItemType.Receipt)")
    }
}
