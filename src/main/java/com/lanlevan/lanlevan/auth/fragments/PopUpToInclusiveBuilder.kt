/*
 * Marks a popUpTo target as inclusive, so the target destination is removed along with everything
 * above it.
 */
package com.lanlevan.lanlevan.auth.fragments

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveBuilder : (PopUpToBuilder) -> Unit {
  override fun invoke(builder: PopUpToBuilder) {
    builder.inclusive = true
  }
}
