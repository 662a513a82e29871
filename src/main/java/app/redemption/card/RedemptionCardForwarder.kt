/*
 * Restart body that calls TallCard again with the captured arguments. It ignores the composeFlags
 * it is given and uses its own stored change bits instead.
 */
package app.redemption.card

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.types.ListItem
import androidx.compose.runtime.updateChangedFlags

class RedemptionCardForwarder(
    val n: String,
    val maskedCode: String,
    val brandName: String,
    val lbl: q2.r0_2,
    val denomination: String,
    val subtitle: String,
    val hasBrand: Boolean,
    val showBrandLetter: Boolean,
    val onCopy: (String) -> Unit,
    val shape: (String) -> Unit,
    val brandSize: Boolean,
    val hgt: Int,
    imageSource: ListItem.Source,
    val modifier: Modifier,
    val wdt: Boolean,
    val size: Long,
    val onClick: Boolean,
    val changedBits: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Stored under the wider ListItem type and cast back to Source just before the call.
     */
    val imageSource: ListItem = imageSource

    override fun invoke(composer0: Composer, composeFlags: Int) {
        // Setting bit 0 marks the call as forced, so TallCard recomposes instead of skipping.
        // defaultBits is passed on without that bit.
        val changed = updateChangedFlags(changedBits or 1)
        val changed1 = updateChangedFlags(defaultBits)
        val sizeValue = size
        val source = imageSource as ListItem.Source
        TallCard(
            n,
            maskedCode,
            brandName,
            lbl,
            denomination,
            subtitle,
            hasBrand,
            showBrandLetter,
            onCopy,
            shape,
            brandSize,
            hgt,
            source,
            modifier,
            wdt,
            sizeValue,
            onClick,
            composer0,
            changed,
            changed1,
        )
    }
}
