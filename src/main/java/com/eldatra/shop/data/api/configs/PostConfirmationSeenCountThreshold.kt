/*
 * Declares a RemoteInt config object with its string key and the integer 3.
 */
package com.eldatra.shop.data.api.configs

import com.eldatra.config.remote.RemoteInt

object PostConfirmationSeenCountThreshold : RemoteInt(
    "fetch_shop_post_confirmation_seen_count_threshold",
    3
)
