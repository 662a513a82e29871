/*
 * Returns the brand card's title and ignores the index it is given.
 */
package discover.ui2

import app.brandcard.BrandCardData

object BrandCardTitleSelector : Function2<Int, BrandCardData, String> {
    override fun invoke(index: Int, brandCardData: BrandCardData): String {
        return brandCardData.title()
    }
}
