/*
 * Fragment that opts into BaseFragment's page-visit tracking and gives it a PepsiBrandsViewModel
 * that Koin resolves lazily.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import com.lanlevan.lanlevan.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.PepsiBrandsViewModel

class PepsiBrandsFragment : BaseFragment(trackPageVisit = true) {

    private val pepsiBrandsViewModel: PepsiBrandsViewModel by viewModel()

    override fun getViewModel(): PepsiBrandsViewModel = pepsiBrandsViewModel
}
