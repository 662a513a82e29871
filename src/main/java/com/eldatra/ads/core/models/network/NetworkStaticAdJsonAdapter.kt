/*
 * Converts NetworkStaticAd to and from a JSON object, reading each of its six keys through an
 * adapter for that field's type. fromJson gathers values into nullable locals while scanning the
 * keys in any order, then checks the five required fields and constructs the ad. toJson writes
 * every key in declaration order. One string adapter is shared by id, url and altText. The
 * timestamp, redirect and list adapters come from the Moshi instance passed in, so how those
 * values look in JSON depends on what that instance has registered.
 */
package com.eldatra.ads.core.models.network

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkStaticAdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkStaticAd>() {
    /**
     * Positions 0 to 5 in this list are the case labels in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "url",
            "altText",
            "updatedTimestamp",
            "redirect",
            "verificationProps",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "updatedTimestamp")

    private val redirectAdapter: JsonAdapter<NetworkAdRedirect> =
        moshi.adapter(NetworkAdRedirect::class.java, emptySet(), "redirect")

    /**
     * Types.newParameterizedType builds the List<NetworkAdVast> type at runtime, since a Kotlin
     * class literal cannot carry the element type.
     */
    private val verificationPropsAdapter: JsonAdapter<List<NetworkAdVast>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkAdVast::class.java),
            emptySet(),
            "verificationProps",
        )

    override fun fromJson(reader: JsonReader): NetworkStaticAd? {
        var id: String? = null
        var url: String? = null
        var altText: String? = null
        var updatedTimestamp: LocalDateTime? = null
        var redirect: NetworkAdRedirect? = null
        var verificationProps: List<NetworkAdVast>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped along with their values, so extra
            // fields in the payload are ignored. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    id =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 ->
                    url =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )

                2 ->
                    altText =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "altText",
                            "altText",
                            reader,
                        )

                3 ->
                    updatedTimestamp =
                        localDateTimeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "updatedTimestamp",
                            "updatedTimestamp",
                            reader,
                        )

                4 ->
                    redirect =
                        redirectAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "redirect",
                            "redirect",
                            reader,
                        )

                // verificationProps has no null check: an explicit null and an absent key both
                // leave it null, and the ad is still built.
                5 -> verificationProps = verificationPropsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are evaluated in order, so when several required fields are missing, the
        // exception names the first absent one among id, url, altText, updatedTimestamp and
        // redirect.
        return NetworkStaticAd(
            id =
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
            url =
                url ?: throw Util.missingProperty(
                    "url",
                    "url",
                    reader,
                ),
            altText =
                altText ?: throw Util.missingProperty(
                    "altText",
                    "altText",
                    reader,
                ),
            updatedTimestamp =
                updatedTimestamp ?: throw Util.missingProperty(
                    "updatedTimestamp",
                    "updatedTimestamp",
                    reader,
                ),
            redirect =
                redirect ?: throw Util.missingProperty(
                    "redirect",
                    "redirect",
                    reader,
                ),
            verificationProps = verificationProps,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        ad: NetworkStaticAd?,
    ) {
        // A null ad is rejected here rather than written as JSON null; Moshi's nullSafe wrapper is
        // the route for nullable values.
        if (ad == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, ad.id)
        writer.name("url")
        stringAdapter.toJson(writer, ad.url)
        writer.name("altText")
        stringAdapter.toJson(writer, ad.altText)
        writer.name("updatedTimestamp")
        localDateTimeAdapter.toJson(writer, ad.updatedTimestamp)
        writer.name("redirect")
        redirectAdapter.toJson(writer, ad.redirect)
        writer.name("verificationProps")
        // The key is written even when verificationProps is null, which leaves what is emitted for
        // its value to the list adapter.
        verificationPropsAdapter.toJson(writer, ad.verificationProps)
        writer.endObject()
    }

    /**
     * 37 is the length of the appended text: 21 for the prefix, 15 for NetworkStaticAd and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(NetworkStaticAd)")
    }
}
