/*
 * Converts between JSON objects and SecondaryFooter with the same scheme as the body adapter:
 * three per-type adapters, an options table whose order gives the key indices, and a mask in which
 * only bit 2 (version) is tracked. When version is present, the primary constructor is used.
 * Otherwise the reflective defaults constructor, cached in constructorRef, fills in the default
 * version.
 */
package com.eldatra.social.data.api.models.secondary

import com.eldatra.social.data.api.models.secondary.SecondaryFooterContent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import cards.CardBodyType

class SecondaryFooterJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryFooter>() {
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("type", "content", "version")

    @JvmField
    val typeAdapter: JsonAdapter<CardBodyType> =
        moshi.adapter(CardBodyType::class.java, emptySet(), "type")

    @JvmField
    val contentAdapter: JsonAdapter<SecondaryFooterContent> =
        moshi.adapter(SecondaryFooterContent::class.java, emptySet(), "content")

    @JvmField
    val versionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SecondaryFooter>? = null

    /**
     * 37 is the exact result length: 21 prefix characters, 15 for SecondaryFooter and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SecondaryFooter").append(')')
    }

    override fun fromJson(reader: JsonReader): SecondaryFooter {
        var type: CardBodyType? = null
        var content: SecondaryFooterContent? = null
        // Placeholder only; the defaults constructor ignores it while bit 2 is still set.
        var version: Int? = 0
        // A cleared bit marks a parameter that was read and must not take its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // type and content have no mask bit: an explicit null throws unexpectedNull while
                // reading, and an absent key throws missingProperty at construction.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> {
                    version = versionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 (value 4) cleared, so version was read and no default
        // is needed.
        if (mask0 == 0xfffffffb.toInt()) {
            return SecondaryFooter(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                version = version!!
            )
        }
        // The parameter list is the three properties, then the int mask, then the marker;
        // getDeclaredConstructor runs only until a result has been cached.
        val localConstructor: Constructor<SecondaryFooter> = this.constructorRef ?:
        SecondaryFooter::class.java.getDeclaredConstructor(
            CardBodyType::class.java,
            SecondaryFooterContent::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: an object with only type and content leaves mask0 at -1, so bit 2 is set and
        // the constructor substitutes the declared default for version.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            version,
            mask0,
            null
        )
    }

    /**
     * Writes type, content and version in options-table order; a null value must be handled by a
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: SecondaryFooter?) {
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
