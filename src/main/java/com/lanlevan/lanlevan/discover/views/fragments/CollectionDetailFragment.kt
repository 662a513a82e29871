/*
 * Shows one collection as a collapsing header, with title and image taken from the view model,
 * above a list fed by the view model's collectionItems. The view model is built from this screen's
 * navigation arguments. Each resume reloads the details, reattaches the app bar listener and posts
 * the list's RecyclerView on EventBus. Scroll state arriving through EventBus is stored back into
 * the view model.
 */
package com.lanlevan.lanlevan.discover.views.fragments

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
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.FragmentViewBindingDelegate
import dc.BaseFragment
import ei.CollectionDetailViewModel
import hh.FragmentCollectionDetailBinding
import jw.HeaderImageLoader
import kk.ScrollStateEvent
import kotlinx.coroutines.launch
import lw.RecyclerViewAttachedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uw.configureAppBar

class CollectionDetailFragment : BaseFragment(true){

    private val navArgs: CollectionDetailFragmentArgs by navArgs()

    /**
     * Koin creates the view model scoped to this fragment and passes the navigation arguments as
     * its parameter, so navArgs is read when viewModel is first used.
     */
    override val viewModel: CollectionDetailViewModel by viewModel(
        ownerProducer = { this }
    ) {
        parametersOf(navArgs)
    }
    /**
     * A single listener instance is kept so that the exact object added to the app bar can be
     * removed again in onPause.
     */
    private val appBarListener = AppBarOffsetListener(this)
    private var title: String? = null
    private val bindingDelegate = FragmentViewBindingDelegate(
        fragment = this,
        viewBindingFactory = FragmentCollectionDetailBinding::bind
    )
    private val binding: FragmentCollectionDetailBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_collection_detail, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Details are reloaded on every resume, not only when the view is first created.
        viewModel.loadCollectionDetails()
        binding.collectionAppBar.addOnOffsetChangedListener(appBarListener)
        binding.collectionRecyclerView?.let{list ->
            EventBus.getDefault().post(RecyclerViewAttachedEvent(list))
        }
    }

    /**
     * The offset listener is removed here and added again in onResume, so a resume without
     * view recreation reattaches it.
     */
    override fun onPause() {
        super.onPause()
        binding.collectionAppBar.removeOnOffsetChangedListener(appBarListener)
    }

    @Subscribe
    fun onSaveScrollState(event: ScrollStateEvent) {
        // EventBus calls this for each posted ScrollStateEvent. Using postValue lets the value be
        // set from any thread.
        viewModel.savedScrollState.postValue(event.scrollState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configure toolbar to use Nav library for icon clicks
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        configureAppBar(binding.collectionAppBar)
        // Header setup runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            title = viewModel.getTitle()
            binding.headerTextView.text = title
            HeaderImageLoader.load(
                headerImageView = binding.headerImageView,
                imageUrl = viewModel.getHeaderImage()?.url,
                crossfade = true,
                urlOverrideSVG = viewModel.getHeaderImage()?.svgUrl
            )
            // The saved collapse state restores the header. When collapsed, the title goes into
            // the toolbar and the large header text is hidden; when expanded, the reverse applies.
            if(viewModel.isCollapsed) {
                binding.collapsingToolbar.title = title
                binding.headerTextView.alpha = 0f
                viewModel.isCollapsed = true
            } else {
                binding.collapsingToolbar.title = " "
                viewModel.isCollapsed = false
                binding.headerTextView.alpha = 1f
            }
        }
        // RecyclerView Setup
        binding.collectionRecyclerView.itemAnimator = null
        val adapter =
            FetchListAdapter(viewLifecycleOwner, null)
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
        // items, so an empty first list does not discard it.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.collectionRecyclerView.adapter = adapter
        // Each emitted list is handed to the adapter. Observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.collectionItems.observe(viewLifecycleOwner, adapter::submitList)
        binding.collectionAppBar.addOnOffsetChangedListener(appBarListener)
    }

}
