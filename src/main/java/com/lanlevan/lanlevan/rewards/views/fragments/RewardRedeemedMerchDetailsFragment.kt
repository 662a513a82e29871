/*
 * Shows the details of one redeemed merch item, with the screen state taken from a view model
 * created for the merchId in the navigation arguments. On creation it posts an event asking for
 * the bottom navigation to be hidden. While the view is built it registers a back-press handler
 * that sets a fragment result pointing the rewards area at My Rewards and then posts a
 * SingletonEvent. Once the view exists, it copies each non-null tracking number that the view
 * model emits to the clipboard.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.lanlevan.lanlevan.ColorResources
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import app.diagnostics.ErrorReporter
import com.lanlevan.lanlevan.events.BottomNavOptions as BottomNavVisibility
import app.events4.FetchChangeDrawableWindowBoundsEvent
import app.events4.SingletonEvent
import rewards.viewmodels.RewardRedeemedMerchDetailsViewModel

@AndroidEntryPoint
class RewardRedeemedMerchDetailsFragment : Hilt_RewardRedeemedMerchDetailsFragment(
    true, true, true, true, true, false, ColorResources.white, false
) {
    private val args: RewardRedeemedMerchDetailsFragmentArgs by navArgs()

    /**
     * The assisted factory receives args.merchId through Hilt's creation callback, so the view
     * model is bound to this one item and the arguments must carry merchId before the view model
     * is first used.
     */
    private val viewModel: RewardRedeemedMerchDetailsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RewardRedeemedMerchDetailsViewModel.Factory> { factory ->
                factory.create(args.merchId)
            }
        }
    )

    override val state get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is posted in onCreate, before any view exists, so the visibility request is sent as
        // soon as the screen starts.
        viewModel.eventBus.post(
            FetchChangeDrawableWindowBoundsEvent(BottomNavVisibility.GONE)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back press hands the "My Rewards" area back as a fragment result
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // The enabled callback consumes the back press, so the default pop does not run. The
            // request key and the bundle key must match whatever listener reads this result.
            val toRewardsBundle = bundleOf(
                "rewardsNavAreaKey" to RewardsLandingArea.MY_REWARDS
            )
            setFragmentResult("rewardsNavBundleKey", toRewardsBundle)
            viewModel.eventBus.post(SingletonEvent())
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer lives only as long as the view does. Null emissions are skipped, so no
        // empty clip is ever written.
        viewModel.trackingNumberToCopy.observe(viewLifecycleOwner) { trackingNumber ->
            if (trackingNumber == null) return@observe

            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Delivery Tracking Number", trackingNumber)

            try {
                clipboard.setPrimaryClip(clip)
                // The toast appears only on API 32 and below, because newer Android versions show
                // their own confirmation when content is copied and the toast would repeat it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Toast.makeText(activity, viewModel.copiedMessage, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any failure while setting the clip is reported first, and then the user sees the
                // view model's error message instead.
                ErrorReporter.reportError(e, null)
                Toast.makeText(activity, viewModel.copyErrorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
