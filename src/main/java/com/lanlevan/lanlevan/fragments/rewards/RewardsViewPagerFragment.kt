package com.lanlevan.lanlevan.fragments.rewards

import adapters.BaseTabPagerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import base.BaseViewPagerFragment
import com.lanlevan.lanlevan.RewardsNavArgs
import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager
import com.google.android.material.tabs.TabLayout
import databinding.RewardsViewPagerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.UiUtils
import viewmodels.RewardsViewPagerViewModel

class RewardsViewPagerFragment : BaseViewPagerFragment() {

  private var binding: RewardsViewPagerBinding? = null
  private val navArgs: RewardsNavArgs by navArgs()

  override val viewModel: RewardsViewPagerViewModel by viewModel()

  /**
   * Tab to select on the next resume. Seeded from the nav args on attach and replaced by any
   * fragment result; cleared only once a position resolves, so an unmatched bundle is retried on
   * every resume.
   */
  private var pendingTabBundle: Bundle? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Built in onAttach so a tab requested through navigation arguments is honoured on the first
    // onResume, before any fragment result can arrive.
    pendingTabBundle = bundleOf("rewardsNavAreaKey" to navArgs.area)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RewardsViewPagerBinding.inflate(inflater, container, false)

    // Valid only between onCreateView and onDestroyView; binding is nulled after that and any
    // later binding!! throws.
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    UiUtils.refreshActivityUi(activity)
    selectPendingTab()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    UiUtils.setUpActivityUi(activity)

    // Access XML tabLayout and viewPager components with view binding
    val tabLayout = binding!!.rewardsTablayout
    val viewPager = binding!!.rewardsViewPager

    // A result posted under this key overrides the nav-arg tab; it is applied on the following
    // onResume, not immediately.
    setFragmentResultListener("rewardsNavBundleKey") { _, bundle ->
      pendingTabBundle = bundle
    }

    bindTabs(viewModel.tabs)
    // Set adapter on viewPager that handles management of fragment associated with each tab
    viewPager.adapter = TabPagerAdapter(childFragmentManager)
    viewPager.startListening()
    // Links TabLayout tabs with viewPager
    tabLayout.setupWithViewPager(viewPager)
    // handles clicking on tab
    tabLayout.addOnTabSelectedListener(
      object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
          viewModel.selectTab(tab?.position)
        }
      }
    )

    viewModel.loadTabs()
  }

  override fun getViewPager(): ListenableViewPager = binding!!.rewardsViewPager

  private fun selectPendingTab() {
    // A null position leaves the bundle pending instead of discarding it.
    val position = viewModel.getPendingTabPosition(pendingTabBundle)
    if (position != null) {
      // getTabAt returns null for an out-of-range position; the bundle is still cleared then, so a
      // bad position is not retried.
      val tab = binding!!.rewardsTablayout.getTabAt(position)
      tab?.select()
      pendingTabBundle = null
    }
  }

  /**
   * Page count and titles both read viewModel.pages, so they stay in step; the fragment per page
   * does not.
   */
  inner class TabPagerAdapter(fm: FragmentManager) : BaseTabPagerAdapter(fm, getViewPager().id) {

    /**
     * The number of total pages (tabs) to cycle through.
     */
    override fun getCount(): Int {
      return viewModel.pages.size
    }

    /**
     * Returns the desired fragment for a specific position in the viewPager.
     */
    override fun getItem(position: Int): Fragment {
      // Only two fragment types exist: position 0 gets the first tab and every other position gets
      // the second.
      return if (position == 0) {
        RewardsFirstTabFragment()
      } else {
        RewardsSecondTabFragment()
      }
    }

    /**
     * The title that is displayed on a tab. The title for each tab is looked up by its
     * position in the list of page titles held by the viewModel.
     */
    override fun getPageTitle(position: Int): CharSequence? {
      return viewModel.pages[position]
    }
  }

  companion object
}
