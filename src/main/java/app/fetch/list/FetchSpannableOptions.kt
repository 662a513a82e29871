package app.fetch.list

import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * A class for adding styling to an existing TextView
 *
 * @param styleSpan the text styling to apply to a range of locations in an existing TextView
 * @param textColor the text color to apply to a range of locations in an existing TextView
 * @param flags the flags used to apply a particular style to a range of locations
 */
data class FetchSpannableOptions(
	val styleSpan: StyleSpan? = null,
	val textColor: ForegroundColorSpan? = null,
	val startSpan: Int? = null,
	val endSpan: Int? = null,
	val flags: Int = 0
)
