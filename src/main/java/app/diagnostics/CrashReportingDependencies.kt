package app.diagnostics

import app.analytics.FirebaseCrashlyticsFilter

/**
 * Holds the event bus and crash filter together for crash reporting.
 */
internal class CrashReportingDependencies(
  internal val eventBus: p91.b_2,
  internal val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
)
