/*
 * Declares a remote integer setting under its own key, defaulting to 3.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

object SubmissionCoachingMaxViews : RemoteInt(
    key = "theia_ui_submission_guide_max_views",
    defaultValue = 3
)
