/*
 * Converts FetchRect to and from a JSON object with float fields left, top, right and bottom.
 * While reading, a bit mask records which fields appeared. If all four appeared, the plain
 * constructor is called. Otherwise Kotlin's defaults constructor, found by reflection and then
 * cached, is called so that absent fields take their declared defaults. Writing always emits all
 * four fields in order.
 */
package com.eldatra.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.collect.Strings
import java.lang.reflect.Constructor

/**
 * JSON adapter for [FetchRect].
 */
class FetchRectJsonAdapter(moshi: Moshi) : JsonAdapter<FetchRect>() {

    private val options: JsonReader.Options = JsonReader.Options.of("left", "top", "right", "bottom")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "left")

    @Volatile
    private var cachedConstructor: Constructor<FetchRect>? = null

    override fun fromJson(reader: JsonReader): FetchRect {
        var left = 0f
        var top = 0f
        var right = 0f
        var bottom = 0f

        // A set bit marks a property that was not read and keeps its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch clears the bit for its own index: 0x01 for left, 0x02 for top, 0x04
                // for right and 0x08 for bottom.
                0 -> {
                    left = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    top = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    right = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right", reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    bottom = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottom", "bottom", reader)
                    mask = mask and 0x08.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all four bits cleared, the mask equals 0xf.inv(), which is -16. For example, if
        // only left and right are read, the mask becomes 0x5.inv(), which is -6, so the defaults
        // constructor runs and top and bottom get 0f.
        if (mask == 0xf.inv()) {
            return FetchRect(left, top, right, bottom)
        } else {
            // Missing properties go through the synthetic constructor that applies the defaults.
            val constructor = cachedConstructor ?: FetchRect::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // The final null fills the marker parameter of the defaults constructor. For each bit
            // still set in the mask, the passed value is ignored and the declared default is used
            // instead.
            return constructor.newInstance(
                left, top, right, bottom, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FetchRect?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("left")
        floatAdapter.toJson(writer, value.left)
        writer.name("top")
        floatAdapter.toJson(writer, value.top)
        writer.name("right")
        floatAdapter.toJson(writer, value.right)
        writer.name("bottom")
        floatAdapter.toJson(writer, value.bottom)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildString(31, "GeneratedJsonAdapter(FetchRect)", "toString(...)")
}
