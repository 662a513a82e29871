/*
 * Remote integer holding the in-app review campaign id, 1999535 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object InAppReviewCampaignId : RemoteInt(
    key = "review_campaign_id",
    defaultValue = 1999535
)
