package com.lanlevan.lanlevan.lorritec.remotevalues

import com.eldatra.config.remote.RemoteInt

/**
 * Buffer amount used when loading more chart data
 */
object LorriTecChartLoadMoreBufferAmount : RemoteInt(
    "points_hub_chart_load_more_buffer",
    3,
)
