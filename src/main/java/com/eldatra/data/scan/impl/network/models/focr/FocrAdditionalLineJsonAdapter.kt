/*
 * Converts FocrAdditionalLine to and from a JSON object with the keys type, text and lineNumber.
 * fromJson uses a bit mask to track which keys were seen. If all of them appeared, it calls the
 * plain constructor. Otherwise it calls a cached reflective constructor that applies the declared
 * defaults. toJson writes all three keys every time.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FocrAdditionalLineJsonAdapter(moshi: Moshi) : JsonAdapter<FocrAdditionalLine>() {

    /**
     * selectName returns positions in this list, so the order must match the when branches: 0
     * type, 1 text, 2 lineNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "lineNumber")

    /**
     * Both string fields, type and text, use this adapter.
     */
    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The boxed Integer type lets the value be null.
     */
    private val lineNumberAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "lineNumber")

    /**
     * Looked up on the first read that lacks a key, then reused so later reads skip the reflection
     * lookup.
     */
    @Volatile

    private var constructorRef: Constructor<FocrAdditionalLine>? = null

    override fun fromJson(reader: JsonReader): FocrAdditionalLine {
        var type: String? = null
        var text: String? = null
        var lineNumber: Int? = null
        // All bits start set. Each key found clears its own bit, so any bit still set marks a
        // parameter left at its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    type = typeAdapter.fromJson(reader)

                    // Clears bit 0. A repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {

                    text = typeAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {

                    lineNumber = lineNumberAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {

                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all clear, i.e. every key appeared. For example, JSON
        // with only type and lineNumber leaves bit 1 set, so mask0 is 0xfffffffa and the else
        // branch runs.
        return if (mask0 == 0xfffffff8.toInt()) {

            FocrAdditionalLine(
                type = type,
                text = text,
                lineNumber = lineNumber
            )
        } else {
            // Kotlin's defaults-aware constructor takes the three values, then the mask, then a
            // marker. It uses the declared default for each parameter whose bit is still set.
            val localConstructor: Constructor<FocrAdditionalLine> = this.constructorRef ?:
                    FocrAdditionalLine::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                type,
                text,
                lineNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FocrAdditionalLine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each through the same adapter used for reading.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("text")
        typeAdapter.toJson(writer, value_.text)
        writer.name("lineNumber")
        lineNumberAdapter.toJson(writer, value_.lineNumber)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FocrAdditionalLine").append(')')
    }
}
