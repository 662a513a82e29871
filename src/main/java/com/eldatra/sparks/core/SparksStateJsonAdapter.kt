/*
 * Reads and writes SparksState JSON with Moshi, mapping the introState property to the key intro
 * in both directions. fromJson matches keys by index and passes values to the int, SparksMode and
 * SparksTutorialUserState adapters, rejecting an explicit null for every property. A one-bit mask
 * records whether intro appeared. That bit decides between the plain constructor and a cached
 * reflective call to the defaults constructor, so the COMPLETE default applies when intro is
 * absent. toJson writes the three keys in order.
 */
package com.eldatra.sparks.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class SparksStateJsonAdapter(moshi: Moshi) : JsonAdapter<SparksState>() {
    /**
     * Index order matters, because 0, 1 and 2 are the branch numbers in fromJson. The key actually
     * read is intro, not introState.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentBalance",
        "sparksMode",
        "intro",
    )

    /**
     * Integer.TYPE asks for the primitive int adapter, yet fromJson stores the result in a
     * nullable Int local so a missing key can be detected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "currentBalance")

    private val sparksModeAdapter: JsonAdapter<SparksMode> = moshi.adapter(SparksMode::class.java, emptySet(), "sparksMode")

    private val introStateAdapter: JsonAdapter<SparksTutorialUserState> = moshi.adapter(SparksTutorialUserState::class.java, emptySet(), "introState")

    /**
     * Filled on the first read without intro and reused afterwards. Volatile makes the cached
     * reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SparksState>? = null

    /**
     * 33 equals the length of GeneratedJsonAdapter(SparksState): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SparksState").append(')')
    }

    /**
     * Unknown keys are skipped, and a repeated key keeps the last value. An explicit null throws
     * unexpectedNull at once, while a missing required key throws missingProperty only after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): SparksState {
        var currentBalance: Int? = null
        var sparksMode: SparksMode? = null
        var introState: SparksTutorialUserState? = null
        // Only bit 2, the constructor position of introState, is ever cleared. Bits 0 and 1 belong
        // to required properties and stay set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // currentBalance
                    currentBalance = intAdapter.fromJson(reader)
                    if (currentBalance == null) {
                        throw Util.unexpectedNull(
                            "currentBalance",
                            "currentBalance",
                            reader
                        )
                    }
                }

                1 -> {
                    // sparksMode
                    sparksMode = sparksModeAdapter.fromJson(reader)
                    if (sparksMode == null) {
                        throw Util.unexpectedNull("sparksMode", "sparksMode", reader)
                    }
                }

                2 -> {
                    // introState
                    introState = introStateAdapter.fromJson(reader)
                    if (introState == null) {
                        // The error names the JSON key intro alongside the property name, since
                        // the two differ.
                        throw Util.unexpectedNull("introState", "intro", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, so equality means intro was present and non-null,
        // which is why the cast of introState holds. Example: JSON with only currentBalance 5 and
        // sparksMode leaves the mask at -1. The defaults constructor then runs with introState
        // null and bit 2 set, producing COMPLETE.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SparksState(
                currentBalance = currentBalance ?: throw Util.missingProperty(
                    "currentBalance",
                    "currentBalance",
                    reader
                ),
                sparksMode = sparksMode ?: throw Util.missingProperty("sparksMode", "sparksMode", reader),
                introState = introState as SparksTutorialUserState
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: SparksState::class.java.getDeclaredConstructor(
                java.lang.Integer.TYPE,
                SparksMode::class.java,
                SparksTutorialUserState::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(
                currentBalance ?: throw Util.missingProperty(
                    "currentBalance",
                    "currentBalance",
                    reader
                ),
                sparksMode ?: throw Util.missingProperty("sparksMode", "sparksMode", reader),
                introState,
                mask0,
                null
            )
        }
    }

    /**
     * Always emits intro under its JSON name, so output read back through fromJson takes the
     * direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value: SparksState?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentBalance")
        intAdapter.toJson(writer, value.currentBalance)
        writer.name("sparksMode")
        sparksModeAdapter.toJson(writer, value.sparksMode)
        writer.name("intro")
        introStateAdapter.toJson(writer, value.introState)
        writer.endObject()
    }
}
