/*
 * Decodes and encodes NetworkAppList as a JSON object of three nested objects. Each one is
 * delegated to the Moshi adapter for its section type, fetched once when this adapter is built.
 * fromJson accepts the keys in any order, ignores extra keys, and treats all three as required. A
 * JSON null fails as soon as it is read, while an absent key fails only after the whole object is
 * consumed. toJson writes nextUpTab, completedTab and expiredTab in that order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkAppListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAppList>() {
    /**
     * Indices 0, 1 and 2 in the when below map to these names in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextUpTab", "completedTab", "expiredTab")

    private val nextUpTabAdapter: JsonAdapter<NetworkNextUpSection> =
        moshi.adapter(NetworkNextUpSection::class.java, emptySet(), "nextUpTab")

    private val completedTabAdapter: JsonAdapter<NetworkCompletedSection> =
        moshi.adapter(NetworkCompletedSection::class.java, emptySet(), "completedTab")

    private val expiredTabAdapter: JsonAdapter<NetworkExpiredSection> =
        moshi.adapter(NetworkExpiredSection::class.java, emptySet(), "expiredTab")

    override fun fromJson(reader: JsonReader): NetworkAppList {
        reader.beginObject()

        var nextUpTab: NetworkNextUpSection? = null
        var completedTab: NetworkCompletedSection? = null
        var expiredTab: NetworkExpiredSection? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each section's contents are parsed entirely by its own adapter, which leaves the
                // reader at the next key.
                0 -> nextUpTab = nextUpTabAdapter.fromJson(reader)
                    ?: throw unexpectedNull("nextUpTab", "nextUpTab", reader)

                1 -> completedTab = completedTabAdapter.fromJson(reader)
                    ?: throw unexpectedNull("completedTab", "completedTab", reader)

                2 -> expiredTab = expiredTabAdapter.fromJson(reader)
                    ?: throw unexpectedNull("expiredTab", "expiredTab", reader)

                -1 -> {
                    // Unknown keys need both their name and their value skipped, because
                    // selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The checks run in argument order, so with both completedTab and expiredTab missing, the
        // error names completedTab.
        return NetworkAppList(
            nextUpTab = nextUpTab ?: throw missingProperty("nextUpTab", "nextUpTab", reader),
            completedTab = completedTab ?: throw missingProperty("completedTab", "completedTab", reader),
            expiredTab = expiredTab ?: throw missingProperty("expiredTab", "expiredTab", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkAppList?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextUpTab")
        nextUpTabAdapter.toJson(writer, value.nextUpTab)
        writer.name("completedTab")
        completedTabAdapter.toJson(writer, value.completedTab)
        writer.name("expiredTab")
        expiredTabAdapter.toJson(writer, value.expiredTab)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAppList)"
}
