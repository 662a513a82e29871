/*
 * Intro step of the onboarding guide that overrides the title and delayed-transition hooks of
 * OnboardingGuideFragment. It blocks back presses while shown, and when the transition runs it
 * waits two seconds and then posts ShowMainGuideEvent on the default EventBus.
 */
package com.lanlevan.lanlevan.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import events.ShowMainGuideEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import localization.StringProvider
import onboarding.OnboardingGuideFragment
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class OnboardingGuideIntroFragment : OnboardingGuideFragment() {
    private val stringProvider: StringProvider by inject()

    /**
     * The title is resolved during construction, so the injected StringProvider must already be
     * available from Koin when the fragment is instantiated.
     */
    private val title: String = stringProvider.getString("onboarding_guide_intro_title")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Swallow back presses while the intro is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState,
        )
    }

    override fun getTitle(): String = title

    override fun transitionToMainGuideFragmentOnDelay() {
        // This coroutine runs in the fragment's lifecycle scope, so it is cancelled if the
        // fragment is destroyed within the 2000 ms delay, and the event is then never posted.
        lifecycleScope.launch {
            delay(2000L)
            EventBus.getDefault().post(ShowMainGuideEvent())
        }
    }

    companion object
}
