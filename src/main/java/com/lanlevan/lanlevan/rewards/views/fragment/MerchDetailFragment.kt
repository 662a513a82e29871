/*
 * Hosts the merch redeem screen in Compose, driven by a view model created for the merchId in the
 * navigation arguments. The composition renders the view model's UI state and pops the back stack
 * on back. On a redeem request it runs redeemMerch in a composition-scoped coroutine and moves to
 * the order confirmation when that call invokes its callback.
 */
package com.lanlevan.lanlevan.rewards.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.merch.detail.FormValidator
import app.merch.detail.RedeemStateContent
import app.merch.detail.redeemMerch
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.rewards.views.fragments.MerchDetailFragmentArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import rewards.viewmodels.MerchDetailViewModel

// merchargs.MerchDetailFragmentArgs -> the built rewards.views.fragments.MerchDetailFragmentArgs (same
// merchId); merchscreens.MerchDetailScreen(merchId, navController) (nowhere) -> app.merch.detail.RedeemStateContent over
// MerchDetailViewModel, created by the activity's Hilt view model factory with the merchId (ViewModelComponentBuilder).
// Dropped: the size chart (merchRewardSizingChart names no class).
class MerchDetailFragment : Fragment() {

    private val args by navArgs<MerchDetailFragmentArgs>()

    /**
     * The creation callback hands args.merchId to the view model's assisted factory, and the
     * activity's default factory builds the view model from these extras.
     */
    private val viewModel: MerchDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MerchDetailViewModel.MerchDetailViewModelFactory> { factory ->
                factory.create(args.merchId)
            }
        },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed, rather
            // than when the ComposeView detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new uiState value recomposes RedeemStateContent with the latest state.
                val state by viewModel.uiState.collectAsState()
                // Coroutines launched in this scope are cancelled when this composition leaves,
                // and that also cancels any redeemMerch call still pending.
                val scope = rememberCoroutineScope()
                RedeemStateContent(
                    state = state,
                    onBack = { findNavController().popBackStack() },
                    onGenderChange = {},
                    onRedeemObject = { data ->
                        // The body is kept for the order confirmation screen, which places the order.
                        scope.launch {
                            redeemMerch(viewModel, data) {
                                // This runs only if redeemMerch invokes the lambda, and it then
                                // navigates to the global merch order confirmation action.
                                findNavController().navigate(ResourceIds.action_global_merchOrderConfirmation)
                            }
                        }
                    },
                    isButtonEnabled = FormValidator(viewModel)
                )
            }
        }
    }
}
