/*
 * Helpers for making a StringBuilder from text, registering a lambda back callback, converting a
 * dimension resource to dp, and joining a list into a string under flag control.
 */
package app.welbemex

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.n0_2
import formatting.ItemFormatter
import locals.UiLocals
import runtime.CompositionHandle
import text.StringBuilders
import units.DensityScale

public fun newStringBuilder(text: String): StringBuilder {
    return StringBuilders.from(text)
}

public fun BackDispatcher.addOnBackPressedCallback(
    owner: n0_2? = null,
    onBackPressed: (BackCallback) -> Unit,
) {
    // The lambda is wrapped in a callback object; with an owner, registration goes through the
    // owner-taking addCallback overload.
    val callback = FunctionBackPressedCallback(onBackPressed, true)
    if (owner != null) {
        this.addCallback(owner, callback)
    } else {
        this.addCallback(callback)
    }
}

public fun dimensionInDp(id: Int, composition: CompositionHandle): Float {
    val context = composition.read(LocalContext) as Context
    val density = composition.read(UiLocals.densityLocal) as DensityScale
    // getDimension returns pixels, so dividing by density yields dp; for example 48 px at density
    // 2.0 gives 24.
    return context.resources.getDimension(id) / density.density
}

public fun joinToString(
    list: List<*>,
    separator: String?,
    transform: ItemFormatter?,
    flags: Int,
): String {
    var delimiter = separator
    var formatter = transform
    // Bit 0x1 selects the default separator, bit 0x20 drops the transform.
    if (flags and 1 != 0) {
        delimiter = ", "
    }
    if (flags and 0x20 != 0) {
        formatter = null
    }
    val builder = StringBuilder()
    builder.append("")
    val size = list.size
    var count = 0
    // For [1, "a", null] with flag 1 set, the result is "1, a, null".
    for (index in 0 until size) {
        val element = list[index]
        // The delimiter goes before every element except the first, so no separator is left
        // trailing.
        if (++count > 1) {
            builder.append(delimiter)
        }
        // A formatter takes precedence; otherwise CharSequence and null are appended directly and
        // other values through toString.
        if (formatter != null) {
            builder.append(formatter.invoke(element))
        } else if (element == null || element is CharSequence) {
            builder.append(element as CharSequence?)
        } else if (element is Char) {
            builder.append(element)
        } else {
            builder.append(element.toString())
        }
    }
    builder.append("")
    return builder.toString()
}
