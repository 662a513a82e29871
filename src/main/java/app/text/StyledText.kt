package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * The string as styled text (written session 7 for app.drarifen.PointsCard, D2: exists nowhere). READING: the points texts
 * carry HTML markup (the milestone screen reads its points descriptions through an HTML-to-AnnotatedString conversion), so
 * the markup becomes spans.
 */
fun String.toStyledText(): AnnotatedString = AnnotatedString.fromHtml(this)

/** [text] in bold (written session 7 for app.drarifen.PointsText, D2: exists nowhere). */
fun bold(text: String): AnnotatedString =
    androidx.compose.ui.text.buildAnnotatedString {
        pushStyle(androidx.compose.ui.text.SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))
        append(text)
        pop()
    }

/** [text] with its strike tags (<s>, <strike>, <del>) as strikethrough spans (written session 7 for PointsText, D2). */
fun parseStrikeTags(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
