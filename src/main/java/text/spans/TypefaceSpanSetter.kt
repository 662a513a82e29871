/*
 * Applies a SpanStyle's font settings to a character range of a Spannable. A typeface is first
 * resolved through the injected resolver, then wrapped in m_2 and attached to the range. Each call
 * adds one span, and earlier spans stay in place.
 */
package text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import q3.m_2

internal class TypefaceSpanSetter(
    private val spannable: Spannable,
    private val typefaceResolver: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface,
) {
    operator fun invoke(styleSpan: SpanStyle, start: Int, end: Int) {
        // Missing style fields fall back to defaults: FontWeight.Normal, FontStyle.Normal and a
        // synthesis raw value of 1. fontFamily is passed on as null.
        val typeface = typefaceResolver(
            styleSpan.fontFamily,
            styleSpan.fontWeight ?: FontWeight.Normal,
            FontStyle(styleSpan.fontStyle?.value ?: FontStyle.Normal.value),
            FontSynthesis(styleSpan.fontSynthesis?.value ?: 1)
        )
        // With EXCLUSIVE_EXCLUSIVE, text inserted at start or end does not pick up this typeface.
        spannable.setSpan(m_2(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
