/*
 * Wraps a captured NavController's navigateUp as a no-argument callback.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.NavController

class NavigateUpReference constructor(private val navController: NavController) : Function0<Unit> {
  override fun invoke() {
    navController.navigateUp()
  }
}
