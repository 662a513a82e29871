/*
 * Declares a remote delay in milliseconds, per the key suffix; the default 3000 is three seconds.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object OffersDemographicsPromptLaunchDelay : RemoteLong(
  key = "offers_demographics_prompt_launch_delay_ms",
  defaultValue = 3000
)
