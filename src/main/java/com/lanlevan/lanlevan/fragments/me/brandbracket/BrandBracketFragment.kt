/*
 * Hosts the main brand bracket screen. On each resume it records a view event, and once its view
 * exists it loads the contest through a Koin-provided BrandBracketViewModel. Development builds
 * also get an options menu that forces the contest into a chosen stage.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.viewModels.brandBracket.BrandBracketViewModel
import events.ScreenEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandBracketFragment : BaseFragment(hasOptionsMenu = true, showBottomNavigation = false, screenViewEnabled = true) {
    private val viewModel: BrandBracketViewModel by viewModel()

    /**
     * This hands the lazily obtained Koin view model to BaseFragment, so the base class and this
     * fragment use the same instance.
     */
    override fun createViewModel() = viewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The debug menu is inflated only when FetchApplication.isDevelopment is set, so release
        // users never see the items handled below.
        if (FetchApplication.isDevelopment) {
            inflater.inflate(R.menu.brand_bracket_debug, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Debug menu: forces the bracket into the chosen stage
        when (item.itemId) {
            R.id.bb_not_started -> {
                // The stage codes follow the menu order: 0 not started, 1 started, 2 to 5 for
                // rounds r1 to r4, and 6 finished.
                viewModel.setDebugContestState(0)
            }
            R.id.bb_started -> {
                viewModel.setDebugContestState(1)
            }
            R.id.bb_r1 -> {
                viewModel.setDebugContestState(2)
            }
            R.id.bb_r2 -> {
                viewModel.setDebugContestState(3)
            }
            R.id.bb_r3 -> {
                viewModel.setDebugContestState(4)
            }
            R.id.bb_r4 -> {
                viewModel.setDebugContestState(5)
            }
            R.id.bb_finished -> {
                viewModel.setDebugContestState(6)
            }
        }
        // Every item, including handled debug items, falls through to the superclass, and its
        // result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Both events fire on every resume, so returning to this screen counts as a new view.
        al.c_2.c().m(ScreenEvent("bb_viewed_main"))
        AnalyticsEvent("Bb Viewed Main").track()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed and starts again each time a new view is created.
        lifecycleScope.launch {
            viewModel.loadContest()
        }
    }
}
