/*
 * Parameterless composable content whose body depends on kind: 0 draws the coupons app bar, 1 a
 * PersonalRecordCta, 2 a CloseButton, and any other value a VerifyItemCard. The constructors set
 * kind and data together. invoke casts data and function back to the types each branch needs, so a
 * mismatched pair throws ClassCastException only when the content is composed.
 */
package app.coupons

import animation.CloseButton
import app.celebrations.ui.PersonalRecordTrophyHandler
import app.ralranor.navigation.DismissAndNavigateToSettings
import app.ralranor.landing.AppBarScreen
import nudge.NudgeDisplayItem
import app.offers.model.CtaState
import app.melrelin.ui.VerifyItemClickHandler
import receipt.VerifyItemCard
import receiptdetail.PersonalRecordCta
import app.resources4.StringIds
import strings.quantityStringResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Composable lambda whose content is chosen by [kind]. */
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val data: Any?
    val function: Function0<Unit>
    val changedFlags: Int

    /**
     * General form: the caller chooses kind and data, and function must already be a Function0 or
     * this cast throws.
     */
    constructor(changedFlags: Int, kind: Int, data: Any?, function: Any?) {
        this.kind = kind
        this.data = data
        this.function = function as Function0<Unit>
        this.changedFlags = changedFlags
    }

    /**
     * Sets kind 2. The kind 2 branch never reads the data stored here.
     */
    constructor(function: Function0<Unit>, changedFlags: Int) {
        kind = 2
        data = androidx.compose.foundation.layout.d_2.a
        this.function = function
        this.changedFlags = changedFlags
    }

    /**
     * Sets kind 0. The info handler is stored as data and cast to () -> Unit when the app bar is
     * drawn.
     */
    constructor(function: Function0<Unit>, onInfoButtonClick: DismissAndNavigateToSettings, changedFlags: Int) {
        kind = 0
        this.function = function
        data = onInfoButtonClick
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Only kind 0 checks the skip mask. The other kinds always compose with bit 0 set.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppBarScreen(
                        ((changedFlags shr 3) and 126),
                        quantityStringResource(
                            StringIds.good_rx_app_bar_coupons_title,
                            0,
                            composer
                        ),
                        function,
                        data as () -> Unit,
                        composer
                    )
                }
            }
            1 -> {
                val newFlags = updateChangedFlags(changedFlags or 1)
                PersonalRecordCta(
                    data as CtaState,
                    function as PersonalRecordTrophyHandler,
                    composer,
                    newFlags
                )
            }
            2 -> {
                val newFlags = updateChangedFlags(changedFlags or 1)
                CloseButton(
                    function,
                    composer,
                    newFlags
                )
            }
            else -> {
                val newFlags = updateChangedFlags(changedFlags or 1)
                VerifyItemCard(
                    data as NudgeDisplayItem,
                    function as VerifyItemClickHandler,
                    composer,
                    newFlags
                )
            }
        }
    }
}
