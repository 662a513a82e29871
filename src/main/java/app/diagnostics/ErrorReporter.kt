package app.diagnostics

import app.analytics2.EventBusLifecycleObserver
import app.di2.AppComponentProvider
import java.util.LinkedHashMap

object ErrorReporter : EventBusLifecycleObserver(), app.infra.ErrorReporter {

  /**
   * Dependencies come from the app component on first use, so the object can exist before that
   * component is ready.
   */
  private val crashlyticsFilterLazy =
    lazy {
      AppComponentProvider.getAppComponent().crashlyticsFilter()
    }
  private val webSocketSenderLazy =
    lazy {
      AppComponentProvider.getAppComponent().webSocketSender()
    }
  private val crashlyticsLoggerLazy =
    lazy {
      AppComponentProvider.getAppComponent().crashlyticsLogger()
    }
  private val jsonBuilderLazy =
    lazy {
      AppComponentProvider.getAppComponent().jsonBuilder()
    }

  //region app.infra

  override fun reportError(throwable: Throwable, monitorInfo: Map<String, String>?) {
    crashlyticsLoggerLazy.value.report(throwable, monitorInfo)
  }

  //endregion app.infra

  @p91.j_2
  fun recordLogNonFatalCrashEvent(event: NonFatalCrashLog) {
    reportError(event.throwable, event.monitorInfo)
  }

  @JvmStatic
  fun reportZendeskError(error: r11.a_2?) {
    // Authentication failures with status 400 are not reported
    if (error?.status == 400 && error.e().contains("failed to auth user")) {
      return
    }

    LinkedHashMap<String, Any?>()
      .apply {
        jsonBuilderLazy.value.buildBaseEventMessage(this)
        put("eventType", "monitor")
        put("message", "Zendesk Error")
        // With a null error, reason and status are both stored as null.
        put("reason", error?.a())
        put("status", error?.status)
      }
      .also(webSocketSenderLazy.value::sendEvent)
  }

  @JvmStatic
  fun reportNavigationError(navigationException: NavigationException) {
    LinkedHashMap<String, Any?>()
      .apply {
        jsonBuilderLazy.value.buildBaseEventMessage(this)
        put("eventType", "monitor")
        put("message", "Navigation Error")
      }
      .also(webSocketSenderLazy.value::sendEvent)

    navigationException.printStackTrace()
    // The nav action is set as a custom key before recording, so the report carries it.
    crashlyticsFilterLazy.value.setCustomKey("nav_action", navigationException.navAction)
    crashlyticsFilterLazy.value.recordException(navigationException)
  }

  class NavigationException(val navAction: String) :
    Exception("Navigation error resulted from: $navAction")
}
