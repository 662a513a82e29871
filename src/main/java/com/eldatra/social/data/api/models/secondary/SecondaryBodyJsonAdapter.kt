/*
 * Converts between JSON objects and SecondaryBody, passing each of the five properties to a
 * per-type adapter obtained once from Moshi when the adapter is built. fromJson matches keys
 * against the options table by index and records in a bit mask which defaulted properties were
 * actually present. It then calls the primary constructor directly, or, if any defaulted key was
 * absent, calls Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the properties back in the same key order as the options table.
 */
package com.eldatra.social.data.api.models.secondary

import com.eldatra.social.data.api.models.secondary.SecondaryBodyContent

import com.eldatra.social.data.api.models.secondary.SecondaryBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import cards.CardBodyType
import com.lanlevan.lanlevan.models.social.NavigationHint

/**
 * Moshi adapter for SecondaryBody; "version", "navigationHint" and "navigationID" have
 * constructor defaults and are tracked in mask bits 2, 3 and 4.
 */
class SecondaryBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryBody>() {
    /**
     * Key order here fixes the indices selectName returns below: type is 0, content 1, version 2,
     * navigationHint 3 and navigationID 4.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("type", "content", "version", "navigationHint", "navigationID")

    @JvmField
    val typeAdapter: JsonAdapter<CardBodyType> =
        moshi.adapter(CardBodyType::class.java, emptySet(), "type")

    @JvmField
    val contentAdapter: JsonAdapter<SecondaryBodyContent> =
        moshi.adapter(SecondaryBodyContent::class.java, emptySet(), "content")

    @JvmField
    val versionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    @JvmField
    val navigationHintAdapter: JsonAdapter<NavigationHint?> =
        moshi.adapter(NavigationHint::class.java, emptySet(), "navigationHint")

    @JvmField
    val navigationIDAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "navigationID")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SecondaryBody>? = null

    /**
     * Capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SecondaryBody").append(')')
    }

    override fun fromJson(reader: JsonReader): SecondaryBody {
        var type: CardBodyType? = null
        var content: SecondaryBodyContent? = null
        // The 0 is only a placeholder: if the key is absent, bit 2 stays set and the defaults
        // constructor replaces it with the declared default.
        var version: Int? = 0
        var navigationHint: NavigationHint? = null
        var navigationID: String? = null
        // A cleared bit marks a parameter that was read and must not take its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1; unknown keys and their values are
            // skipped, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> {
                    version = versionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    navigationHint = navigationHintAdapter.fromJson(reader)
                    // An explicit null clears the bit too, so it overrides the default.
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    navigationID = navigationIDAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared: every defaulted parameter was read, so the
        // plain constructor can be called without reflection.
        if (mask0 == 0xffffffe3.toInt()) {
            return SecondaryBody(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                version = version!!,
                navigationHint = navigationHint,
                navigationID = navigationID
            )
        }
        // The synthetic constructor takes the five properties plus the int mask and a marker
        // argument, and a set bit makes it use the default for that position. Example: JSON
        // without navigationID leaves mask0 at 0xfffffff3, so bit 4 is still set and navigationID
        // gets its default.
        val localConstructor: Constructor<SecondaryBody> = this.constructorRef ?:
        SecondaryBody::class.java.getDeclaredConstructor(
            CardBodyType::class.java,
            SecondaryBodyContent::class.java,
            Int::class.javaPrimitiveType,
            NavigationHint::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Required properties are still checked on this path, so a missing type or content throws
        // missingProperty either way; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            version,
            navigationHint,
            navigationID,
            mask0,
            null
        )
    }

    /**
     * Writes every property, including defaults, so output always carries all five keys.
     */
    override fun toJson(writer: JsonWriter, value_: SecondaryBody?) {
        // Callers that need null support wrap this adapter with nullSafe(), which handles null
        // before this method is reached.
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
        writer.name("navigationHint")
        navigationHintAdapter.toJson(writer, value_.navigationHint)
        writer.name("navigationID")
        navigationIDAdapter.toJson(writer, value_.navigationID)
        writer.endObject()
    }
}
