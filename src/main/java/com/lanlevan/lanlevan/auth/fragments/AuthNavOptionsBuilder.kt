/*
 * Configures navigation options that pop the back stack up to and including the Landing route, so
 * Back cannot return to it.
 */
package com.lanlevan.lanlevan.auth.fragments

import androidx.navigation.NavOptionsBuilder
import app.auth.navigation.AuthRoute

internal object AuthNavOptionsBuilder : (NavOptionsBuilder) -> Unit {
  override fun invoke(builder: NavOptionsBuilder) {
    builder.popUpTo(
      AuthRoute.Landing.toRouteString(),
      PopUpToInclusiveBuilder,
    )
  }
}
