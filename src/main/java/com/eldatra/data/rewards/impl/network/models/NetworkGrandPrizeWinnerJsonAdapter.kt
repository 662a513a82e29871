/*
 * Converts a grand prize winner between a JSON object and NetworkGrandPrizeWinner using Moshi's
 * streaming reader and writer. fromJson walks the object key by key and matches each name against
 * a fixed options table. It hands string and image values to child adapters obtained from the
 * supplied Moshi, and builds the result only after the whole object is consumed. toJson writes the
 * same seven keys back in table order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkGrandPrizeWinnerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGrandPrizeWinner>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson rely
     * on, e.g. "deeplink" gives 5; reordering these names without the branches would route values
     * into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "userId", "name", "profileImage", "profileDecorationImage", "backgroundImage", "deeplink", "relationship"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val imageAdapter = moshi.adapter<NetworkImage>(NetworkImage::class.java, emptySet(), "profileImage")
    /**
     * This is the only child adapter whose decoded null is accepted; the other fields reject a
     * JSON null.
     */
    private val profileDecorationImageAdapter = moshi.adapter<NetworkImage?>(
        NetworkImage::class.java, emptySet(), "profileDecorationImage"
    )

    override fun fromJson(reader: JsonReader): NetworkGrandPrizeWinner {
        reader.beginObject()
        var userId: String? = null
        var name: String? = null
        var profileImage: NetworkImage? = null
        var profileDecorationImage: NetworkImage? = null
        var backgroundImage: NetworkImage? = null
        var deeplink: String? = null
        var relationship: String? = null
        // A repeated key overwrites the earlier value, and a required key set to JSON null fails
        // at once with unexpectedNull naming that field.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> profileImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profileImage", "profileImage", reader
                )
                3 -> profileDecorationImage = profileDecorationImageAdapter.fromJson(reader)
                4 -> backgroundImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backgroundImage", "backgroundImage", reader
                )
                5 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deeplink", "deeplink", reader
                )
                6 -> relationship = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "relationship", "relationship", reader
                )
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its whole
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent required keys are detected only here, after endObject, and throw missingProperty;
        // profileDecorationImage is passed through and is null when its key never appeared.
        return NetworkGrandPrizeWinner(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            profileImage ?: throw Util.missingProperty("profileImage", "profileImage", reader),
            profileDecorationImage,
            backgroundImage ?: throw Util.missingProperty("backgroundImage", "backgroundImage", reader),
            deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            relationship ?: throw Util.missingProperty("relationship", "relationship", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkGrandPrizeWinner?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profileImage")
        imageAdapter.toJson(writer, value.profileImage)
        // The decoration key is written even when its value is null; what appears for null is left
        // to the adapter and the writer settings.
        writer.name("profileDecorationImage")
        profileDecorationImageAdapter.toJson(writer, value.profileDecorationImage)
        writer.name("backgroundImage")
        imageAdapter.toJson(writer, value.backgroundImage)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("relationship")
        stringAdapter.toJson(writer, value.relationship)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NetworkGrandPrizeWinner)"
}
