/*
 * Shows the brand detail screen as a Compose UI hosted in a fragment, and turns the screen's
 * callbacks into navigation or share actions. The view model is built by an injected factory that
 * receives this fragment's navigation arguments. BrandScreen reads from that view model and
 * reports user actions back through lambdas and method references, and each one is handled here
 * with the nav controller or an intent. Each resume reports the incoming deeplink to the view
 * model.
 */
package com.lanlevan.lanlevan.brands.views.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import discover.viewmodels.BrandDetailViewModel
import app.brand.detail.BrandScreen
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import dagger.hilt.android.lifecycle.withCreationCallback
import app.navigation.MainTabNavigator
import navutils.toBuilder

class BrandDetailFragment : InjectableFragment() {
    private val navArgs by navArgs<BrandDetailFragmentArgs>()
    /**
     * The creation callback hands the parsed navArgs to BrandDetailViewModel.Factory.create, so
     * the view model is built with this screen's arguments, not with a plain SavedStateHandle.
     */
    private val viewModel: BrandDetailViewModel by viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<BrandDetailViewModel.Factory> { factory ->
                    factory.create(navArgs)
                }
            }
    )

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())
                .apply {
                    // Disposal follows the fragment's view lifecycle, so the composition ends when
                    // the view is destroyed even while the fragment instance survives on the back
                    // stack.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                    setContent {
                        // Screen content is shown without an overscroll effect
                        CompositionLocalProvider(LocalOverscrollConfiguration provides null) { BrandDetailContent() }
                    }
                }

    @Composable
    private fun BrandDetailContent() {
        // Offer details get the enum values flattened to strings: sortMode.analyticsValue and
        // impressionSource.screenName, along with the index and offer id.
        BrandScreen(
                viewModel = viewModel,
                toVideoAd = ::toVideoAd,
                onReactionAvatarClick = ::goToReactionList,
                onOfferReactionClick = ::goToDiscover,
                onNavigateToOfferDetails = { sortMode, offerId, impressionSource, currentIndex ->
                    findNavController().navigate(
                            NavGraphMainDirections.offerDetailAction(
                                    currentIndex,
                                    offerId,
                                    sortMode.analyticsValue,
                                    impressionSource.screenName
                            ),
                            MainTabNavigator.slideRightOptions
                    )
                },
                onNavigateToDifferentBrand = { brandId ->
                    findNavController().navigate(
                            directions = NavGraphMainDirections.discoverBrandDetailAction(brandId),
                            navOptions = MainTabNavigator.slideRightOptions
                    )
                },
                onInitiateBrandShare = { context, shareText, chooserTitle ->
                    val intent = ShareCompat.IntentBuilder(context).apply {
                        // The share text is sent as plain text, and createChooserIntent wraps it
                        // so the system chooser opens with the given title.
                        setText(shareText)
                        setType("text/plain")
                        setChooserTitle(chooserTitle)
                    }.createChooserIntent()
                    startActivity(intent)
                },
                onNavigateUp = { findNavController().navigateUp() }
        )
    }

    private fun toVideoAd(deeplink: String) {
        // The second argument of videoAdsAction is always passed as null from this screen.
        findNavController().navigate(
                directions = NavGraphMainDirections.videoAdsAction(deeplink, null),
                navOptions = MainTabNavigator.fadeOptions
        )
    }

    private fun goToReactionList(offerId: String, position: Int) {
        val uri = Uri.parse("fetch://reactionListCompose/$offerId/$position/true")
        findNavController().navigate(uri, MainTabNavigator.slideRightOptions)
    }

    private fun goToDiscover() {
        // The inclusive popUpTo on discover_fragment pops any existing discover destination and
        // everything above it before pushing the new one. This keeps a second discover screen off
        // the back stack.
        findNavController().navigate(
                directions = NavGraphMainDirections.discoverAction(true),
                navOptions = MainTabNavigator.slideLeftOptions.toBuilder()
                        .setPopUpTo(R.id.discover_fragment, true)
                        .build()
        )
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so it also fires when the user returns from a pushed
        // destination, not only on first display.
        viewModel.onScreenResumed(navArgs.deeplink)
    }
}
