package com.eldatra.websocket.domain.configs

import com.eldatra.config.remote.RemoteLong

/**
 * RemoteLong for controlling the cache expiry duration in milliseconds.
 *
 * Default: 2,592,000,000 milliseconds (30 days)
 */
object WebSocketCacheExpiryMillis : RemoteLong("web_socket_cache_expiry_millis", 2592000000L)
