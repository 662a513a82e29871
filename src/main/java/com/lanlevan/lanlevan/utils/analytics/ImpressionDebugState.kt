/*
 * Links each impression debug state to an outline drawable: red dormant, yellow queued, green
 * sent.
 */
package com.lanlevan.lanlevan.utils.analytics

import com.lanlevan.lanlevan.hop.R

enum class ImpressionDebugState(
     val bgResource: Int
) {

    DORMANT(R.drawable.background_red_outline),
    QUEUED(R.drawable.background_yellow_outline),
    SENT(R.drawable.background_green_outline)
}
