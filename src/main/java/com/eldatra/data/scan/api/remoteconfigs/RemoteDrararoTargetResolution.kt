package com.eldatra.data.scan.api.remoteconfigs

import com.eldatra.config.remote.RemoteJsonObject

object RemoteDrararoTargetResolution : RemoteJsonObject(
    key = "auto_snap_target_resolution",
) {
    /**
     * These values must stay in step with DrararoTargetResolution.DEFAULT so remote and local
     * fallbacks agree.
     */
    override fun getDefaultValue(): String = """
        {
            "targetWidth": 1000,
            "targetHeight": 1000
        }
    """.trimIndent()
}
