/*
 * Runs one of three click actions chosen by id, casting receiver to the type that branch needs, so
 * a mismatched receiver throws ClassCastException. Id 0 logs out from the duplicate-phone flow, id
 * 1 refreshes the shop, and every other id reloads the clubs landing page.
 */
package phoneverification.ui

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.PhoneVerificationBaseViewModel.Companion.trackViewEvent
import app.fetchshop.transition.FetchShopViewModel
import clubs.landing.ReloadClubsLanding
import app.fetchshop.transition.RefreshShopContinuation
import clubs.landing.ClubsLandingViewModel

class ClickActionLambda(val id: Int, val receiver: Any): Function0<Unit> {
    override fun invoke() {
        when(id) {
            0 -> {
                val viewModel = receiver as DuplicatePhoneTracker
                viewModel.trackViewEvent("duplicate_phone_number_logout_cta")
                // Both stored login keys are cleared, each in its own edit, before logout(false)
                // runs.
                viewModel.lastLoginLocalDataSource.sharedPreferences.edit { remove("last_login") }
                viewModel.lastLoginLocalDataSource.sharedPreferences.edit { remove("last_login_first_name") }
                viewModel.logOutHandler.logout(false)
            }
            1 -> {
                val vmCast = receiver as FetchShopViewModel
                // The flag is set at once on the calling thread, before the coroutine is launched.
                vmCast.isRefreshing.value = true
                vmCast.viewModelScope.launch {
                    app.fetchshop.transition.RefreshShopContinuation(vmCast)
                }
            }
            else -> {
                val vmCast = receiver as ClubsLandingViewModel
                vmCast.viewModelScope.launch {
                    clubs.landing.ReloadClubsLanding(vmCast)()
                }
            }
        }
    }
}
