package com.lanlevan.lanlevan.lorritec.remotevalues

import com.eldatra.config.remote.RemoteInt

/**
 * Chart bunch size
 */
object LorriTecChartBunchAmount : RemoteInt(
    "points_hub_chart_bunch_amount",
    12,
)
