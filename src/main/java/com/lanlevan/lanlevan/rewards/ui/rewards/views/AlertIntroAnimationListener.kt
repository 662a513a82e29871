/*
 * Drives navigation partway through the alert intro animation and removes the animation view when
 * the animation completes. Each frame's progress is mapped to a state. From half progress onward
 * it navigates once to the global destination with immediate fades. The shared overlayShown flag
 * stops the overlay's end action from navigating a second time.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import alertintro.AlertIntroState
import android.animation.ValueAnimator
import android.widget.FrameLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.lanlevan.lanlevan.AnimationResources
import com.lanlevan.lanlevan.R.id as ViewIds
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import kotlin.jvm.internal.Ref
import app.rewards.ui.RewardsLandingViewModel
import app.ui.util.NavigationHelper

internal class AlertIntroAnimationListener(
  private val fragment: RewardsFragment,
  private val overlayShown: Ref.BooleanRef,
  private val navController: NavController,
  private val layout: FrameLayout,
  private val view: FetchAnimationView,
) : ValueAnimator.AnimatorUpdateListener {
  public override fun onAnimationUpdate(animation: ValueAnimator) {
    val vm: RewardsLandingViewModel = fragment.viewModelLazy.value
    // The first matching branch wins. So a frame at fraction 1 that arrives before the flag is set
    // navigates instead of removing the view. For example, 0.3 gives STANDBY, 0.6 navigates once,
    // and later frames below 1 stay STANDBY.
    val state: AlertIntroState = when {
      animation.getAnimatedFraction() >= 0.5f && !overlayShown.element ->
          AlertIntroState.NAVIGATION_POINT
      animation.getAnimatedFraction() == 1f -> AlertIntroState.FINISHED
      else -> AlertIntroState.STANDBY
    }
    when(state) {
      AlertIntroState.NAVIGATION_POINT -> {
        overlayShown.element = true
        val dir: NavDirections = ActionOnlyNavDirections(ViewIds.action_global_fensaRixFragment)
        val opts: NavOptions = NavOptions.Builder()
            .setEnterAnim(AnimationResources.fade_in_immediate)
            .setExitAnim(AnimationResources.fade_out_immediate)
            .build()
        NavigationHelper.navigate(navController, dir, opts)
      }
      AlertIntroState.FINISHED -> layout.removeView(view)
      else -> {
      }
    }
  }
}
