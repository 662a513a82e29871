/*
 * Renders one sticker as a brand chip. It serves as the item function of a lazy list: the item
 * index picks the sticker, and the same modifier is reused for every chip.
 */
package app.offer.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import automation.automationId
import chips.BrandChip
import chipstyles.BrandChipStyle
import app.discover.ui.OfferSticker

internal class OfferChipItem(
    private val chips: List<OfferSticker>,
    private val modifier: Modifier,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within chips; OfferHeaderSection passes chips.size as the item count,
        // so this holds there.
        val chip = chips[index]
        // A left icon is drawn only when the sticker has an icon resource; a null icon leaves the
        // chip without one.
        BrandChip(
            text = chip.text,
            modifier = modifier.automationId("offer_detail_chip", false),
            style = BrandChipStyle(chip.style, false),
            leftIcon = chip.icon?.let { painterResource(it) },
            iconColorAutofill = chip.iconColorAutofill,
        )
    }
}
