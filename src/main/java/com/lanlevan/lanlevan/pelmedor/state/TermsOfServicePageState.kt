/*
 * Models the terms-of-service page as a sealed hierarchy. Loading is the state before data
 * arrives. Success carries a provider and its terms list, in Init or Continue form. Error carries
 * a required exit cause. Every state exposes a provider id and type, which are null unless derived
 * from a provider or passed to Error, plus an earlyExitCause string. Success adds an accepted flag
 * backed by Compose state, so composables reading it recompose when it changes.
 */
package com.lanlevan.lanlevan.pelmedor.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.lanlevan.lanlevan.pelmedor.models.TermsOfService
import pelmedor.provider.ProviderType
sealed class TermsOfServicePageState {
    abstract val providerId: String?
    abstract val providerType: ProviderType?
    abstract val earlyExitCause: String?

    object Loading : TermsOfServicePageState() {
        override val providerId: String? = null
        override val providerType: ProviderType? = null
        // canonicalName is the fully qualified nested class name, so the cause reads "cancel."
        // followed by that name.
        override val earlyExitCause: String? = "cancel.${this::class.java.canonicalName}"
    }

    sealed class Success : TermsOfServicePageState() {
        abstract val provider: PelmedorProvider
        abstract val termsOfService: List<TermsOfService>
        /**
         * Declared in the sealed parent's body, so it is outside the data classes' equals,
         * hashCode and copy; a copied state starts with accepted false.
         */
        var accepted: Boolean by mutableStateOf(false)

        data class Init(override val provider: PelmedorProvider, override val termsOfService: List<TermsOfService>) :
            Success() {
            // Derived from the provider once, at construction.
            override val providerId: String? = provider.id
            override val providerType: ProviderType? = provider.type
            override val earlyExitCause: String? = "cancel.${this::class.java.canonicalName}"
        }

        data class Continue(override val provider: PelmedorProvider, override val termsOfService: List<TermsOfService>) :
            Success() {
            override val providerId: String? = provider.id
            override val providerType: ProviderType? = provider.type
            /**
             * Unlike Init and Loading, Continue uses fixed text rather than a "cancel."-prefixed
             * class name.
             */
            override val earlyExitCause: String? = "invalid early exit"
        }
    }

    /**
     * Only the cause is required; the provider id and type default to null.
     */
    data class Error(
        override val providerId: String? = null,
        override val providerType: ProviderType? = null,
        override val earlyExitCause: String
    ) : TermsOfServicePageState()
}
