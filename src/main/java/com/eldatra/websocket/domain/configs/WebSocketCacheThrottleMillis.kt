package com.eldatra.websocket.domain.configs

import com.eldatra.config.remote.RemoteLong

/**
 * RemoteLong for controlling the minimum interval between retries in milliseconds.
 *
 * Default: 10,000 milliseconds (10 seconds)
 */
object WebSocketCacheThrottleMillis :
    RemoteLong("web_socket_cache_retry_throttle_milliseconds", 10000)
