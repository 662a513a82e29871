// Stand-in: the link movement method library (BetterLinkMovementMethod, renamed textlinks.LinkClickHandler), which the build's artifacts do not hold: a LinkMovementMethod that hands a tapped URL link to its callback.
package textlinks

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkClickHandler : LinkMovementMethod() {

    /** Told the URL of a tapped link. */
    fun interface LinkClickCallback {
        fun onLinkClick(view: TextView?, url: String?)
    }

    var linkClickCallback: LinkClickCallback? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val callback = linkClickCallback
        if (callback != null && event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (span != null) {
                callback.onLinkClick(widget, span.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /** Makes the HTML links already in [view]'s text clickable through a new handler. */
        fun linkifyHtml(view: TextView): LinkClickHandler =
            LinkClickHandler().also { view.movementMethod = it }
    }
}
