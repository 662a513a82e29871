/*
 * Models the landing screen as loading, error, or a success state built from a list of provider
 * credential states. A Success state derives its grouped and sorted views when it is constructed,
 * so it must be rebuilt when the provider list changes.
 */
package com.lanlevan.lanlevan.pelmedor.state

import j20.z_2
import k1.b1_2
import pelmedor.provider.ProviderType
sealed class PelmeDorLandingPageState {
    object Loading : PelmeDorLandingPageState()
    data class Success(val states: List<PelmedorProviderCredentialsState.Success>) : PelmeDorLandingPageState() {
        /**
         * Only states flagged invalid that are also of the Connected.Invalid subtype are kept; any
         * other subtype flagged invalid is dropped by the filterIsInstance step.
         */
        val invalidConnections: Set<PelmedorProviderCredentialsState.Success.Connected.Invalid> =
            states.filter { it.providerInfo.isInvalid }.filterIsInstance<PelmedorProviderCredentialsState.Success.Connected.Invalid>().toSet()
        var pendingResult : b1_2 = z_2.x(null)
        /**
         * The names are lowercased before the sorted set is built, so duplicates that differ only
         * by case merge. For example, "GMAIL", "yahoo" and "Gmail" give "Gmail,Yahoo".
         */
        val connectedProviderNames = invalidConnections.map { it.providerInfo.providerName.lowercase() }
            .toSortedSet()
            .joinToString(",") { item -> item.replaceFirstChar { char -> char.uppercaseChar() } }
        /**
         * Sorting puts connected states first, because false sorts before true, then orders by
         * provider name. The email list below uses the same ordering.
         */
        var nonEmailStates = states
            .sortedWith(
                compareBy(
                    { it is PelmedorProviderCredentialsState.Success.NotConnected },
                    { it.providerInfo.providerName },
                ),
            )
            .filter { it.providerInfo.providerType != ProviderType.email }
        var emailStates = states
            .sortedWith(
                compareBy(
                    { it is PelmedorProviderCredentialsState.Success.NotConnected },
                    { it.providerInfo.providerName },
                ),
            )
            .filter { it.providerInfo.providerType == ProviderType.email }
    }
    object Error : PelmeDorLandingPageState()
}
