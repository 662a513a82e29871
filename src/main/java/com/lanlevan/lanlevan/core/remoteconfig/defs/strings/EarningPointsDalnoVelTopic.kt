/*
 * Declares the remote video guide topic string, with its default passed positionally.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object EarningPointsDalnoVelTopic : RemoteString(
  key = "earning_points_video_guide_topic",
  "earningPoints"
)
