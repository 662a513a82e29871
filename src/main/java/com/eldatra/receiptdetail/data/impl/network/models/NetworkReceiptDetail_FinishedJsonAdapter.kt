/*
 * Converts the JSON object for a finished receipt detail to and from NetworkReceiptDetail.Finished
 * using Moshi. The constructor asks Moshi once for one delegate adapter per value type, and
 * fromJson and toJson both reuse them; the string and Boolean delegates each serve several keys.
 * fromJson collects the thirteen keys into locals in any order and builds the object only after
 * the closing brace, so required-key checks happen at the end. toJson writes the same thirteen
 * keys back in the order of the options list.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

@Suppress("unused")
public class NetworkReceiptDetail_FinishedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReceiptDetail.Finished>() {
    /**
     * The capacity 51 is the exact length of the text built here: 20 characters for
     * GeneratedJsonAdapter, 1 for the opening parenthesis, 29 for NetworkReceiptDetail.Finished
     * and 1 for the closing one. The builder therefore never has to grow.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("NetworkReceiptDetail.Finished")
        append(')')
    }

    /**
     * Each name's position here is the index selectName returns and the branch number in fromJson.
     * For example, receiptDetailsHeader is 5 and showSnapAnother is 12, so inserting or reordering
     * a name means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "receiptStatus",
        "userViewed", "receiptImages", "showReceiptImages", "receiptDetailsHeader", "discoverability",
        "specialtyCards", "otherEarnings", "receiptItemsContainer", "correctionEndNoticeText",
        "eligibleForCorrection", "showSnapAnother")

    /**
     * This adapter is shared by receiptId and correctionEndNoticeText. Its last argument names the
     * property for Moshi's error messages, so it reads id even when the key being handled is
     * correctionEndNoticeText.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val statusAdapter: JsonAdapter<ReceiptStatus> = moshi.adapter(ReceiptStatus::class.java,
        emptySet(), "status")

    /**
     * The boxed Boolean type lets a JSON null come back as null. This one instance serves
     * userViewed, showReceiptImages, eligibleForCorrection and showSnapAnother.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "userViewed")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "images")

    private val headerAdapter: JsonAdapter<NetworkHeader> =
        moshi.adapter(NetworkHeader::class.java, emptySet(), "header")

    private val discoverabilityListAdapter: JsonAdapter<List<NetworkDiscoverability>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkDiscoverability::class.java),
        emptySet(), "discoverability")

    private val specialtyCardListAdapter: JsonAdapter<List<NetworkSpecialtyCard>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkSpecialtyCard::class.java),
        emptySet(), "specialtyCards")

    private val otherEarningListAdapter: JsonAdapter<List<NetworkOtherEarning>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOtherEarning::class.java),
        emptySet(), "otherEarnings")

    private val itemsAdapter: JsonAdapter<NetworkItems> =
        moshi.adapter(NetworkItems::class.java, emptySet(), "items")

    /**
     * A key seen twice keeps its last value, because each branch simply assigns. Four keys are
     * required: receiptId, receiptStatus, receiptDetailsHeader and correctionEndNoticeText. An
     * explicit null for one of them throws unexpectedNull as soon as it is read, while an absent
     * one throws missingProperty when the object is built. The other nine stay null when absent.
     */
    public override fun fromJson(reader: JsonReader): NetworkReceiptDetail.Finished {
        var receiptId: String? = null
        var receiptStatus: ReceiptStatus? = null
        var userViewed: Boolean? = null
        var images: List<String>? = null
        var showImages: Boolean? = null
        var header: NetworkHeader? = null
        var discoverability: List<NetworkDiscoverability>? = null
        var specialtyCards: List<NetworkSpecialtyCard>? = null
        var otherEarnings: List<NetworkOtherEarning>? = null
        var items: NetworkItems? = null
        var correctionHint: String? = null
        var eligibleForCorrection: Boolean? = null
        var showSnapAnother: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 when the name is not
            // listed. In the -1 case the name is left unread, which is why that branch skips both
            // the name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    receiptId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                            "receiptId", reader)
                }
                1 -> {
                    receiptStatus = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                            "receiptStatus", reader)
                }
                2 -> {
                    // Nullable fields take whatever the delegate returns, so a JSON null and a
                    // missing key both end up as null.
                    userViewed = booleanAdapter.fromJson(reader)
                }
                3 -> {
                    images = listOfStringAdapter.fromJson(reader)
                }
                4 -> {
                    showImages = booleanAdapter.fromJson(reader)
                }
                5 -> {
                    header = headerAdapter.fromJson(reader) ?: throw unexpectedNull("header_",
                            "receiptDetailsHeader", reader)
                }
                6 -> {
                    discoverability = discoverabilityListAdapter.fromJson(reader)
                }
                7 -> {
                    specialtyCards = specialtyCardListAdapter.fromJson(reader)
                }
                8 -> {
                    otherEarnings = otherEarningListAdapter.fromJson(reader)
                }
                9 -> {
                    items = itemsAdapter.fromJson(reader)
                }
                10 -> {
                    correctionHint = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("correctionHint", "correctionEndNoticeText", reader)
                }
                11 -> {
                    eligibleForCorrection = booleanAdapter.fromJson(reader)
                }
                12 -> {
                    showSnapAnother = booleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked here rather than in the loop, because only after the whole
        // object has been read is it known that a key never appeared.
        return NetworkReceiptDetail.Finished(
            id = receiptId ?: throw missingProperty("id", "receiptId", reader),
            status = receiptStatus ?: throw missingProperty("status", "receiptStatus",
                    reader),
            userViewed = userViewed,
            images = images,
            showImages = showImages,
            header = header ?: throw missingProperty("header_", "receiptDetailsHeader", reader),
            discoverability = discoverability,
            specialtyCards = specialtyCards,
            otherEarnings = otherEarnings,
            items = items,
            correctionHint = correctionHint ?: throw missingProperty("correctionHint",
                    "correctionEndNoticeText", reader),
            eligibleForCorrection = eligibleForCorrection,
            showSnapAnother = showSnapAnother
        )
    }

    /**
     * This calls name for all thirteen keys in options order, including keys whose value is null;
     * how a null is then written is left to the delegates and the writer.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkReceiptDetail.Finished?) {
        // A null root value is rejected up front, so callers that may hold null wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("receiptStatus")
        statusAdapter.toJson(writer, value_.status)
        writer.name("userViewed")
        booleanAdapter.toJson(writer, value_.userViewed)
        writer.name("receiptImages")
        listOfStringAdapter.toJson(writer, value_.images)
        writer.name("showReceiptImages")
        booleanAdapter.toJson(writer, value_.showImages)
        writer.name("receiptDetailsHeader")
        headerAdapter.toJson(writer, value_.header)
        writer.name("discoverability")
        discoverabilityListAdapter.toJson(writer, value_.discoverability)
        writer.name("specialtyCards")
        specialtyCardListAdapter.toJson(writer, value_.specialtyCards)
        writer.name("otherEarnings")
        otherEarningListAdapter.toJson(writer, value_.otherEarnings)
        writer.name("receiptItemsContainer")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("correctionEndNoticeText")
        stringAdapter.toJson(writer, value_.correctionHint)
        writer.name("eligibleForCorrection")
        booleanAdapter.toJson(writer, value_.eligibleForCorrection)
        writer.name("showSnapAnother")
        booleanAdapter.toJson(writer, value_.showSnapAnother)
        writer.endObject()
    }
}
