/*
 * Maps each card to its cardType and ignores the index argument.
 */
package app.lorritec.chart

import app.home.SocialCardData

object CardIdSelector : (Int, SocialCardData) -> Any? {
    override fun invoke(index: Int, item: SocialCardData): Any? {
        return item.cardType
    }
}
