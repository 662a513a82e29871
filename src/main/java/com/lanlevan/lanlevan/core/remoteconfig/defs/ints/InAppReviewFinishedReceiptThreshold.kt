/*
 * Remote integer for how many finished receipts the in-app review threshold uses, 2 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object InAppReviewFinishedReceiptThreshold : RemoteInt(
    key = "in_app_review_finished_receipt_threshold",
    defaultValue = 2
)
