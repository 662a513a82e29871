/*
 * Reads and writes the NetworkExpiredContent JSON object with Moshi, passing the "empty" and
 * "apps" values to adapters that the Moshi instance supplies for their types. fromJson accepts the
 * keys in any order, skips unknown keys, and keeps the last value when a key repeats. toJson
 * always writes both keys, in a fixed order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class NetworkExpiredContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkExpiredContent>() {
    /**
     * selectName returns the key's position in this list, so 0 means "empty" and 1 means "apps".
     * Reordering the list means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("empty", "apps")

    private val emptyAdapter: JsonAdapter<NetworkEmptyMilestone?> =
        moshi.adapter(
            NetworkEmptyMilestone::class.java,
            emptySet(), "empty")

    private val appsAdapter: JsonAdapter<NetworkExpiredApp?> =
        moshi.adapter(
            NetworkExpiredApp::class.java,
            emptySet(), "apps")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkExpiredContent {
        reader.beginObject()

        // Both fields are optional. A missing key, or a null from the nested adapter, leaves the
        // field null, and no missing-property check follows.
        var empty: NetworkEmptyMilestone? = null
        var apps: NetworkExpiredApp? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> empty = emptyAdapter.fromJson(reader)
                1 -> apps = appsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkExpiredContent(
            empty = empty,
            apps = apps,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NetworkExpiredContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("empty")
        emptyAdapter.toJson(writer, value_.empty)
        writer.name("apps")
        appsAdapter.toJson(writer, value_.apps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkExpiredContent)"
}
