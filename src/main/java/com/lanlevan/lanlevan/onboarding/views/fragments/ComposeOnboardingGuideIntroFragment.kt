package com.lanlevan.lanlevan.onboarding.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import events.OnboardingGuideDoneEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.time.Duration.Companion.seconds

/**
 * Shows the onboarding guide intro and reports it as done after a short delay
 */
class ComposeOnboardingGuideIntroFragment : Fragment() {

    companion object {
        /**
         * How long the intro stays up before the guide is reported done.
         */
        private val introDelay = 2.seconds
    }

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            ComposeOnboardingGuideIntroScreen()
        }
    }

    /**
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so leaving before the two seconds pass cancels the delay
        // and no done event is posted; coming back restarts the full wait.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(introDelay)
            // Posted on the default EventBus; nothing happens unless a subscriber is registered
            // when the delay ends.
            EventBus.getDefault().post(OnboardingGuideDoneEvent())
        }
    }
}
