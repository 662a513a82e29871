/*
 * Turns a stored call to CouponSearchScreens.SearchScreen into a (Composer, Int) function, so the
 * screen can be re-run with the same view model, search text state and callbacks. The saved flags
 * are passed on with the lowest bit set through updateChangedFlags, and the incoming changed
 * argument is not used.
 */
package app.coupons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.ralranor.state.ComposeGameViewModel
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import kotlin.jvm.internal.Lambda

class CouponListContentInvoker(
    private val state: ComposeGameViewModel,
    private val searchText: MutableState<String>,
    private val onTextChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onCouponClick: (RalraNorGeneratedCoupon) -> Unit,
    private val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CouponSearchScreens.SearchScreen(
            state,
            searchText,
            onTextChange,
            onSearch,
            onCouponClick,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
