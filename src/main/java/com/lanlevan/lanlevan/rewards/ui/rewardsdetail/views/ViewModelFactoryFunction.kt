/*
 * Builds the view model from the factory using the route's navigation id and selected value, so
 * the arguments must exist at creation.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.rewards.detail.RewardDetailViewModel

public class ViewModelFactoryFunction(private val route: RewardDetailRoute) : (RewardDetailViewModel.Factory) -> RewardDetailViewModel {
    public override fun invoke(factory: RewardDetailViewModel.Factory): RewardDetailViewModel =
        factory.create(route.navArgs.id, route.navArgs.selectedValue)
}
