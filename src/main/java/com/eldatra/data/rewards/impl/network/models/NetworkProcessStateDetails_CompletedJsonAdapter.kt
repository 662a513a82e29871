/*
 * Reads and writes the completed state of a process as a JSON object with five required fields: a
 * completion timestamp, gift card redemption data and three flags. Field names are matched through
 * a prebuilt options table, and the position of each name in that table picks the branch in
 * fromJson. Each value is handed to a Moshi adapter that is fetched once in the constructor.
 * Reading accepts unknown keys and any key order, but it throws when a known key holds null or
 * when any required key is absent. Writing emits all five keys in a fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkProcessStateDetails_CompletedJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkProcessStateDetails.Completed>() {
    /**
     * Order matters here: selectName returns the position in this list, so index 0 is
     * completedDate and index 4 is userAlerted, which matches the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "completedDate",
            "redemptionData",
            "used",
            "viewed",
            "userAlerted",
        )

    /**
     * Moshi has no built-in adapter for LocalDateTime, so one must be registered on the Moshi
     * instance, or this lookup fails when the adapter is built.
     */
    private val completedDateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "completedDate",
        )

    private val redemptionDataAdapter: JsonAdapter<GiftCardRedemptionData> =
        moshi.adapter(
            GiftCardRedemptionData::class.java,
            emptySet(),
            "redemptionData",
        )

    /**
     * One Boolean adapter serves used, viewed and userAlerted alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "used",
        )

    /**
     * The capacity of 58 is the exact length: 21 characters of prefix, 36 for the type name and
     * one closing parenthesis.
     */
    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(")
            append("NetworkProcessStateDetails.Completed")
            append(')')
        }

    override fun fromJson(reader: JsonReader): NetworkProcessStateDetails.Completed {
        var completedDate: LocalDateTime? = null
        var redemptionData: GiftCardRedemptionData? = null
        var used: Boolean? = null
        var viewed: Boolean? = null
        var userAlerted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    completedDate =
                        completedDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "completedDate",
                                "completedDate",
                                reader,
                            )
                }

                1 -> {
                    redemptionData =
                        redemptionDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "redemptionData",
                                "redemptionData",
                                reader,
                            )
                }

                2 ->
                    used =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("used", "used", reader)

                3 ->
                    viewed =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("viewed", "viewed", reader)

                4 ->
                    userAlerted =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userAlerted", "userAlerted", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before the required checks run, so a missing key is
        // reported only after the closing brace.
        reader.endObject()
        return NetworkProcessStateDetails.Completed(
            completedDate = completedDate
                ?: throw Util.missingProperty("completedDate", "completedDate", reader),
            redemptionData = redemptionData
                ?: throw Util.missingProperty("redemptionData", "redemptionData", reader),
            used = used ?: throw Util.missingProperty("used", "used", reader),
            viewed = viewed ?: throw Util.missingProperty("viewed", "viewed", reader),
            userAlerted = userAlerted ?: throw Util.missingProperty("userAlerted", "userAlerted", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkProcessStateDetails.Completed?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names the options table reads, so fromJson accepts this
        // output.
        writer.beginObject()
        writer.name("completedDate")
        completedDateAdapter.toJson(writer, value_.completedDate)
        writer.name("redemptionData")
        redemptionDataAdapter.toJson(writer, value_.redemptionData)
        writer.name("used")
        booleanAdapter.toJson(writer, value_.used)
        writer.name("viewed")
        booleanAdapter.toJson(writer, value_.viewed)
        writer.name("userAlerted")
        booleanAdapter.toJson(writer, value_.userAlerted)
        writer.endObject()
    }
}
