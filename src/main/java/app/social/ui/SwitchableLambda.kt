/*
 * Each body casts the untyped arguments and the payload to the types it needs, so a kind paired
 * with the wrong payload fails with ClassCastException. Bodies 0, 2 and the default take the
 * Composer as the first argument, ignore the second and return Unit. Body 1 returns a new event
 * object.
 */
package app.social.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.numbers.formatDecimal
import app.pointicon.TextComponent
import app.receipt.ReceiptItemEditor
import app.resources4.StringIds
import ui.strings.stringResource
import app.retailer.analytics.RetailerOfferCardImpressedEvent
import retail.BelviNoCardData
import app.social.model.PersonalRecord
import app.ui.theme.LocalTypography

/**
 * Four small lambdas sharing one class; [kind] picks the body.
 *
 * - `0` — recomposes [TrophyDetails] for a [PersonalRecord]
 * - `1` — builds a [RetailerOfferCardImpressedEvent] from an index and an offer id
 * - `2` — single-line, ellipsized title text
 * - else — per item price text, the total price divided by [flags]
 */
internal class SwitchableLambda(
    private val flags: Int,
    private val kind: Int,
    private val payload: Any,
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // Setting bit 0 of flags before updateChangedFlags makes the restarted call run
                // again instead of skipping.
                TrophyDetails(payload as PersonalRecord, composer, updateChangedFlags(flags or 1))
                return Unit
            }
            1 -> {
                // The index may arrive as any Number and is narrowed to Int. The event takes the
                // store name, flags, index and offer id in that order.
                val index = (first as Number).toInt()
                val offerId = second as String
                return RetailerOfferCardImpressedEvent(
                    (payload as BelviNoCardData).storeName,
                    flags,
                    index,
                    offerId,
                )
            }
            2 -> {
                val composer = first as Composer
                // Reading LocalTypography through the composer gives the same value that
                // LocalTypography.current gives inside a composable.
                val style = composer.consume(LocalTypography).title.medium
                // The arguments are positional in TextComponent's parameter order. The changed
                // value keeps bits 4 to 6 of flags, moved down to bits 1 to 3.
                TextComponent(
                    payload as String,
                    null,
                    0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                    style,
                    composer, flags shr 3 and 0xe, 0xC30, 0xD7FE
                )
                return Unit
            }
            else -> {
                val composer = first as Composer
                val format = stringResource(StringIds.correct_receipt_per_item_price, 0, composer)
                // flags is the divisor, so this body needs it to be non-zero. For example, a total
                // of 12 with flags 4 gives 3, which is then formatted and inserted into the
                // per-item price string.
                val perItemPrice = formatDecimal(3, (payload as ReceiptItemEditor).entry.item.totalPrice / flags)
                TextComponent(
                    String.format(format, perItemPrice),
                    null,
                    0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 0x1FFFE
                )
                return Unit
            }
        }
    }
}
