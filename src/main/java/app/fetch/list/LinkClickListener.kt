package app.fetch.list

import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod.OnLinkClickListener

class LinkClickListener(val textData : FetchTextListItem, val textView: TextView, val urlLinkMap: Map<String, String?>) : OnLinkClickListener{

    override fun onClick(view: TextView?, stringClick: String?): Boolean {
        // A clicked string with no entry in the map passes a null url to handleLink.
        val url = urlLinkMap.get(stringClick)
        textData.handleLink( textView.context, stringClick, url)
        // Handled here: the link's own span does not open it as well.
        return true
    }
}
