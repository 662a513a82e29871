/*
 * Exposes two composable calls as one (Composer, Int) function chosen by caseId. Case 0 re-runs
 * CouponSearchScreens.SavedCouponsHeader with target as its Modifier, and any other case draws an
 * AppBar with the menu help content and target as its click callback. Each case casts target to
 * its own type, so a caseId paired with the wrong target throws a ClassCastException.
 */
package app.coupons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.automation.ui.MenuHelpComposables
import app.ui.appbar.AppBar
import app.ui.wrapped.WrappedItem
import kotlin.jvm.internal.Lambda

class ActionInvoker(
    private val flags: Int,
    private val caseId: Int,
    private val target: Any
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                CouponSearchScreens.SavedCouponsHeader(
                    target as Modifier,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            else -> {
                // Only the app bar case can skip: it keeps the previous output when changed masked
                // with 11 equals 2 and the composer allows skipping.
                if (changed and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = WrappedItem.create(false, true, composer, 1)
                    AppBar(
                        MenuHelpComposables.menuHelpContent,
                        null,
                        style,
                        0L,
                        0f,
                        null,
                        null,
                        target as () -> Unit,
                        composer,
                        6 or (flags shl 15 and 29360128),
                        122
                    )
                }
            }
        }
    }
}
