/*
 * Handles AppsFlyer deep link results in a fixed order. A missing or failed link logs an access
 * error, and a link without a value logs a data error. Otherwise it logs a success event and
 * parses the value into a push action. A parsed action is then handled in applicationScope: the
 * kill switch flag is read from remote config, any promoCode parameter is submitted, the action
 * goes to NotificationActions, and a DeepLinkProcessedEvent is posted.
 */
package app.diagnostics

import android.net.Uri
import app.analytics2.DeepLinkAccessErrorEvent
import app.analytics2.DeepLinkDataErrorEvent
import app.analytics2.DeepLinkEvent
import app.clubs.data.ClubsRepoHolder
import app.events4.DeepLinkProcessedEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.logging.Logger2
import app.notifications2.NotificationActions
import app.push.PushNotificationUtil
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.eldatra.clubs.data.api.remoteconfigs.ClubsRemoteConfigs.PromoCodesKillSwitchEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import remote.flow.getBooleanWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * Implements deep link handling for Appsflyer to forward onto analytics and notifications.
 */
class FetchDeepLinkListener(
  private val deviceId: String,
  private val analyticsRecorder: ResultListener,
  private val pushNotificationUtil: PushNotificationUtil,
  private val deeplinkRepository: NotificationActions,
  private val clubsPromoCodeExtractionUseCase: ClubsRepoHolder,
  override val remoteConfig: RemoteConfig,
  private val eventBus: EventBus,
  private val applicationScope: CoroutineScope,
  private val coroutineContextProvider: CoroutineContextProvider,
) : DeepLinkListener, RemoteConfigProvider {

  override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
    // Any one condition is enough: for example, a non-error status with a null deepLink still logs
    // an access error, and the error name may be null.
    if (deepLinkResult.status == DeepLinkResult.Status.NOT_FOUND ||
      deepLinkResult.status == DeepLinkResult.Status.ERROR ||
      deepLinkResult.deepLink == null
    ) {
      analyticsRecorder.onFinished(
        DeepLinkAccessErrorEvent(
          deepLinkResult.status.name,
          deepLinkResult.error?.name,
          deviceId
        )
      )
      return
    }
    val deepLink = deepLinkResult.deepLink
    val urlString = deepLink.deepLinkValue

    // A link that was found but whose value is null or blank is logged with its toString and
    // processed no further.
    if (urlString.isNullOrBlank()) {
      analyticsRecorder.onFinished(
        DeepLinkDataErrorEvent(
          deepLink.toString(),
          deviceId
        )
      )
      return
    }
    Logger2.broadcaster.logDebug("Appsflyer DeepLink: $urlString")

    analyticsRecorder.onFinished(
      DeepLinkEvent(
        deepLink.toString(),
        deviceId
      )
    )

    // When parsing yields null, processing ends after the success event.
    val pushAction = pushNotificationUtil.parseDeepLink(Uri.parse(urlString))
    pushAction?.let {
      // The config read and the action handling run in applicationScope on the default context,
      // not inside this callback.
      applicationScope.launch(coroutineContextProvider.defaultContext) {

        val promoCodeFromLaunchUrlKillSwitchEnabled =
          PromoCodesKillSwitchEnabled.getBooleanWithTimeout() as Boolean

        if (!promoCodeFromLaunchUrlKillSwitchEnabled) {
          // Promo code extraction is skipped while the kill switch is enabled.
          it.params["promoCode"]?.also { promoCode ->
            clubsPromoCodeExtractionUseCase.clubsRepo.submit(promoCode)
          }
        }
        // The action is handled whether or not a promo code was present or submitted.
        deeplinkRepository.handleAction(it)
        // Posted only after handleAction returns.
        eventBus.post(DeepLinkProcessedEvent(0))
      }
    }
  }
}
