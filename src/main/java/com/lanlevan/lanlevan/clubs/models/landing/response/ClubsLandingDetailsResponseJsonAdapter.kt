/*
 * Converts ClubsLandingDetailsResponse to and from a JSON object whose eight keys match its
 * properties, using adapters Moshi resolves once in the constructor. fromJson fills nullable
 * locals as names arrive, in any order, and builds the response only after the object closes. A
 * required field sent as null therefore fails at once, while one that never appeared fails at
 * construction. toJson writes all eight keys in declaration order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response

import clubs.header.ClubsHeaderInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ClubsLandingDetailsResponse].
 */
class ClubsLandingDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsLandingDetailsResponse>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "clubId",
            "clubIdentifier",
            "clubPrefix",
            "header",
            "toolbarTitleText",
            "optionsDeeplink",
            "carousel",
            "tabs")

    /**
     * One String adapter is shared by all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clubId")

    private val headerAdapter: JsonAdapter<ClubsHeaderInfo?> = moshi.adapter(ClubsHeaderInfo::class.java, emptySet(), "header")

    private val carouselAdapter: JsonAdapter<ClubsCarousel?> = moshi.adapter(ClubsCarousel::class.java, emptySet(), "carousel")

    private val tabsAdapter: JsonAdapter<List<ClubsTabInfo>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ClubsTabInfo::class.java), emptySet(), "tabs")

    override fun toString(): String = "GeneratedJsonAdapter(ClubsLandingDetailsResponse)"

    override fun fromJson(reader: JsonReader): ClubsLandingDetailsResponse {
        // Every local starts null, even for non-null properties, so after the loop null means the
        // key never arrived; a key that appears twice keeps the last value read.
        var clubId: String? = null
        var clubIdentifier: String? = null
        var clubPrefix: String? = null
        var header: ClubsHeaderInfo? = null
        var toolbarTitleText: String? = null
        var optionsDeeplink: String? = null
        var carousel: ClubsCarousel? = null
        var tabs: List<ClubsTabInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails here; for example
                // {"clubId":null} throws before the rest of the object is read.
                0 -> clubId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubId", "clubId", reader)
                1 -> clubIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubIdentifier", "clubIdentifier", reader)
                2 -> clubPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubPrefix", "clubPrefix", reader)
                // header and carousel take whatever their adapters return, so an absent key leaves
                // them null without any error.
                3 -> header = headerAdapter.fromJson(reader)
                4 -> toolbarTitleText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("toolbarTitleText", "toolbarTitleText", reader)
                5 -> optionsDeeplink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("optionsDeeplink", "optionsDeeplink", reader)
                6 -> carousel = carouselAdapter.fromJson(reader)
                7 -> tabs = tabsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabs", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were never sent; an object lacking tabs, for example, is
        // read to its end and then fails with the missingProperty exception naming tabs.
        return ClubsLandingDetailsResponse(
            clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
            clubIdentifier = clubIdentifier ?: throw Util.missingProperty("clubIdentifier", "clubIdentifier", reader),
            clubPrefix = clubPrefix ?: throw Util.missingProperty("clubPrefix", "clubPrefix", reader),
            header = header,
            toolbarTitleText = toolbarTitleText ?: throw Util.missingProperty("toolbarTitleText", "toolbarTitleText", reader),
            optionsDeeplink = optionsDeeplink ?: throw Util.missingProperty("optionsDeeplink", "optionsDeeplink", reader),
            carousel = carousel,
            tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubsLandingDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including header and carousel when they are null, whose values are
        // left to their own adapters.
        writer.beginObject()
        writer.name("clubId")
        stringAdapter.toJson(writer, value.clubId)
        writer.name("clubIdentifier")
        stringAdapter.toJson(writer, value.clubIdentifier)
        writer.name("clubPrefix")
        stringAdapter.toJson(writer, value.clubPrefix)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("toolbarTitleText")
        stringAdapter.toJson(writer, value.toolbarTitleText)
        writer.name("optionsDeeplink")
        stringAdapter.toJson(writer, value.optionsDeeplink)
        writer.name("carousel")
        carouselAdapter.toJson(writer, value.carousel)
        writer.name("tabs")
        tabsAdapter.toJson(writer, value.tabs)
        writer.endObject()
    }
}
