/*
 * Shows a redeemed merch item's details with the tab bar, using a presenter built from the
 * navigation arguments and told of creation in onCreate. Pressing back stores MY_REWARDS as the
 * rewards area result and then hands control to the presenter. Long-clicking clickable text copies
 * it to the clipboard as a delivery tracking number. A toast built from presenter text then
 * reports success or failure.
 */
package com.lanlevan.lanlevan.fragments.rewards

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
import androidx.navigation.fragment.navArgs
import base.ViewBindingFragment
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import events.ClickableTextLongClickEvent
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenters.RewardRedeemedMerchDetailsFragmentPresenter

class RewardRedeemedMerchDetailsFragment :
    ViewBindingFragment(
        showTabBar = true
    ) {

    private val args by navArgs<RewardRedeemedMerchDetailsFragmentArgs>()

    override val presenter by viewModel<RewardRedeemedMerchDetailsFragmentPresenter> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).apply { presenter.onViewCreated() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bound to this fragment's lifecycle, so it only intercepts back while the fragment is
        // started. This block replaces the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Set before the presenter acts, so the area is stored before the screen is left.
            setFragmentResult(
                "rewardsNavBundleKey",
                bundleOf("rewardsNavAreaKey" to RewardsNavigationArea.MY_REWARDS)
            )
            presenter.onBackPressed()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Subscribe
    fun onClickableTextLongClick(event: ClickableTextLongClickEvent) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Delivery Tracking Number", event.clipboardText)
        try {
            clipboard.setPrimaryClip(clip)
            // Confirmation toast only up to API level 32
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // Android 13 and later show their own system confirmation when content is copied.
                Toast.makeText(activity, presenter.copyTextMessage(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            ErrorHandlingUtils.handleError(e)
            Toast.makeText(activity, presenter.copyTextErrorMessage(), Toast.LENGTH_SHORT).show()
        }
    }
}
