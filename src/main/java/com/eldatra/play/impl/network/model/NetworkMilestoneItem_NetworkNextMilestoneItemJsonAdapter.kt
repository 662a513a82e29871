/*
 * Converts a NetworkMilestoneItem.NetworkNextMilestoneItem to and from a JSON object. Reading
 * matches each key against a fixed option table and passes the value to a delegate adapter that is
 * resolved once from Moshi. Six fields are required and throw when they are null or missing. The
 * sticker list and promotion points stay null when absent. Writing emits all eight keys in table
 * order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkMilestoneItem_NetworkNextMilestoneItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkMilestoneItem.NetworkNextMilestoneItem>() {
    /**
     * Positions here are the indices that selectName returns and that the when branches expect,
     * from 0 for appMilestoneId to 7 for promotionAppMilestonePoints. Reordering or inserting a
     * name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appMilestoneId", "appId",
            "appIcon", "appMilestoneTitle", "appTitle", "appSticker", "appMilestonePoints",
            "promotionAppMilestonePoints")

    /**
     * One String delegate serves all five required string fields in both directions, and the
     * caller does the null checks.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appMilestoneId")

    private val iconAdapter: JsonAdapter<NetworkGameIcon> = moshi.adapter(NetworkGameIcon::class.java,
            emptySet(), "appIcon")

    /**
     * Built from a parameterized List<NetworkGameSticker> type, so each element goes through
     * Moshi's adapter for NetworkGameSticker.
     */
    private val stickersAdapter: JsonAdapter<List<NetworkGameSticker>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkGameSticker::class.java),
            emptySet(), "appSticker")

    /**
     * Typed nullable, unlike stringAdapter, because a null here is kept instead of rejected.
     */
    private val promotionPointsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "promotionAppMilestonePoints")

    /**
     * Capacity 67 is the exact length: 21 for the prefix, 45 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("NetworkMilestoneItem.NetworkNextMilestoneItem").append(')')
        }

    /**
     * A field that is still null after the loop means its key never appeared. An explicit JSON
     * null for a required key throws inside the loop. An absent required key throws after
     * endObject.
     */
    public override fun fromJson(reader: JsonReader): NetworkMilestoneItem.NetworkNextMilestoneItem {
        var appMilestoneId: String? = null
        var appId: String? = null
        var appIcon: NetworkGameIcon? = null
        var appMilestoneTitle: String? = null
        var appTitle: String? = null
        var appSticker: List<NetworkGameSticker>? = null
        var appMilestonePoints: String? = null
        var promotionAppMilestonePoints: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> appMilestoneId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appMilestoneId","appMilestoneId", reader)

                1 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
                    "appId", reader)

                2 -> appIcon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIcon",
                    "appIcon", reader)

                3 -> appMilestoneTitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appMilestoneTitle","appMilestoneTitle", reader)

                4 -> appTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appTitle",
                    "appTitle", reader)

                // There is no null check here or on promotion points, so a JSON null and a missing
                // key both leave the field null.
                5 -> appSticker = stickersAdapter.fromJson(reader)
                6 -> appMilestonePoints = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appMilestonePoints","appMilestonePoints", reader)

                7 -> promotionAppMilestonePoints = promotionPointsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the build below, which throws missingProperty errors from
        // this reader.
        reader.endObject()
        return NetworkMilestoneItem.NetworkNextMilestoneItem(
                appMilestoneId = appMilestoneId ?: throw Util.missingProperty("appMilestoneId",
            "appMilestoneId", reader), appId = appId ?: throw Util.missingProperty("appId", "appId",
            reader), appIcon = appIcon ?: throw Util.missingProperty("appIcon", "appIcon", reader),
                appMilestoneTitle = appMilestoneTitle ?: throw Util.missingProperty("appMilestoneTitle",
            "appMilestoneTitle", reader), appTitle = appTitle ?: throw Util.missingProperty("appTitle",
            "appTitle", reader), appMilestonePoints = appMilestonePoints ?:
                    throw Util.missingProperty("appMilestonePoints","appMilestonePoints", reader),
                promotionAppMilestonePoints = promotionAppMilestonePoints ,
                appSticker = appSticker)
    }

    /**
     * A null value throws. Callers that must write null wrap this adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value: NetworkMilestoneItem.NetworkNextMilestoneItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the option table order. If serializeNulls is off, the writer drops a key
        // whose value is null.
        writer.beginObject()
        writer.name("appMilestoneId")
        stringAdapter.toJson(writer, value.appMilestoneId)
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("appIcon")
        iconAdapter.toJson(writer, value.appIcon)
        writer.name("appMilestoneTitle")
        stringAdapter.toJson(writer, value.appMilestoneTitle)
        writer.name("appTitle")
        stringAdapter.toJson(writer, value.appTitle)
        writer.name("appSticker")
        stickersAdapter.toJson(writer, value.appSticker)
        writer.name("appMilestonePoints")
        stringAdapter.toJson(writer, value.appMilestonePoints)
        writer.name("promotionAppMilestonePoints")
        promotionPointsAdapter.toJson(writer, value.promotionAppMilestonePoints)
        writer.endObject()
    }
}
