/*
 * Plays the rewards alert intro. It queues a sound, plays a long-press haptic waveform and enables
 * the main navigation. It then lays a full-screen animation view over the activity's overlay
 * layout. Navigation to the global destination happens at most once, from either the update
 * listener at half progress or the end action, both guarded by one shared flag. The listener also
 * removes the view at full progress.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.eldatra.core.effects.FetchHapticFeedback
import com.lanlevan.lanlevan.AnimationResources
import com.lanlevan.lanlevan.RawResources
import com.lanlevan.lanlevan.R.id as ViewIds
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import app.core.IntTable
import app.celebration.HapticPresets
import kotlin.jvm.internal.Ref
import app.rewards.ui.RewardsLandingViewModel
import app.ui.util.NavigationHelper
import app.diagnostics.AppUiHelper

public suspend fun RewardsFragment.executeAlertIntroAnimationOverlay() {
  val vm: RewardsLandingViewModel = this.viewModelLazy.value
  vm.queueAlertIntroSound()
  val vibrator = this.viewModelLazy.value.hapticFeedbackManager
  val effect: FetchHapticFeedback = HapticPresets.longPressEffect
  vibrator.playWaveform(effect)
  val act = this.activity
  act?.let { AppUiHelper.setMainNavEnabled(it, true) }
  val currentActivity = this.activity
  // If the activity is missing, this returns early after the sound, haptics and navigation
  // enabling have already run.
  if(currentActivity == null) return
  // Throws if the activity has no overlay layout. The cast below likewise fails if the nav host
  // fragment is missing or is of another type.
  val layout: FrameLayout = currentActivity.findViewById<FrameLayout>(ViewIds.main_overlay)!!
  val host: NavHostFragment =
      currentActivity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
  val navController: NavController = host.navController
  val view: FetchAnimationView = FetchAnimationView(currentActivity)
  view.setScaleType(ImageView.ScaleType.FIT_XY)
  // Mutable boolean box shared by the listener and the end action. Whichever of them reaches
  // navigation first sets it, and the other skips.
  val overlayShown: Ref.BooleanRef = Ref.BooleanRef()
  val animUpdateListener: ValueAnimator.AnimatorUpdateListener =
      AlertIntroAnimationListener(this, overlayShown, navController, layout, view)
  view.addAnimatorUpdateListener(animUpdateListener)
  view.setAnimationData(RawResources.reward_alert_clouds_intro, autoPlay = true)
  view.setOnEndAction(object : Function0<Unit> {
    public override fun invoke() {
      if(overlayShown.element) return
      overlayShown.element = true
      val dir: NavDirections = ActionOnlyNavDirections(ViewIds.action_global_fensaRixFragment)
      val opts: NavOptions = NavOptions.Builder()
          .setEnterAnim(AnimationResources.fade_in_immediate)
          .setExitAnim(AnimationResources.fade_out_immediate)
          .build()
      NavigationHelper.navigate(navController, dir, opts)
    }
  })
  layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT))
  // Raising both elevation and Z by 200 dp lifts the overlay layout above lower sibling views, so
  // the animation draws on top.
  layout.setElevation(IntTable.dpToPx(200).toFloat())
  layout.setTranslationZ(IntTable.dpToPx(200).toFloat())
}
