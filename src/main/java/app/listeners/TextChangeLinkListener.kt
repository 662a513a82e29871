package app.listeners

import android.widget.TextView
import app.fetch.list.FetchTextListItem
import me.saket.bettermovementmethod.BetterLinkMovementMethod.OnLinkClickListener

/**
 * Link callback of a text item that reports changes: a tapped link's URL goes to the item's
 * onTextChange (the item takes the link in place of opening it).
 */
class TextChangeLinkListener(private val item: FetchTextListItem) : OnLinkClickListener {
    override fun onClick(view: TextView?, url: String?): Boolean {
        if (url != null) item.onTextChange?.invoke(url)
        // Handled here: the link's own span does not open it as well.
        return true
    }
}
