/*
 * Converts a LeaderboardPresentationConfig to and from JSON with Moshi. imageUrl is required; the
 * six other keys are optional. While reading, fromJson records which optional keys appeared in a
 * bitmask. When all of them appeared, it calls the primary constructor directly. Otherwise it
 * calls, through reflection, Kotlin's default-argument constructor, which it caches in
 * constructorRef and which fills in the defaults for keys that were absent.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LeaderboardPresentationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardPresentationConfig>() {
    /**
     * The index of each name must match its when branch in fromJson and its bit in the mask: index
     * n clears bit 2^n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "imageUrl",
            "backgroundImageUrl",
            "backgroundColor",
            "tintColor",
            "borderColor",
            "winnersText",
            "leaderboardName",
        )

    /**
     * Both adapters handle String, but only imageUrl uses this one, and it is followed by an
     * explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundImageUrl")

    /**
     * This adapter is shared by the three color fields, and a JSON null passes through it as null.
     */
    private val colorsAdapter: JsonAdapter<LeaderboardColors?> =
        moshi.adapter(LeaderboardColors::class.java, emptySet(), "backgroundColor")

    /**
     * Stays null until the first input that lacks an optional key; volatile, so a constructor
     * stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LeaderboardPresentationConfig>? = null

    override fun fromJson(reader: JsonReader): LeaderboardPresentationConfig {
        reader.beginObject()
        var imageUrl: String? = null
        var backgroundImageUrl: String? = null
        var backgroundColor: LeaderboardColors? = null
        var tintColor: LeaderboardColors? = null
        var borderColor: LeaderboardColors? = null
        var winnersText: String? = null
        var leaderboardName: String? = null
        // Each optional property read clears its bit; -127 means all of them were present.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // imageUrl has no bit in the mask, so bit 0 stays set; the missing case is
                    // handled by the null checks further down.
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }

                1 -> {
                    backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                    // A key that is present with an explicit null still clears its bit, so the
                    // constructor receives that null rather than the default. For example, if only
                    // backgroundColor appears, the mask becomes -1 and ~4 = -5.
                    mask = mask and 2.inv()
                }

                2 -> {
                    backgroundColor = colorsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    tintColor = colorsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    borderColor = colorsAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    winnersText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    leaderboardName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // This path needs no reflection, because no parameter relies on a default.
        if (mask == -127) {
            if (imageUrl == null) {
                throw Util.missingProperty("imageUrl", "imageUrl", reader)
            }
            return LeaderboardPresentationConfig(imageUrl, backgroundImageUrl, backgroundColor, tintColor, borderColor, winnersText, leaderboardName)
        }
        // Looks up the constructor that takes the seven properties, an Int mask and a marker, and
        // caches it for later calls.
        var constructor = constructorRef
        if (constructor == null) {
            constructor =
                LeaderboardPresentationConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    LeaderboardColors::class.java,
                    LeaderboardColors::class.java,
                    LeaderboardColors::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply {
                    constructorRef = this
                }
        }
        // Checked before newInstance so that a missing imageUrl produces a missing-property error
        // rather than a reflective failure.
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader)
        }
        // In Kotlin's default-argument constructor, each bit still set in the mask selects that
        // parameter's default; the final argument is the marker slot, passed as null.
        val instance =
            constructor.newInstance(
                imageUrl,
                backgroundImageUrl,
                backgroundColor,
                tintColor,
                borderColor,
                winnersText,
                leaderboardName,
                mask,
                null,
            )
        return instance
    }

    /**
     * Writes all seven keys in a fixed order; whether null optional values appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: LeaderboardPresentationConfig?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("backgroundImageUrl")
        nullableStringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("backgroundColor")
        colorsAdapter.toJson(writer, value.backgroundColor)
        writer.name("tintColor")
        colorsAdapter.toJson(writer, value.tintColor)
        writer.name("borderColor")
        colorsAdapter.toJson(writer, value.borderColor)
        writer.name("winnersText")
        nullableStringAdapter.toJson(writer, value.winnersText)
        writer.name("leaderboardName")
        nullableStringAdapter.toJson(writer, value.leaderboardName)
        writer.endObject()
    }

    /**
     * The capacity of 51 equals the length of the label.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(LeaderboardPresentationConfig)") }
}
