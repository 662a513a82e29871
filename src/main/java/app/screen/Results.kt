/*
 * Screen state for sweepstake results, with the analytics source attached.
 */
package app.screen

import zenvidex.RedemptionAnalyticsSource

data class Results(val sweepstakeId: String, val source: RedemptionAnalyticsSource): ScreenState
