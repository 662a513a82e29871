/*
 * Resolves the post-auth intent for the host activity, starts it, then finishes that activity.
 */
package com.lanlevan.lanlevan.auth.fragments

internal suspend fun AuthFragment.navigateAfterPostAuth() {
  val postAuthIntentResolved = postAuthIntent(activity)
  startActivity(postAuthIntentResolved)
  activity?.finish()
}
