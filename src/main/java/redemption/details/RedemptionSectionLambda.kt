/*
 * Replays one of two composable calls from a single class. Each public constructor fixes the mode
 * and packs its arguments into shared untyped fields, and invoke casts those fields back to the
 * parameter types of the chosen call.
 */
package redemption.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import dialog.AlertDialogKt
import merch.model.MerchOrderInfo
import merch.model.MerchOrderStatus
import rewards.redemption2.RedemptionUiState

/**
 * Restart lambda shared by two screens: mode 0 restarts the redemption details content,
 * mode 1 restarts the alert dialog.
 */
class RedemptionSectionLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val onFirst: Function<*>?,
    val onSecond: Function<*>?,
    val onThird: Function<*>?,
    val text: String?,
    val fourth: Any?,
    val fifth: Any?,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Dialog form: the two slots and the modifier fill first to third, and the three callbacks
     * fill onFirst to onThird. primaryText goes to text, secondaryText to fourth and properties to
     * fifth.
     */
    constructor(
        leadingSlot: ComposableLambda,
        contentSlot: ComposableLambda,
        modifier: Modifier?,
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>,
        onTertiary: Function0<Unit>,
        primaryText: String?,
        secondaryText: String?,
        properties: j4.c0_2?,
        changed: Int,
        defaults: Int
    ) : this(
        1, leadingSlot, contentSlot, modifier, onPrimary, onSecondary, onTertiary,
        primaryText, secondaryText, properties, changed, defaults
    )

    /**
     * Details form: rewardName lands in text, and the five slots are spread over onFirst,
     * onSecond, onThird, fourth and fifth, in the exact order the mode 0 branch reads them back.
     */
    constructor(
        details: RedemptionUiState,
        orderInfo: MerchOrderInfo?,
        orderStatus: MerchOrderStatus?,
        rewardName: String?,
        imageSlot: ComposableLambda,
        summarySlot: ComposableLambda,
        trackingSlot: ComposableLambda,
        sectionSlot: ComposableLambda,
        footerSlot: ComposableLambda,
        changed: Int,
        defaults: Int
    ) : this(
        0, details, orderInfo, orderStatus, imageSlot, summarySlot, trackingSlot,
        rewardName, sectionSlot, footerSlot, changed, defaults
    )

    /**
     * The casts are unchecked, so a field stored in the wrong slot fails with a ClassCastException
     * only when invoke runs, not at construction. defaults is passed through exactly as stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Any mode other than 0 takes the dialog branch.
        when (mode) {
            0 -> {
                val flags = updateChangedFlags(changed or 0b1)
                RedemptionDetailsContentKt.RedemptionDetailsContent(
                    first as RedemptionUiState, second as MerchOrderInfo?, third as MerchOrderStatus?, text,
                    onFirst as ComposableLambda, onSecond as ComposableLambda, onThird as ComposableLambda,
                    fourth as ComposableLambda, fifth as ComposableLambda,
                    composer, flags, defaults
                )
            }
            else -> {
                val flags = updateChangedFlags(changed or 0b1)
                AlertDialogKt.AlertDialog(
                    first as ComposableLambda, second as ComposableLambda, third as Modifier?,
                    onFirst as Function0<Unit>, onSecond as Function0<Unit>, onThird as Function0<Unit>,
                    text, fourth as String?, fifth as j4.c0_2?,
                    composer, flags, defaults
                )
            }
        }
    }
}
