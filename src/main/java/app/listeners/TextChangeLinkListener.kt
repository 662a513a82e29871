package app.listeners

import android.widget.TextView
import app.fetch.list.FetchTextListItem
import textlinks.LinkClickHandler.LinkClickCallback

/**
 * Link callback of a text item that reports changes: a tapped link's URL goes to the item's
 * onTextChange (the item takes the link in place of opening it).
 */
class TextChangeLinkListener(private val item: FetchTextListItem) : LinkClickCallback {
    override fun onLinkClick(view: TextView?, url: String?) {
        if (url != null) item.onTextChange?.invoke(url)
    }
}
