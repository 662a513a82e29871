package com.lanlevan.lanlevan.lorritec.remotevalues

import com.eldatra.config.remote.RemoteInt

/**
 * Scroll threshold used for points hub pagination
 */
object LorriTecPaginationThreshold : RemoteInt(
    "points_hub_pagination_scroll_threshold",
    20,
)
