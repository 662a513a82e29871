/*
 * Declares a fixed set of fetch-reporting event kinds as enum constants; each constant's name() is
 * its lowercase identifier exactly as written.
 */
package com.lanlevan.lanlevan.utils.FetchReporting

enum class FetchEventTypes {

    crash,
    session_start,
    session_end,
    analytics,
    timings,
    app_launch,
    anr,
    fatal,
    count_metric,
    timing_metric,
    auth,
    monitor,
    microblink_fail,
    unknown_deeplink,
    geo,
    received_error,
    advocate_viewed,
    user_session_active,
}
