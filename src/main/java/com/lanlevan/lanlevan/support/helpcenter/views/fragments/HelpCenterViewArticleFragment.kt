/*
 * Shows one help-center article in Compose, using the entry point and article id from navigation
 * arguments. Back navigates up, and the contact-support action moves to the support categories
 * screen.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import faq.ui.FaqEntryScreen
import support.helpcenter.search.HelpCenterViewArticleFragmentArgs
import support.helpcenter.search.ViewArticleFragmentBase

class HelpCenterViewArticleFragment : ViewArticleFragmentBase() {

  private val args by navArgs<HelpCenterViewArticleFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      // Ties the composition to the fragment's view lifecycle, so it is disposed when that view is
      // destroyed.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        FaqEntryScreen(
          entryPoint = args.entryPoint,
          entryId = args.articleId,
          onNavigateBack = { findNavController().navigateUp() },
          onNavigateContactSupport = SupportCategoriesNavigationLambda(this@HelpCenterViewArticleFragment),
        )
      }
    }
}
