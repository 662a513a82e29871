/*
 * Remote integer setting with a fixed key and a default value of 2.
 */
package com.lanlevan.lanlevan.fetchshop.semaphores

import com.eldatra.config.remote.RemoteInt

internal object ShopTabLottieIterations: RemoteInt(
    key = "fetch_shop_tab_item_animation_loop_count",
    defaultValue = 2
)
