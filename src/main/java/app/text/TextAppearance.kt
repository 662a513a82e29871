package app.text

import android.text.style.URLSpan
import androidx.annotation.StyleRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Compose text drawn with an Android text-appearance style (called members only): the style's text
 * size, the caller's colour; links of the (HTML) text are annotated and a tap on one calls onClick(url, link text).
 * The (String, String) handler = (url, title), as the legal-text click handler of the signup screen uses it.
 */
@Composable
fun TextAppearance(
    text: String,
    @StyleRes textAppearance: Int,
    modifierInput: Modifier = Modifier,
    colorInput: Color = Color.Unspecified,
    isUnderlined: Boolean = false,
    onClick: (String, String) -> Unit = { _, _ -> },
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val fontSize = remember(textAppearance) {
        val a = context.obtainStyledAttributes(textAppearance, intArrayOf(android.R.attr.textSize))
        val px = a.getDimension(0, 0f)
        a.recycle()
        px
    }
    val annotated = remember(text) {
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        buildAnnotatedString {
            append(spanned.toString())
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                addStringAnnotation("url", span.url, start, end)
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }
        }
    }
    val style = TextStyle(
        color = colorInput,
        fontSize = if (fontSize > 0f) with(density) { fontSize.toSp() } else TextStyle.Default.fontSize,
        textDecoration = if (isUnderlined) TextDecoration.Underline else null,
    )
    ClickableText(text = annotated, modifier = modifierInput, style = style) { offset ->
        annotated.getStringAnnotations("url", offset, offset).firstOrNull()?.let {
            onClick(it.item, annotated.text.substring(it.start, it.end))
        }
    }
}
