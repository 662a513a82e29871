/*
 * Renders a PointIcon showing the message of a ReferralEvent.Show state, using the current medium
 * body typography and the theme's points text color, and tags it for automation lookup.
 */
package com.lanlevan.lanlevan.activities.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import bones.bonesTheme
import app.pointicon.PointIcon
import referral2.ReferralEvent
import typography.LocalTypography

internal class AutomationPointTextContent(
  private val state: ReferralEvent,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val testTagModifier = Modifier.automationId("automation_point_text", false)
    // The cast only succeeds for a ReferralEvent.Show state; any other subtype throws here.
    PointIcon(
      text = (state as ReferralEvent.Show).message,
      modifier = testTagModifier,
      styleType = LocalTypography.current.body.medium,
      color = bonesTheme().colors.pointsText,
    )
  }
}
