/*
 * Remote boolean flag under its own key, defaulting to true.
 */
package com.eldatra.websocket.data.api.flags

import com.eldatra.config.remote.RemoteBoolean

internal object WebSocketCommonDataEnabled : RemoteBoolean(
    key = "web_socket_common_data_enabled",
    defaultValue = true,
)
