/*
 * Reads and writes NetworkMilestonePlayTab as a JSON object with one required key, playTab, which
 * goes through Moshi's adapter for NetworkPlayTab. Other keys are skipped name and value. A JSON
 * null for playTab throws while reading, and a missing playTab throws after the object is closed.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkMilestonePlayTabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkMilestonePlayTab>() {
    /**
     * Name position 0 matches the only branch in fromJson, and unknown keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playTab")

    private val playTabAdapter: JsonAdapter<NetworkPlayTab> =
            moshi.adapter(NetworkPlayTab::class.java, emptySet(), "playTab")

    /**
     * 45 is 21 for the prefix, 23 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("NetworkMilestonePlayTab").append(')')
        }

    public override fun fromJson(reader: JsonReader): NetworkMilestonePlayTab {
        var playTab: NetworkPlayTab? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate playTab key overwrites the earlier value.
                0 -> playTab = playTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playTab",
                        "playTab", reader)

                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkMilestonePlayTab(
                playTab = playTab ?: throw Util.missingProperty("playTab", "playTab", reader)
        )
    }

    /**
     * Throws on null instead of writing it, and the nullSafe wrapper handles null.
     */
    public override fun toJson(writer: JsonWriter, value: NetworkMilestonePlayTab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playTab")
        playTabAdapter.toJson(writer, value.playTab)
        writer.endObject()
    }
}
