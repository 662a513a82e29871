/*
 * Describes one provider's credential state, pairing the provider with a fixed progress value.
 * Disabled states report 0.3 and all other states report 1. Connected states also hold the stored
 * credential entities and a scan status.
 */
package com.lanlevan.lanlevan.pelmedor.state

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import app.pelmedor.javascriptui.ScanState

sealed interface PelmedorProviderCredentialsState {
    val provider: PelmedorProvider
    val progress: Float

    data class NotConnected(override val provider: PelmedorProvider) :
        PelmedorProviderCredentialsState {
        override val progress: Float = 1f
    }

    /**
     * Unlike Connected.Disabled, it has no credentials or scan status.
     */
    data class Disabled(override val provider: PelmedorProvider) :
        PelmedorProviderCredentialsState {
        override val progress: Float = 0.3f
    }

    /**
     * Valid and Invalid inherit this progress of 1.
     */
    sealed class Connected(override val provider: PelmedorProvider) :

        PelmedorProviderCredentialsState {
        override val progress: Float = 1f
        abstract val credentials: List<PelmedorCredentialEntity>
        abstract val status: ScanState

        /**
         * Redeclares provider and passes the same value to the parent, so both copies agree.
         */
        data class Valid(
            override val provider: PelmedorProvider,
            override val credentials: List<PelmedorCredentialEntity>,
            override val status: ScanState,
        ) : Connected(provider = provider)

        data class Invalid(
            override val provider: PelmedorProvider,
            override val credentials: List<PelmedorCredentialEntity>,
            override val status: ScanState,
        ) : Connected(provider = provider)

        data class Disabled(
            override val provider: PelmedorProvider,
            override val credentials: List<PelmedorCredentialEntity>,
            override val status: ScanState,
        ) : Connected(provider = provider) {
            /**
             * Replaces the inherited 1, matching the unconnected Disabled state.
             */
            override val progress: Float = 0.3f
        }
    }
}
