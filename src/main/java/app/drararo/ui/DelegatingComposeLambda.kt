/*
 * Lets one class stand in for three composable screen calls, chosen by kind, holding every
 * argument as Any and casting it back on invoke. Kind 0 calls DebugScreen and kind 1 calls
 * LaunchScreen. Any other value calls MerchantSignupScreen.
 */
package app.drararo.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.clubs.signup.model.MerchantSignupViewState
import app.clubs.signup.ui.MerchantSignupScreen
import app.scan.state.ScanDebugState
import app.shoplaunch.actions.NavigateUpAction
import app.shoplaunch.actions.SearchShopsAction
import app.fetchshop.transition.ShopMerchantLaunchViewModel
import app.shoplaunch.model.ShopMerchantLaunchViewState
import app.shoplaunch.ui.LaunchScreen
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import com.lanlevan.lanlevan.clubs.fragments.MerchantSignupNavigationAction
import com.lanlevan.lanlevan.clubs.fragments.MerchantSignupSubmitAction

class DelegatingComposeLambda(
    private val kind: Int,
    private val callback: Any,
    private val owner: Any,
    private val secondArg: Any,
    private val thirdArg: Any,
) {
    /**
     * This constructor always produces kind 1 and takes callback last rather than second.
     * LaunchScreen then receives that callback as its SearchShopsAction.
     */
    constructor(owner: Any, secondArg: Any, thirdArg: Any, callback: Any) : this(
        kind = 1,
        callback = callback,
        owner = owner,
        secondArg = secondArg,
        thirdArg = thirdArg,
    )

    @Composable
    operator fun invoke() {
        // Each branch assumes the caller packed the matching types for that kind. An argument of
        // the wrong class throws ClassCastException during composition.
        when (kind) {
            0 -> DebugScreen(owner as ScanDebugState, callback as (DraraRoRuleConfig) -> Unit, secondArg as DraraRoRuleConfig, thirdArg as ModalBottomSheetState)
            1 -> LaunchScreen(
                owner as ShopMerchantLaunchViewState,
                secondArg as ShopMerchantLaunchViewModel,
                thirdArg as NavigateUpAction,
                callback as SearchShopsAction,
            )
            else -> MerchantSignupScreen(
                owner as MerchantSignupViewState,
                callback as MerchantSignupSubmitAction,
                secondArg as MerchantSignupNavigationAction,
                thirdArg as (String, String) -> Unit,
            )
        }
    }
}
