/*
 * Reads and writes EligibleCelebrations as JSON through Moshi. fromJson notes in mask0 whether
 * "tier" appeared. If it did, the ordinary constructor is called. Otherwise Kotlin's defaults
 * constructor, looked up reflectively and cached in constructorRef, applies tier's default. A
 * missing or null "slug" throws. toJson writes "slug" then "tier".
 */
package com.eldatra.celebrations.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EligibleCelebrationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<EligibleCelebrations>() {

    /**
     * Index 0 matches "slug" and index 1 matches "tier", the numbering the when branches below
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "tier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tier")

    @Volatile private var constructorRef: Constructor<EligibleCelebrations>? = null

    override fun fromJson(reader: JsonReader): EligibleCelebrations {
        var id: String? = null
        var tier: String? = null
        // Each set bit marks a constructor parameter whose default should apply; -1 starts with
        // every bit set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "slug", reader)
                1 -> {
                    tier = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), the bit for tier, the second parameter, so the value
                    // read, even an explicit null, replaces the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When every defaulted property was present, the primary constructor is used directly;
        // otherwise the synthetic defaults constructor fills in the missing ones.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return EligibleCelebrations(
                id = id ?: throw Util.missingProperty("id", "slug", reader),
                tier = tier,
            )
        } else {
            // The parameter list is the two strings, then the Int mask, then the marker type that
            // Kotlin's defaults constructor takes.
            val localConstructor = constructorRef ?: EligibleCelebrations::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // With "tier" absent, mask0 stays -1, so bit 1 is set and the constructor substitutes
            // tier's default of null; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "slug", reader),
                tier,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write null values.
     */
    override fun toJson(writer: JsonWriter, value: EligibleCelebrations?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.id)

        writer.name("tier")
        nullableStringAdapter.toJson(writer, value.tier)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("EligibleCelebrations").append(')')
        }
}
