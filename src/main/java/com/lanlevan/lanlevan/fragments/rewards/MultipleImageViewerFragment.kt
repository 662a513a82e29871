/*
 * Shows a set of images as swipeable pages, one ImageFragment for each entry of the view model's
 * image list, and keeps the visible page and the view model's current page in step in both
 * directions. The navigation arguments are passed to the view model's factory, so the view model
 * depends on the arguments this fragment was opened with. The layout is inflated in onCreateView
 * and bound lazily, so the binding is first read in onViewCreated, once the view exists.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import base.BaseRewardsFragment
import base.RecyclerAwareViewModel
import com.lanlevan.lanlevan.databinding.FragmentMultipleImageViewerBinding
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.FragmentViewBindingDelegate
import extensions.viewBinding
import image.ImageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.ImageViewModel

class MultipleImageViewerFragment : BaseRewardsFragment() {

    private val bindingDelegate: FragmentViewBindingDelegate<FragmentMultipleImageViewerBinding> =
            viewBinding(FragmentMultipleImageViewerBinding::bind)

    private val binding by bindingDelegate

    /**
     * Read lazily from the fragment's arguments, so the first access fails if the fragment was
     * started without them.
     */
    private val viewModelDelegate = navArgs<MultipleImageViewerFragmentArgs>()
    private val fragmentViewModel by viewModelDelegate

    /**
     * Resolved on first use with the navigation arguments as its parameter, so it must not be read
     * before those arguments are available.
     */
    private val imageViewModelLazy = viewModel<ImageViewModel> { parametersOf(fragmentViewModel) }
    override val imageViewModel: ImageViewModel by imageViewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(multipleFragViewPager) {
                /** the images initialized to the ViewPager */
                adapter = ImagePagerAdapter(childFragmentManager)

                /** sets up the page recycler when the view model supports it */
                (imageViewModel as? RecyclerAwareViewModel)?.let {
                    // Runs only when the view model also implements RecyclerAwareViewModel;
                    // otherwise the recycler view is not set up here.
                    setupRecycler(it, multipleFragRecycler, this@MultipleImageViewerFragment,
                            this@MultipleImageViewerFragment.context)
                }

                // Seeds the view model with the pager's starting item so it holds a page before
                // any swipe or page-change callback fires; a page it already holds is kept.
                if (imageViewModel.currentPageLiveData.value == null) {
                    imageViewModel.setPage(currentItem)
                }

                /** keeps the view model's page in sync with the pager */
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        imageViewModel.setPage(currentItem)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }

            // Moves the pager whenever the view model publishes a page, and onPageSelected sends
            // the pager's page back. Setting the item the pager already shows does not select it
            // again, so the two updates do not bounce back and forth.
            imageViewModel.currentPageLiveData.observe(viewLifecycleOwner, Observer {
                multipleFragViewPager.setCurrentItem(it)
            })
            nextButton.setOnClickListener { imageViewModel.onNextClicked() }
        }
    }

    inner class ImagePagerAdapter(fm: FragmentManager) :
            FragmentStatePagerAdapter(fm) {

        /**
         * Read on every call, so the list must not change size without notifying the adapter,
         * because the pager checks the count against the one it last saw.
         */
        override fun getCount(): Int = imageViewModel.images.size

        override fun getItem(position: Int): Fragment {
            val image = imageViewModel.images[position]
            // A missing URL becomes an empty string, so a page is still created for that position.
            return ImageFragment.create(image.imageUrl ?: "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_multiple_image_viewer, container, false)
    }
}
