package pelmedor.connect

import a71.r
import analytics.pelmedor.PelmedorConnectAnalytics
import api.ApiState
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
import dm.AuthMethod
import errors.MissingDataError
import kotlinx.coroutines.withContext

class ConnectPartnerWithSocialUseCase(
  private val coroutineContextProvider: CoroutineContextProvider,
  private val pelmedorRepository: PelmedorRepository,
  private val analyticsEventHandler: ResultListener,
  private val getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
) {

  /**
   * Runs on the io context; a null or unknown provider returns before connectWithSocial is called.
   */
  suspend operator fun invoke(
    providerId: String?,
  ): ConnectionState = withContext(coroutineContextProvider.io) {
    val sessionId: String? = getPelmedorSessionIdUseCase.session.id

    // Missing provider data ends the flow early, without analytics
    val connectionState = when (providerId) {
      null -> return@withContext ConnectionState.Error.DataNotFound(
        missingData = MissingDataError("provider_id")
      )

      else -> when (val provider = pelmedorRepository.providerDao.getPelmedorProvider(providerId)) {
        null -> return@withContext ConnectionState.Error.DataNotFound(
          missingData = MissingDataError("provider")
        )

        else -> when (
          val connectPartnerResponse = pelmedorRepository.connectWithSocial(providerId)
        ) {
          is DataState.StatusState.WithDataState -> {
            // The cast throws if a data-carrying state holds any other type.
            val connectWithSocialResponse =
              connectPartnerResponse.data as ConnectWithSocialResponse

            // The credential is saved before Connected is returned, so success implies a stored
            // token.
            pelmedorRepository.insertPelmedorCredential(
              provider.id,
              connectWithSocialResponse.providerUserId,
              connectWithSocialResponse.providerUsername,
              token = connectWithSocialResponse.providerToken,
            )

            ConnectionState.Connected.Partner(provider)
          }

          else -> {
            // Any state without data still starts a background launch for this provider before the
            // auth error.
            pelmedorRepository.launchInBackground(provider.id, "")

            ConnectionState.Error.ApiAuthError(
              provider,
              Exception("pelmedor_partner_social_link_error"),
              ApiState.Generic
            )
          }
        }
      }
    }

    // Read before tracking and removed only afterwards, so this action id reaches this event and
    // not a later one.
    val actionId = pelmedorRepository.sharedPreferences.asFlow(
      "actionID",
      null,
      PreferenceStringReader
    ).r() as String?

    analyticsEventHandler.track(
      PelmedorConnectAnalytics(
        pelmedorSessionId = sessionId,
        partnerId = providerId,
        actionId = actionId,
        authMethod = AuthMethod.SOCIAL_SIGN_IN,
        success = connectionState is ConnectionState.Connected,
      )
    )

    // Cleared after every tracked attempt, whether or not it connected.
    pelmedorRepository.sharedPreferences.remove2("actionID")

    connectionState
  }
}
