/*
 * Builds a bottom-sheet list screen whose subclasses supply a view model and a set of display
 * flags through the constructor. After the layout is inflated, onViewCreated reads those flags to
 * wire the list, the close button, the pull-up chip and the list's top constraint. The list is
 * filled only when the view model implements PlayerItemsSource; its items LiveData feeds the
 * shared adapter for as long as the view lifecycle lasts.
 */
package app.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.events4.UiEvent
import app.fetch.list.ColorToken
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.databinding.FragmentBottomSheetListLayoutBinding

/**
 * Each constructor flag is read once, in onViewCreated, so changing one only affects views created
 * afterwards.
 */
abstract class BottomSheetListFragment(
  fullscreen: Boolean,
  private val showCloseButton: Boolean,
  private val closeIconColor: ColorToken?,
  private val showChipWrapper: Boolean,
  private val eventHandler: UiEvent?,
  private val centerRecycler: Boolean
) : HiltDialogFragment(fullscreen, eventHandler) {
  abstract val viewModel: ViewModel
  /**
   * Built on first access, which reads viewLifecycleOwner, so it must not be touched before the
   * view exists.
   */
  val adapter: FetchListAdapter by lazy {
    FetchListAdapter(viewLifecycleOwner, null)
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentBottomSheetListLayoutBinding.inflate(inflater, container, false).root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val root = view.findViewById<ConstraintLayout>(R.id.bottom_sheet_container)

    // Setup recyclerview
    val vm = viewModel
    // With any other view model, rv_list is left without an adapter and stays empty.
    if (vm is PlayerItemsSource) {
      view.findViewById<RecyclerView>(R.id.rv_list)?.apply {
        // The label is needed because inside apply a plain adapter would resolve to
        // RecyclerView.adapter.
        adapter = this@BottomSheetListFragment.adapter
      }
      vm.items.observe(viewLifecycleOwner) {
        adapter.submitList(it)
      }
    }

    // Setup close button
    view.findViewById<ImageView>(R.id.iv_close)?.apply {
      setOnClickListener {
        dismiss()
      }
      // The click listener is attached even when the button is hidden; the tint applies only when
      // a color token was given, with its style used as a color resource id.
      if (!showCloseButton) {
        visibility = View.GONE
      } else {
        closeIconColor?.let {
          setColorFilter(ContextCompat.getColor(context, it.style))
        }
      }
    }

    // Setup wrapper visibility
    view.findViewById<LinearLayout>(R.id.pull_up_chip_wrapper)?.apply {
      if (!showChipWrapper) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
      }
    }

    // Cloning the current constraints first keeps every other rule from the layout, and only the
    // list's top edge is moved to the parent's top.
    if (centerRecycler) {
      // Re-constrain the top edge of the list
      ConstraintSet().apply {
        clone(root)
        connect(R.id.rv_list, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
      }.applyTo(root)
    }
  }
}
