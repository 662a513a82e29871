package com.eldatra.websocket.domain.configs

import com.eldatra.config.remote.RemoteInt

/**
 * RemoteInt for controlling the maximum cache size.
 *
 * Default: 500 events
 */
object WebSocketCacheMaxSize : RemoteInt("web_socket_cache_max_size", 500)
