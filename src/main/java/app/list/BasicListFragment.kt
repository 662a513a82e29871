/*
 * A base fragment that shows list items in a RecyclerView inside one of two layouts, chosen by
 * noPadding. onCreateView creates the adapter and inflates the layout. onViewCreated reads the
 * matching binding, applies the background, refresh and animation settings, and binds a bottom
 * sheet when the state supports it. It then attaches the adapter and observes the state's items,
 * which ItemsObserver submits to the adapter. The adapter, recycler and refresh layout are set
 * only while a view exists, and onDestroyView clears them.
 */
package app.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SwipeRecyclerBinding
import app.databinding.SwipeRecyclerPairBinding
import app.diagnostics.fragmentViewBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter as ItemListAdapter
import app.fetch.list.ItemListsCallback
import app.fetch.list.ListItem
import app.logging.Logger2
import com.lanlevan.lanlevan.LayoutResources

/**
 * Base fragment that shows a list of [ListItem]s in a RecyclerView, optionally inside a swipe-to-refresh container.
 */
public abstract class BasicListFragment(
  hasBackNavigation: Boolean,
  hasAppBar: Boolean,
  hasOptionsMenu: Boolean,

  private val noPadding: Boolean,
  val animateChanges: Boolean,
  private val scrollToTopOnChange: Boolean,
  val backgroundColorAttr: Int,
  val swipeRefreshEnabled: Boolean,
) : HiltBaseDialog(hasAppBar, hasOptionsMenu, hasBackNavigation, true),
    ItemListsCallback {

  /**
   * Only the binding that matches noPadding is read, so it always agrees with the layout that
   * onCreateView inflated.
   */
  private val bindingNoPaddingFragment by fragmentViewBinding(NoPaddingBindingFactory)
  private val bindingPaddingFragment by fragmentViewBinding(PaddingBindingFactory)
  protected var recyclerView: RecyclerView? = null
  /**
   * This is readable from outside but set only here. It is null before onCreateView and after
   * onDestroyView.
   */
  var adapter: ItemListAdapter? = null
    private set
  protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    private set

  @CallSuper
  override fun onItemsUpdated(previousList: List<ListItem>, currentList: List<ListItem>) {
    // Subclasses that override this must call super, or the scroll-to-top behaviour is lost.
    if (scrollToTopOnChange) recyclerView?.scrollToPosition(0)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Each view gets a new adapter tied to viewLifecycleOwner, with this fragment passed as its
    // ItemListsCallback. PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter
    // has items.
    ItemListAdapter(viewLifecycleOwner, this).also {
      adapter = it
      it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
    return inflater.inflate(
        if (noPadding) {
          LayoutResources.fragment_basic_list_layout_nopadding
        } else {
          LayoutResources.fragment_basic_list_layout
        },
        /* root = */ container,
        /* attachToRoot = */ false
    )
  }

  /**
   * This is final so that subclasses cannot skip clearing these references, which would keep the
   * destroyed view's objects alive.
   */
  final override fun onDestroyView() {
    super.onDestroyView()
    swipeRefreshLayout = null
    recyclerView = null
    adapter = null
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This must use the same noPadding branch as onCreateView, since each binding expects its own
    // layout.
    if (noPadding) {
      recyclerView = bindingNoPaddingFragment.headerList
      swipeRefreshLayout = bindingNoPaddingFragment.refreshLayout
    } else {
      recyclerView = bindingPaddingFragment.headerList
      swipeRefreshLayout = bindingPaddingFragment.refreshLayout
    }
    // Resolving the colour needs a Context. With no context attached, the background is left
    // unchanged.
    context?.let { ContextCompat.getColor(it, backgroundColorAttr) }?.let { recyclerView?.setBackgroundColor(it) }
    swipeRefreshLayout?.isEnabled = swipeRefreshEnabled
    if (!animateChanges) {
      // With no item animator, submitted list changes appear at once without animation.
      recyclerView?.itemAnimator = null
    }
    recyclerView?.layoutManager = LinearLayoutManager(context)

    // bind the latched bottom sheet when the state supports it
    val playerState = state
    // The bottom sheet is bound only when the state is a PlayerStateSource. Otherwise this step is
    // skipped.
    if (playerState is PlayerStateSource) {
      val navController = findNavController()
      val listItemContainer = when {
        noPadding -> bindingNoPaddingFragment.contentList
        else -> bindingPaddingFragment.contentList
      }
      EventBusFragment.RecyclerBinder.bind(
          navController,
          playerState,
          listItemContainer,
          viewLifecycleOwner,
          context
      )
    }
    // The adapter is attached before observing, so the first list emitted lands in a displayed
    // adapter. The state must be a PlayerItemsSource, or the cast throws.
    recyclerView?.adapter = adapter
    (state as PlayerItemsSource).items
        .observe(viewLifecycleOwner, ItemsObserver()::invoke)
    // Both callbacks are empty, so scrolling triggers no work here.
    recyclerView?.addOnScrollListener(object:RecyclerView.OnScrollListener() {
      // scroll events are not handled
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      }
    })
  }

  private inner class ItemsObserver : (List<ListItem>) -> Unit {
    override fun invoke(items: List<ListItem>) {
      // This logs each item's class simple name in list order, so two items of the same class log
      // that name twice inside brackets.
      Logger2.broadcaster.logVerbose(items.map { it::class.java.simpleName }.toString())
      // If the adapter was already cleared, the list is dropped.
      adapter?.submitList(items)
    }
  }

  /**
   * These factories are handed to fragmentViewBinding to bind the fragment's root view to the
   * generated binding class for each layout.
   */
  private object NoPaddingBindingFactory: (View) -> SwipeRecyclerPairBinding {
    override fun invoke(view: View) =
        SwipeRecyclerPairBinding.bind(view)
  }

  private object PaddingBindingFactory: (View) -> SwipeRecyclerBinding {
    override fun invoke(view: View) =
        SwipeRecyclerBinding.bind(view)
  }
}
