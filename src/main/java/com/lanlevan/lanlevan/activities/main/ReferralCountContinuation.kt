/*
 * Fetches the current referral count from the controller and passes it straight to showCount.
 */
package com.lanlevan.lanlevan.activities.main

import alerts.ReferralAlertController

class ReferralCountContinuation(private val controller: ReferralAlertController) {
   suspend fun run() {
      val referralCount = controller.currentCount()
      controller.showCount(referralCount)
   }
}
