/*
 * Navigates up from the redemption detail fragment, looking up its NavController at call time
 * rather than at construction.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.fragment.findNavController

class NavigateUpCallback constructor(val fragment: RedemptionDetailFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.findNavController().navigateUp()
  }
}
