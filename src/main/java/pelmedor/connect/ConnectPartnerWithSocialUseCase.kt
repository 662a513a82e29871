/*
 * Links a partner provider through social sign-in on the IO context and returns the resulting
 * ConnectionState. A provider that is found is connected through the repository. A data result has
 * its credential stored and yields Connected.Partner, and any other result yields an API auth
 * error. The pending action id in shared preferences is then reported with the attempt and
 * cleared.
 */
package pelmedor.connect

import kotlinx.coroutines.flow.first
import analytics.pelmedor.PelmedorConnectAnalytics
import connection.ConnectionError
import app.common.android.asFlow
import app.galsavex.connect.PelmedorSessionIdHolder
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import repos.PelmedorRepository
import app.repos.continuations.PreferenceStringReader
import app.ui.util.remove2
import com.lanlevan.lanlevan.pelmedor.models.ConnectWithSocialResponse
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import auth.AuthMethod
import app.errors.MissingFieldException
import kotlinx.coroutines.withContext

class ConnectPartnerWithSocialUseCase(
  private val coroutineContextProvider: CoroutineContextProvider,
  private val pelmedorRepository: PelmedorRepository,
  private val analyticsEventHandler: ResultListener,
  private val getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
) {

  suspend operator fun invoke(
    providerId: String?,
  ): ConnectionState = withContext(coroutineContextProvider.io()) {
    // Read up front so the analytics event carries it for both successful and failed connections.
    val sessionId: String? = getPelmedorSessionIdUseCase()

    // Missing provider data ends the flow early, without analytics
    val connectionState = when (providerId) {
      null -> return@withContext ConnectionState.Error.DataNotFound(
        exception = MissingFieldException("provider_id")
      )

      else -> when (val provider = pelmedorRepository.pelmedorProviderDao.getProvider(providerId)) {
        null -> return@withContext ConnectionState.Error.DataNotFound(
          exception = MissingFieldException("provider")
        )

        else -> when (
          val connectPartnerResponse = pelmedorRepository.connectWithSocial(providerId)
        ) {
          is DataState.StatusState.WithDataState<*> -> {
            // The payload is untyped, so it is cast to read the provider user id, username and
            // token stored below.
            val connectWithSocialResponse =
              connectPartnerResponse.data as ConnectWithSocialResponse

            pelmedorRepository.insertPelmedorCredential(
              provider.id,
              connectWithSocialResponse.providerUserId,
              connectWithSocialResponse.providerUsername,
              providerAppPassword = connectWithSocialResponse.providerToken,
            )

            ConnectionState.Connected.Partner(provider)
          }

          else -> {
            // Any status other than a data result, errors included, lands in this branch.
            pelmedorRepository.launchInBackground(provider.id, "")

            ConnectionState.Error.ApiAuthError(
              provider,
              Exception("pelmedor_partner_social_link_error"),
              ConnectionError.Generic
            )
          }
        }
      }
    }

    // Takes only the current preference value. An absent key gives null, so the event then carries
    // no data map.
    val actionId = pelmedorRepository.sharedPreferences.asFlow(
      "actionID",
      null,
      PreferenceStringReader()::readString
    ).first()

    // Reached only after a provider was found. Success is true just for Connected states.
    analyticsEventHandler.onFinished(
      PelmedorConnectAnalytics(
        sessionId = sessionId,
        providerId = providerId,
        data = actionId?.let { mapOf("action_id" to it) },
        method = AuthMethod.SOCIAL_SIGN_IN,
        success = connectionState is ConnectionState.Connected,
      )
    )

    // Cleared after reporting, so a later attempt reports no stale action id unless the key is set
    // again.
    pelmedorRepository.sharedPreferences.remove2("actionID")

    connectionState
  }
}
