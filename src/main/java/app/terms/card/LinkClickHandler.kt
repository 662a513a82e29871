/*
 * A tapped link hides the browser's top card and then opens its url there; a null url throws, and
 * a null browser skips both.
 */
package app.terms.card

import android.widget.TextView
import links.ClickCallbacks

internal class LinkClickHandler(
    private val card: TermsAndConditionsCard
) : ClickCallbacks.LinkClickCallback {
    override fun onLinkClick(textView: TextView?, url: String?) {
        val link = url!!
        val browser = card.browser
        if (browser == null) return
        browser.hideTopCard()
        browser.navigateToUrl(link)
    }
}
