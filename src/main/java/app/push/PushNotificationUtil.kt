/*
 * Turns a notification or widget intent into a PushNotificationAction.
 * createPushNotificationAction takes the intent's data URI and branches on its host. Marketing
 * link hosts are first resolved to a target URL. The start-e-receipts host is built directly, and
 * other hosts go to parseDeepLink. parseDeepLink rewrites web links on allowed hosts into the app
 * scheme, then splits their query into subAction, subActionValue and the remaining params.
 * App-scheme links that still yield no action are reported as an analytics event.
 */
package app.push

import android.content.Intent
import android.net.Uri
import app.listeners.ResultListener
import app.marketing.MarketingCommunicationsManager
import app.navigation.AppLinkTarget
import analytics2.AnalyticsEvent
import com.eldatra.core.navigation.PushNotificationAction
import java.util.Locale

class PushNotificationUtil(
    private val marketingCommunicationsManager: MarketingCommunicationsManager,
    private val analyticsEventHandler: ResultListener,
) {

  suspend fun createPushNotificationAction(
    remoteMessageData: Intent?,
    uriBuilder: Uri.Builder,
  ): PushNotificationAction? {
    // A null intent returns null, and so do a missing data URI, a null host and any exception,
    // since all of them fall through to the final return.
    remoteMessageData ?: return null
    try {
      // Whether the intent was launched from the widget
      val showView = remoteMessageData.hasExtra("isFromWidget")
        && remoteMessageData.getBooleanExtra("isFromWidget", false)
      remoteMessageData.data?.let {
        if (it.host != null) {
          // Marketing e-mail links are first resolved to their target link, which is then parsed.
          return if (it.host?.lowercase(Locale.getDefault())?.contains("links.sampleapp.example") == true ||
              it.host?.lowercase(Locale.getDefault())?.contains("links.e.demoapp.example") == true
          ) {
            val marketingLink =
                marketingCommunicationsManager.resolveUrl(it.toString()) ?: return null
            parseDeepLink(Uri.parse(marketingLink), uriBuilder)
          } else {
            if (it.host == AppLinkTarget.START_E_RECEIPTS.host()) {
              // The subaction is the first path segment; first() throws on an empty path, and the
              // catch below turns that into null.
              PushNotificationAction(
                showView = AppLinkTarget.START_E_RECEIPTS.host(),
                subAction = it.pathSegments.first(),
                subActionValue = null,
                deeplinkUri = it.toString(),
                wasTriggeredByWidget = showView,
              )
            } else {
              if (it.host == AppLinkTarget.E_RECEIPTS.host()) {
                // The last flag is explicitly set to false for e-receipt links.
                parseDeepLink(it, uriBuilder)?.let { action ->
                  action.copy(
                    action.showView,
                    action.subAction,
                    action.subActionValue,
                    action.deeplinkUri,
                    action.params,
                    showView,
                    false,
                  )
                }
              } else {
                parseDeepLink(it, uriBuilder)?.copy(wasTriggeredByWidget = showView)
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return null
  }

  /** Converts a supported deep link into a PushNotificationAction, else returns null. */
  fun parseDeepLink(uri: Uri, uriBuilder: Uri.Builder = Uri.Builder()): PushNotificationAction? {
    val sanitizedUri =
      if (uri.host in allowedHosts) {
        uriBuilder.scheme("demoapp").authority(uri.lastPathSegment)
        uri.queryParameterNames.forEach { key ->
          if (key.equals("subAction", ignoreCase = true)) {
            uriBuilder.appendQueryParameter("subAction", uri.getQueryParameter(key))
          } else if (key.equals("subActionValue", ignoreCase = true)) {
            uriBuilder.appendQueryParameter("subActionValue", uri.getQueryParameter(key))
          } else {
            // Other keys are lowercased, so they reach params in lower case.
            uriBuilder.appendQueryParameter(key.lowercase(), uri.getQueryParameter(key))
          }
        }
        uriBuilder.build()
      } else {
        uri
      }

    val pushNotificationAction =
      if (!sanitizedUri.authority.isNullOrBlank() && sanitizedUri.scheme in allowedSchemes) {
        var subActionName: String? = null
        var subActionValue: String? = null

        // If a key appears in several casings, the last one iterated wins.
        sanitizedUri.queryParameterNames.forEach { key ->
          when {
            key.equals("subAction", ignoreCase = true) -> {
              subActionName = sanitizedUri.getQueryParameter(key)
            }
            key.equals("subActionValue", ignoreCase = true) -> {
              subActionValue = sanitizedUri.getQueryParameter(key)
            }
          }
        }

        // params drops only the exact-case keys subAction and subActionValue, so links that were
        // not rewritten and use other casings keep those keys in params.
        PushNotificationAction(
          showView = sanitizedUri.authority!!,
          subAction = subActionName,
          subActionValue = subActionValue,
          deeplinkUri = sanitizedUri.toString(),
          params =
            sanitizedUri.queryParameterNames
              .filter { it != "subAction" }
              .filter { it != "subActionValue" }
              .associateWith { sanitizedUri.getQueryParameter(it) },
          wasTriggeredByWidget = false,
        )
      } else {
        null
      }

    // Log unknown deep link.
    if (pushNotificationAction == null && sanitizedUri.scheme in allowedSchemes) {
      // Only allowed-scheme links that produced no action are logged; other schemes return null
      // without an event.
      analyticsEventHandler.onFinished(
        AnalyticsEvent(
          eventName = "unknown_deeplink",
          params = mapOf("deeplink" to sanitizedUri.toString()),
        )
      )
    }
    return pushNotificationAction
  }

  companion object {
    /**
     * Web hosts whose links are rewritten into the app scheme.
     */
    private val allowedHosts =
      setOf(
        "sampleapp.example",
        "demoapp.example",
        "www.sampleapp.example",
        "www.demoapp.example",
        "links.sampleapp.example",
        "links.e.demoapp.example",
        "e.demoapp.example",
      )

    private val allowedSchemes = setOf("sampleapp", "demoapp")
  }
}
