/*
 * Converts PrimaryBody to and from JSON, treating type and content as required and version as
 * optional. While reading, a bit mask records whether version was seen. If it was, the primary
 * constructor is called directly. If not, a reflected default-arguments constructor, looked up
 * once and cached, lets the class apply version's declared default. Writing names all three keys
 * in a fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "version")

    private val typeAdapter: JsonAdapter<ActivityFeedComponentType> = moshi.adapter<ActivityFeedComponentType>(ActivityFeedComponentType::class.java, emptySet(), "type")

    private val contentAdapter: JsonAdapter<PrimaryBodyContent> = moshi.adapter<PrimaryBodyContent>(PrimaryBodyContent::class.java, emptySet(), "content")

    private val versionAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<PrimaryBody>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PrimaryBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PrimaryBody {
        var type: ActivityFeedComponentType? = null
        var content: PrimaryBodyContent? = null
        // 0 is only a placeholder: when version is absent, its bit stays set and the constructor
        // ignores this argument.
        var version: Int = 0
        // Bits left set mark properties that take their default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A type or content that is present but null fails here with unexpectedNull; a key
                // that never appears is caught after the loop with missingProperty.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> {
                    version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clearing bit 2 (value 4) marks version as supplied: -1 and 4.inv() equals
                    // -5.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means version was read, so no default is needed and the plain constructor
        // suffices.
        if (mask == -5) {
            return PrimaryBody(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                version = version
            )
        }
        // Missing version: let the synthetic default-arguments constructor fill it in.
        val localConstructor: Constructor<PrimaryBody> = constructorRef
            ?: PrimaryBody::class.java.getDeclaredConstructor(
                ActivityFeedComponentType::class.java,
                PrimaryBodyContent::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask tells the default-arguments constructor which parameters to fill in; with mask
        // -1 the version bit is still set, so the placeholder 0 is replaced by the class default.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            version,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryBody?) {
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
