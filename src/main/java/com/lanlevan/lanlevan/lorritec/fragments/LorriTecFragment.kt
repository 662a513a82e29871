/*
 * Hosts a Compose screen in a fragment, passing it two fragment-scoped view models and the
 * fragment's nav controller. The hub view model comes from the default factory, while the
 * daily-reward one is built by a Hilt assisted factory, set as a creation callback in the creation
 * extras.
 */
package com.lanlevan.lanlevan.lorritec.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.lifecycle.withCreationCallback
import app.dailyreward.DailyRewardLorriTecCtaViewModel
import lorvivio.LorriTecViewModel
import pointshubui.Content

class LorriTecFragment : LorriTecFragmentBase() {

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    private val hubViewModel: LorriTecViewModel by viewModels()

    // Built through its assisted factory, handed over via the creation extras.
    private val contentViewModel: DailyRewardLorriTecCtaViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DailyRewardLorriTecCtaViewModel.Factory> { factory ->
                factory.create()
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition through view detach and reattach, and frees it only when the
            // fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                Content(
                    hubViewModel,
                    contentViewModel,
                    findNavController(),
                    null,
                    null,
                )
            }
        }
    }

}
