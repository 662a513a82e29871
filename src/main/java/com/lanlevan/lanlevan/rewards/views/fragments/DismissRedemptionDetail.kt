/*
 * Closes the redemption detail screen by calling setScreenBrightness on the host activity, when
 * one is attached, and then navigating up.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.fragment.findNavController
import app.ui.util.setScreenBrightness

class DismissRedemptionDetail constructor(val fragment: RedemptionDetailFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.activity?.let { activity ->
      activity.setScreenBrightness(true, 1.0f)
    }
    fragment.findNavController().navigateUp()
  }
}
