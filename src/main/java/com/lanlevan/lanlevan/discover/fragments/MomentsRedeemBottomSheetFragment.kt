/*
 * Shows the redemption bottom sheet with the same base settings as the claim sheet.
 */
package com.lanlevan.lanlevan.discover.fragments

import com.lanlevan.lanlevan.fetchListManager.FetchColor
import com.lanlevan.lanlevan.hop.R
import viewmodels.DiscoverViewModel
import base.BaseBottomSheetFragment

/**
 * [BaseBottomSheetFragment] for handling redemption flow
 */
class MomentsRedeemBottomSheetFragment : BaseBottomSheetFragment(
    isCloseFetchButtonVisible = true,
    isImmersiveMode = true,
    bottomSheetBackgroundColor = FetchColor.White,
    closeOnExpand = true
) {

    /**
     * Scoping to the discover tab's back stack entry gives this sheet the same DiscoverViewModel
     * the claim sheet uses.
     */
    override val bottomSheetViewModel: DiscoverViewModel by fetchBackStackNavGraphViewModel(R.id.discover_tab)
}
