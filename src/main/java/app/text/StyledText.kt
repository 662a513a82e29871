package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * The string as styled text (written for app.drarifen.PointsCard: exists nowhere). The points texts
 * carry HTML markup (the milestone screen reads its points descriptions through an HTML-to-AnnotatedString conversion), so
 * the markup becomes spans.
 */
fun String.toStyledText(): AnnotatedString = AnnotatedString.fromHtml(this)

/** [text] in bold (written for app.drarifen.PointsText: exists nowhere). */
fun bold(text: String): AnnotatedString =
    androidx.compose.ui.text.buildAnnotatedString {
        pushStyle(androidx.compose.ui.text.SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))
        append(text)
        pop()
    }

/** [text] with its strike tags (<s>, <strike>, <del>) as strikethrough spans (written for PointsText). */
fun parseStrikeTags(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
