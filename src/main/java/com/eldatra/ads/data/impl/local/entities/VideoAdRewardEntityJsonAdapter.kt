/*
 * Converts VideoAdRewardEntity to and from a JSON object with the names id, type and metadata,
 * using adapters looked up once from the supplied Moshi instance. fromJson matches names against
 * the options table and skips unknown ones. It fails when id or type is explicitly null or absent,
 * while metadata may be null or missing. toJson refuses a null value and writes all three names in
 * order.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ads.entity.RewardProps

/**
 * [JsonAdapter] for the [VideoAdRewardEntity] class.
 *
 * @param moshi Moshi instance.
 */
internal class VideoAdRewardEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VideoAdRewardEntity>() {
    /**
     * Capacity 41 is the exact label length: 21 for the prefix, 19 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("VideoAdRewardEntity")
        append(')')
    }

    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "metadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The type field is read and written by whatever adapter the Moshi instance supplies for
     * RewardProps.
     */
    private val typeAdapter: JsonAdapter<RewardProps> = moshi.adapter(
        RewardProps::class.java,
        emptySet(),
        "type"
    )
    private val metadataAdapter: JsonAdapter<VideoAdRewardMetadataEntity?> = moshi.adapter(
        VideoAdRewardMetadataEntity::class.java,
        emptySet(),
        "metadata"
    )

    override fun fromJson(reader: JsonReader): VideoAdRewardEntity {
        var id: String? = null
        var type: RewardProps? = null
        var metadata: VideoAdRewardMetadataEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    // An explicit null type throws unexpectedNull here, while an absent one throws
                    // missingProperty below.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                2 -> {
                    metadata = metadataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: an object with id "r1" and a type but no metadata gives an entity whose
        // metadata is null.
        return VideoAdRewardEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            metadata = metadata
        )
    }

    /**
     * Null is refused; wrap with nullSafe() to write null instead.
     */
    override fun toJson(writer: JsonWriter, value: VideoAdRewardEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
