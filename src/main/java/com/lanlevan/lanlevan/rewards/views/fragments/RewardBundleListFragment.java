package com.lanlevan.lanlevan.rewards.views.fragments;

import a6.q2_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;
import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.utils.views.FetchAppBar;

import d80.k1_2;

import pq.d1_2;

import q30.g1_2;

import r70.y1_2;

public final class RewardBundleListFragment extends sk.c_2 {
    /**
     * Always zero; unused by the code shown.
     */
    public static final int INITIAL_INDEX;
    public d1_2 binding;
    public final f9.g_2 argsViewModel;

    public final lm0.i_2 rewardViewModel;

    public EditText searchEditText;

    public final lm0.i_2 localizationManager;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Instantiates a new Reward bundle list fragment.
     */
    public RewardBundleListFragment() {
        // Flags belong to the base class; their meaning is not defined here.
        super(false, true, 0, false, false, 5, null);
        RewardBundleListFragment$FragmentProvider fragmentProvider = new RewardBundleListFragment$FragmentProvider(this);
        // The view model is created on first use, not thread-safe, scoped to this fragment's
        // store.
        this.rewardViewModel = lm0.j_2.a(lm0.k_2.NONE, new RewardBundleListFragment$RewardViewModelProvider(this, fragmentProvider));
        this.argsViewModel = new f9.g_2<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardBundleListFragmentArgs.class), new RewardBundleListFragment$FragmentArgumentsProvider(this));
        // Localization lookup is synchronized, so first access from any thread resolves a single
        // instance.
        this.localizationManager = lm0.j_2.a(lm0.k_2.SYNCHRONIZED, new RewardBundleListFragment$LocalizationProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_reward_bundle_list, container, false);
        int missingId = R.id.app_bar;
        // Each required child is checked in turn; missingId tracks which one is absent for the
        // exception message.
        if (((FetchAppBar) q2_2.h(viewInflate, R.id.app_bar)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            missingId = R.id.rv_rewards;
            RecyclerView recyclerView = (RecyclerView) q2_2.h(viewInflate, R.id.rv_rewards);
            if (recyclerView != null) {
                missingId = R.id.search_view;
                View searchView = q2_2.h(viewInflate, R.id.search_view);
                if (searchView != null) {
                    pq.s_2 searchBinding = pq.s_2.a(searchView);
                    this.binding = new d1_2(constraintLayout, constraintLayout, recyclerView, searchBinding);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Binding is cleared so the destroyed view is not held; every later use asserts it is
        // non-null.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the keyboard tied to the search field when leaving the screen.
        y1_2.a.b(getActivity(), this.searchEditText);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        FetchListAdapter fetchListAdapter = new FetchListAdapter(viewLifecycleOwner, null);
        d1_2 adapterBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.e(adapterBinding);
        ((RecyclerView) adapterBinding.c).setAdapter(fetchListAdapter);
        d1_2 listBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.e(listBinding);
        RecyclerView recyclerView = (RecyclerView) listBinding.c;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvRewards");
        // Animations are off so whole-list replacements on filter changes do not flicker.
        recyclerView.setItemAnimator(null);
        // Jumps back to the first item when the list was refreshed for a changed filter
        final class ScrollToTop extends zm0.l_2 implements ym0.a_2 {
            public ScrollToTop() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Scrolls only when the last filter update actually changed the filter text.
                if (RewardBundleListFragment.this.o().B) {
                    d1_2 scrollBinding = RewardBundleListFragment.this.binding;
                    kotlin.jvm.internal.Intrinsics.e(scrollBinding);
                    ((RecyclerView) scrollBinding.c).h0(0);
                }
                return lm0.a0_2.a;
            }
        }
        d80.d1_2.a(fetchListAdapter, new ScrollToTop());
        LiveData listData = o().f();
        LifecycleOwner observerOwner = getViewLifecycleOwner();
        RewardBundleListFragment$SubmitListRef submitList = new RewardBundleListFragment$SubmitListRef(fetchListAdapter);
        listData.observe(observerOwner, new RewardBundleListFragment$ListObserver(submitList));
        d1_2 touchBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.e(touchBinding);
        ((RecyclerView) touchBinding.c).setOnTouchListener(new RewardBundleListTouchListener(this, 0));
        d1_2 searchBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.e(searchBinding);
        EditText searchView = (EditText) ((pq.s_2) searchBinding.d).c;
        FetchLocalizationManager fetchLocalizationManager = (FetchLocalizationManager) this.localizationManager.getValue();
        fetchLocalizationManager.getClass();
        searchView.setHint(fetchLocalizationManager.j("reward_search_hint"));
        searchView.addTextChangedListener(new RewardBundleListFragment$SearchTextWatcher(searchView, this));
        searchView.setOnEditorActionListener(new RewardSearchEditorActionListener(this));
        searchView.setOnFocusChangeListener(new RewardSearchFocusChangeListener(searchView, this));
        this.searchEditText = searchView;
        d1_2 clearBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.e(clearBinding);
        ((ImageView) ((pq.s_2) clearBinding.d).d).setOnClickListener(new e9.r_2(11, this));
        // Focus is requested unless arguments ask otherwise; the delayed post gives the view time
        // to attach before showing the keyboard.
        if (!((RewardBundleListFragmentArgs) this.argsViewModel.getValue()).skipSearchFocus) {
            EditText editText = this.searchEditText;
            if (editText != null) {
                y1_2.a.getClass();
                if (editText.requestFocus()) {
                    editText.postDelayed(new androidx.activity.j_2(20, editText), 200L);
                }
            }
        }
        g1_2 viewModel = o();
        // A pending filter is consumed once: read, then removed, so returning later does not
        // reapply it.
        String filter = viewModel.q.getString("filter_rewards", "");
        k1_2.g(viewModel.q, "filter_rewards");
        // Null or whitespace-only counts as no filter.
        boolean isBlank = filter == null || qp0.p_2.f0(filter);
        if (!isBlank) {
            EditText searchText = this.searchEditText;
            if (searchText != null) {
                // Setting text fires the text watcher, which updates the view model filter.
                searchText.setText(filter);
            }
        } else {
            g1_2 resetViewModel = o();
            resetViewModel.getClass();
            // Reset to empty, flagging a change only if the filter was not already empty so the
            // list scrolls to top.
            resetViewModel.B = !kotlin.jvm.internal.Intrinsics.areEqual("", resetViewModel.y.d());
            resetViewModel.y.j("");
        }
    }

    @Override
    public final g1_2 o() {
        return (g1_2) this.rewardViewModel.getValue();
    }
}
