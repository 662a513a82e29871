/*
 * Brands screen with the toolbar shown and no back button, whose view model Koin builds with the
 * shortCode navigation argument as its parameter.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import viewmodels.LoyaltyBrandsViewModel
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoyaltyBrandsFragment: BaseFragment(showBackButton = false, showToolbar = true) {

    /**
     * args is read only when the viewModel delegate first builds the view model, so shortCode is
     * resolved at that point.
     */
    private val args by navArgs<LoyaltyBrandsFragmentArgs>()

    /**************************************************************************************************
     * ViewModel
     *************************************************************************************************/

    override val viewModel by viewModel<LoyaltyBrandsViewModel> { parametersOf(args.shortCode) }
}
