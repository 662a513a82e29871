/*
 * Converts PrimaryFooter objects to and from JSON objects with the keys type, content and version,
 * passing each value to an adapter taken from the Moshi instance at construction. fromJson reads
 * keys in any order, skips unknown ones and requires type and content. If version is absent,
 * PrimaryFooter's own default for it is used through a constructor found by reflection and cached
 * in constructorRef. toJson always writes all three keys.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class PrimaryFooterJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryFooter>() {
    /**
     * Positions in this list are the branch numbers in fromJson: 0 is type, 1 is content and 2 is
     * version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "version")

    private val typeAdapter: JsonAdapter<ActivityFeedComponentType> =
        moshi.adapter(ActivityFeedComponentType::class.java, emptySet(), "type")

    private val contentAdapter: JsonAdapter<PrimaryFooterContent> =
        moshi.adapter(PrimaryFooterContent::class.java, emptySet(), "content")

    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<PrimaryFooter>? = null

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(")
            .append("PrimaryFooter")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PrimaryFooter {
        reader.beginObject()
        var type: ActivityFeedComponentType? = null
        var content: PrimaryFooterContent? = null
        // The 0 is only a placeholder; when version is absent, the constructor's default replaces
        // it.
        var version: Int? = 0
        // Bit 2 is cleared once "version" has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any of the three keys throws instead of being
                    // stored.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                1 -> {
                    content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                }
                2 -> {
                    version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Example: after version is read, mask is -1 with bit 2 cleared, which is -5 and equals (1
        // shl 2).inv(), so the primary constructor is called directly. A missing type or content
        // still throws missingProperty on either path.
        if (mask == (1 shl 2).inv()) {
            return PrimaryFooter(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                version = version!!
            )
        }
        // "version" was absent: use the synthetic constructor so its default value applies
        val localConstructor: Constructor<PrimaryFooter> = constructorRef
            ?: PrimaryFooter::class.java.getDeclaredConstructor(
                ActivityFeedComponentType::class.java,
                PrimaryFooterContent::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Arguments follow the constructor's parameter order, then the mask, whose set bit 2 asks
        // for version's default, then null for the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            version,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryFooter?) {
        // Null input is rejected; a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
