/*
 * Converts SecondaryHeader to and from JSON, requiring type and content and letting version fall
 * back to its Kotlin default. fromJson records in a bit mask which defaulted parameters were seen.
 * It then builds the object either with the primary constructor or, when version is missing, with
 * the Kotlin default-argument constructor, which it finds by reflection and caches in a volatile
 * field. toJson writes all three keys in declaration order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecondaryHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryHeader>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "content", "version")

    private val typeAdapter: JsonAdapter<ActivityFeedComponentType> =
      moshi.adapter(ActivityFeedComponentType::class.java, emptySet(), "type")

    private val contentAdapter: JsonAdapter<SecondaryHeaderContent> =
      moshi.adapter(SecondaryHeaderContent::class.java, emptySet(), "content")

    /**
     * Int::class.java is the primitive int type, so version is read as a plain number.
     */
    private val versionAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "version")


    /**
     * Holds the reflective default-argument constructor after its first lookup so later reads skip
     * getDeclaredConstructor; volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SecondaryHeader>? = null

    override fun fromJson(reader: JsonReader): SecondaryHeader? {
        var type: ActivityFeedComponentType? = null
        var content: SecondaryHeaderContent? = null
        // Placeholder passed to the default-argument constructor when version is absent; that
        // constructor replaces it with the declared default.
        var version: Int? = 0

        reader.beginObject()
        // All bits set means every defaulted parameter is still to be defaulted; bit 2 stands for
        // version, the third constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        // An explicit JSON null for a required field fails here, while an absent
                        // key fails later with missingProperty.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    content = contentAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                2 -> {
                    version = versionAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }

                    // Clears bit 2: -1 and the inverse of 4 gives -5, marking version as supplied.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were present, so the primary constructor can be used directly
        if (mask0 == -5) {
            // The cast holds because reaching this branch means version was read and null-checked.
            return SecondaryHeader(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                version = version as Int
            )
        } else {
            // Example: {"type":…,"content":{…}} leaves mask0 at -1, so this path runs with bit 2
            // set and version becomes 0. The lookup matches the default-argument constructor's
            // shape: the three declared parameters, an int mask and a marker argument.
            val localConstructor: Constructor<SecondaryHeader> = this.constructorRef ?:
            SecondaryHeader::class.java.getDeclaredConstructor(
                ActivityFeedComponentType::class.java,
                SecondaryHeaderContent::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Type and content are still required on this path; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                version,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Version is always written because it is a non-null Int, even when it equals the default
        // 0.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SecondaryHeader").append(')')
    }
}
