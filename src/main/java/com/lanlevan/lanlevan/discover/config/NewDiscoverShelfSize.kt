package com.lanlevan.lanlevan.discover.config

import com.eldatra.config.remote.RemoteInt

/**
 * Remote limit on the number of items in a discover shelf, 20 unless configured otherwise
 */
internal object NewDiscoverShelfSize : RemoteInt(
    key = "discover_shelf_item_limit",
    20,
)
