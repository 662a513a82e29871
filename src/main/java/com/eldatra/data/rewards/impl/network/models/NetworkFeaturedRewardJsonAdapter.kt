/*
 * Converts a NetworkFeaturedReward to and from a JSON object with rewardId, title, image and rank.
 * fromJson scans the names in any order and skips names outside options. Strings go through one
 * shared string adapter, image through the NetworkImage adapter and rank through the int adapter.
 * The reward is built only after the object is closed, so a null value or an absent field throws.
 * toJson writes the four fields in a fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkFeaturedRewardJsonAdapter(moshi: Moshi) :
        JsonAdapter<NetworkFeaturedReward>() {
    /**
     * Index order here is what selectName returns and what the when branches match.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("rewardId", "title", "image",
            "rank")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rewardId")

    public val networkImageAdapter: JsonAdapter<NetworkImage> = moshi.adapter(NetworkImage::class.java,
            emptySet(), "image")

    /**
     * kotlin.Int is the same type as Int here; the lookup uses its primitive class.
     */
    public val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType,
            emptySet(), "rank")

    public override fun fromJson(reader: JsonReader): NetworkFeaturedReward? {
        var rewardId: String? = null
        var title: String? = null
        var image: NetworkImage? = null
        var rank: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rewardId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rewardId", "rewardId", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                2 -> image = networkImageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)

                3 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank",
                        "rank", reader)

                -1 -> {
                    // Discarding both the unknown name and its value keeps the reader positioned
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with rewardId, title and image but no rank is read to its end, then
        // throws missingProperty for rank.
        return NetworkFeaturedReward(
            rewardId = rewardId ?: throw Util.missingProperty("rewardId", "rewardId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkFeaturedReward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewardId")
        stringAdapter.toJson(writer, value_.rewardId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        networkImageAdapter.toJson(writer, value_.image)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }

    /**
     * Capacity 43: 21 prefix characters, 21 for NetworkFeaturedReward and one closing parenthesis.
     */
    public override fun toString(): String =
            buildString(43) { append("GeneratedJsonAdapter(").append("NetworkFeaturedReward").append(')') }
}
