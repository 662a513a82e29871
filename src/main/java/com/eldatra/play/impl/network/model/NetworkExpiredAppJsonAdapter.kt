/*
 * Maps a JSON object with a single optional expiredApps array to NetworkExpiredApp, using a list
 * adapter that Moshi builds for NetworkAppMilestone elements. Unknown keys are skipped, and an
 * absent key or an explicit null leaves the list null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkExpiredAppJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkExpiredApp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiredApps")

    /**
     * Types.newParameterizedType keeps the element type, so each array entry is decoded as a
     * NetworkAppMilestone rather than as a raw map.
     */
    private val expiredAppsAdapter: JsonAdapter<List<NetworkAppMilestone>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            NetworkAppMilestone::class.java
        ), emptySet(), "expiredApps")

    override fun fromJson(reader: JsonReader): NetworkExpiredApp {
        reader.beginObject()
        var expiredApps: List<NetworkAppMilestone>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated expiredApps key replaces the earlier list instead of adding to it.
                0 -> expiredApps = expiredAppsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkExpiredApp(expiredApps)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkExpiredApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiredApps")
        expiredAppsAdapter.toJson(writer, value_.expiredApps)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkExpiredApp)"
    }
}
