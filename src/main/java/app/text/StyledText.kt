package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * The string as styled text (written session 7 for app.drarifen.PointsCard, D2: exists nowhere). READING: the points texts
 * carry HTML markup (the milestone screen reads its points descriptions through an HTML-to-AnnotatedString conversion), so
 * the markup becomes spans.
 */
fun String.toStyledText(): AnnotatedString = AnnotatedString.fromHtml(this)
