/*
 * Converts the JSON object for a rejected receipt detail to and from NetworkReceiptDetail.Rejected
 * using Moshi, over five keys. Delegate adapters for String, ReceiptStatus, boxed Boolean and
 * List<String> are obtained once in the constructor and shared by reading and writing. fromJson
 * accepts keys in any order, ignores unknown ones, and enforces the two required keys, receiptId
 * and receiptStatus, after the object closes. toJson emits the five keys in options order.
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
public class NetworkReceiptDetail_RejectedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReceiptDetail.Rejected>() {
    /**
     * 51 = 20 for GeneratedJsonAdapter + 1 + 29 for NetworkReceiptDetail.Rejected + 1, the exact
     * length, so the builder is not resized.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("NetworkReceiptDetail.Rejected")
        append(')')
    }

    /**
     * selectName returns a position in this list, and fromJson branches on that number, so the two
     * orders must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "receiptStatus",
        "userViewed", "receiptImages", "showReceiptImages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val statusAdapter: JsonAdapter<ReceiptStatus> =
        moshi.adapter(ReceiptStatus::class.java, emptySet(), "status")

    /**
     * This single boxed-Boolean delegate handles both userViewed and showReceiptImages, which
     * allows null results.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "userViewed")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "images")

    /**
     * When a key appears twice, the later value overwrites the earlier one. An explicit null for
     * receiptId or receiptStatus fails at once with unexpectedNull, while a missing one fails with
     * missingProperty when the object is constructed. The three optional fields stay null when
     * absent.
     */
    public override fun fromJson(reader: JsonReader): NetworkReceiptDetail.Rejected {
        var id: String? = null
        var status: ReceiptStatus? = null
        var userViewed: Boolean? = null
        var images: List<String>? = null
        var showImages: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1 without being consumed, hence the skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "receiptId",
                        reader)
                1 -> status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                        "receiptStatus", reader)
                2 -> userViewed = booleanAdapter.fromJson(reader)
                3 -> images = listOfStringAdapter.fromJson(reader)
                4 -> showImages = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkReceiptDetail.Rejected(
            id = id ?: throw missingProperty("id", "receiptId", reader),
            status = status ?: throw missingProperty("status", "receiptStatus", reader),
            userViewed = userViewed,
            images = images,
            showImages = showImages
        )
    }

    /**
     * This writes all five keys in options order, nullable ones included. A null root value
     * throws, so nullable use goes through nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkReceiptDetail.Rejected?) {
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
        writer.endObject()
    }
}
