/*
 * Shows a bottom sheet confirming a redeemed reward, bound through data binding to a view model
 * supplied by Koin. onViewCreated hands the navigation argument to the view model, wires the close
 * and go-to-rewards actions, then loads the reward image if there is one. The go-to-rewards action
 * both posts a fragment result carrying a MY_REWARDS navigation event and calls the host activity,
 * which must implement Listener.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.main.core.databinding.FragmentRewardRedeemedBinding
import app.main.core.images.ImageLoader
import app.main.core.rewards.navigation.RewardRedeemedEventViewModel
import app.main.core.viewmodels.rewards.RewardRedeemedViewModel
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment.Companion.NavigationEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardRedeemedHalfFragment : BottomSheetDialogFragment() {

    private val viewModel by viewModel<RewardRedeemedViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checked up front so the cast to Listener in the go-to-rewards handler does not fail
        // later.
        if (activity !is Listener) throw IllegalStateException("Caller must implement Listener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRewardRedeemedBinding.inflate(layoutInflater)
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rewardEvent by navArgs<RewardRedeemedEventViewModel>()
        // Runs before the image checks below, which query the view model once it holds the event.
        viewModel.setRewardEvent(rewardEvent)
        // Back presses and outside taps no longer close the sheet, so the close icon's explicit
        // dismiss is the way out.
        isCancelable = false

        view.findViewById<ImageView>(R.id.reward_confirmation_close).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.go_to_my_rewards).setOnClickListener {
            // Whoever registered a result listener for this key receives the event.
            setFragmentResult("navEventBundleKey", Bundle().apply {
                putSerializable("navEventDataKey", NavigationEvent.MY_REWARDS)
            })
            (activity as Listener).goToRewardsClicked()
        }

        // The image loads only when the flag is true and the URL is non-null; otherwise the
        // ImageView keeps its layout content.
        if (viewModel.hasRewardImage()) {
            viewModel.getRewardImageUrl()?.let {
                val iv: ImageView = view.findViewById(R.id.iv_reward_confirmation_icon)
                ImageLoader.loadImage(iv, it)
            }
        }
    }

    /** callback interface for the host activity of this bottom sheet */
    interface Listener {
        /** called when user clicks on go to rewards button */
        fun goToRewardsClicked(goToAlternativePage: Boolean = false)
    }
}
