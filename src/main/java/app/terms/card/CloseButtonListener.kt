/*
 * Clicking hides the browser's top card; nothing happens while the card's browser is null.
 */
package app.terms.card

import android.view.View

class CloseButtonListener(
    val card: TermsAndConditionsCard
): View.OnClickListener {

    override fun onClick(v: View?) {
        val browser = card.browser
        if (browser != null) {
            browser.hideTopCard()
        }
    }

}
