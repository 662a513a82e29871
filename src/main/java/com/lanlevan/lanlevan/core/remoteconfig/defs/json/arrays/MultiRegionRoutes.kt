package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Multi-region routes from remote config.
 */
object MultiRegionRoutes : RemoteJsonArray("multi_region_routes")
