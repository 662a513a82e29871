package com.lanlevan.lanlevan.core.remoteconfig.defs.json.objects

import com.eldatra.config.remote.RemoteJsonObject

/**
 * Default selection of the discover tab and pill.
 */
object DiscoverViewSelectionDefaults : RemoteJsonObject("discover_tab_and_pill_config")
