/*
 * Declares a RemoteInt config object with its string key and the integer 43200.
 */
package com.eldatra.shop.data.api.configs

import com.eldatra.config.remote.RemoteInt

object PostConfirmationTimeWindowMins : RemoteInt(
    "fetch_shop_post_confirmation_time_window_mins",
    43200
)
