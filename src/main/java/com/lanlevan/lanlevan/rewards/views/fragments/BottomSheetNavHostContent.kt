/*
 * Acts as a NavGraphBuilder callback that adds the demographics graph under the MERCH analytics
 * source, passing navHost and OpenMerchProfileCompletion into that graph.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import app.profile.addDemographicsGraph
import app.analytics3.AnalyticsSource

class BottomSheetNavHostContent constructor(val composeView: ComposeView, val navHost: NavHostController) : Function1<NavGraphBuilder, Unit> {
  override fun invoke(graphBuilder: NavGraphBuilder) {
    // Up navigation uses the controller found from composeView, which need not be navHost.
    val navigateUpRef = NavigateUpReferenceAlt(composeView.findNavController())
    addDemographicsGraph(graphBuilder, AnalyticsSource.MERCH, navHost, navigateUpRef, OpenMerchProfileCompletion)
  }
}
