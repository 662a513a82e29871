/*
 * An InputFilter that drops each incoming character its CharFilter rejects. The CharFilter is
 * built lazily from the three flags and the special-character set. filter keeps the accepted
 * characters in order and carries spans over, while equals and hashCode compare only the flags.
 */
package app.text.filter

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class TextInputFilter constructor(
    val allowWhitespace: Boolean,
    val allowNumbers: Boolean,
    val allowSpecialCharacters: Boolean,
): InputFilter {
    // Special characters that are let through.
    private val specialCharsLazy = lazy {
        setOf('\'', '-')
    }
    /**
     * Built on the first filter call, which reads specialCharsLazy and so creates that set at the
     * same time.
     */
    private val charFilterLazy = lazy {
        CharFilter(allowWhitespace, allowNumbers, allowSpecialCharacters, specialCharsLazy.value)
    }

    // Returns null when every character is accepted, so the input stays unchanged.
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val sb = StringBuilder(end - start)
        // Records whether anything was dropped, so that unchanged input can return null.
        var sourceAltered = false
        for (i in start until end) {
            val c = source[i]
            if (charFilterLazy.value.accepts(c)) {
                sb.append(c)
            } else {
                sourceAltered = true
            }
        }
        return when {
            !sourceAltered -> null
            // For styled input, spans from the source are copied onto the kept text so that
            // formatting is not lost.
            source is Spanned -> {
                val sp = SpannableString(sb)
                TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                sp
            }
            else -> sb
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextInputFilter) return false
        if (allowWhitespace != other.allowWhitespace) return false
        if (allowNumbers != other.allowNumbers) return false
        return allowSpecialCharacters == other.allowSpecialCharacters
    }

    /**
     * Example: all three flags true gives (1*31+1)*31+1 = 993, and all false gives 0.
     */
    override fun hashCode(): Int {
        var result = if (allowWhitespace) 1 else 0
        result = result * 31 + (if (allowNumbers) 1 else 0)
        result = result * 31 + (if (allowSpecialCharacters) 1 else 0)
        return result
    }

    override fun toString(): String =
        "FetchTextInputFilter(allowWhitespace=$allowWhitespace, allowNumbers=$allowNumbers, allowSpecialCharacters=$allowSpecialCharacters)"
}
