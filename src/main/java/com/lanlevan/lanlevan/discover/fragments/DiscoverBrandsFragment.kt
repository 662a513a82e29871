/*
 * Shows the discover brands screen, built entirely in Compose and hosted in the ComposeView that
 * onCreateView returns. Koin supplies the view model, which provides both the top bar title and
 * the body content. The bar's back button routes to onBackPressed.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import appbar.BackTopAppBar
import discover.DiscoverBrandsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverBrandsFragment : Fragment() {
  private val viewModel: DiscoverBrandsViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the fragment's view lifecycle, so the composition is
      // released when the view is destroyed even if the fragment instance itself survives.
      setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
      )
      setContent {
        Scaffold(
            topBar = {
              BackTopAppBar(
                  onBackClick = ::onBackPressed,
                  title = { Text(viewModel.title) }
              )
            },
            content = {
              viewModel.DiscoverContent()
            },
        )
      }
    }
  }

  // Pops this screen off the navigation stack
  private fun onBackPressed() { l5.d_2.a(this).b0() }
}
