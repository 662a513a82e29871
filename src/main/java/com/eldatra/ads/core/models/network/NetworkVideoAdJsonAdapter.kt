/*
 * Converts NetworkVideoAd objects to and from JSON objects with fourteen keys, passing each value
 * to a sub-adapter that Moshi supplies when this adapter is built. fromJson walks the object once,
 * matches each key by its position in options, keeps the value in a local variable, and builds the
 * ad only after endObject, so checks for missing required keys happen at the end. toJson writes
 * the same fourteen keys in the same order. Fields of the same Java type share one sub-adapter.
 */
package com.eldatra.ads.core.models.network

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkVideoAdJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVideoAd>() {
    /**
     * selectName returns each name's position in this list, and the numbered branches in fromJson
     * rely on it, so reordering or inserting a name means renumbering those branches; a key not
     * listed gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "url",
            "previewUrl",
            "title",
            "subtitle",
            "previewButtonText",
            "logo",
            "playerProperties",
            "redirect",
            "updated",
            "userWatched",
            "reward",
            "vast",
            "previewVast",
        )

    /**
     * Shared by id, url and previewUrl; the String adapter returns null for a JSON null, which
     * fromJson then turns into an error for these required keys.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Resolved like idAdapter but typed nullable, and used for title, subtitle, previewButtonText
     * and logo, where a JSON null is kept as null.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val playerPropertiesAdapter: JsonAdapter<NetworkPlayerProperties> =
        moshi.adapter(
            NetworkPlayerProperties::class.java,
            emptySet(),
            "playerProperties",
        )

    private val redirectAdapter: JsonAdapter<NetworkAdRedirect?> =
        moshi.adapter(
            NetworkAdRedirect::class.java,
            emptySet(),
            "redirect",
        )

    /**
     * moshi.adapter throws while this adapter is being built if the Moshi instance cannot supply
     * an adapter for LocalDateTime, so one must be registered first.
     */
    private val updatedAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "updated",
        )

    /**
     * Built for the primitive boolean type, so a JSON null for userWatched is rejected rather than
     * read as false.
     */
    private val userWatchedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "userWatched",
        )

    private val rewardAdapter: JsonAdapter<NetworkVideoAdReward?> =
        moshi.adapter(
            NetworkVideoAdReward::class.java,
            emptySet(),
            "reward",
        )

    /**
     * One list adapter serves both vast and previewVast; a JSON null yields a null list.
     */
    private val vastAdapter: JsonAdapter<List<NetworkAdVast>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkAdVast::class.java,
            ),
            emptySet(),
            "vast",
        )

    /**
     * Every local starts as null, so after the loop null means the key was absent or held null;
     * required ones then throw, optional ones pass null on. A repeated key overwrites the earlier
     * value. Example: {"id":"a","extra":1} skips extra through the -1 branch and then fails with
     * missingProperty for url.
     */
    override fun fromJson(reader: JsonReader): NetworkVideoAd {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var previewUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var previewButtonText: String? = null
        var logo: String? = null
        var playerProperties: NetworkPlayerProperties? = null
        var redirect: NetworkAdRedirect? = null
        var updated: LocalDateTime? = null
        var userWatched: Boolean? = null
        var reward: NetworkVideoAdReward? = null
        var vast: List<NetworkAdVast>? = null
        var previewVast: List<NetworkAdVast>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null required value fails here at once with unexpectedNull,
                    // unlike an absent key, which is reported later by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    url = idAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )
                }

                2 -> {
                    previewUrl = idAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "previewUrl",
                            "previewUrl",
                            reader,
                        )
                }

                3 -> {
                    title = titleAdapter.fromJson(reader)
                }

                4 -> {
                    subtitle = titleAdapter.fromJson(reader)
                }

                5 -> {
                    previewButtonText = titleAdapter.fromJson(reader)
                }

                6 -> {
                    logo = titleAdapter.fromJson(reader)
                }

                7 -> {
                    playerProperties = playerPropertiesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "playerProperties",
                            "playerProperties",
                            reader,
                        )
                }

                8 -> {
                    redirect = redirectAdapter.fromJson(reader)
                }

                9 -> {
                    updated = updatedAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "updated",
                            "updated",
                            reader,
                        )
                }

                10 -> {
                    userWatched = userWatchedAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "userWatched",
                            "userWatched",
                            reader,
                        )
                }

                11 -> {
                    reward = rewardAdapter.fromJson(reader)
                }

                12 -> {
                    vast = vastAdapter.fromJson(reader)
                }

                13 -> {
                    previewVast = vastAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped first and then
                    // its value, which brings the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order (id, url, previewUrl, playerProperties,
        // updated, userWatched), so only the first missing one is reported.
        return NetworkVideoAd(
            id = id ?: throw
                Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
            url = url ?: throw
                Util.missingProperty(
                    "url",
                    "url",
                    reader,
                ),
            previewUrl =
                previewUrl ?: throw
                    Util.missingProperty(
                        "previewUrl",
                        "previewUrl",
                        reader,
                    ),
            title = title,
            subtitle = subtitle,
            previewButtonText = previewButtonText,
            logo = logo,
            playerProperties =
                playerProperties
                    ?: throw Util.missingProperty(
                        "playerProperties",
                        "playerProperties",
                        reader,
                    ),
            redirect = redirect,
            updated = updated ?: throw
                Util.missingProperty(
                    "updated",
                    "updated",
                    reader,
                ),
            userWatched =
                userWatched
                    ?: throw Util.missingProperty(
                        "userWatched",
                        "userWatched",
                        reader,
                    ),
            reward = reward,
            vast = vast,
            previewVast = previewVast,
        )
    }

    /**
     * A null value throws; a nullable NetworkVideoAd elsewhere needs this adapter wrapped with
     * nullSafe(). Nullable fields are handed to their sub-adapters even when null rather than
     * skipped here.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: NetworkVideoAd?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("url")
        idAdapter.toJson(writer, value_.url)
        writer.name("previewUrl")
        idAdapter.toJson(writer, value_.previewUrl)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        titleAdapter.toJson(writer, value_.subtitle)
        writer.name("previewButtonText")
        titleAdapter.toJson(writer, value_.previewButtonText)
        writer.name("logo")
        titleAdapter.toJson(writer, value_.logo)
        writer.name("playerProperties")
        playerPropertiesAdapter.toJson(writer, value_.playerProperties)
        writer.name("redirect")
        redirectAdapter.toJson(writer, value_.redirect)
        writer.name("updated")
        updatedAdapter.toJson(writer, value_.updated)
        writer.name("userWatched")
        userWatchedAdapter.toJson(writer, value_.userWatched)
        writer.name("reward")
        rewardAdapter.toJson(writer, value_.reward)
        writer.name("vast")
        vastAdapter.toJson(writer, value_.vast)
        writer.name("previewVast")
        vastAdapter.toJson(writer, value_.previewVast)
        writer.endObject()
    }

    /**
     * Only a label for debugging output; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NetworkVideoAd)"
}
