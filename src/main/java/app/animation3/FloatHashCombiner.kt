/*
 * Static helpers for four jobs: folding a float into a running hash, building strings around two
 * ints, copying a list with one element appended, and reading a boolean from a capture state.
 */
package app.animation3

import capture.CaptureConfig
import kotlin.jvm.internal.Intrinsics

object FloatHashCombiner {

    @JvmStatic
    fun combineHash(base: Int, multiplier: Int, value: Float): Int {
        // The hash is added before multiplying. For example, base 7, multiplier 31 and value 0.0f
        // (hash 0) give 217.
        return (value.hashCode() + base) * multiplier
    }

    @JvmStatic
    fun buildString(first: Int, prefix: String, separator: String, suffix: String, second: Int): String {
        // second is appended before suffix. For example, first 1, prefix "(", separator ",",
        // second 2 and suffix ")" give "(1,2)".
        return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
    }

    @JvmStatic
    fun newStringBuilder(first: Int, prefix: String, separator: String, suffix: String, second: Int): StringBuilder {
        return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
    }

    @JvmStatic
    fun appendToCopy(element: String, list: List<*>): ArrayList<Any?> {
        // The input list is left unchanged, and only the copy gets the element.
        val copy = ArrayList<Any?>(list)
        copy.add(element)
        return copy
    }

    @JvmStatic
    fun requireBoolean(state: CaptureConfig.CaptureState, index: Int, message: String): Boolean {
        val value = state.isSet(index)
        // Fails with message when isSet returns null, before the Boolean cast is reached.
        Intrinsics.checkNotNullExpressionValue(value, message)
        return value as Boolean
    }
}
