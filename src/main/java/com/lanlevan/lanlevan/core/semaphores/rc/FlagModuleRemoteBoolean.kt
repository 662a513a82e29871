package com.lanlevan.lanlevan.core.semaphores.rc

import com.eldatra.config.remote.RemoteBoolean

/**
 * RC boolean that determines whether or not the flag module is enabled.
 */
object FlagModuleRemoteBoolean : RemoteBoolean(key = "flag_module_enabled", defaultValue = false)
