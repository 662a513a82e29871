/*
 * Actions on a redemption card, which Moshi maps to used, unused or viewed.
 */
package com.lanlevan.lanlevan.models.rewards

import com.squareup.moshi.Json

enum class RedemptionCardAction {
    @Json(name = "used") MARK_USED,
    @Json(name = "unused") MARK_UNUSED,
    @Json(name = "viewed") MARK_SEEN
}
