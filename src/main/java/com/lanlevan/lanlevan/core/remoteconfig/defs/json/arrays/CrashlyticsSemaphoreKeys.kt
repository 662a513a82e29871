/*
 * Declares a remote JSON array setting whose default lists three string names.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

object CrashlyticsSemaphoreKeys : RemoteJsonArray(
    key = "crashlytics_semaphore_keys",
    defaultValue = """[
        "pelmedor_provider",
        "receipt_recognizer",
        "es419Enabled"
    ]"""
)
