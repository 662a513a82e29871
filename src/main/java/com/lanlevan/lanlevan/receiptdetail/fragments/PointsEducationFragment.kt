/*
 * Shows a bottom sheet whose list of items comes from the view model's LiveData and is rendered by
 * a FetchListAdapter. While the fragment is resumed, it takes HorizontalScrollEvent from the
 * default EventBus and passes each state to the view model. Pressing Done posts a DoneClickedEvent
 * and does not close the sheet itself. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import databinding.PointsEducationBinding

import events.DoneClickedEvent
import events.HorizontalScrollEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

import utils.EventBusUtils
import utils.RecyclerViewUtils

import viewmodels.PointsEducationViewModel

class PointsEducationFragment : BottomSheetDialogFragment() {

    private var _binding: PointsEducationBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: PointsEducationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PointsEducationBinding.inflate(inflater, container, /* attachToParent = */ false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // Unregisters before super.onPause, mirroring registration after super.onResume, so no
        // event arrives while paused.
        EventBusUtils.unregister(EventBus.getDefault(), this)
        super.onPause()
    }

    // Receives scroll state events only while resumed
    override fun onResume() {
        super.onResume()
        EventBusUtils.register(EventBus.getDefault(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvPointsEducationContainer) {
            RecyclerViewUtils.configure(this)
            // The adapter and its observer are tied to viewLifecycleOwner. Observation therefore
            // stops at onDestroyView, before the binding is cleared.
            FetchListAdapter(viewLifecycleOwner).run {
                adapter = this
                viewModel.listItems().observe(
                    viewLifecycleOwner,
                    Observer { list -> submitList(list) }
                )
            }
        }

        binding.doneButton.setOnClickListener {
            EventBus.getDefault().post(DoneClickedEvent())
        }
    }

    /**
     * With the default thread mode, this runs on whichever thread posted the event.
     */
    @Subscribe
    fun onHorizontalScrollStateReceived(event: HorizontalScrollEvent) {
        viewModel.updateHorizontalScrollState(event.state)
    }
}
