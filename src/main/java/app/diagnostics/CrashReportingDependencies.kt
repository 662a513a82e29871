package app.diagnostics

import app.analytics.FirebaseCrashlyticsFilter

/**
 * Holds the event bus and crash filter together for crash reporting.
 */
class CrashReportingDependencies(
  internal val eventBus: org.greenrobot.eventbus.EventBus,
  internal val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
)
