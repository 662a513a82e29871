/*
 * Hosts the auth flow in a fragment whose view is a ComposeView running AuthFragmentContent. The
 * launch source is read from the host activity's intent extra and parsed into a
 * PhoneVerificationLaunchSource, or null. The injected permission checker and post-auth use case
 * are read later by AuthNavHostBuilder and navigateAfterPostAuth, so they must be injected before
 * onCreateView runs.
 */
package com.lanlevan.lanlevan.auth.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.diagnostics.NotificationPermissionsChecker
import app.analytics.FirebaseCrashlyticsFilter
import auth.usecases.PostAuthIntentUseCase
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthFragment : AuthFragmentBase() {

  @Inject
  lateinit var permissionHelper: NotificationPermissionsChecker
  @Inject
  lateinit var postAuthIntent: PostAuthIntentUseCase
  @Inject
  lateinit var firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val composeView = ComposeView(requireContext())
    val launchSourceString = activity?.intent?.getStringExtra("auth_launch_source")
    // valueOf needs the exact constant name, so an unknown or misspelled extra throws
    // IllegalArgumentException. That case maps to null, the same result as a missing extra or a
    // missing activity.
    val launchSource = launchSourceString?.let { source ->
      try {
        PhoneVerificationLaunchSource.valueOf(source)
      } catch (e: IllegalArgumentException) {
        null
      }
    }
    
    // Log the launch source
    firebaseCrashlyticsFilter.log("AuthFragment launchSource: $launchSource")
    
    // Disposing the composition when the view tree's lifecycle owner is destroyed ties it to the
    // fragment's view lifecycle, not to the window.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent { AuthFragmentContent(launchSource, this).invoke() }
    return composeView
  }
}
