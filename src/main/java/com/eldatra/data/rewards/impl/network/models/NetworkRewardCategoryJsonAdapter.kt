/*
 * Converts NetworkRewardCategory to and from a JSON object. Reading matches each name against a
 * fixed options table and stores the value in a nullable local. Only after the closing brace does
 * it check that every required field arrived, and then it builds the category. Each field type has
 * its own delegate adapter, obtained from the Moshi instance at construction. Writing walks the
 * same fields in declaration order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkRewardCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRewardCategory>() {

    /**
     * selectName returns the position of a name in this list, and the numbered when branches in
     * fromJson rely on that position.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "name",
            "tag",
            "iconImage",
            "rank",
            "rewardIds",
        )

    /**
     * Non-null String adapter used for both id and name.
     */
    private val idAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Same String type as idAdapter but typed nullable, since tag is the only field allowed to be
     * JSON null or absent.
     */
    private val tagAdapter =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "tag",
        )

    private val iconImageAdapter =
        moshi.adapter<NetworkImage>(
            NetworkImage::class.java,
            emptySet(),
            "iconImage",
        )

    private val rankAdapter =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "rank",
        )

    /**
     * A parameterized List<String> type is needed so that Moshi picks a list adapter with String
     * elements; a plain List class would lose the element type.
     */
    private val rewardIdsAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "rewardIds",
        )

    override fun fromJson(reader: JsonReader): NetworkRewardCategory {
        var id: String? = null
        var name: String? = null
        var tag: String? = null
        var iconImage: NetworkImage? = null
        var rank: Int? = null
        var rewardIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(options)
            ) {
                0 -> {
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }
                // name is read with idAdapter because both are non-null strings.
                1 -> {
                    name =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                }
                // tag alone skips the null check: a JSON null and a missing key both leave it
                // null.
                2 -> {
                    tag = tagAdapter.fromJson(reader)
                }
                3 -> {
                    iconImage =
                        iconImageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "iconImage",
                                "iconImage",
                                reader,
                            )
                }
                4 -> {
                    rank =
                        rankAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rank",
                                "rank",
                                reader,
                            )
                }
                5 -> {
                    rewardIds =
                        rewardIdsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rewardIds",
                                "rewardIds",
                                reader,
                            )
                }
                -1 -> {
                    // Names not in options are dropped along with their values, so new server
                    // fields do not break parsing; a repeated name keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local that is still null here throws missingProperty naming the field. For
        // example, {"id":"c1","name":"Food","rank":2,"rewardIds":[]} fails on iconImage, while the
        // same object with an icon but no tag succeeds with tag = null.
        return NetworkRewardCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tag = tag,
            iconImage = iconImage ?: throw Util.missingProperty("iconImage", "iconImage", reader),
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
            rewardIds =
                rewardIds
                    ?: throw Util.missingProperty("rewardIds", "rewardIds", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkRewardCategory?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        // A null tag is passed to tagAdapter as is; whether "tag":null appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("tag")
        tagAdapter.toJson(writer, value_.tag)
        writer.name("iconImage")
        iconImageAdapter.toJson(writer, value_.iconImage)
        writer.name("rank")
        rankAdapter.toJson(writer, value_.rank)
        writer.name("rewardIds")
        rewardIdsAdapter.toJson(writer, value_.rewardIds)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("NetworkRewardCategory")
            append(')')
        }
}
