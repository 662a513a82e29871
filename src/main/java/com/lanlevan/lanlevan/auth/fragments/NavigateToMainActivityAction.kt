/*
 * Turns post-auth navigation into a plain callback: each call launches navigateAfterPostAuth in
 * the given scope and returns before the intent is resolved.
 */
package com.lanlevan.lanlevan.auth.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateToMainActivityAction(
  private val coroutineScope: CoroutineScope,
  private val fragment: AuthFragment,
) : () -> Unit {
  override fun invoke() {
    coroutineScope.launch { 
      fragment.navigateAfterPostAuth() 
    }
  }
}
