/*
 * Holds a single error reporter, which also receives non-fatal crash events from EventBus. It
 * forwards errors to the crash report logger, sends Zendesk and navigation failures as monitor
 * events, and records navigation exceptions with the crash filter.
 */
package app.diagnostics

import app.analytics2.EventBusLifecycleObserver
import app.di2.AppComponentProvider
import com.zendesk.service.ErrorResponse
import java.util.LinkedHashMap
import org.greenrobot.eventbus.Subscribe

object ErrorReporter : EventBusLifecycleObserver(), app.infra.ErrorReporter {

  /** The one reporter, under the name its 21 callers read (Java callers as a static field). */
  @JvmField
  val instance: ErrorReporter = this

  /**
   * Each lazy resolves from AppComponentProvider.appComponent on first use, so the component must
   * exist before the first report.
   */
  private val crashlyticsFilterLazy =
    lazy {
      AppComponentProvider.appComponent.getFirebaseCrashlyticsFilter()
    }
  private val webSocketSenderLazy =
    lazy {
      AppComponentProvider.appComponent.getDatabaseComponent()
    }
  private val crashlyticsLoggerLazy =
    lazy {
      AppComponentProvider.appComponent.getDispatcherComponent()
    }
  private val jsonBuilderLazy =
    lazy {
      AppComponentProvider.appComponent.getCrashlyticsComponent()
    }

  //region app.infra

  override fun reportError(throwable: Throwable, monitorInfo: Map<String, String>?) {
    crashlyticsLoggerLazy.value.report(throwable, monitorInfo)
  }

  //endregion app.infra

  @Subscribe
  fun recordLogNonFatalCrashEvent(event: LogNonFatalCrashEvent) {
    reportError(event.throwable, event.monitorInfo)
  }

  @JvmStatic
  fun reportZendeskError(error: ErrorResponse?) {
    // Authentication failures with status 400 are not reported
    if (error?.status == 400 && error.responseBody.contains("failed to auth user")) {
      return
    }

    LinkedHashMap<String, Any?>()
      .apply {
        jsonBuilderLazy.value.addCommonData(this)
        put("eventType", "monitor")
        put("message", "Zendesk Error")
        put("reason", error?.reason)
        put("status", error?.status)
      }
      .also(webSocketSenderLazy.value::sendEvent)
  }

  @JvmStatic
  fun reportNavigationError(navigationException: NavigationException) {
    LinkedHashMap<String, Any?>()
      .apply {
        jsonBuilderLazy.value.addCommonData(this)
        put("eventType", "monitor")
        put("message", "Navigation Error")
      }
      .also(webSocketSenderLazy.value::sendEvent)

    // The nav_action key is set before recordException, so the key is already in place when the
    // exception is recorded.
    navigationException.printStackTrace()
    crashlyticsFilterLazy.value.setCustomKey("nav_action", navigationException.navAction)
    crashlyticsFilterLazy.value.recordException(navigationException)
  }

  /**
   * For navAction "home", the message reads "Navigation error resulted from: home".
   */
  class NavigationException(val navAction: String) :
    Exception("Navigation error resulted from: $navAction")
}
