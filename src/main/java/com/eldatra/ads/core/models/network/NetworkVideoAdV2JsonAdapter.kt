/*
 * Converts NetworkVideoAdV2 values to and from JSON objects using Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for one delegate adapter per property type, and
 * both directions pass each property's value through those delegates. Reading matches keys against
 * a fixed option list whose positions line up with the branches of fromJson. It keeps each value
 * in a nullable local and checks the required properties once the object ends. Writing emits all
 * sixteen keys in the same order as the option list.
 */
package com.eldatra.ads.core.models.network

import java.time.LocalDateTime
import ads.model.VideoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds only delegate adapters that are built once at construction, so one instance can be reused
 * for every read and write of NetworkVideoAdV2.
 */
class NetworkVideoAdV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkVideoAdV2>() {

    /**
     * selectName returns the position of a matched key in this list, or -1 for any other key. The
     * order here must therefore match the numbers in fromJson's when, and inserting a name in the
     * middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subtitle",
        "logo",
        "url",
        "previewUrl",
        "thumbnailUrl",
        "playerProperties",
        "type",
        "redirect",
        "updatedTimestamp",
        "userWatched",
        "reward",
        "verificationProps",
        "previewVerificationProps",
        "previewCta"
    )
    /**
     * One String adapter is shared by all seven string properties, even though the name passed
     * here is only "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val playerPropertiesAdapter: JsonAdapter<NetworkPlayerProperties> = moshi.adapter<NetworkPlayerProperties>(
        NetworkPlayerProperties::class.java,
        emptySet(),
        "playerProperties"
    )
    private val typeAdapter: JsonAdapter<VideoType> = moshi.adapter<VideoType>(
        VideoType::class.java,
        emptySet(),
        "type"
    )
    /**
     * Declared nullable because redirect is optional, and fromJson applies no null check after
     * using it.
     */
    private val redirectAdapter: JsonAdapter<NetworkAdRedirect?> = moshi.adapter<NetworkAdRedirect?>(
        NetworkAdRedirect::class.java,
        emptySet(),
        "redirect"
    )
    private val updatedTimestampAdapter: JsonAdapter<LocalDateTime> = moshi.adapter<LocalDateTime>(
        LocalDateTime::class.java,
        emptySet(),
        "updatedTimestamp"
    )
    /**
     * Looked up by the primitive boolean type rather than the boxed Boolean class.
     */
    private val userWatchedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "userWatched"
    )
    private val rewardAdapter: JsonAdapter<NetworkVideoAdReward?> = moshi.adapter<NetworkVideoAdReward?>(
        NetworkVideoAdReward::class.java,
        emptySet(),
        "reward"
    )
    /**
     * Shared by verificationProps and previewVerificationProps. It is built from a parameterized
     * List<NetworkAdVast> type because the List class alone would not carry the element type at
     * runtime.
     */
    private val nullableListOfNullableNetworkAdVastAdapter: JsonAdapter<List<NetworkAdVast>?> = moshi.adapter<List<NetworkAdVast>?>(
        Types.newParameterizedType(
            List::class.java,
            NetworkAdVast::class.java
        ),
        emptySet(),
        "verificationProps"
    )
    private val nullableNetworkVideoAdPreviewCtaAdapter: JsonAdapter<NetworkVideoAdPreviewCta?> = moshi.adapter<NetworkVideoAdPreviewCta?>(
        NetworkVideoAdPreviewCta::class.java,
        emptySet(),
        "previewCta"
    )



    /**
     * Returns the fixed label "GeneratedJsonAdapter(NetworkVideoAdV2)". Its 21 + 16 + 1 characters
     * add up to exactly the starting capacity of 38.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("NetworkVideoAdV2")
        append(')')
    }

    /**
     * Reads one JSON object into a NetworkVideoAdV2. For example, {"id":null,…} fails as soon as
     * id is read, while an object that lacks "logo" fails only after endObject. A key that appears
     * twice keeps its last value, because each branch simply overwrites its local.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NetworkVideoAdV2? {
        // Every local starts as null, meaning "not seen yet"; the required ones are checked after
        // the loop.
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var logo: String? = null
        var url: String? = null
        var previewUrl: String? = null
        var thumbnailUrl: String? = null
        var playerProperties: NetworkPlayerProperties? = null
        var type: VideoType? = null
        var redirect: NetworkAdRedirect? = null
        var updatedTimestamp: LocalDateTime? = null
        var userWatched: Boolean? = null
        var reward: NetworkVideoAdReward? = null
        var verificationProps: List<NetworkAdVast>? = null
        var previewVerificationProps: List<NetworkAdVast>? = null
        var previewCta: NetworkVideoAdPreviewCta? = null

        // beginObject throws if the next token does not open an object, so a top-level array or
        // JSON null is rejected here.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "extra":{"a":1} is dropped. skipName consumes the
                    // name and skipValue consumes the whole nested value, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null value for a required property throws at once as an
                    // unexpected null, before any later key is read.
                    id = stringAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    title ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )

                }

                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    subtitle ?: throw Util.unexpectedNull(
                        "subtitle",
                        "subtitle",
                        reader
                    )

                }

                3 -> {
                    logo = stringAdapter.fromJson(reader)
                    logo ?: throw Util.unexpectedNull(
                        "logo",
                        "logo",
                        reader
                    )

                }

                4 -> {
                    url = stringAdapter.fromJson(reader)
                    url ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )

                }

                5 -> {
                    previewUrl = stringAdapter.fromJson(reader)
                    previewUrl ?: throw Util.unexpectedNull(
                        "previewUrl",
                        "previewUrl",
                        reader
                    )

                }

                6 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader)
                    thumbnailUrl ?: throw Util.unexpectedNull(
                        "thumbnailUrl",
                        "thumbnailUrl",
                        reader
                    )

                }

                7 -> {
                    // Same pattern for non-string required properties: each delegate's result is
                    // null-checked immediately.
                    playerProperties = playerPropertiesAdapter.fromJson(reader)
                    playerProperties ?: throw Util.unexpectedNull(
                        "playerProperties",
                        "playerProperties",
                        reader
                    )

                }

                8 -> {
                    type = typeAdapter.fromJson(reader)
                    type ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                }

                // Optional: an absent key and a JSON null both leave redirect as null.
                9 -> redirect = redirectAdapter.fromJson(reader)

                10 -> {
                    updatedTimestamp = updatedTimestampAdapter.fromJson(reader)
                    updatedTimestamp ?: throw Util.unexpectedNull(
                        "updatedTimestamp",
                        "updatedTimestamp",
                        reader
                    )

                }

                11 -> {
                    userWatched = userWatchedAdapter.fromJson(reader)
                    userWatched ?: throw Util.unexpectedNull(
                        "userWatched",
                        "userWatched",
                        reader
                    )

                }

                // reward, previewCta and both verification lists follow the same optional pattern,
                // so a missing or null list stays null rather than becoming empty.
                12 -> reward = rewardAdapter.fromJson(reader)
                13 -> verificationProps =
                    nullableListOfNullableNetworkAdVastAdapter.fromJson(reader)

                // Reuses the same list adapter as verificationProps, since both properties hold
                // List<NetworkAdVast>.
                14 -> previewVerificationProps =
                    nullableListOfNullableNetworkAdVastAdapter.fromJson(reader)

                15 -> previewCta = nullableNetworkVideoAdPreviewCtaAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, so the required-property checks below run only
        // after the whole object has been read.
        reader.endObject()

        // A required property that is still null here never appeared in the object, so it is
        // reported as missing rather than as an unexpected null. The checks run in declaration
        // order, so only the first missing property is named.
        id ?: throw Util.missingProperty(
            "id",
            "id",
            reader
        )

        title ?: throw Util.missingProperty(
            "title",
            "title",
            reader
        )

        subtitle ?: throw Util.missingProperty(
            "subtitle",
            "subtitle",
            reader
        )

        logo ?: throw Util.missingProperty(
            "logo",
            "logo",
            reader
        )

        url ?: throw Util.missingProperty(
            "url",
            "url",
            reader
        )

        previewUrl ?: throw Util.missingProperty(
            "previewUrl",
            "previewUrl",
            reader
        )

        thumbnailUrl ?: throw Util.missingProperty(
            "thumbnailUrl",
            "thumbnailUrl",
            reader
        )

        playerProperties ?: throw Util.missingProperty(
            "playerProperties",
            "playerProperties",
            reader
        )

        type ?: throw Util.missingProperty(
            "type",
            "type",
            reader
        )

        updatedTimestamp ?: throw Util.missingProperty(
            "updatedTimestamp",
            "updatedTimestamp",
            reader
        )

        // After this line every required local is smart-cast to non-null, which lets the
        // constructor call below compile without further checks.
        userWatched ?: throw Util.missingProperty("userWatched", "userWatched", reader)
        // Optional properties are passed through exactly as read, so absent ones reach the
        // constructor as null.
        return NetworkVideoAdV2(
            id = id,
            title = title,
            subtitle = subtitle,
            logo = logo,
            url = url,
            previewUrl = previewUrl,
            thumbnailUrl = thumbnailUrl,
            playerProperties = playerProperties,
            type = type,
            redirect = redirect,
            updatedTimestamp = updatedTimestamp,
            userWatched = userWatched,
            reward = reward,
            verificationProps = verificationProps,
            previewVerificationProps = previewVerificationProps,
            previewCta = previewCta
        )
    }

    /**
     * Writes all sixteen keys in a fixed order whatever their values. A null optional property is
     * handed to its adapter, which writes a JSON null or, when the writer does not serialize
     * nulls, drops the key.
     */
    override fun toJson(writer: JsonWriter, value: NetworkVideoAdV2?) {
        // A null ad cannot be written as an object, so callers that need null output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)

        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("previewUrl")
        stringAdapter.toJson(writer, value.previewUrl)

        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value.thumbnailUrl)

        writer.name("playerProperties")
        playerPropertiesAdapter.toJson(writer, value.playerProperties)

        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("redirect")
        redirectAdapter.toJson(writer, value.redirect)

        writer.name("updatedTimestamp")
        updatedTimestampAdapter.toJson(writer, value.updatedTimestamp)

        writer.name("userWatched")
        userWatchedAdapter.toJson(writer, value.userWatched)

        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)

        writer.name("verificationProps")
        nullableListOfNullableNetworkAdVastAdapter.toJson(writer, value.verificationProps)

        writer.name("previewVerificationProps")
        nullableListOfNullableNetworkAdVastAdapter.toJson(writer, value.previewVerificationProps)

        writer.name("previewCta")
        nullableNetworkVideoAdPreviewCtaAdapter.toJson(writer, value.previewCta)

        // Closes the object opened by beginObject above. Each name call must be followed by
        // exactly one value, or the writer rejects the next name or this close.
        writer.endObject()
    }
}
