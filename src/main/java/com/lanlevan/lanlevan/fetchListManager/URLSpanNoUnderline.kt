/*
 * Link span that keeps URLSpan's styling and click handling but clears the underline after super
 * sets it.
 */
package com.lanlevan.lanlevan.fetchListManager

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
