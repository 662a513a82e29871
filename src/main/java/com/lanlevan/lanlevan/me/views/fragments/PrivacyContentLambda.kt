package com.lanlevan.lanlevan.me.views.fragments

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import composeunit.LayoutDirection
import kotlin.jvm.internal.Lambda
import zendesk.ZendeskUrlScreen

// kind 0 renders the privacy screen content; any other kind aligns a zero size inside the given space
internal class PrivacyContentLambda(val target: Any, val kind: Int) :
    Lambda<Any>(2), (Any?, Any?) -> Any {
  /**
   * p1 and p2 mean different things per kind: composer and change flags for 0, size and direction
   * otherwise.
   */
  override fun invoke(p1: Any?, p2: Any?): Any {
    when (kind) {
      0 -> {
        val composer = p1 as Composer
        // Skip when the composition reports no changes
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val fragment = target as PrivacyFragment
          // Close the screen by navigating up from this same fragment.
          ZendeskUrlScreen(fragment.viewModel, PrivacyNavigationLambda(fragment, 0), composer, 8)
        }
        return Unit
      }
      else -> {
        val space = p1 as IntSize
        val layoutDirection = p2 as LayoutDirection
        // Placing a zero-sized box means the whole space is the free room that the alignment
        // offsets within.
        return (target as Alignment).align(IntSize.Zero, space, layoutDirection)
      }
    }
  }
}
