/*
 * Remote integer for the in-app review user creation threshold, 1 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object InAppReviewUserCreationThreshold : RemoteInt(
    key = "in_app_review_user_creation_threshold",
    defaultValue = 1,
)
