package app.fetch.list

import android.widget.TextView
import textlinks.LinkClickHandler.LinkClickCallback

class LinkClickListener(val textData : FetchTextListItem, val textView: TextView, val urlLinkMap: Map<String, String?>) : LinkClickCallback{

    override fun onLinkClick(view: TextView?, stringClick: String?) {
        // A clicked string with no entry in the map passes a null url to handleLink.
        val url = urlLinkMap.get(stringClick)
        textData.handleLink( textView.context, stringClick, url)
    }
}
