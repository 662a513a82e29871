/*
 * Shows a searchable list of brands: typed text is trimmed and passed through a flow chain that
 * updates the view model, and the view model's results LiveData feeds a FetchListAdapter and an
 * empty-state view. Analytics events are tracked when the view is created and for debounced search
 * queries. In onResume the fragment registers itself as a global layout listener, and in onPause
 * it removes itself, so keyboard-height events are posted only between those two calls. The view
 * model's shouldScrollToTop flag decides whether adapter data changes move the list back to its
 * first item.
 */
package com.lanlevan.lanlevan.brands.views.fragments

import analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.lanlevan.lanlevan.databinding.FragmentBrandsBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import decorations.SpacingItemDecoration
import delegates.viewBinding
import extensions.RunnableAdapterDataObserver
import extensions.textChanges
import keyboard.KeyboardHeightEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import parameters.toParameters
import tracking.AnalyticsTracker
import utils.KeyboardUtils
import viewmodels.BrandsSearchViewModel

class BrandsSearchFragment : BaseFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    private val analyticsTracker: AnalyticsTracker by inject()
    val binding: FragmentBrandsBinding by viewBinding(ViewBinder)
    private val navArgs by navArgs<BrandsSearchArgs>()
    /**
     * The view model gets its parameters from the navigation arguments, which is where
     * searchParams.category and searchParams.query come from.
     */
    private val searchViewModel: BrandsSearchViewModel by viewModel {
        navArgs.toParameters()
    }

    override val viewModel: BrandsSearchViewModel
        get() = searchViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag means adapter updates on a recreated view do not jump to position 0
        // until the view model sets the flag again.
        viewModel.shouldScrollToTop = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val search = binding.searchView.etSearch
        val clear = binding.searchView.ivClear
        val searchViewWrapper = binding.searchView.clSearchViewWrapper

        var searchCategory = viewModel.searchParams.category
        // A category equal to the localized all-brands title, ignoring case, is tracked as "all".
        // Any other category, for example "Shoes", is tracked unchanged.
        if (searchCategory.equals(viewModel.stringProvider.getString("all_brands_title"), ignoreCase = true)) {
            searchCategory = "all"
        }
        viewModel.analyticsTracker.track(
            AnalyticsEvent(
                eventName = "brands_search",
                eventProperties = mapOf("category" to searchCategory)
            )
        )

        when (navArgs.shouldFocusSearch) {
            true -> search.apply {
                // The keyboard is requested only if the focus request succeeded. Any exception is
                // printed and ignored, so view creation goes on without the keyboard.
                if (requestFocus()) {
                    try {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                            this,
                            0
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            else -> {
            }
        }

        clear.setOnClickListener {
            search.text = null
        }

        search.hint = viewModel.localizationManager.getString("discover_search_hint")

        // For example, "  nike " becomes "nike", and a repeat such as one made by adding a
        // trailing space is dropped by distinctUntilChanged. Every distinct value, empty included,
        // updates the clear button and the view model. After that, blank values, then values equal
        // to the view model's query, are filtered out. A 300 ms debounce comes before the
        // analytics event, which reports viewModel.searchQuery.value and not the emitted string.
        search.textChanges()
            .mapLatest { it.toString().trim() }
            .distinctUntilChanged()
            .onEach {
                clear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                viewModel.updateSearchQuery(it)
            }.SearchQueryFlow().SearchTextFlow().debounce(300).onEach {
                viewModel.analyticsTracker.track(AnalyticsEvent(eventName = "brands_search_query", eventProperties = mapOf("query" to viewModel.searchQuery.value)))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The IME search action hides the keyboard and clears focus, and returning true consumes
        // it. Other actions return false and keep their default handling.
        search.setOnEditorActionListener { view, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideKeyboard(view.context, search)
                    search.clearFocus()
                    true
                }
                else -> false
            }
        }


        // When no initial query is passed, the view model is explicitly given an empty query.
        if (!viewModel.searchParams.query.isNullOrEmpty()) {
            search.setText(viewModel.searchParams.query)
        } else {
            viewModel.updateSearchQuery("")
        }

        binding.brandsList.apply {
            // Setting the animator to null turns off item change animations when submitted lists
            // replace rows.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration())
            // The touch is consumed only when hideKeyboard returns false. A true or null result
            // lets the list handle the touch.
            setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(activity, search) == false
            }
        }

        val adapter = FetchListAdapter(viewLifecycleOwner, null)
        binding.brandsList.adapter = adapter
        // Runs on adapter data changes and scrolls to the top only while the view model's flag is
        // set.
        adapter.registerAdapterDataObserver(RunnableAdapterDataObserver {
            if (viewModel.shouldScrollToTop) {
                binding.brandsList.scrollToPosition(0)
            }
        })

        viewModel.results().observe(viewLifecycleOwner) {
            // The empty state shows exactly when the submitted list has no items.
            binding.svEmptyState.isVisible = it.isEmpty()
            adapter.submitList(it)
        }

        search.setOnFocusChangeListener { _, hasFocus ->
            searchViewWrapper.isSelected = hasFocus
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_brands, container, false)
    }

    // Skips queries equal to the one the view model already holds.
    private fun Flow<String>.SearchTextFlow() = object : Flow<String> by this {
        override suspend fun collect(collector: FlowCollector<String>) {
            this@SearchTextFlow.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The value is compared at emission time. Because this wrapper sits downstream
                    // of the onEach that calls updateSearchQuery, that call has already run for
                    // the same value.
                    if (value != viewModel.searchQuery.value) {
                        collector.emit(value)
                    }
                }
            })
        }
    }

    // Skips blank queries.
    private fun Flow<String>.SearchQueryFlow() = object : Flow<String> by this {
        override suspend fun collect(collector: FlowCollector<String>) {
            this@SearchQueryFlow.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    if (value.isNotBlank()) {
                        collector.emit(value)
                    }
                }
            })
        }
    }

    /**
     * Passed to the viewBinding delegate to bind the already inflated root view.
     */
    private object ViewBinder : (View) -> FragmentBrandsBinding {
        override fun invoke(p1: View): FragmentBrandsBinding {
            return FragmentBrandsBinding.bind(p1)
        }
    }

    // Posts the window height left visible above the keyboard.
    override fun onGlobalLayout() {
        val decorView = activity?.window?.decorView ?: return
        // The visible height is the decor height minus the IME bottom inset. For example, a 2400
        // px decor view with a 900 px keyboard gives 1500. When no insets are available the
        // subtraction uses 0, so the full height is posted.
        val visibleArea = decorView.height - (activity?.window?.decorView?.let { ViewCompat.getRootWindowInsets(it) }?.getInsets(
            WindowInsetsCompat.Type.ime())?.bottom ?: 0)
        analyticsTracker.track(KeyboardHeightEvent(visibleArea))
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(activity, binding.searchView.etSearch)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Posts a KeyboardHeightEvent with no argument once the keyboard is hidden and the
        // listener is removed.
        analyticsTracker.track(KeyboardHeightEvent())
    }

    override fun onResume() {
        super.onResume()
        // Each registration here is paired with the removal in onPause, so repeated resumes do not
        // stack listeners.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }
}
