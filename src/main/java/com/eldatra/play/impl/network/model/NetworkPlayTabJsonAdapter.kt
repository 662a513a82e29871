/*
 * Reads and writes NetworkPlayTab JSON by delegating each of its three sections to the adapter
 * Moshi supplies for that section's type. fromJson rejects explicit nulls, skips unknown keys, and
 * throws after the object ends if any section never appeared. toJson writes the sections in the
 * same order as the options.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

class NetworkPlayTabJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPlayTab>() {
    private val options = JsonReader.Options.of("browseGamesCard", "nextUpSection", "recentActivitySection")
    /**
     * Child adapters are resolved once, when this adapter is built, so a section type with no
     * adapter fails at construction rather than during parsing.
     */
    private val browseGamesCardAdapter: JsonAdapter<NetworkBrowseAppsCard> = moshi.adapter(NetworkBrowseAppsCard::class.java, emptySet(), "browseGamesCard")
    private val nextUpSectionAdapter: JsonAdapter<NetworkNextUpSection> = moshi.adapter(NetworkNextUpSection::class.java, emptySet(), "nextUpSection")
    private val recentActivitySectionAdapter: JsonAdapter<NetworkRecentMilestoneSection> = moshi.adapter(NetworkRecentMilestoneSection::class.java, emptySet(), "recentActivitySection")

    override fun fromJson(reader: JsonReader): NetworkPlayTab {
        var browseGamesCard: NetworkBrowseAppsCard? = null
        var nextUpSection: NetworkNextUpSection? = null
        var recentActivitySection: NetworkRecentMilestoneSection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> browseGamesCard = browseGamesCardAdapter.fromJson(reader) ?: throw unexpectedNull("browseGamesCard", "browseGamesCard", reader)
                // A nested failure, such as a missing title inside nextUpSection, propagates out
                // of the child adapter and aborts the whole tab.
                1 -> nextUpSection = nextUpSectionAdapter.fromJson(reader) ?: throw unexpectedNull("nextUpSection", "nextUpSection", reader)
                2 -> recentActivitySection = recentActivitySectionAdapter.fromJson(reader) ?: throw unexpectedNull("recentActivitySection", "recentActivitySection", reader)
                -1 -> {
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown sections of
                    // any shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPlayTab(browseGamesCard ?: throw missingProperty("browseGamesCard", "browseGamesCard", reader), nextUpSection ?: throw missingProperty("nextUpSection", "nextUpSection", reader), recentActivitySection ?: throw missingProperty("recentActivitySection", "recentActivitySection", reader))
    }

    override fun toJson(writer: JsonWriter, value: NetworkPlayTab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("browseGamesCard")
        browseGamesCardAdapter.toJson(writer, value.browseGamesCard)
        writer.name("nextUpSection")
        nextUpSectionAdapter.toJson(writer, value.nextUpSection)
        writer.name("recentActivitySection")
        recentActivitySectionAdapter.toJson(writer, value.recentActivitySection)
        writer.endObject()
    }

    /**
     * 36 = 21 for the prefix + 14 for the class name + 1 for the paren.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("NetworkPlayTab").append(')') }
}
