/*
 * Reads and writes the JSON object for NetworkMilestoneItem.NetworkActivityMilestone, one key at a
 * time. The constructor resolves a child adapter for each value type from the given Moshi
 * instance. fromJson matches each key against a fixed name list, hands the value to the matching
 * child adapter, then builds the data class, while toJson walks the same fields in the same order.
 * Six fields are required and three may be null or absent.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkMilestoneItem_NetworkActivityMilestoneJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMilestoneItem.NetworkActivityMilestone>() {

    /**
     * The position in this list is the index selectName returns, so the when branches below must
     * follow this order; for example, appIcon is 2 and wasPartOfPromotion is 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appMilestoneId", "appId", "appIcon", "appMilestoneTitle", "appTitle", "appSticker", "appMilestonePointsAwarded", "appMilestoneCompletedAt", "wasPartOfPromotion")

    /**
     * One String adapter serves all five string fields, not only appMilestoneId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "appMilestoneId")

    private val networkGameIconAdapter: JsonAdapter<NetworkGameIcon> =
        moshi.adapter(NetworkGameIcon::class.java, kotlin.collections.emptySet(), "appIcon")

    /**
     * Requested as a parameterized MutableList type so that Moshi supplies a collection adapter;
     * the declared type allows null because appSticker is optional.
     */
    private val listOfStickersAdapter: JsonAdapter<List<NetworkGameSticker>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                NetworkGameSticker::class.java
            ),
            kotlin.collections.emptySet(),
            "appSticker"
        )

    /**
     * Resolved when this adapter is built, so the Moshi instance passed in must be able to supply
     * an adapter for LocalDateTime.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, kotlin.collections.emptySet(), "appMilestoneCompletedAt")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, which matches the nullable Boolean
     * field rather than the primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "wasPartOfPromotion")

    override fun fromJson(reader: JsonReader): NetworkMilestoneItem.NetworkActivityMilestone? {
        // Each local stays null until its key is read; for a required field, null after the loop
        // means the key never appeared.
        var appMilestoneId: String? = null
        var appId: String? = null
        var appIcon: NetworkGameIcon? = null
        var appMilestoneTitle: String? = null
        var appTitle: String? = null
        var appSticker: List<NetworkGameSticker>? = null
        var appMilestonePointsAwarded: String? = null
        var appMilestoneCompletedAt: LocalDateTime? = null
        var wasPartOfPromotion: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 covers any key not in options, such as an unlisted "extra", which is skipped with
            // its value; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields reject an explicit JSON null here through unexpectedNull, before
                // any check for a missing key.
                0 -> appMilestoneId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appMilestoneId", "appMilestoneId",
                        reader
                    )

                1 -> appId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appId", "appId", reader)

                2 -> appIcon = networkGameIconAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appIcon", "appIcon", reader)

                3 -> appMilestoneTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appMilestoneTitle",
                        "appMilestoneTitle",
                        reader
                    )

                4 -> appTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appTitle", "appTitle", reader)

                // Optional fields take the child adapter's result as is, so an explicit null and a
                // missing key both end as null.
                5 -> appSticker = listOfStickersAdapter.fromJson(reader)

                6 -> appMilestonePointsAwarded = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appMilestonePointsAwarded",
                        "appMilestonePointsAwarded",
                        reader
                    )

                7 -> appMilestoneCompletedAt = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> wasPartOfPromotion = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required value absent from the object throws missingProperty, which names the first
        // missing one in argument order.
        return NetworkMilestoneItem.NetworkActivityMilestone(
            /* appMilestoneId = */ appMilestoneId
                ?: throw Util.missingProperty("appMilestoneId", "appMilestoneId", reader),
            /* appId = */ appId
                ?: throw Util.missingProperty("appId", "appId", reader),
            /* appIcon = */ appIcon
                ?: throw Util.missingProperty("appIcon", "appIcon", reader),
            /* appMilestoneTitle = */ appMilestoneTitle
                ?: throw Util.missingProperty("appMilestoneTitle", "appMilestoneTitle", reader),
            /* appTitle = */ appTitle
                ?: throw Util.missingProperty("appTitle", "appTitle", reader),
            /* appSticker = */ appSticker,
            /* appMilestonePointsAwarded = */ appMilestonePointsAwarded
                ?: throw Util.missingProperty("appMilestonePointsAwarded", "appMilestonePointsAwarded", reader),
            /* appMilestoneCompletedAt = */ appMilestoneCompletedAt,
            /* wasPartOfPromotion = */ wasPartOfPromotion,
        )
    }

    /**
     * Writes every key, optional ones included, in the same order as options; null optional values
     * are passed to their child adapters and the writer, which decide how the null is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkMilestoneItem.NetworkActivityMilestone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appMilestoneId")
        stringAdapter.toJson(writer, value_.appMilestoneId)
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("appIcon")
        networkGameIconAdapter.toJson(writer, value_.appIcon)
        writer.name("appMilestoneTitle")
        stringAdapter.toJson(writer, value_.appMilestoneTitle)
        writer.name("appTitle")
        stringAdapter.toJson(writer, value_.appTitle)
        writer.name("appSticker")
        listOfStickersAdapter.toJson(writer, value_.appSticker)
        writer.name("appMilestonePointsAwarded")
        stringAdapter.toJson(writer, value_.appMilestonePointsAwarded)

        writer.name("appMilestoneCompletedAt")
        nullableLocalDateTimeAdapter.toJson(writer, value_.appMilestoneCompletedAt)

        writer.name("wasPartOfPromotion")
        nullableBooleanAdapter.toJson(writer, value_.wasPartOfPromotion)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkMilestoneItem.NetworkActivityMilestone)"
    }
}
