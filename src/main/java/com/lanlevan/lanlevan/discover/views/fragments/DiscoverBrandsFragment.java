/*
 * Hosts the brands discovery screen as Compose content inside a ComposeView. The view model sits
 * behind a kotlin Lazy. FragmentProvider returns the fragment itself as the ViewModelStoreOwner,
 * and ViewModelFactory builds the view model from that store and the fragment's default creation
 * extras, so the instance belongs to this fragment's own store. onCreateView creates a new
 * ComposeView, ties disposal of its composition to the view lifecycle, and sets content whose top
 * bar and body both receive this fragment.
 */
package com.lanlevan.lanlevan.discover.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import discover.DiscoverBrandsViewModel;

import e1.l3_2;

import androidx.compose.ui.Modifier.Companion;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoverBrandsFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds the view model behind a Lazy whose producer is ViewModelFactory. Nothing here reads
     * it; the composables handed this fragment can reach it.
     */
    public final Lazy viewModel;

    /**
     * Supplies the fragment as the store owner, so the view model is scoped to this fragment
     * rather than to its activity.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment owner;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public final Object invoke() {
            return this.owner;
        }
    }

    /**
     * Resolves the view model. It takes the store from the owner producer and the creation extras
     * from the fragment, then delegates to FragmentViewModelLazyKt.
     */
    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final Fragment owner;
        public final Function0 ownerGetter;

        public ViewModelFactory(Fragment fragment, Function0 ownerProducer) {
            super(0);
            this.owner = fragment;
            this.ownerGetter = ownerProducer;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.owner;
            // The producer's result is cast to ViewModelStoreOwner. Here that result is always the
            // fragment, so the cast holds.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerGetter.invoke()).getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.g(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return FragmentViewModelLazyKt.createViewModelLazy(DiscoverBrandsViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, null, ad0.l_2.a(fragment), null);
        }
    }

    public DiscoverBrandsFragment() {
        super();
        // FragmentProvider is built first because ViewModelFactory takes it as its owner producer.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = yb0.i_2.a(3, new ViewModelFactory(this, fragmentProvider));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.h(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.g(requireContext, "requireContext()");
        // requireContext throws if the fragment is not attached, so this runs only while the
        // fragment has a host.
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.g(viewLifecycleOwner, "viewLifecycleOwner");
        // Disposal follows the view lifecycle owner, not the fragment. This frees the composition
        // when the view is torn down, for example when the fragment goes onto the back stack and
        // the fragment object outlives its view.
        composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
        // Scaffold with the brands top bar and content
        final class ContentLambda extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // The change flags are masked with 0xb. For changedArg 2 the result is 2, so the
                // skip branch is taken when the composer check also holds. For changedArg 3 the
                // result is 3, so the layout is always emitted.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.v()) {
                    composer.C();
                } else {
                    Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The top bar and the content are each built under a fixed key from a lambda
                    // holding this fragment. They fill two slots of the call, and every other
                    // argument is a default value or a flag.
                    l3_2.a(null, null,
                            (Function2) androidx.appcompat.widget.o_2.d(composer, -68087120,
                            new DiscoverBrandsTopBar(DiscoverBrandsFragment.this)), null, null, null, 0, false, null, false, null, 0.0F,
                            0L, 0L, 0L, 0L, 0L,
                            (Function3) androidx.appcompat.widget.o_2.d(composer, -1241411223,
                            new DiscoverBrandsContent(DiscoverBrandsFragment.this)), composer, 384, 12582912, 131067);
                }
                return Unit.INSTANCE;
            }

            public ContentLambda() {
                super(2);
            }
        }
        // The root content lambda is also installed under a fixed key. Each call to onCreateView
        // returns a fresh ComposeView with fresh content.
        composeView.setContent((Function2) androidx.appcompat.widget.o_2.e(1427124779, true, new ContentLambda()));
        return composeView;
    }
}
