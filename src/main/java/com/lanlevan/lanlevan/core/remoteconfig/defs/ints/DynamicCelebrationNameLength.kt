/*
 * Remote integer for the dynamic celebration name length, 15 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object DynamicCelebrationNameLength : RemoteInt(
    key = "dynamic_celebration_name_length",
    defaultValue = 15
)
