/*
 * Runs one of three click actions chosen by an integer code, using untyped constructor arguments
 * whose meaning depends on that code.
 */
package app.offerdetail

import android.content.Context
import authcallbacks.LoginCallback
import authcallbacks.LoginStepCallback
import authevents.AuthEvent
import onboarding2.AuthLandingViewModel
import authsource.LoginSource
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import facebook.launchFacebookLogin
import lambdas.SharedCallback
import app.offers6.OfferLink
import login.LoginLauncher
import navigation.Navigator
import app.offers.detail.OfferDetailUiState
import routes.Route

class DefaultAction(
    private val baseAction: Int,
    private val offerHandler: Any,
    private val offerLink: Any,
    private val offer: Any
) : () -> Unit {
    /**
     * Arguments are stored as Any and cast per branch, so a code paired with the wrong argument
     * types fails with ClassCastException on click.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any code other than 0 or 1 navigates.
        when (baseAction) {
            // Code 0 passes the link and the offer id from the detail UI state to the handler.
            0 -> {
                (offerHandler as (OfferLink, String) -> Unit).invoke(offerLink as OfferLink, (offer as OfferDetailUiState).offer.id)
            }
            1 -> {
                val method = UserAuthenticationMethod.FACEBOOK
                val viewModel = offerHandler as AuthLandingViewModel
                // Code 1 logs the Facebook login start before the login is launched.
                viewModel.analytics.track(AuthEvent.LoginStarted(method, LoginSource.PNS))
                launchFacebookLogin(
                    offerLink as LoginLauncher,
                    LoginCallback(viewModel),
                    SharedCallback(viewModel, 3),
                    LoginStepCallback(viewModel, 0),
                    offer as Context
                )
            }
            else -> {
                (offerHandler as Navigator).navigate(null, null, offer as String, offerLink as Route)
            }
        }
    }
}
