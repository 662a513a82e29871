/*
 * Declares the days-back experiment remote string, with an empty string passed positionally as its
 * default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object WalmartDaysBackExperiment : RemoteString(
  key = "walmart_days_back_experiment",
  ""
)
