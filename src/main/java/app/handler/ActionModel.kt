/*
 * Bundles an action's optional display fields and suspending icon loader with its required click
 * callback.
 */
package app.handler

import android.graphics.Bitmap

data class Action(
  val title: String?,
  val enabled: Boolean?,
  val loadIcon: (suspend (Int) -> Bitmap?)?,
  val badgeText: String?,
  val badgeTextColor: Int?,
  val badgeBackgroundColor: Int?,
  val onClick: () -> Unit,
)
