/*
 * Lazily resolves a RewardsGroupsSearchViewModel by passing the stored fragment, qualifier, two
 * owner-related functions, the view model class and the parameter function to q.e.b.a.e.a.b.a,
 * returning its result.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.shared.core.receipt.viewmodels.RewardsGroupsSearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_fragmentScopedParent;
    public final Function0 $this_fragmentScopedViewModel;
    public final Function0 parameters;
    public final Function0 parentOwnerProvider;
    public final Qualifier qualifier;

    /**
     * Arguments are stored by position: the third goes to parentOwnerProvider, the fourth to
     * $this_fragmentScopedViewModel and the fifth to parameters, and invoke passes them on in that
     * same order; from RewardsGroupsSearchFragment the third is null and ParentOwnerProvider fills
     * the fourth.
     */
    public ViewModelFactoryProvider(Fragment fragment, Qualifier qualifier2, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_fragmentScopedParent = fragment;
        this.qualifier = qualifier2;
        this.parentOwnerProvider = function0;
        this.$this_fragmentScopedViewModel = function02;
        this.parameters = function03;
    }

    @Override
    public final ViewModel invoke() {
        return q.e.b.a.e.a.b.a(this.$this_fragmentScopedParent, this.qualifier, this.parentOwnerProvider, this.$this_fragmentScopedViewModel, Reflection.getOrCreateKotlinClass(RewardsGroupsSearchViewModel.class), this.parameters);
    }
}
