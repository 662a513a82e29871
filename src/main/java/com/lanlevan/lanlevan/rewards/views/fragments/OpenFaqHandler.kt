/*
 * Opens a help center article from the redemption detail fragment through the main graph's
 * view-article action, with slide-right options.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.fragment.findNavController
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import app.navigation.MainTabNavigator

class OpenFaqHandler constructor(val fragment: RedemptionDetailFragment) : Function2<Long, FAQEntryPoint, Unit> {
  override fun invoke(articleId: Long, entryPoint: FAQEntryPoint) {
    // Both the article ID and the entry point become arguments of the action.
    fragment.findNavController().navigate(NavGraphMainDirections.helpCenterViewArticleAction(
        articleId, entryPoint), MainTabNavigator.slideRightOptions)
  }
}
