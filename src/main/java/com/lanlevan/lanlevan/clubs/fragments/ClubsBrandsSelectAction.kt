/*
 * When a brand is selected by slug, hides the soft keyboard and then opens that brand's detail
 * screen with the default navigation options.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.lanlevan.lanlevan.NavGraphMainDirections
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import app.diagnostics.AppUiHelper

class ClubsBrandsSelectAction(private val fragment: ClubsBrandsFragment, private val view: ComposeView) : (String) -> Unit {
    override fun invoke(slug: String) {
        AppUiHelper.hideKeyboard(fragment.activity)
        // The NavController is looked up from the ComposeView instead of the fragment.
        NavigationHelper.navigate(view.findNavController(), NavGraphMainDirections.Actions.discoverBrandDetailAction(slug), MainTabNavigator.defaultNavOptions)
    }
}
