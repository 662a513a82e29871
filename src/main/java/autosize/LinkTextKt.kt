/*
 * Turns a string holding HTML-style anchor tags into clickable Compose text. Each function scans
 * the input with a regex and copies plain text between matches. Each link label is styled and
 * tagged with a "link_tag" annotation that holds its URL and label. ClickableText then maps a tap
 * offset back to that annotation and passes the URL and label to onUrlClicked. LinkTextWithColor
 * also turns each newline into a spaced paragraph break and paints the trailing text black.
 */
package autosize

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import java.util.regex.Pattern

/**
 * Takes the caller's layout options and passes them unchanged to ClickableText; only the text and
 * the tap handling are built here.
 */
@Composable
internal fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onUrlClicked: (String, String) -> Unit,
) {
    val labelText = buildAnnotatedString {
        var start = 0
        var end = 0
        val matcher = Pattern
            .compile("(?i)<a([^>]+)>(.+?)</a>", Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL)
            .matcher(text)
        while (matcher.find()) {
            val linkStart = matcher.start(1)
            end = matcher.end()
            // Group 1 begins just after "<a", so linkStart - 2 is the index of '<'. For "Hi <a
            // href="x">Go</a> now", linkStart is 5 and this yields "Hi ".
            val subStr = text.substring(start, linkStart - 2)
            // The label runs from the first '>' after the attributes to the next '<'. In the
            // example that is indices 15 to 17, giving "Go".
            val label = text.substring(text.indexOf('>', linkStart) + 1, text.indexOf('<', linkStart + 1))

            append(subStr)
            // Skips the ` href="` part of the tag attributes
            val urlStart = linkStart + 7
            // Ends the URL at the first straight or curly quote. If there is none, the URL is the
            // single character at urlStart. In the example urlStart is 12 and urlEnd is 13, giving
            // "x".
            val urlEnd = text.findAnyOf(listOf("\"", "\u201C"), urlStart)?.first ?: (urlStart + 1)
            val targetUrl = text.substring(urlStart, urlEnd)

            // URL and label are stored together, separated by "∰"
            pushStringAnnotation("link_tag", "$targetUrl∰$label")
            withStyle(
                style = SpanStyle(
                    color = LocalAppColors.current.button.primary.content,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.None,
                )
            ) {
                append(label)
            }
            // Closes the annotation, so only the label characters carry the tag.
            pop()

            // Continues from after "</a>" (index 21 in the example). The next copy therefore
            // starts behind the tag, and " now" is added after the loop.
            start = end
        }
        // Copies whatever follows the last link. With no link at all, end stays 0 and the whole
        // text is copied.
        if (text.length > end) {
            append(text.substring(end, text.length))
        }
    }

    ClickableText(
        modifier = modifier,
        text = labelText,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            labelText
                .getStringAnnotations("link_tag", offset, offset)
                .firstOrNull()
                ?.let { annotation ->
                    val tagContent = annotation.item
                    // If the separator is missing, the whole item is treated as the URL.
                    val targetUrl = tagContent.substringBefore("∰", tagContent)
                    // Splits at the first "∰", so the label is everything after it.
                    val label = tagContent.substringAfter("∰")
                    onUrlClicked(targetUrl, label)
                }
        },
    )
}

@Composable
internal fun LinkTextWithColor(
    text: String,
    lineHeight: TextUnit,
    modifier: Modifier,
    style: TextStyle,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onUrlClicked: (String, String) -> Unit,
) {
    val labelText = buildAnnotatedString {
        var s = 0
        // The alternation lets one loop handle both anchors and raw newlines in document order.
        val matcher = Pattern
            .compile("(?i)<a([^>]+)>(.+?)</a>|\n", Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL)
            .matcher(text)
        while (matcher.find()) {
            // For a newline match, group 1 did not take part and start(1) is -1. The value is only
            // used in the link branch.
            val start = matcher.start(1)
            val end = matcher.end()
            // The last matched character tells the two cases apart, because a link match always
            // ends in '>'.
            val subStr = text.substring(end - 1, end)
            if (subStr == "\n") {
                append(text.substring(s, end - 1))
                // Line breaks become a paragraph with the given line height
                withStyle(
                    style = ParagraphStyle(lineHeight = lineHeight),
                ) {
                    // The zero font size hides the inserted characters, so the break shows only as
                    // paragraph spacing set by lineHeight.
                    withStyle(SpanStyle(fontSize = 0.sp)) {
                        append("\n\n ")
                    }
                }
            } else {
                val prefix = text.substring(s, start - 2)
                val label = text.substring(text.indexOf('>', start) + 1, text.indexOf('<', start + 1))

                append(prefix)
                // Skips the ` href="` part of the tag attributes
                val urlStart = start + 7
                val urlEnd = text.findAnyOf(listOf("\"", "\u201C"), urlStart)?.first ?: (urlStart + 1)
                val url = text.substring(urlStart, urlEnd)

                pushStringAnnotation("link_tag", "$url∰$label")
                withStyle(
                    style = SpanStyle(
                        color = LocalAppColors.current.button.primary.content,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.None,
                    )
                ) {
                    append(label)
                }
                pop()
            }
            // s marks where the next plain text copy begins, just past the newline or the closing
            // tag.
            s = end
        }
        // After the last match, or for the whole string if nothing matched, the remaining text is
        // appended in black.
        val subStr = text.substring(s, text.length)
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                textDecoration = TextDecoration.None,
            )
        ) {
            append(subStr)
        }
    }

    ClickableText(
        modifier = modifier,
        text = labelText,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            labelText
                .getStringAnnotations("link_tag", offset, offset)
                .firstOrNull()
                ?.let { annotation ->
                    val tagContent = annotation.item
                    val targetUrl = tagContent.substringBefore("∰", tagContent)
                    val label = tagContent.substringAfter("∰")
                    onUrlClicked(targetUrl, label)
                }
        },
    )
}
