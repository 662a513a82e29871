/*
 * Shows unseen receipts in a swipeable ViewPager2, with previous and next arrows plus done and
 * close buttons. ReceiptsParentViewModel comes from the host activity's store, and Koin builds
 * UnseenReceiptsViewModel with the parent's unseen receipts as its parameter; both are created on
 * first access. onCreateView binds the layout to the unseen view model. onViewCreated then takes
 * the pager's page count, page fragments and current position from that same model. Views are
 * found through a per-fragment id cache that onDestroyView empties.
 */
package com.lanlevan.lanlevan.unseenreceipts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlevan.lanlevan.R;

import f.l.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import g.h.a.s0.a.ReceiptsParentViewModel;
import g.h.a.s0.b.UnseenReceiptsViewModel;
import g.h.a.w.FragmentUnseenReceiptsBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;

import q.e.c.j.a;

/**
 * Must be attached to an activity before either view model is read, since both lazies end up
 * calling requireActivity.
 */
public final class UnseenReceiptsFragment extends Fragment {
    /**
     * Resolved on first access from the host activity's view model store, so the fragment shares
     * the activity's instance.
     */
    public final Lazy parentViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReceiptsParentViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory());
    /**
     * The lazy is not synchronized (LazyThreadSafetyMode.NONE); it is first read in onCreateView,
     * on the main thread.
     */
    public final Lazy unseenViewModel$delegate;
    /**
     * Maps view ids to found views; stays null until the first lookup.
     */
    public HashMap viewCache;

    /**
     * The unseen view model is built on first use, so the parent view model is read lazily rather
     * than at construction.
     */
    public UnseenReceiptsFragment() {
        // Hands the parent's value to the unseen receipts view model as its parameter
        final class UnseenViewModelParameters extends Lambda<a> implements Function0<a> {
            @Override
            public final a invoke() {
                // Runs only when the unseen view model is first built, so the parent lazy resolves
                // here at the latest.
                return q.e.c.j.b.b(new Object[]{getParentViewModel().getUnseenReceipts()});
            }

            public UnseenViewModelParameters() {
                super(0);
            }
        }
        UnseenViewModelParameters unseenViewModelParameters = new UnseenViewModelParameters();
        FragmentScopeProvider fragmentScopeProvider = new FragmentScopeProvider(this);
        // Provider arguments in order: no qualifier, no first function, the owner provider, then
        // the parameters provider.
        this.unseenViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelProvider(this, null, null, fragmentScopeProvider, unseenViewModelParameters));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, com.lanlevan.lanlevan.hop.R.layout.fragment_unseen_receipts, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…ceipts, container, false)");
        FragmentUnseenReceiptsBinding fragmentUnseenReceiptsBinding = (FragmentUnseenReceiptsBinding) inflate;
        // The view lifecycle owner stops LiveData bindings with the view rather than with the
        // fragment.
        fragmentUnseenReceiptsBinding.setLifecycleOwner(getViewLifecycleOwner());
        // First read of the unseen view model, which builds it and, through its parameters,
        // resolves the parent view model.
        fragmentUnseenReceiptsBinding.setViewModel(getUnseenViewModel());
        return fragmentUnseenReceiptsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(R.id.vp_unseen_receipts);
        Intrinsics.checkNotNullExpressionValue(viewPager2, "vp_unseen_receipts");
        // createFragment receives positions from 0 to getReceiptCount() minus one.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return getUnseenViewModel().getReceiptCount();
            }

            @Override
            public ReceiptDetailStaticFragment createFragment(int position) {
                return getUnseenViewModel().getReceiptFragment(position);
            }
        });
        ((ViewPager2) _$_findCachedViewById(R.id.vp_unseen_receipts)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The arrow listeners are replaced on every selection so they capture the new
                // position; on page 3, previous goes to 2 and next goes to 4.
                getUnseenViewModel().setCurrentPosition(position);
                ((ImageView) _$_findCachedViewById(R.id.iv_previous_receipt)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        ((ViewPager2) _$_findCachedViewById(R.id.vp_unseen_receipts)).setCurrentItem(position - 1, true);
                    }
                });
                ((ImageView) _$_findCachedViewById(R.id.iv_next_receipt)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        ((ViewPager2) _$_findCachedViewById(R.id.vp_unseen_receipts)).setCurrentItem(position + 1, true);
                    }
                });
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tv_done_unseen)).setOnClickListener(DoneClickListener.INSTANCE);
        ((ImageView) _$_findCachedViewById(R.id.iv_close_unseen)).setOnClickListener(CloseClickListener.INSTANCE);
    }

    /**
     * Throws if the fragment is not attached, because this lazy takes its store and factory from
     * requireActivity.
     */
    public final ReceiptsParentViewModel getParentViewModel() {
        return (ReceiptsParentViewModel) this.parentViewModel$delegate.getValue();
    }

    public final UnseenReceiptsViewModel getUnseenViewModel() {
        return (UnseenReceiptsViewModel) this.unseenViewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the id cache so views from the destroyed hierarchy are not handed out for the
        // next one.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view, or else finds it under the current root and caches it; with no root
     * yet it returns null and caches nothing. A cached null is looked up again, since get cannot
     * tell it apart from a miss.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
