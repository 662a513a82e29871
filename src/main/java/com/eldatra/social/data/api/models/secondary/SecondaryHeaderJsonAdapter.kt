/*
 * Converts between JSON objects and SecondaryHeader, with keys ordered type, content,
 * navigationHint, navigationID, version, so version comes last here rather than third as in the
 * body adapter. Each defaulted property clears its own mask bit when read: navigationHint bit 2,
 * navigationID bit 3 and version bit 4, matching their constructor positions. If all three were
 * read, the primary constructor is called. Otherwise the reflective defaults constructor, cached
 * after the first lookup, fills in the absent ones. toJson writes the five properties in the same
 * key order.
 */
package com.eldatra.social.data.api.models.secondary

import com.eldatra.social.data.api.models.secondary.SecondaryHeaderContent

import com.eldatra.social.data.api.models.secondary.SecondaryHeader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.lanlevan.lanlevan.models.social.NavigationHint
import cards.CardBodyType

class SecondaryHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryHeader>() {
    /**
     * selectName indices follow this order, so moving a key here means the when branches and mask
     * bits must change to match.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("type", "content",
            "navigationHint", "navigationID", "version")

    @JvmField
    val typeAdapter: JsonAdapter<CardBodyType> =
        moshi.adapter(CardBodyType::class.java, emptySet(), "type")

    @JvmField
    val contentAdapter: JsonAdapter<SecondaryHeaderContent> =
        moshi.adapter(SecondaryHeaderContent::class.java, emptySet(), "content")

    @JvmField
    val navigationHintAdapter: JsonAdapter<NavigationHint?> =
        moshi.adapter(NavigationHint::class.java, emptySet(), "navigationHint")

    @JvmField
    val navigationIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "navigationID")

    @JvmField
    val versionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SecondaryHeader>? = null

    /**
     * 37 is the exact result length: 21 prefix characters, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SecondaryHeader").append(')')
    }

    override fun fromJson(reader: JsonReader): SecondaryHeader {
        var type: CardBodyType? = null
        var content: SecondaryHeaderContent? = null
        var navigationHint: NavigationHint? = null
        var navigationID: String? = null
        // 0 is a placeholder; while bit 4 (value 16) is still set, the defaults constructor
        // ignores it.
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
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> {
                    // The adapter is nullable, so an explicit JSON null is accepted and stored,
                    // and the bit is still cleared so the default is not applied.
                    navigationHint = navigationHintAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    navigationID = navigationIdAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // version must be a non-null number; a JSON null throws here instead of
                    // falling back to the default.
                    version = versionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 means bits 2, 3 and 4 are all cleared, so every defaulted key appeared.
        if (mask0 == 0xffffffe3.toInt()) {
            return SecondaryHeader(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                navigationHint = navigationHint,
                navigationID = navigationID,
                version = version!!
            )
        }
        // Parameter types follow the constructor's order (hint, ID, version). That order is what
        // lines up bit positions 2, 3 and 4 with the mask values 4, 8 and 16.
        val localConstructor: Constructor<SecondaryHeader> = this.constructorRef ?:
        SecondaryHeader::class.java.getDeclaredConstructor(
            CardBodyType::class.java,
            SecondaryHeaderContent::class.java,
            NavigationHint::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: if only navigationHint is present, mask0 is 0xfffffffb; bits 3 and 4 stay set,
        // so navigationID and version take their defaults.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            navigationHint,
            navigationID,
            version,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("navigationHint")
        navigationHintAdapter.toJson(writer, value_.navigationHint)
        writer.name("navigationID")
        navigationIdAdapter.toJson(writer, value_.navigationID)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
