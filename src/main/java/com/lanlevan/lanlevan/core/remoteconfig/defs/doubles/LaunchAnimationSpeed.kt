/*
 * Remote double under key launch_animation_speed, with 0.8 as its default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

object LaunchAnimationSpeed : RemoteDouble(
  key = "launch_animation_speed",
  defaultValue = 0.8
)
