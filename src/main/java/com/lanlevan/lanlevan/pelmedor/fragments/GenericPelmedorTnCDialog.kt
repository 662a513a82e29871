/*
 * Shows a terms-of-service dialog whose view model is built from navigation arguments and whose
 * list fills once the view model reports it has loaded. While resumed, the dialog is subscribed on
 * the default EventBus. An accepted-terms event stores acceptance for the argument's terms type,
 * makes a nav-controller call and tracks the acceptance. The close button dismisses the dialog
 * without needing saved state.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.databinding.PelmedorTermsAndConditionsDialogBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import delegates.viewBinding
import extensions.registerSubscriber
import extensions.unregisterSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.GenericPelmedorTnCViewModel

class GenericPelmedorTnCDialog : DialogFragment() {
    private val args: GenericPelmedorTnCDialogArgs by navArgs()
    /**
     * The view model gets args.params as its Koin parameter, so the navigation arguments must be
     * readable the first time viewModel is used.
     */
    private val viewModel: GenericPelmedorTnCViewModel by viewModel {
        parametersOf(args.params)
    }

    private val binding: PelmedorTermsAndConditionsDialogBinding by viewBinding(PelmedorTermsAndConditionsDialogBinding::bind)

    /**
     * Delivered only between onResume and onPause, because registration happens in those two
     * callbacks.
     */
    @Subscribe
    fun onAcceptedTermsOfService(event: TermsOfServiceAcceptedEvent) {
        viewModel.acceptTermsOfService(args.params.termsOfServiceType)
        findNavController().e0()
        viewModel.trackAcceptance()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterSubscriber(this)
    }

    override fun onResume() {
        super.onResume()
        try {
            val dialogWindow = dialog?.window
            val size = Point()
            val display = dialogWindow?.windowManager?.defaultDisplay
            display?.getSize(size)
            val screenWidth = size.x
            // The width is 99 percent of the display width, truncated, so a 1080-pixel display
            // gives 1069 pixels. The height wraps the content.
            val width = (screenWidth * 0.99).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.setLayout(width, height)
            dialogWindow?.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().registerSubscriber(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.pelmedor_terms_and_conditions_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val recyclerView: RecyclerView = binding.recyclerView
        val adapter = FetchListAdapter(viewLifecycleOwner)
        // The list is submitted again from getItems on each isLoaded emission, whatever the
        // emitted value is.
        viewModel.isLoaded.observe(viewLifecycleOwner) {
            adapter.submitList(viewModel.getItems())
        }
        recyclerView.adapter = adapter
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
