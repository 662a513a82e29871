/*
 * Declares a remote integer setting under its own key, defaulting to 2.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

object SubmissionCoachingMinimumSnaps : RemoteInt(
    key = "theia_ui_submission_coaching_min_snaps",
    defaultValue = 2
)
