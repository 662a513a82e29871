/*
 * Landing screen connection result: loading, failed, or succeeded with a list of provider
 * credentials states.
 */
package com.lanlevan.lanlevan.pelmedor.state

sealed interface PelmeDorLandingConnectionState {
  object Loading: PelmeDorLandingConnectionState
  object Error: PelmeDorLandingConnectionState
  data class Success(
    val states: List<PelmedorProviderCredentialsState>,
  ): PelmeDorLandingConnectionState
}
