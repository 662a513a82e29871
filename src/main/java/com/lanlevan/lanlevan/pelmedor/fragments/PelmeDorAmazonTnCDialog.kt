/*
 * Shows the Amazon terms-of-service list in a dialog and handles their acceptance. onViewCreated
 * gives the binding its view model and resubmits the list whenever listUpdated emits. The EventBus
 * subscription lasts only from onResume to onPause, so TermsOfServiceAcceptedEvent is handled only
 * while the dialog is resumed. Acceptance records the terms for AMAZON, posts
 * TermsOfServiceShownEvent, and then posts navigation to Amazon connect.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import connect.AmazonTnCViewModel
import databinding.EReceiptEmailTnCDialogBinding
import events.NavigationEvent
import events.TermsOfServiceShownEvent
import extensions.registerSafely
import extensions.unregisterSafely
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import receipts.ReceiptEmailType

class PelmeDorAmazonTnCDialog : DialogFragment() {
    private var _binding: EReceiptEmailTnCDialogBinding? = null
    private val viewModel: AmazonTnCViewModel by viewModel()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Subscribe
    fun onAcceptedTermsOfService(event: TermsOfServiceAcceptedEvent) {
        viewModel.acceptTerms(ReceiptEmailType.AMAZON)

        EventBus.getDefault().post(TermsOfServiceShownEvent())

        EventBus.getDefault().post(
            when (parentFragmentManager.primaryNavigationFragment) {
                is PelmeDorLandingFragment -> {
                    NavigationEvent(PelmeDorLandingFragmentDirections.actionToAmazonConnect())
                }
                else -> {
                    NavigationEvent(PelmeDorAmazonTnCDialogDirections.actionToAmazonConnect())
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EReceiptEmailTnCDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with registerSafely in onResume.
        EventBus.getDefault().unregisterSafely(this)
    }

    override fun onResume() {
        super.onResume()

        try {
            val window = dialog?.window
            val size = Point()

            val display = window?.windowManager?.defaultDisplay
            display?.getSize(size)

            val width = size.x
            // Sets the width to 99% of the display width, truncated; for example, 1080 px gives
            // 1069. The height wraps the content.
            window?.setLayout((width * 0.99).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            // Sizing errors are printed and ignored, so EventBus registration below still runs.
            e.printStackTrace()
        }

        EventBus.getDefault().registerSafely(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        val termsOfServiceRecycler = binding.recyclerView

        val fetchListAdapter = FetchListAdapter(viewLifecycleOwner)

        // The emitted value is ignored, and the whole list is rebuilt from the view model on each
        // update for as long as the view lifecycle is active.
        viewModel.listUpdated().observe(viewLifecycleOwner) {
            fetchListAdapter.submitList(viewModel.buildListItems())
        }

        termsOfServiceRecycler.adapter = fetchListAdapter

        binding.closeButton.setOnClickListener {
            // Dismisses even when the fragment state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
