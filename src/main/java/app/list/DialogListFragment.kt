/*
 * Builds a dialog-style list fragment whose subclass supplies the view model and whose constructor
 * picks the style, the layout, an optional celebration and an optional list background. The layout
 * is chosen in onCreateView from fullscreen, noPadding and whether the view model is a
 * PlayerStateSource. onViewCreated then binds rv_list to PlayerItemsSource items, delegates the
 * latched bottom list to EventBusFragment.RecyclerBinder for PlayerStateSource, and emits a
 * celebration if one was given. While resumed, the fragment is registered on the default EventBus
 * so a CloseFetchDialogEvent can dismiss it.
 */
package app.list

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.celebration.CelebrationStyle
import app.celebration.FetchCelebration
import app.celebration.CelebrationEvent
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import app.repos.continuations.CelebrationsRepository
import androidx.core.view.ViewCompat
import app.ui.util.InsetsConfig
import app.ui.util.applyInsetsListener
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A null celebration or backgroundResId simply skips that part of the view setup.
 */
abstract class DialogListFragment(
  private val fullscreen: Boolean,
  private val noPadding: Boolean,
  private val celebration: FetchCelebration?,
  private val backgroundResId: Int?
) : HiltCompatFragment() {
  abstract val viewModel: ViewModel
  private lateinit var adapter: FetchListAdapter
  /**
   * Must be assigned before onViewCreated when a celebration is given, because reading it
   * uninitialised inside the launched coroutine throws.
   */
  lateinit var celebrationsRepository: CelebrationsRepository

  /**
   * A transparent window lets the inflated layout's own background show around the content.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
    window?.run {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The style must be set here in onCreate, before the dialog is created, for it to take effect.
    if (fullscreen) {
      setStyle(STYLE_NORMAL, R.style.FullscreenDialogFragment)
    } else {
      setStyle(STYLE_NORMAL, R.style.AppBaseTheme)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val hasPlayer = viewModel is PlayerStateSource
    // For example fullscreen false, a PlayerStateSource view model and noPadding false gives
    // dialog_basic_list_layout; with no player source and noPadding true it gives
    // dialog_dimmed_background_nopadding. For a PlayerStateSource, onViewCreated requires
    // latched_bottom_sheet in whichever layout is picked.
    val layoutRes = when {
      fullscreen || hasPlayer -> if (noPadding) R.layout.dialog_basic_list_layout_nopadding else R.layout.dialog_basic_list_layout
      noPadding -> R.layout.dialog_dimmed_background_nopadding
      else -> R.layout.dialog_dimmed_background
    }

    return inflater.inflate(layoutRes, container, false)
  }

  /**
   * Registration is tied to onResume and onPause, so close events are received only while this
   * dialog is resumed.
   */
  override fun onPause() {
    super.onPause()
    EventBus.getDefault().unregisterIfPresent(this)
  }

  override fun onResume() {
    super.onResume()
    EventBus.getDefault().registerIfAbsent(this)
  }

  /**
   * Any CloseFetchDialogEvent posted while resumed dismisses this dialog, whatever posted it.
   */
  @Subscribe
  fun onCloseFetchDialogEvent(event: CloseFetchDialogEvent) {
    dismiss()
  }

  override fun onStart() {
    super.onStart()

    // Fullscreen dialogs keep the background from their style; the others get a transparent window
    // again once the dialog is showing.
    if (!fullscreen) {
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    view.apply {
      // Insets are attached before super.onViewCreated, and only in fullscreen mode, where the
      // close icon takes the top inset and the latched bottom list takes insets through
      // applyInsetsListener.
      if (fullscreen) {
        findViewById<ImageView>(R.id.iv_close)?.let {
          ViewCompat.setOnApplyWindowInsetsListener(it, InsetsConfig(applyTop = true, applyBottom = false, applyHorizontal = false, applyAsPadding = false, consumeIme = false))
        }
        findViewById<View>(R.id.latched_bottom_sheet)?.applyInsetsListener(consumeInsets = true)
      }
    }
    super.onViewCreated(view, savedInstanceState)
    val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
    // A new adapter is made for each view, so it never outlives the viewLifecycleOwner it was
    // given.
    adapter = FetchListAdapter(viewLifecycleOwner, null)
    val itemsSource = viewModel as? PlayerItemsSource
    if (itemsSource != null) {
      // When the view model is an items source, the layout must contain rv_list or this throws.
      recyclerView!!.adapter = adapter
      itemsSource.items.observe(viewLifecycleOwner) {
        adapter.submitList(it)
      }
    }

    val stateSource = viewModel as? PlayerStateSource
    if (stateSource != null) {
      // findNavController needs this fragment to be hosted by navigation, and the controller
      // decides which items the bottom list gets.
      val navController = findNavController()
      val bottomSheet: RecyclerView = view.findViewById<RecyclerView>(R.id.latched_bottom_sheet)!!
      EventBusFragment.RecyclerBinder.bind(
        navController = navController,
        vm = stateSource,
        bottomRecyclerView = bottomSheet,
        viewLifecycleOwner = viewLifecycleOwner,
        context = context
      )
    }

    // Setup close button
    view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { dismiss() }
    celebration?.let { data ->
      view.findViewById<ViewGroup>(R.id.cl_dialog_wrapper)?.let {
        // Launched in the view's lifecycle scope, so the emission is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
          // The confetti style is fixed; only the sound and haptic setting come from the given
          // celebration. Nothing is emitted without cl_dialog_wrapper.
          celebrationsRepository.emitEvent(
            CelebrationEvent(
              FetchCelebration(CelebrationStyle.High(), data.soundEffect, data.hapticFeedback),
              it
            )
          )
        }
      }
    }

    // Setup list background
    backgroundResId?.let { bg ->
      view.findViewById<LinearLayout>(R.id.ll_list_wrapper)?.setBackgroundResource(bg)
    }
  }
}
