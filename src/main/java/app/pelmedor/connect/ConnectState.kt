/*
 * States of the connect flow: signing in, success, cancellation, and errors that carry a cause
 * string. API auth errors also hold the provider and the specific connection error, which selects
 * the error sheet shown.
 */
package app.pelmedor.connect

import connection.ConnectionError as ApiConnectionError
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider

sealed interface ConnectState {
    data object Success : ConnectState {
        override fun toString(): String = "Success"
    }

    interface Error : ConnectState {
        /**
         * SignInEventSender reports this value as the analytics cause.
         */
        val cause: String

        data class GenericError(
            override val cause: String,
        ) : Error

        data class ApiAuthError(
            val provider: PelmedorProvider,
            override val cause: String,
            val apiConnectionError: ApiConnectionError,
        ) : Error
    }

    data object SignInWithGoogle : ConnectState {
        override fun toString(): String = "SignInWithGoogle"
    }

    data object Cancel : ConnectState {
        override fun toString(): String = "Cancel"
    }
}
