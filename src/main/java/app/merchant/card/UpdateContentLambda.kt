/*
 * Keeps every argument of one MerchantCardLayout call (six strings, a state c_2, modifier,
 * configuration and click handler) so invoke can replay that call with a given k_2.
 */
package app.merchant.card

import androidx.compose.ui.g_2
import app.core.mj_2
import merchant.MerchantState
import u61.c_2
import y1.k_2

/**
 * Re-runs [MerchantCardLayout] with the captured arguments.
 */
class UpdateContentLambda(
    val title: String,
    val subtitle: String,
    val description: String,
    val caption: String,
    val key: String,
    val footer: String,
    val stateFlow: c_2<MerchantState>,
    val modifier: g_2,
    val viewState: MerchantCardConfiguration,
    val onClick: () -> Unit,
    val changed: Int
) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, ignored: Int) {
        // Arguments return in their captured order; changed gets its lowest bit set before mj_2.d,
        // and invoke's second parameter is never read.
        MerchantCardLayout(
            title,
            subtitle,
            description,
            caption,
            key,
            footer,
            stateFlow,
            modifier,
            viewState,
            onClick,
            composer,
            mj_2.d(changed or 1)
        )
    }
}
