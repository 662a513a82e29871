/*
 * Remote boolean flag under its own key, using RemoteBoolean's default value.
 */
package com.eldatra.websocket.data.api.flags

import com.eldatra.config.remote.RemoteBoolean

internal data object WebSocketModuleEnabled : RemoteBoolean(
    key = "web_socket_module",
)
