/*
 * Shows one collection's detail screen: a collapsing header with a title and image above a list
 * fed by DiscoverViewModel, which Koin builds from the navigation arguments. onViewCreated wires
 * the toolbar, loads the title and image in a coroutine, and starts observing the list items. An
 * app bar offset listener moves the title between the header text and the collapsed toolbar. The
 * collapsed flag and scroll range are kept in the view model so they outlive the view. On resume
 * the fragment posts its recycler view on EventBus, and saved scroll states come back through the
 * subscriber.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView

import base.BaseFragment

import com.lanlevan.lanlevan.databinding.FragmentCollectionDetailBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ImageUtils
import com.lanlevan.lanlevan.utils.viewBinding
import com.google.android.material.appbar.AppBarLayout

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import events.SaveScrollStateEvent

import extensions.setUpRecyclerView

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import recycler.RecyclerViewEvent

import viewmodels.DiscoverViewModel

class CollectionDetailFragment : BaseFragment(true) {

    /**
     * These navigation arguments are handed to the DiscoverViewModel as its Koin parameter.
     */
    private val collectionViewModel: CollectionDetailFragmentArgs by navArgs()
    override val viewModel: DiscoverViewModel by viewModel(
        parameters = {
            parametersOf(collectionViewModel)
        }
    )

    /**
     * Stays null until the coroutine in onViewCreated has fetched it.
     */
    private var collectionTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collection_detail, container, false)
    }

    private val binding by viewBinding(this, FragmentCollectionDetailBinding::bind)

    // Shows the title in the toolbar once the app bar is fully collapsed
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (viewModel.getTotalScrollRange() == -1) {
                // -1 means the range has not been recorded yet, so it is stored once from the
                // first layout seen.
                viewModel.setTotalScrollRange(layout?.totalScrollRange)
            }
            viewModel.onOffsetChanged(layout.height, binding.toolbar.height, i)
            // The offset runs from 0 down to minus the scroll range, so with a range of 300 an
            // offset of -300 sums to 0 and counts as fully collapsed. A null range falls back to
            // -1 and never matches.
            if ((viewModel.getTotalScrollRange()?.plus(i) ?: -1) == 0) {
                binding.collapsingToolbarLayout.title = collectionTitle
                binding.titleTextView.alpha = 0f
                viewModel.setCollapsed(true)
            } else if (viewModel.isCollapsed()) {
                // A single space keeps the toolbar title visually blank while the header text is
                // shown.
                binding.collapsingToolbarLayout.title = " "
                viewModel.setCollapsed(false)
                binding.titleTextView.alpha = 1f
            }
        }

    /**
     * The listener is removed on pause and added again on resume, so it is attached only while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        // Re-attaches the listener that onPause removed.
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)
        val rvPager = binding.collectionRecyclerView
        if (rvPager != null) {
            // Passes the list's RecyclerView to EventBus subscribers.
            EventBus.getDefault().post(RecyclerViewEvent(rvPager))
        }
    }

    /**
     * Receives scroll states from EventBus and stores them in the view model.
     */
    @Subscribe
    fun onSaveScrollState(event: SaveScrollStateEvent) {
        viewModel.saveScrollState(event.scrollState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val graph = navController.graph
        // The fallback lambda returning false is passed as the configuration's fallback for
        // navigate-up requests the controller cannot handle.
        val appBarConfiguration = AppBarConfiguration(graph) { false }
        val toolbar = binding.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // Runs on the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectionTitle = viewModel.getCollectionTitle()
            binding.titleTextView.text = collectionTitle
            ImageUtils.loadImage(
                imageView = binding.headerImageView,
                fetchGlobalizedImage = viewModel.getCollectionImage()?.url,
                transform = true,
                productionUrl = viewModel.getCollectionImage()?.productionUrl
            )
            // Reapplies the collapsed state kept in the view model, so a recreated view matches
            // the app bar position it had before.
            if (viewModel.isCollapsed()) {
                binding.collapsingToolbarLayout.title = (collectionTitle)
                binding.titleTextView.alpha = 0f
                viewModel.setCollapsed(true)
            } else {
                binding.collapsingToolbarLayout.title = " "
                viewModel.setCollapsed(false)
                binding.titleTextView.alpha = 1f
            }
        }

        binding.collectionRecyclerView.apply {
            setUpRecyclerView(this)
        }

        val adapter = FetchListAdapter(viewLifecycleOwner)
        // Scroll state is restored only once the adapter holds items, so an empty first list does
        // not consume it.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.collectionRecyclerView.adapter = adapter
        // Each new list from the view model is diffed into the adapter while the view is alive.
        viewModel.getListItems().observe(this.viewLifecycleOwner, adapter::submitList)

        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)
    }
}
