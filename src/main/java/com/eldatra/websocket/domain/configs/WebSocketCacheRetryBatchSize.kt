package com.eldatra.websocket.domain.configs

import com.eldatra.config.remote.RemoteInt

/**
 * RemoteInt for controlling retry batch size.
 *
 * Default: 10 events
 */
object WebSocketCacheRetryBatchSize : RemoteInt("web_socket_cache_retry_batch_size", 10)
