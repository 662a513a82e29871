/*
 * Click callback whose kind chooses the action and how its three untyped dependencies are cast.
 * Kind 0 reports a play button click and then runs a callback; kind 1 signs the user out; any
 * other kind reports a back transition for a merchant and runs the function currently held in a
 * State.
 */
package app.celebrations.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.analytics.shop.TransitionBackEvent
import app.common.android.findActivity
import app.fetchshop.transition.TransitionArgs
import app.listeners.ResultListener
import app.me.viewmodels.SettingsViewModel
import app.me.viewmodels.SettingsViewModelUnregisterCallback
import app.play.analytics.PlayCtaButtonClickedEventAnalytics
import app.ui.util.removeKey
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.launch
import zendesk.core.Zendesk

class RouteInvokeAction(private val kind: Int, private val dependencyA: Any, private val dependencyB: Any, private val dependencyC: Any) : Function0<Unit> {


    override fun invoke() {
        when(kind){

        0 -> {
            (dependencyA as ResultListener).onFinished(PlayCtaButtonClickedEventAnalytics(dependencyB as String))
            (dependencyC as Function0<Unit>).invoke()
        }
        1 -> {
        (dependencyB as MutableState<Boolean>).value = false
        // The flag in dependencyB was already cleared above, so it stays false even when no
        // activity is found and the rest of the sign-out is skipped.
        val activity = (dependencyA as Context).findActivity() ?: return
        // The sign-out steps run in order: mark the user signed out, unregister the device from
        // Zendesk push when both providers exist, remove the stored device id, clear the session
        // on the IO dispatcher, then sign out of Google.
        val viewModel = dependencyC as SettingsViewModel
        viewModel.signedOut.set(true)
        val zendeskProvider = Zendesk.INSTANCE.provider();
        if (zendeskProvider != null) {
            val pushProvider =zendeskProvider.pushRegistrationProvider();
            if (pushProvider != null) {
                val callback = SettingsViewModelUnregisterCallback();
                pushProvider.unregisterDevice(callback);
            }
        }
        viewModel.preferences.removeKey("zendesk_device_id")
        // clearSession is launched without waiting, so the Google sign-out below may start before
        // it finishes.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io()) { viewModel.clearSession() }
        // Signs out of Google using options that request an ID token for the server client id.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(com.google.android.gms.internal.measurement.n_2.c("`__`fddfeddga\\B<a4:cB`Geb;4dF@`Fh@c2h=9aefG?d4]2AAD]8@@8=6FD6C4@?E6?E]4@>"))
            .build()
        GoogleSignIn.getClient(activity, googleSignInOptions).signOut().addOnCompleteListener(activity) { }
        }
            else -> {
                val it = dependencyB as TransitionArgs
                (dependencyA as ResultListener).onFinished(TransitionBackEvent(it.merchantId, it.analyticsValue))
                ((dependencyC as State<*>).value as Function0<Unit>).invoke()
            }
        }
    }



}
