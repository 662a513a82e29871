/*
 * Converts VideoAdEntity to and from a JSON object. One Moshi adapter per field type is looked up
 * once from the supplied Moshi instance when this adapter is built. fromJson matches each name
 * against the options table and collects each value into a nullable local. It then builds the
 * entity, throwing when a required field is absent or explicitly null. toJson writes all fourteen
 * names in a fixed order. The string, nullable string and list adapters are each shared by several
 * fields, so changing one changes how every one of those fields is read and written.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

/**
 * [JsonAdapter] for the [VideoAdEntity] class.
 *
 * @param moshi Moshi instance.
 */
internal class VideoAdEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VideoAdEntity>() {
    /**
     * Returns a fixed label, and the capacity 35 is its exact length: 21 characters for the
     * prefix, 13 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("VideoAdEntity")
        append(')')
    }

    /**
     * The order here fixes the indices that selectName returns in fromJson, so "id" is 0 and
     * "previewVast" is 13. Inserting or reordering a name means renumbering the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "previewUrl",
        "title",
        "subtitle",
        "logo",
        "playerProperties",
        "redirect",
        "updated",
        "userWatched",
        "previewButtonText",
        "reward",
        "vast",
        "previewVast"
    )

    /**
     * Shared by the three required string fields id, url and previewUrl; the last argument only
     * names a field in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Same String lookup as stringAdapter. Nullability is not enforced by the adapter but by
     * whether fromJson throws on a null result, which it does not for title, subtitle, logo and
     * previewButtonText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val playerPropertiesAdapter: JsonAdapter<PlayerPropertiesEntity> = moshi.adapter(
        PlayerPropertiesEntity::class.java,
        emptySet(),
        "playerProperties"
    )
    private val redirectAdapter: JsonAdapter<AdRedirectEntity?> = moshi.adapter(
        AdRedirectEntity::class.java,
        emptySet(),
        "redirect"
    )

    /**
     * Moshi has no built-in LocalDateTime adapter, so the supplied Moshi instance must have one
     * registered, otherwise this lookup fails when the class is constructed.
     */
    private val updatedAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "updated"
    )

    private val userWatchedAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "userWatched"
    )

    private val rewardAdapter: JsonAdapter<VideoAdRewardEntity?> = moshi.adapter(
        VideoAdRewardEntity::class.java,
        emptySet(),
        "reward"
    )

    /**
     * Used for both vast and previewVast; a null result is kept as null rather than turned into an
     * empty list.
     */
    private val vastListAdapter: JsonAdapter<List<AdVastEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdVastEntity::class.java),
        emptySet(),
        "vast"
    )

    override fun fromJson(reader: JsonReader): VideoAdEntity {
        // Every local starts null so that after the loop null means the name never appeared or
        // held JSON null; required ones are checked in the constructor call below.
        var id: String? = null
        var url: String? = null
        var previewUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var logo: String? = null
        var playerProperties: PlayerPropertiesEntity? = null
        var redirect: AdRedirectEntity? = null
        var updated: LocalDateTime? = null
        var userWatched: Boolean? = null
        var previewButtonText: String? = null
        var rewardEntity: VideoAdRewardEntity? = null
        var vastList: List<AdVastEntity>? = null
        var previewVastList: List<AdVastEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and their values are skipped whole, nested objects included. A
            // name that appears twice leaves the later value in place.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which differs from the missingProperty error raised later when the name is
                    // absent altogether.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )
                }

                2 -> {
                    previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "previewUrl",
                        "previewUrl",
                        reader
                    )
                }

                3 -> {
                    // Optional: a JSON null and an absent name both leave title null.
                    title = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    playerProperties =
                        playerPropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "playerProperties",
                            "playerProperties",
                            reader
                        )
                }

                7 -> {
                    redirect = redirectAdapter.fromJson(reader)
                }

                8 -> {
                    updated = updatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updated",
                        "updated",
                        reader
                    )
                }

                9 -> {
                    userWatched =
                        userWatchedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userWatched",
                            "userWatched",
                            reader
                        )
                }

                10 -> {
                    previewButtonText = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    rewardEntity = rewardAdapter.fromJson(reader)
                }

                12 -> {
                    vastList = vastListAdapter.fromJson(reader)
                }

                13 -> {
                    previewVastList = vastListAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // reads next.
        reader.endObject()

        // Example: an object holding only id, url, previewUrl, playerProperties, updated and
        // userWatched yields an entity whose other fields are all null. Dropping userWatched
        // instead throws missingProperty for it.
        return VideoAdEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            previewUrl = previewUrl ?: throw Util.missingProperty(
                "previewUrl",
                "previewUrl",
                reader
            ),
            title = title,
            subtitle = subtitle,
            logo = logo,
            playerProperties = playerProperties ?: throw Util.missingProperty(
                "playerProperties",
                "playerProperties",
                reader
            ),
            redirect = redirect,
            updated = updated ?: throw Util.missingProperty("updated", "updated", reader),
            userWatched = userWatched ?: throw Util.missingProperty(
                "userWatched",
                "userWatched",
                reader
            ),
            previewButtonText = previewButtonText,
            reward = rewardEntity,
            vast = vastList,
            previewVast = previewVastList
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need nulls wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VideoAdEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, including optional ones whose values are null, in the same order
        // as the options table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("playerProperties")
        playerPropertiesAdapter.toJson(writer, value.playerProperties)
        writer.name("redirect")
        redirectAdapter.toJson(writer, value.redirect)
        writer.name("updated")
        updatedAdapter.toJson(writer, value.updated)
        writer.name("userWatched")
        userWatchedAdapter.toJson(writer, value.userWatched)
        writer.name("previewButtonText")
        nullableStringAdapter.toJson(writer, value.previewButtonText)
        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)
        writer.name("vast")
        vastListAdapter.toJson(writer, value.vast)
        writer.name("previewVast")
        vastListAdapter.toJson(writer, value.previewVast)
        writer.endObject()
    }
}
