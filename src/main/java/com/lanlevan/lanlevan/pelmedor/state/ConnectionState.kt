/*
 * Models a provider connection as a closed hierarchy: one of four connected kinds, a processing
 * state, or one of four error kinds. Because the classes are sealed, a when over ConnectionState
 * can be exhaustive without an else branch.
 */
package com.lanlevan.lanlevan.pelmedor.state

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import connection.ConnectionError

sealed class ConnectionState {
  sealed class Connected: ConnectionState() {
    data class Partner(val provider: PelmedorProvider, val bodyImageUrl: String? = null): Connected()
    data class Retailer(val provider: PelmedorProvider): Connected()
    data class EmailApi(val provider: PelmedorProvider): Connected()
    data class Gmail(val provider: PelmedorProvider): Connected()
  }

  /** The server accepted the connection but has not confirmed it yet. */
  data class Processing(val provider: PelmedorProvider): ConnectionState()

  sealed class Error: ConnectionState() {
    /**
     * Every error carries its causing exception and a ConnectionError, and all but ApiAuthError
     * default the latter to ConnectionError.Generic.
     */
    abstract val exception: Exception
    abstract val connectionError: ConnectionError

    data class DataNotFound(
      val provider: PelmedorProvider? = null,
      override val exception: Exception,
      override val connectionError: ConnectionError = ConnectionError.Generic
    ): Error()

    data class InvalidProviderType(
      val provider: PelmedorProvider?,
      override val exception: IllegalArgumentException,
      override val connectionError: ConnectionError = ConnectionError.Generic
    ): Error()

    data class Unknown(
      val provider: PelmedorProvider?,
      override val exception: Exception,
      override val connectionError: ConnectionError = ConnectionError.Generic
    ): Error()

    /**
     * Unlike the other errors, this one needs a non-null provider and an explicit ConnectionError.
     */
    data class ApiAuthError(
      val provider: PelmedorProvider,
      override val exception: Exception,
      override val connectionError: ConnectionError
    ): Error()
  }
}
