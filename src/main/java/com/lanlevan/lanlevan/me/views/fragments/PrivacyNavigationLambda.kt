package com.lanlevan.lanlevan.me.views.fragments

import kotlin.jvm.internal.Lambda
import navigationfragment.FragmentNavigation

// kind 0 navigates up from the given PrivacyFragment; any other kind runs the given callback
internal class PrivacyNavigationLambda(val target: Any, val kind: Int) :
    Lambda<Any>(0), () -> Any {
  /**
   * The kind chosen at construction decides both how target is cast and what is returned.
   */
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        // Pops this fragment off its navigation graph.
        FragmentNavigation.navControllerFor(target as PrivacyFragment).navigateUp()
        return Unit
      }
      else -> {
        (target as Function0<*>).invoke()
        // The callback's own result is dropped and true is always returned.
        return true
      }
    }
  }
}
