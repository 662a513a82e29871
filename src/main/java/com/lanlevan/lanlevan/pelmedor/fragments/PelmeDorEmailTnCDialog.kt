/*
 * Shows a dialog listing terms in a RecyclerView and turns a terms-accepted event from the
 * EventBus into follow-up actions. The fragment subscribes to the bus in onResume and unsubscribes
 * in onPause, so EmailTermsAcceptedEvent is handled only while the dialog is resumed. On that
 * event it sets the receipt email type to EMAIL. It then either posts a
 * TermsOfServiceAcceptedEvent or hands off to MainActivity, and finally posts
 * TermsOfServiceShownEvent. The binding is set in onCreateView, and later callbacks read it
 * through nonNullBinding.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import bindings.EReceiptEmailTnCDialogBinding
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import events.TermsOfServiceShownEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import types.ReceiptEmailType
import utils.registerSafely
import utils.unregisterSafely
import viewmodels.PelmeDorEmailTnCViewModel
import viewmodels.TermsOfServiceAcceptedEvent

class PelmeDorEmailTnCDialog : DialogFragment() {
    
    /**
     * Throws if read before onCreateView has assigned binding, so it is only used from
     * onCreateView onward.
     */
    private val nonNullBinding get() = binding!!
    private var binding: EReceiptEmailTnCDialogBinding? = null
    
    private val viewModel: PelmeDorEmailTnCViewModel by viewModel()
    
    @Subscribe
    fun onAcceptedTermsOfService(event: EmailTermsAcceptedEvent) {
        viewModel.setReceiptEmailType(ReceiptEmailType.EMAIL)
        // If the view model reports the terms as already accepted, the acceptance is broadcast.
        // Otherwise MainActivity is told directly, and nothing happens if the host is some other
        // activity.
        if (viewModel.isTermsAccepted) {
            EventBus.getDefault().post(TermsOfServiceAcceptedEvent())
        } else {
            (activity as? MainActivity)?.onEmailTermsAccepted()
        }
        // Posted on both branches, after the accepted or forwarded step.
        EventBus.getDefault().post(TermsOfServiceShownEvent())
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EReceiptEmailTnCDialogBinding.inflate(layoutInflater)
        return nonNullBinding.root
    }
    
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterSafely(this)
    }
    
    override fun onResume() {
        super.onResume()
        try {
            // Stretch the dialog to nearly the full display width and center it
            dialog?.run {
                val window = dialog?.window
                val size = Point()
                window?.windowManager?.defaultDisplay?.getSize(size)
                // Truncates toward zero. For example, a 1080 px wide display gives 1080 * 0.99 =
                // 1069.2, so the dialog is 1069 px wide.
                val width = (size.x * 0.99).toInt()
                window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.CENTER)
            }
        } catch (e: Exception) {
            // Catching here keeps a sizing failure from skipping the bus registration below.
            e.printStackTrace()
        }
        // Paired with the unregister in onPause, so the subscriber is registered at most once per
        // resume.
        EventBus.getDefault().registerSafely(this)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nonNullBinding.viewModel = viewModel
        
        val rv = nonNullBinding.termsList
        val adapter = FetchListAdapter(viewLifecycleOwner)
        
        // The emitted value is ignored. Each emission resubmits whatever termsOfServiceList()
        // returns at that moment.
        viewModel.shouldSubmitTerms.observe(
            viewLifecycleOwner
        ) {
            adapter.submitList(viewModel.termsOfServiceList())
        }
        
        rv.adapter = adapter
        nonNullBinding.closeButton.setOnClickListener {
            // Allows the dialog to close even after its state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
