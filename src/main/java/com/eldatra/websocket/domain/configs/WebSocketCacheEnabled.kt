package com.eldatra.websocket.domain.configs

import com.eldatra.config.remote.RemoteBoolean

/**
 * RemoteBoolean for enabling WebSocket caching.
 *
 * Default: true (enabled)
 */
object WebSocketCacheEnabled : RemoteBoolean("web_socket_cache_enabled", true)
