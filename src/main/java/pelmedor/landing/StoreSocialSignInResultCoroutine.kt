/*
 * Finishes a social sign-in link and reports the outcome through the view model's
 * connectionResultFlow. With no provider it reports an error at once. Otherwise it waits until the
 * "actionID" preference is cleared, then reads one credential result for the provider and sets
 * Connected or Error.
 */
package pelmedor.landing

import app.common.android.asFlow
import app.repos.continuations.PreferenceStringReader
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import pelmedor.credentials.ProviderFilteredFlow

class StoreSocialSignInResultCoroutine(private val viewModel: JavaScriptConnectionViewModel) {

    suspend operator fun invoke() {
        val provider = viewModel.provider
        // This check runs before any waiting, so a null provider never suspends on the preference
        // flow.
        if (provider == null) {
            viewModel.connectionResultFlow.value =
                JavaScriptConnectionState.Error("error, null provider. storeSocialSignInResult()", null)
            return
        }

        // wait for actionID to be removed
        val sharedPreferenceFlow = viewModel.pelmeDorRepository.sharedPreferences.asFlow(
            "actionID", null, PreferenceStringReader()::readString
        )

        // this change will only be registered if the actionID was removed from sharedPreferences
        sharedPreferenceFlow.first { it == null }

        val providerId = provider.id
        val credentialFlow = ProviderFilteredFlow(viewModel.getPelmedorCredentialProviderUseCase(), providerId)

        // This suspends until the flow emits once, or gives null if the flow completes without
        // emitting.
        val result = credentialFlow.firstOrNull()

        // Both a null result and a result whose credential Optional is empty count as not linked.
        val isLinked = result != null && result.credential.isPresent

        // update state depending on whether the link was successful
        if (isLinked) {
            viewModel.connectionResultFlow.value = JavaScriptConnectionState.Connected
        } else {
            viewModel.connectionResultFlow.value =
                JavaScriptConnectionState.Error(
                    "error, pelmedor_partner_social_link_error",
                    null
                )
        }
    }
}
