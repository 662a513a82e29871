/*
 * Function0 that asks FragmentExtKt.getViewModel for an UnseenReceiptsViewModel tied to the stored
 * fragment. The constructor only captures its arguments, so the view model is not created until
 * invoke runs. UnseenReceiptsFragment wraps this provider in a lazy.
 */
package com.lanlevan.lanlevan.unseenreceipts.fragments;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import g.h.a.s0.b.UnseenReceiptsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import q.e.b.a.e.a.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Qualifier $this_viewModel;
    public final Fragment $this_viewModel$inlined;
    public final Function0 $this_viewModel$inlined$1;
    public final Function0 $this_viewModel$inlined$2;
    public final Function0 $this_viewModel$inlined$3;

    /**
     * The arguments are forwarded in constructor order, with the UnseenReceiptsViewModel class
     * inserted before the last function. In UnseenReceiptsFragment the qualifier and first
     * function are null, the second is the owner provider and the third supplies the parameters.
     */
    public KoinViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel$inlined = fragment;
        this.$this_viewModel = qualifier;
        this.$this_viewModel$inlined$1 = function0;
        this.$this_viewModel$inlined$2 = function02;
        this.$this_viewModel$inlined$3 = function03;
    }

    @Override
    public final ViewModel invoke() {
        return FragmentExtKt.getViewModel(this.$this_viewModel$inlined, this.$this_viewModel, this.$this_viewModel$inlined$1, this.$this_viewModel$inlined$2, Reflection.getOrCreateKotlinClass(UnseenReceiptsViewModel.class), this.$this_viewModel$inlined$3);
    }
}
