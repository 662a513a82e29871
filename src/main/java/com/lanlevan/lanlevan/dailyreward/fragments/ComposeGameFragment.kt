/*
 * Shows the daily reward game in Compose and wires the UI callbacks to GameViewModel and to
 * navigateToReceiptDetails. Navigation to receipt details happens at most once per fragment
 * instance because of navigationAttempted. It is triggered from the UI, or from onResume when the
 * game is already recorded as finished. onPause destroys the view model's Lottie manager and stops
 * and releases the current sound player.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEventHandler
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.ResourceIds
import app.analytics.FirebaseCrashlyticsFilter
import app.dailyreward.GameViewModel
import dailyrewardui.DailyRewardGameContent
import app.infra.ErrorReporter as ErrorHandlingUtils
import app.hilt.BaseComposeFragment
import app.celebration.AsyncFetchLottieManager as FetchLottieManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.MainTabNavigator
import navutils.toBuilder
import receiptdetail.navigation.ReceiptDetailNavigator

/**
 * The Daily Reward Game as implemented in Jetpack Compose.
 */
class ComposeGameFragment : BaseComposeFragment() {
    /**
     * Scoped to this fragment, so it outlives recreation of the fragment's view.
     */
    private val viewModel: GameViewModel by viewModels()

    @Inject
    lateinit var receiptRepository: FetchLottieManager

    @Inject
    lateinit var firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter


    @Inject
    lateinit var analyticsEventHandler: AnalyticsEventHandler

    @Inject
    lateinit var receiptDetailNavigator: ReceiptDetailNavigator

    @Inject
    lateinit var errorHandlingUtils: ErrorHandlingUtils

    /** Flag to prevent multiple navigation attempts. **/
    private var navigationAttempted = false

    /**
     * Called when the game is completed and the user wishes to view their receipt.
     */
    fun navigateToReceiptDetails() {
        // Prevent multiple navigation attempts
        if (navigationAttempted) {
            // A repeat call only logs. The flag is set before the null-receipt check, so even a
            // first attempt that navigated up blocks all later calls.
            firebaseCrashlyticsFilter.log(
                message = "Daily Reward game completed. Attempting to navigate multiple times."
            )
            return
        }
        // Prevent navigation if fragment is not attached
        if (!isAdded) {
            // Returns before the flag is set, so a later call made while attached can still
            // navigate.
            errorHandlingUtils.reportError(IllegalStateException("Fragment is not attached"), null)
            return
        }
        navigationAttempted = true
        val receiptPayload = viewModel.receipt
        if (receiptPayload == null) {
            firebaseCrashlyticsFilter.log(
                message = "Null receipt in DailyReward Game"
            )
            // With no receipt, the game screen is left by navigating up, and the details screen is
            // not opened.
            findNavController().navigateUp()
            return
        }
        analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "receipt_details_nav",
                mapOf("source" to "receipt_details_nav", "size" to 1)
            )
        )
        firebaseCrashlyticsFilter.log(
            message = "Receipt Details nav from DailyRewardVm"
        )
        // Runs in lifecycleScope, whose coroutines are cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // popUpTo composeGameFragment with inclusive set to true removes the game from the
            // back stack, so going back from details skips it.
            receiptDetailNavigator.navigateToReceiptDetailsWithIds(
                navController = findNavController(),
                receiptIds = listOf(receiptPayload),
                source = Source.DAILY_REWARD,
                navOptions = MainTabNavigator.slideRightOptions.toBuilder()
                    .setPopUpTo(ResourceIds.composeGameFragment, true)
                    .build(),
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // Spin, Lottie and resume callbacks go to view model methods. Only onNavigateToReceipt
            // goes through the fragment, so it keeps the single-navigation guard.
            DailyRewardGameContent(
                viewModel = viewModel,
                onNavigateToReceipt = ::navigateToReceiptDetails,
                onCalculateAnimationEnd = viewModel::animateGameEndOnMainOverlay,
                onLottieEventCallback = viewModel::onLottieLoadFailed,
                lottieTimeout = viewModel::getLottieTimeout,
                onOnResumedCallback = viewModel::startAnyAutomaticDelayedSpin,
                stopMusic = viewModel::initiateManualSpin,
                onSpinRotationCallback ={
                    viewModel.onLottieFrameUpdate(it)
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // This cleanup runs on every pause, not only on destroy.
        viewModel.lottieManager.destroy()
        viewModel.soundPlayer.apply {
            currentPlayer?.stop()
            currentPlayer?.release()
            // Nulling the player makes the safe calls above no-ops on a later pause, so an already
            // released player is not touched again.
            currentPlayer = null
        }
    }

    override fun onResume() {
        super.onResume()

        // A Boolean stored under "isGameFinished" in the saved state handle takes precedence. The
        // view model's isGameFinished is used only when the handle is null or holds nothing for
        // that key. For example, if the handle holds false and the view model holds true, no
        // navigation happens.
        if (viewModel.savedStateHandle?.get<Boolean>("isGameFinished") ?: viewModel.isGameFinished) {
            analyticsEventHandler.onFinished(AnalyticsEvent("daily_reward_onresume_nav_to_rd"))

            // On later resumes, navigationAttempted turns this call into a log entry instead of a
            // second navigation.
            navigateToReceiptDetails()
        }
    }
}
