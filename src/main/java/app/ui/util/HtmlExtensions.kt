package app.ui.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text of [html] with its markup (links, line breaks, emphasis) as spans. */
fun toSpannedFromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
