/*
 * Remote boolean flag under the worker_web_socket_enabled key, defaulting to true.
 */
package com.eldatra.websocket.domain.configs

import com.eldatra.config.remote.RemoteBoolean

data object WorkerWebSocketEnabled : RemoteBoolean("worker_web_socket_enabled", true)
