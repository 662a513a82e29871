/*
 * Composes a lazy-list item that shows the offer's includes list with a check icon and a quantity
 * title, followed by a divider when the offer has an includes section.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.lanlevan.lanlevan.DrawableResourceIds
import app.offers.ui2.LinkOrClubClickAdapter
import app.offers.detail.OfferDetailUiState
import offerviews.OfferDetailsIncludesList
import resourceutils.quantityStringResource
import app.resources4.StringIds

internal class OfferDetailsIncludesItem(
    private val includes: List<String>,
    private val onLinkClick: Function2<String, String, Unit>,
    private val changed: Int,
    private val offerDetails: OfferDetailUiState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(item: LazyItemScope, composer: Composer, p217: Int): Unit {
        // When the changed mask shows nothing relevant changed and the composer is skipping, the
        // body is skipped and the group is closed instead.
        if ((p217 and 0x51) != 0x10 || !composer.skipping) {
            OfferDetailsIncludesList(include = includes, includesTitle = quantityStringResource(StringIds.offer_detail_includes_title, 0, composer), iconResId = DrawableResourceIds.ic_includes_check, iconTintColor = q2.q0_2.k, titleColorResId = null, onLinkClick = onLinkClick as LinkOrClubClickAdapter, composer = composer, changed = (changed shl 12 and 0x70000) or 3080)
            // The divider depends on offerDetails, not on whether includes is empty.
            if (offerDetails.hasIncludesSection) {
                OfferDetailsDivider(0, composer)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
