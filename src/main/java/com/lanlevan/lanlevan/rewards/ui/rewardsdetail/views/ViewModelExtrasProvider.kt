/*
 * Returns the fragment's default creation extras with a Hilt creation callback attached. Hilt's
 * view model factory then passes RewardDetailViewModel.Factory to factoryFunction to build the
 * instance.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import app.rewards.detail.RewardDetailViewModel

public class ViewModelExtrasProvider(
    private val fragment: Fragment,
    private val factoryFunction: (RewardDetailViewModel.Factory) -> ViewModel
) : () -> CreationExtras {

    public override fun invoke(): CreationExtras =
        fragment.defaultViewModelCreationExtras.withCreationCallback(factoryFunction)
}
