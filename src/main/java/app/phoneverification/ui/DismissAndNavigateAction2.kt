/*
 * No-argument action that first calls n(false) on the held state, then navigates to the
 * duplicate-dialog destination's route string.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController
import o2.k_2
import app.phone.verification.PhoneVerificationDestination

internal class DismissAndNavigateAction2(
    private val state: k_2,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        state.n(false)

        navController.navigate(
            PhoneVerificationDestination.DuplicateDialogDestination.DESTINATION.toRouteString()
        )
    }
}
