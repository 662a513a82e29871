package app.fetch.list

import android.text.TextPaint
import android.text.style.URLSpan

/** A URL link of a selectable text, drawn in the link colour without the underline. */
class UrlClickSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
