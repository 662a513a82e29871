/*
 * Full-screen white bottom sheet with a drag handle. Its view model is the MomentsViewModel scoped
 * to the discover tab graph, the same instance the claim sheet observes.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import bottomsheet.BaseBottomSheetFragment
import com.lanlevan.lanlevan.hop.R
import moments.MomentsViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import theme.BottomSheetColor

class MomentsRedeemBottomSheetFragment: BaseBottomSheetFragment(
    showDragHandle = true,
    isFullScreen = true,
    backgroundColor = BottomSheetColor.White,
    dismissOnNavigation = true
) {
    override val viewModel: MomentsViewModel by koinNavGraphViewModel(R.id.discover_tab)
}
