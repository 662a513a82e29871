/*
 * Shows the points breakdown in a draggable sheet that cannot be swiped closed, with its presenter
 * built from the config in the navigation arguments. EventBus handlers open the receipt gallery on
 * a card click and, on a swipe event, collapse the sheet and scroll the list to its top.
 */
package com.lanlevan.lanlevan.eltanix.fragments

import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.BaseSheetFragment
import com.lanlevan.lanlevan.fetchListManager.FetchColor
import events.SwipeEvent
import navigation.EReceiptNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenters.FetchPayPointsBreakDownPresenter

class EltaNixPointsBreakDownFragment :
    BaseSheetFragment(swipeCloseEnabled = false, dragHandleEnabled = true, backgroundColor = FetchColor.Transparent, enforceLightStatusBar = true) {

    private val viewModel: EltaNixPointsBreakDownViewModel by navArgs()

    override val presenter: FetchPayPointsBreakDownPresenter by viewModel {
        parametersOf(viewModel.config)
    }

    /**
     * With no thread mode given, this runs on whichever thread posts the event.
     */
    @Subscribe
    fun onPelmedorCardClicked(event: PelmeDorCardClickedEvent) {
        EReceiptNavigator.openReceiptGallery(getLifecycleActivity())
    }

    // Collapse the sheet and scroll the list back to the top.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwipeEvent(event: SwipeEvent) {
        presenter.sheetCollapseSelected.postValue(true)
        getListView().stopNestedScroll()
        getListView().smoothScrollToPosition(0)
    }

}
