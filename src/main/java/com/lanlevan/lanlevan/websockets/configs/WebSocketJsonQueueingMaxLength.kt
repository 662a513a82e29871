package com.lanlevan.lanlevan.websockets.configs

import com.eldatra.config.remote.RemoteLong

/**
 * Remote config for the maximum length of queued web socket JSON, 50000 by default.
 */
object WebSocketJsonQueueingMaxLength : RemoteLong("web_socket_json_queueing_max_length", 50000)
