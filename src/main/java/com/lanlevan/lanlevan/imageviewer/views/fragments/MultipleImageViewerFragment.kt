/*
 * Shows the merch images passed in the navigation arguments in a swipeable pager, with a close
 * button and a recycler. The recycler is bound through EventBusFragment only when the view model
 * is a PlayerStateSource. The view model is built from those argument images and scoped to this
 * fragment. Its backgroundColor live data holds the selected page index: page selections write to
 * it, and its observer moves the pager.
 */
package com.lanlevan.lanlevan.imageviewer.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.databinding.FragmentMultipleImageViewerBinding
import app.list.EventBusFragment
import app.list.PlayerStateSource
import creation.attachCreationCallback
import app.imageviewer.ui.ImageViewerClickListener
import app.imageviewer.ui.MultipleImageViewerFragmentArgs
import insets.applyInsetsListener
import nav.FragmentNavLookup
import viewbinding.fragmentViewBinding
import rewards.viewmodels.MerchImagesViewModel

class MultipleImageViewerFragment :
    EventBusFragment(false) {

    val binding by fragmentViewBinding(FragmentMultipleImageViewerBinding::bind)

    private val argsProvider: NavArgsLazy<MultipleImageViewerFragmentArgs> =
    navArgs()

    /**
     * Called with the view model factory; passes the image list from the navigation arguments, so
     * those arguments must be present when the view model is first requested.
     */
    private val creationCallback: (MerchImagesViewModel.Factory) -> MerchImagesViewModel =
        { x -> x.create(argsProvider.value.merchImages) }

    /**
     * Resolves to this fragment, so the view model lives in the fragment's own store and survives
     * for as long as that store does.
     */
    private val owner: Lazy<ViewModelStoreOwner> =
    lazy(LazyThreadSafetyMode.NONE) { this }

    val viewModel: MerchImagesViewModel by
    ViewModelLazy(
        viewModelClass = MerchImagesViewModel::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = {
            (owner.value as?
            HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            attachCreationCallback(defaultViewModelCreationExtras, creationCallback)
                ?: (owner.value as?
                    HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(LayoutResources.fragment_multiple_image_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeButton = binding.multipleFragCloseButton
        closeButton.applyInsetsListener(
            applyBottomPadding = true,
            applyTopPadding = false
        )
        view.apply {
            applyInsetsListener(
                applyBottomPadding = false,
                applyTopPadding = true
            )
        }
        val viewPager = binding.multipleFragViewPager
        val recyclerView = binding.multipleFragRecycler
        viewPager.adapter = ImagePagerAdapter(childFragmentManager)
        val playerStateSource = viewModel
        // Recycler binding is skipped entirely when the view model is not a PlayerStateSource.
        if (playerStateSource is PlayerStateSource) {
            EventBusFragment.RecyclerBinder.bind(
                FragmentNavLookup.navController(this), playerStateSource, recyclerView, this, context
            )
        }
        // Keep the view model's page index and the pager in sync
        if (viewModel.backgroundColor.value == null) {
            // Seeds the index only when nothing is stored yet. A value kept by a retained view
            // model is left as is, so the observer below restores that page on a recreated view.
            viewModel.backgroundColor.value = viewPager.currentItem
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
    
            override fun onPageSelected(position: Int) {
                // Reads the pager's current item rather than the callback position; both normally
                // name the selected page.
                viewModel.backgroundColor.value = viewPager.currentItem
            }
    
            override fun onPageScrollStateChanged(state: Int) {}
        })
    
        // Fires on every change, including the writes from onPageSelected, which set the pager to
        // the page it already shows.
        viewModel.backgroundColor.observe(viewLifecycleOwner) { it ->
            viewPager.currentItem = it
        }
    
        closeButton.setOnClickListener(ImageViewerClickListener(this))
    }
    
    internal inner class ImagePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
    
        override fun getCount(): Int {
            // The page count follows the view model's image list, not the navigation arguments
            // directly.
            return viewModel.merchImages.size
        }
    }

}
