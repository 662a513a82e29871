/*
 * Shows a receipt's images in a swipeable pager. On view creation it first checks that the
 * receipt_details destination is on the back stack, and if it is not, it pops back and reports a
 * navigation failure. Otherwise it shares that entry's view model, shows a progress bar and
 * observes the image URLs loaded for the nav-arg URL. A null or empty result posts an error-state
 * event. Any other result fills the pager with one child fragment per URL.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import base.BaseE2eFragment
import base.DefaultErrorAction
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.ErrorStateData
import databinding.ReceiptImagesViewerBinding
import errors.ErrorType
import events.ShowErrorStateEvent
import images.ReceiptImageFragment
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracking.NavigationErrorEvent
import tracking.NavigationMonitor
import utils.BackStackEntryProducer
import utils.isNavBackStack
import viewmodel.ReceiptDetailsViewModel

/**
 * Fragment for loading and displaying receipt images.
 */
@Suppress("TooManyFunctions")
class ReceiptImagesViewerFragment : BaseE2eFragment(showBottomNav = false) {
    lateinit var navViewModel: ReceiptDetailsViewModel
    private var _binding: ReceiptImagesViewerBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    val binding get() = _binding!!
    val navArgs: ReceiptImagesViewerFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReceiptImagesViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model below is owned by the receipt_details back stack entry, so without that
        // entry the method returns before touching the view model or the progress bar.
        if (!findNavController().isNavBackStack(R.id.receipt_details)) {
            findNavController().popBackStack() // Nav back to previous fragment.
            EventBus.getDefault().post(NavigationErrorEvent(
                "Failed navigation to ReceiptImagesViewerFragment: Receipt detail not " +
                    "on backstack"
            ))
            NavigationMonitor.reportFailure()
            return
        }
        // Because it is scoped to the receipt_details entry, this is the instance that screen
        // holds, and the receipt id and multi-receipt index are applied only when Koin first
        // creates it.
        val viewModel: ReceiptDetailsViewModel by viewModel(
            ownerProducer = BackStackEntryProducer(this, R.id.receipt_details)
        ) {
            parametersOf(navArgs.receiptId, navArgs.multiReceiptsIndex)
        }
        navViewModel = viewModel
        binding.progressBar.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops callbacks after onDestroyView, when binding
        // would throw.
        navViewModel.loadReceiptImages(navArgs.url).observe(viewLifecycleOwner) { imageUrls: Array<String>? ->
            handleImagesLoaded(imageUrls)
        }
    }

    private fun handleImagesLoaded(imageUrls: Array<String>?) {
        // The progress bar is hidden before either outcome, so it never stays up after a result
        // arrives.
        binding.progressBar.visibility = View.GONE
        // Both null and zero-length arrays end here, and the pager is left without an adapter.
        if (imageUrls.isNullOrEmpty()) {
            EventBus.getDefault().post(ShowErrorStateEvent(ErrorStateData(
                errorType = ErrorType.SERVER_ERROR,
                iconResId = R.drawable.ic_broken_light_bulb,
                title = navViewModel.getLocalizedString("receipt_details_no_images_title"),
                body = navViewModel.getLocalizedString("receipt_details_no_images_body"),
                neutralButtonText = navViewModel.getLocalizedString("receipt_details_no_images_neutral_button"),
                action = DefaultErrorAction()
            )))
            return
        }
        setupImagesPager(imageUrls)
    }

    fun setupImagesPager(imageUrls: Array<String>?) {
        val pager = binding.viewPager
        pager.adapter = ImagesPagerAdapter(childFragmentManager, imageUrls)
        val indicator = binding.tvImageIndicator
        // The indicator is touched only for two or more images, e.g. with 3 URLs it starts at
        // "1/3" and selecting page index 2 shows "3/3".
        if (imageUrls != null && imageUrls.size > 1) {
            indicator.visibility = View.VISIBLE
            val size = imageUrls.size
            indicator.text = "1/${size}"
            // A new listener is added on every call, and each one keeps the size captured for that
            // call.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    p0: Int,
                    p1: Float,
                    p2: Int
                ) {
                }

                override fun onPageSelected(p0: Int) {
                    indicator.text = "${p0 + 1}/${size}"
                }

                override fun onPageScrollStateChanged(p0: Int) {
                }
            })
        }
    }

    inner class ImagesPagerAdapter(
        fm: FragmentManager,
        val images: Array<String>?
    ) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int = images?.size ?: 0

        /**
         * The pager asks only for positions below getCount, which is 0 for a null array, and
         * orEmpty just keeps the URL non-null.
         */
        override fun getItem(position: Int): Fragment {
            val singleUrl = images?.get(position).orEmpty()
            return ReceiptImageFragment.newInstance(singleUrl)
        }
    }
}
