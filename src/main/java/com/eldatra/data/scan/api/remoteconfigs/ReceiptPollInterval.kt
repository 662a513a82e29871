/*
 * Remote-configured double for the receipt poll interval, defaulting to 1.0.
 */
package com.eldatra.data.scan.api.remoteconfigs

import com.eldatra.config.remote.RemoteDouble

object ReceiptPollInterval : RemoteDouble(
    key = "receipt_poll_interval",
    defaultValue = 1.0,
)
