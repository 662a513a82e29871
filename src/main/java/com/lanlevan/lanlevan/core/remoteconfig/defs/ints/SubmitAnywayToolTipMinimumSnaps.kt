/*
 * Declares a remote integer setting under its own key, defaulting to 3.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

object SubmitAnywayToolTipMinimumSnaps : RemoteInt(
    key = "theia_ui_submission_prompt_min_snaps",
    defaultValue = 3
)
