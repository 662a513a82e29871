/*
 * Shows a swipeable pager of images whose URLs come from navigation arguments, with one child
 * fragment per URL. onViewCreated copies the URLs into a field that the inner adapter reads for
 * both page count and page content. When there is more than one image, a "position/total"
 * indicator is shown and updated on each page selection. The binding is held only between
 * onCreateView and onDestroyView.
 */
package com.lanlevan.lanlevan.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import databinding.ImagesViewerBinding
import screens.ImageFragment
import screens.ImagesViewerArgs

class ImagesViewerFragment : Fragment() {

    /**
     * Holds the navigation arguments, not a view model.
     */
    private val viewModel: ImagesViewerArgs by navArgs()

    /**
     * Shared with ImagesPagerAdapter; it is assigned before the adapter is attached so the first
     * count is correct.
     */
    private var imageUrls: Array<String>? = null

    private var _binding: ImagesViewerBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?
    ): View {
        _binding = ImagesViewerBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageUrls = viewModel.imageUrls
        // Uses childFragmentManager so the page fragments are nested in this fragment's lifecycle.
        binding.viewPager.adapter = ImagesPagerAdapter(childFragmentManager)
        val showIndicator = binding.tvImageIndicator
        imageUrls?.let {
            // With zero or one image the indicator keeps its layout visibility and no page
            // listener is added.
            if (it.size > 1) {
                showIndicator.visibility = View.VISIBLE
                showIndicator.text = "1" + "/" +  "${it.size}"
                binding.viewPager.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // Converts the zero-based position to one-based; for example, position 2
                        // of 5 images shows "3/5".
                        showIndicator.text = ((position + 1).toString() + "/" + it.size).toString()
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
            }
        }
    }
    inner class ImagesPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * A null array yields zero pages.
         */
        override fun getCount() = imageUrls?.size ?: 0

        override fun getItem(pos: Int): Fragment {
            // Positions run from 0 to getCount minus 1, so each page gets the URL at its own
            // index.
            return ImageFragment.newInstance(imageUrls?.get(pos) ?: "")
        }
    }
}
