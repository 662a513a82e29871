package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * A haptic pattern's step ([com.eldatra.core.effects.FetchHapticFeedback]'s timings and amplitudes, the haptics files of the
 * cold start and the celebrations) as a JSON pair `[timing, amplitude]`.
 */
class LongIntPairAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Pair<Long, Int> {
        reader.beginArray()
        // Exactly two numbers are read, so a third element makes endArray throw. Timing must fit a
        // Long and amplitude an Int.
        val pair = reader.nextLong() to reader.nextInt()
        reader.endArray()
        return pair
    }

    @ToJson
    fun toJson(writer: JsonWriter, pair: Pair<Long, Int>) {
        writer.beginArray().value(pair.first).value(pair.second).endArray()
    }
}
