/*
 * Hosts the form for ordering a merch reward. It gets its view model from Koin, built with this
 * screen's navigation arguments, and passes UI events on to it. In the lifecycle, onCreate
 * initializes the view model and onViewCreated asks it to hide the bottom nav bar, even though the
 * base fragment is built with showBottomNavBar = true. onResume then blanks the title. The
 * annotated methods each take one event object, and most of them hide the keyboard before asking
 * the view model to act.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.me.views.fragments.ShowStateSelectorEvent
import gb.LoadMerchRewardInfoEvent
import m30.m_2
import ob.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import wt.KeyboardUtils
import xu.MerchOrderLandingViewModel
import yh.StateInfoSelectedEvent

/*
    Fragment that displays the necessary information to place an order for Merch Rewards
 */
class RewardMerchOrderLandingFragment :
    BaseFragment(translucentContent = false, showBottomNavBar = true) {
    private val args: RewardMerchOrderLandingFragmentArgs by navArgs()
    /**
     * Created lazily; its first use is in onCreate, and that is also when args are first read and
     * handed over through parametersOf.
     */
    override val presenter: MerchOrderLandingViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.initialize()
    }

    /*
        Handles the state selection
    */
    @m_2
    fun onRegionSelected(event: StateInfoSelectedEvent) {
        // If the event has no state info, or the state has no code, nothing is selected.
        event.stateInfo?.code?.let {
            presenter.selectRegion(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.hideBottomNavBar()
    }

    override fun onResume() {
        super.onResume()
        this.setTitle("")
    }

    /*
        Handles showing the state selector
     */
    @m_2
    fun openStateSelector(event: ShowStateSelectorEvent) {
        KeyboardUtils.hideKeyboard(activity)
        presenter.openStateSelector()
    }

    /*
        Handles revealing the size chart
     */
    @m_2
    fun onSizeChartClick(event: MerchSizeChartButtonSelectedEvent) {
        KeyboardUtils.hideKeyboard(activity)
        presenter.openSizeChart()
    }

    /*
        Clears the current selection of sizes
     */
    @m_2
    fun clearSizeSelection(event: ClearSizeSelectionEvent) {
        // view is null before the view exists or after it is destroyed, and the ?. chain then
        // makes this do nothing.
        view?.findViewById<RadioGroup>(R.id.rewards_merch_size_radio_group)?.clearCheck()
    }

    /*
        Close the keyboard
     */
    @m_2
    fun closeKeyboard(event: CloseKeyboardEvent) {
        KeyboardUtils.hideKeyboard(activity)
    }

    /*
        Handles hiding the bottom nav bar
     */
    @m_2
    fun hideBottomNavBar(event: LoadMerchRewardInfoEvent) {
        presenter.hideBottomNavBar()
    }
}
