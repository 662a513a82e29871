/*
 * Sends the privacy view model's stateFlow a ShowUrl destination for the built request URL.
 */
package app.me.viewmodels

import app.helpcenter3.Destination

suspend fun PrivacyViewModel.onClickPrivacyRequestForms() {
    stateFlow.value =
        Destination.ShowUrl(
            url = buildRequestUrl(),
        )
}
