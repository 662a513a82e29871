/*
 * Holds reusable composable slots: a localized page title, a top bar wrapping that title, and an
 * empty slot that draws nothing.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.runtime.Composable
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.pointicon.TextComponent
import app.ui.compose5.TopBar

internal object RewardsComposables {
  val pageTitleContent: @Composable (() -> Unit) = {
    TextComponent(LocaleStrings.stringResource(StringIds.rewards_page_title))
  }

  val snackbarContent: @Composable (() -> Unit) = {
    TopBar(pageTitleContent)
  }

  val emptyContent: @Composable (() -> Unit) = {
  }
}
