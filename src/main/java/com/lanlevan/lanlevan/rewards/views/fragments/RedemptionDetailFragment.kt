package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import app.events4.ViewUrlEvent
import app.routes.RedeemedRewardContent
import dagger.hilt.android.lifecycle.withCreationCallback
import org.greenrobot.eventbus.EventBus
import rewards.viewmodels.RedemptionDetailViewModel

/**
 * A redeemed reward's detail (the rewards tab's redeemed cards; the graph's redemptionDetailFragment, argument
 * redemptionId). The merch image tap (OpenImagesGallery) is left out: no image gallery screen in the tree.
 * The view model is created through its assisted factory with the argument (CreateRedemptionDetailViewModel).
 */
class RedemptionDetailFragment : Hilt_RedemptionDetailFragment() {
    /**
     * The arguments are parsed from the fragment's arguments bundle on first read, so reading them
     * before the fragment has arguments throws.
     */
    val args: NavArgsLazy<RedemptionDetailFragmentArgs> =
        NavArgsLazy(RedemptionDetailFragmentArgs::class) { requireArguments() }

    /**
     * The creation callback hands the assisted factory this fragment, so the view model is built
     * with the redemption argument rather than by Hilt's default factory.
     */
    val viewModel: RedemptionDetailViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback(CreateRedemptionDetailViewModel(this)) },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view, so it is rebuilt whenever the
            // view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RedeemedRewardContent(
                    viewModel = viewModel,
                    // Links and the gift card's page open in the app's web view (MainActivity handles ViewUrlEvent).
                    // The screen passes (url, title).
                    onUrlClicked = { url, title -> EventBus.getDefault().post(ViewUrlEvent(title, url, false)) },
                    onViewGiftCardClicked = { event -> EventBus.getDefault().post(event) },
                    onNavigateToZendeskArticle = OpenFaqHandler(this@RedemptionDetailFragment),
                    onCancelled = NavigateUpCallback(this@RedemptionDetailFragment),
                    onBackPressed = DismissRedemptionDetail(this@RedemptionDetailFragment),
                )
            }
        }
}
