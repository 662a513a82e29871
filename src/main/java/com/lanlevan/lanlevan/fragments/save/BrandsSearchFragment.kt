/*
 * A full-screen brand search screen, shown without bottom navigation or toolbar. Typed text passes
 * through a trimming, de-duplicating flow that updates the search view model on every change and
 * accepts the query after 300 ms without a newer value. Results observed from the view model fill
 * a FetchListAdapter or reveal the empty view. Scrolling the list or pressing the search key moves
 * focus to a focus catcher and hides the keyboard. While resumed, each global layout of the focus
 * catcher reports the window height minus its bottom inset as a KeyboardHeightEvent.
 */
package com.lanlevan.lanlevan.fragments.save

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import iu.RecyclerViewUtils
import iu.ViewUtils
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import l20.A
import m30.c
import ob.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import qf.FragmentBrandsBinding
import su.SearchViewModel
import wt.KeyboardUtils
import wt.viewBinding
import yi.SpacingItemDecoration
import yt.KeyboardHeightEvent

class BrandsSearchFragment : BaseFragment(showBottomNav = false, showToolbar = false),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Both delegates are lazy, so the navigation argument is read only when searchViewModel is
     * first used in onViewCreated.
     */
    override val searchViewModel: SearchViewModel by viewModel {
        parametersOf(viewModel)
    }
    private val binding: FragmentBrandsBinding by viewBinding(FragmentBrandsBinding::bind)
    private val eventBus: c by inject()
    private val viewModel: BrandsViewModel by navArgs()

    companion object

    /**
     * The recycler view's touch listener never calls performClick, which this suppression covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val etSearch: EditText = binding.searchView.etSearch
        val ivClear: ImageView = binding.searchView.ivClear
        val clSearchWrapper: ConstraintLayout = binding.searchView.clSearchViewWrapper

        binding.emptyState.noResultsText.text =
            searchViewModel.localizedString("brand_search_suggestion_no_results")

        searchViewModel.trackScreenView()

        if (viewModel.shouldShowKeyboard()) ViewUtils.showKeyboard(etSearch)

        ivClear.setOnClickListener {
            // Clearing the search text will cause the search query callback to be triggered
            etSearch.setText("")
        }
        etSearch.hint = searchViewModel.localizedString("discover_search_hint")

        // The first onEach runs for every distinct trimmed value, including empty, so the clear
        // icon and stored query follow each edit. Only non-blank values that pass the filters and
        // then see 300 ms of quiet reach onQueryAccepted. For example, typing "a", "ad", "adi"
        // quickly updates the query three times but accepts only "adi". Collection stops with the
        // view lifecycle.
        ViewUtils.textChanges(etSearch)
            .A()
            .mapLatest { it.toString().trim() }
            .distinctUntilChanged()
            .onEach { query ->
                ivClear.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                searchViewModel.updateQuery(query)
            }
            .filterNot { it.isBlank() }
            .filterNot { it == searchViewModel.currentQuery().value }
            .debounce(300)
            .onEach { searchViewModel.onQueryAccepted() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Returning true consumes the search action, and any other action returns false so default
        // handling still runs.
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Taking focus off the field also makes the focus listener below switch the bar to
                // its unfocused background.
                binding.focusCatcher.requestFocus()
                KeyboardUtils.hideKeyboard(activity, etSearch)
                return@setOnEditorActionListener true
            }
            false
        }

        // A null or empty saved query is cleared rather than restored.
        if (searchViewModel.savedQuery()?.isNotEmpty() == true) {
            etSearch.setText(searchViewModel.savedQuery())
        } else {
            searchViewModel.clearSavedQuery()
        }

        val recyclerView = binding.recyclerView.apply {
            RecyclerViewUtils.configure(this)
            addItemDecoration(SpacingItemDecoration(resources, 3f))
            // Only ACTION_MOVE hides the keyboard, and returning false leaves the event to the
            // list so it still scrolls.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    binding.focusCatcher.requestFocus()
                    KeyboardUtils.hideKeyboard(activity, etSearch)
                }
                false
            }
        }
        val adapter = FetchListAdapter(
            viewLifecycleOwner
        ).also {
            recyclerView.adapter = it
        }
        // After the adapter's data changes, the list jumps to its first item only when the view
        // model asks for it.
        RecyclerViewUtils.onChanged(adapter) {
            if (searchViewModel.shouldScrollToTop()) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // The list is submitted even when it is empty, and the empty view is visible exactly in
        // that case.
        searchViewModel.searchResults().observe(viewLifecycleOwner) { results ->
            binding.emptyView.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(results)
        }

        etSearch.setOnFocusChangeListener { v, hasFocus ->
            context?.let {
                clSearchWrapper.background = ContextCompat.getDrawable(
                    it,
                    if (hasFocus) R.drawable.search_bar_background_focused else R.drawable.search_bar_background
                )
            }
        }
    }

    /**
     * For example, a decor view 2400 px tall with a 900 px bottom inset gives an event height of
     * 1500.
     */
    private fun postKeyboardHeight() {
        activity?.window?.decorView?.let {
            val height = it.height
            // Height of the window minus the bottom inset of the root window insets
            val insetBottom = activity?.window?.decorView
                ?.let { decorView -> s4.b0.I(decorView) }
                ?.f(s4.o0.m.b())?.d ?: 0
            // When the insets or their bottom value are unavailable, insetBottom is 0 and the full
            // height is sent.
            eventBus.m(KeyboardHeightEvent(height = height - insetBottom))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchViewModel.setSearchActive(false)
    }

    /**
     * The listener is removed before the argument-less event goes out, so no later layout pass can
     * post a height while paused.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(activity, binding.searchView.etSearch)
        binding.focusCatcher.viewTreeObserver.removeOnGlobalLayoutListener(this)
        eventBus.m(KeyboardHeightEvent())
    }

    override fun onResume() {
        super.onResume()
        // This pairs with the removal in onPause, so onGlobalLayout runs only while the fragment
        // is resumed.
        binding.focusCatcher.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_brands, container, false)
    }

    override fun onGlobalLayout() {
        postKeyboardHeight()
    }
}
