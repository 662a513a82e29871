/*
 * Runs the referral code entry screen as a list of items supplied by ReferralCodeEntryViewModel.
 * That view model is resolved through Koin with a qualifier named in the navigation arguments.
 * LiveData observers pass entry and code changes back to the view model and rebuild the list when
 * the loading flag changes. EventBus subscribers pass submit, skip and success-prompt dismissal on
 * to the view model, and the back button is handled by the view model too.
 */
package com.lanlevan.lanlevan.fragments.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.FetchDialogFragment
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import databinding.FragmentReferralCodeEntryBinding
import kotlinx.coroutines.launch
import navigation.ReferralCodeEntryFragmentArgs
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import referral.ReferralCodeEntrySuccessPromptDismissedEvent
import referral.ReferralCodeEntryViewModel
import referral.UserAttemptedReferralCodeEntryEvent
import referral.UserSkippedReferralCodeEntryEvent
import util.Router

class ReferralCodeEntryFragment : FetchDialogFragment() {

    /**
     * Assigned in onCreate, so it must not be read before then.
     */
    override lateinit var viewModel: ReferralCodeEntryViewModel

    private var _binding: FragmentReferralCodeEntryBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is resolved with a qualifier taken from the navigation arguments
        val args: ReferralCodeEntryFragmentArgs by navArgs()
        val viewModelQualifier = named(args.qualifierName)
        // inject returns a Lazy, and .value resolves the view model at once for the given
        // qualifier.
        viewModel = inject<ReferralCodeEntryViewModel>(viewModelQualifier).value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.onBackPressedDispatcher?.apply {
            // The back callback is enabled for as long as the view exists, so back presses are
            // handled by the view model.
            addCallback(viewLifecycleOwner, true) {
                viewModel.onBackPressed()
            }

        }
        _binding = FragmentReferralCodeEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    @Subscribe
    fun onUserAttemptedReferralCodeEntry(userAttemptedReferralCodeEntryEvent: UserAttemptedReferralCodeEntryEvent) {
        // The keyboard is hidden before submitting, so it does not cover the result.
        Router.hideKeyboard(activity)
        viewModel.submitReferralCode()
    }

    @Subscribe
    fun onUserSkippedReferralCodeEntry(userSkippedReferralCodeEntryEvent: UserSkippedReferralCodeEntryEvent) {
        Router.hideKeyboard(activity)
        viewModel.skipReferralCode()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The state is reset before the first items are built, so the initial list reflects a
        // fresh state.
        viewModel.resetState()
        val initialItems = viewModel.getListItems()
        val listAdapter = FetchListAdapter(
            lifecycleOwner = viewLifecycleOwner
        )
        listAdapter.submitList(initialItems)
        binding.recyclerView.adapter = listAdapter

        // Passes each new entry value back to the view model, which handles it.
        viewModel.currentReferralEntry().observe(viewLifecycleOwner) { referralEntry ->
            viewModel.onReferralEntryChanged(referralEntry)
        }
        viewModel.referralCode().observe(viewLifecycleOwner) {
            viewModel.onReferralCodeChanged()
        }

        // distinctUntilChanged means a repeated value, such as true followed by true, does not
        // rebuild the list; each real change resubmits the view model's current items.
        viewModel.isLoading()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isLoading ->
            listAdapter.submitList(viewModel.getListItems())
        }

        // Decided once for each view creation.
        if (viewModel.shouldShowToolbar()) {
            showToolbar()
        } else {
            hideToolbar()
        }
    }

    @Subscribe
    fun onReferralCodeEntrySuccessPromptDismissed(referralCodeEntrySuccessPromptDismissed: ReferralCodeEntrySuccessPromptDismissedEvent) {
        // The work runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            viewModel.onSuccessPromptDismissed()
        }
    }
}
