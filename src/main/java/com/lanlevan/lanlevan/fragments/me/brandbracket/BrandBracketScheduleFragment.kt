/*
 * Shows the contest's round date ranges in a rounded bottom sheet with a close button. The contest
 * comes from navigation arguments in onCreate. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.contests.Contest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ScheduleBinding

class BrandBracketScheduleFragment : BottomSheetDialogFragment()  {
    private var _binding: ScheduleBinding? = null
    /**
     * Reading binding outside the view's lifetime throws a NullPointerException, because _binding
     * is cleared in onDestroyView.
     */
    private val binding: ScheduleBinding get() = _binding!!

    private lateinit var contest: Contest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contest is read in onCreate, so it is set before onViewCreated uses it.
        val args: BrandBracketScheduleFragmentArgs by navArgs()
        contest = args.contest
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomRoundedBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the views be garbage-collected after the view is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        // getOrNull fills up to five rows. A contest with three rounds leaves rows four and five
        // empty, and any round after the fifth is not shown.
        binding.scheduleContent.round1Range.text = contest.rounds.getOrNull(0)?.rangeDisplayText
        binding.scheduleContent.round2Range.text = contest.rounds.getOrNull(1)?.rangeDisplayText
        binding.scheduleContent.round3Range.text = contest.rounds.getOrNull(2)?.rangeDisplayText
        binding.scheduleContent.round4Range.text = contest.rounds.getOrNull(3)?.rangeDisplayText
        binding.scheduleContent.round5Range.text = contest.rounds.getOrNull(4)?.rangeDisplayText
    }
}
