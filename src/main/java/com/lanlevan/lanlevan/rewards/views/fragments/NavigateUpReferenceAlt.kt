/*
 * Wraps navigateUp on the NavController given at construction as a no-argument callback.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.NavController

class NavigateUpReferenceAlt constructor(private val navController: NavController) : Function0<Unit> {
  override fun invoke() {
    navController.navigateUp()
  }
}
