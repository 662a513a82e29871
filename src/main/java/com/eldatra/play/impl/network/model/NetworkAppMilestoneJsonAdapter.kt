/*
 * Maps NetworkAppMilestone to and from a JSON object with five keys. One string adapter serves
 * appId, appTitle and appPointsAwarded, and separate adapters handle the icon object and the
 * sticker list. fromJson gathers values in whatever order the keys appear and skips unrecognized
 * keys. It rejects explicit nulls for required fields immediately and reports absent required
 * fields after endObject. Only appSticker may be null or missing. toJson passes all five names to
 * the writer in declaration order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkAppMilestoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAppMilestone>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("appId", "appIcon", "appTitle", "appSticker", "appPointsAwarded")

    /**
     * This adapter is shared by all three string fields; the appId label it was requested with
     * does not restrict which key it reads.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    private val appIconAdapter: JsonAdapter<NetworkGameIcon> =
        moshi.adapter(NetworkGameIcon::class.java, emptySet(), "appIcon")

    /**
     * Types.newParameterizedType builds the List<NetworkGameSticker> type, so Moshi returns a list
     * adapter that decodes each element as a NetworkGameSticker.
     */
    private val appStickerAdapter: JsonAdapter<List<NetworkGameSticker>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkGameSticker::class.java),
            emptySet(),
            "appSticker",
        )

    override fun fromJson(reader: JsonReader): NetworkAppMilestone {
        reader.beginObject()

        var appId: String? = null
        var appIcon: NetworkGameIcon? = null
        var appTitle: String? = null
        var appSticker: List<NetworkGameSticker>? = null
        var appPointsAwarded: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appId", "appId", reader)

                1 -> appIcon = appIconAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appIcon", "appIcon", reader)

                2 -> appTitle = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appTitle", "appTitle", reader)

                // A JSON null or an absent key gives null, while [] gives an empty list, so the
                // two cases stay distinct.
                3 -> appSticker = appStickerAdapter.fromJson(reader)

                4 -> appPointsAwarded = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appPointsAwarded", "appPointsAwarded", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For input missing both appTitle and appPointsAwarded, the error names appTitle, the
        // first failed check in this argument list.
        return NetworkAppMilestone(
            appId = appId ?: throw missingProperty("appId", "appId", reader),
            appIcon = appIcon ?: throw missingProperty("appIcon", "appIcon", reader),
            appTitle = appTitle ?: throw missingProperty("appTitle", "appTitle", reader),
            appSticker = appSticker,
            appPointsAwarded = appPointsAwarded ?: throw missingProperty("appPointsAwarded", "appPointsAwarded", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAppMilestone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("appIcon")
        appIconAdapter.toJson(writer, value.appIcon)
        writer.name("appTitle")
        stringAdapter.toJson(writer, value.appTitle)
        writer.name("appSticker")
        // A null sticker list is handed to the list adapter rather than skipped here, so the name
        // is passed to the writer either way.
        appStickerAdapter.toJson(writer, value.appSticker)
        writer.name("appPointsAwarded")
        stringAdapter.toJson(writer, value.appPointsAwarded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAppMilestone)"
}
