/*
 * Lets the user search a reward list, pick a target reward and confirm it with a next button. Text
 * typed in the search field goes to the view model, whose rewardList LiveData refills a
 * FetchListAdapter. Each targetReward change restyles the button and resubmits the list. Observers
 * are attached before populateFetchList is called, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanlevan.lanlevan.BaseFragment2
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.rewards.RewardBundle
import rewards.ChooseTargetRewardViewModel
import databinding.ChooseTargetRewardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseTargetRewardFragment : BaseFragment2(shouldShowLoginNav = false) {

    override val viewModel: ChooseTargetRewardViewModel by viewModel()
    private var _binding: ChooseTargetRewardBinding? = null
    private val binding get() = _binding!!

    /**
     * Restyles the next button from the selection. With no reward it gets the disabled border and
     * no foreground; with a reward it gets the primary border and the theme's
     * selectableItemBackground as foreground. The text always comes from the view model.
     */
    private fun updateRewardButton(selectedReward: RewardBundle?) {
        binding.chooseTargetRewardNext.text = viewModel.getRewardButtonText()
        if (selectedReward == null) {
            binding.chooseTargetRewardNext.background =
                context?.getDrawable(R.drawable.border_primary_button_disabled)
            binding.chooseTargetRewardNext.foreground = null
        } else {
            binding.chooseTargetRewardNext.background =
                context?.getDrawable(R.drawable.border_primary_button)
            val typedValue = TypedValue()
            val outRes = context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            // resolveAttribute returns false when the theme lacks the attribute, and outRes is
            // null without a context; in both cases the foreground is left as it was.
            if (outRes == true) {
                binding.chooseTargetRewardNext.foreground =
                    context?.getDrawable(typedValue.resourceId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChooseTargetRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.resetBottomNavBarSelectedItemToOrigin()

        val adapter = FetchListAdapter(viewLifecycleOwner)
        binding.chooseRewardsRecycler.adapter = adapter

        binding.chooseRewardSearchView.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs after every edit, programmatic ones included, and passes the whole current
                // text rather than the changed range.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setCategorySearch(this@apply.text.toString())
                }
            })
        }

        binding.chooseRewardSearchView.clearTextIcon.setOnClickListener {
            // Setting empty text fires afterTextChanged, so clearing goes through the same search
            // path with an empty query.
            binding.chooseRewardSearchView.etSearch.setText("")
        }

        // Styles the button from whatever target the view model already holds, before its observer
        // fires.
        updateRewardButton(viewModel.targetReward.value)

        binding.chooseTargetRewardNext.setOnClickListener {
            viewModel.saveRewardSelection()
        }

        adapter.submitList(viewModel.rewardList.value)

        viewModel.rewardList.observe(viewLifecycleOwner) { rewardList ->
            adapter.submitList(rewardList)
        }
        viewModel.targetReward.observe(viewLifecycleOwner) { reward ->
            updateRewardButton(reward)
            adapter.submitList(viewModel.rewardList.value)
        }
        // Called last, so any list it produces reaches the adapter through the observer attached
        // above.
        viewModel.populateFetchList()
    }

}
