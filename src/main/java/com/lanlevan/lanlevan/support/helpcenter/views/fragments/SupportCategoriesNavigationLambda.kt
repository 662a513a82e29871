/*
 * Provides the article screen's contact-support action, which navigates to the help-center compose
 * destination with a slide-right animation.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.HelpCenterDirections

class SupportCategoriesNavigationLambda(private val fragment: HelpCenterViewArticleFragment) :
  () -> Unit {
  override fun invoke() {
    NavigationHelper.navigate(
      fragment.findNavController(),
      HelpCenterDirections.actionGlobalHelpCenterComposeFragmentWithDefault(
        2,
        "support_categories"
      ),
      MainTabNavigator.slideRightOptions
    )
  }
}
