/*
 * Reads and writes LorlaTec as a JSON object with a single "accepted" boolean using Moshi. When
 * the key is present, reading calls the plain constructor. Otherwise it uses the Kotlin
 * default-argument constructor, which is found by reflection once and then cached, so a missing
 * key yields the class default of true.
 */
package com.lanlevan.lanlevan.profilecompletion.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [LorlaTec]
 */
class LorlaTecJsonAdapter(moshi: Moshi) : JsonAdapter<LorlaTec>() {

    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "accepted",
    )

    @Volatile
    private var constructorRef: Constructor<LorlaTec>? = null

    override fun fromJson(reader: JsonReader): LorlaTec {
        var result: LorlaTec? = null
        reader.beginObject()
        var accepted = false
        // Every set bit marks a parameter that still needs its default; bit 0 stands for accepted.
        var mask = -1
        while (reader.hasNext()) {
            when (
                reader.selectName(options)
            ) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected instead of being replaced by the default.
                    accepted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when accepted was read, as in {"accepted":false}. An empty object {}
        // leaves mask at -1 and takes the reflective path.
        if (mask == 0xfffffffe.toInt()) {
            result = LorlaTec(
                accepted,
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = LorlaTec::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )

                constructorRef = constructor
            }
            // The synthetic constructor ignores the false placeholder for each masked bit and
            // substitutes the default, so {} gives accepted = true.
            result = constructor.newInstance(
                accepted,
                mask,
                null,
            )
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LorlaTec?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LorlaTec)"
}
