/*
 * Resolves the SweepResultViewModel for a fragment each time it is invoked. It asks the
 * store-owner producer for a ViewModelStoreOwner, then takes that owner's store and the fragment's
 * default creation extras. It passes these, together with the KClass of SweepResultViewModel, a
 * value derived from the fragment and the parameters producer, to a resolver. The resolver's
 * return value becomes the view model.
 */
package com.lanlevan.lanlevan.rewards.ui.zenvidex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SweepResultFragment$ViewModelResolver extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_ownerViewModel;
    public final /* synthetic */ Function0 $viewModelParameters;
    public final /* synthetic */ Function0 $viewModelStoreOwnerProducer;

    public SweepResultFragment$ViewModelResolver(Fragment fragment, Function0 storeOwnerProducer, Function0 parameters) {
        super(0);
        this.$this_ownerViewModel = fragment;
        this.$viewModelStoreOwnerProducer = storeOwnerProducer;
        this.$viewModelParameters = parameters;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_ownerViewModel;
        Function0 storeOwnerProducer = this.$viewModelStoreOwnerProducer;
        Function0 parameters = this.$viewModelParameters;
        // The producer runs on each invoke, not at construction. Its result is cast, so it must
        // return a ViewModelStoreOwner or a ClassCastException follows.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerProducer.invoke();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        ww0.a_2 scope = f40.a_2.n(fragment);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SweepResultViewModel.class);
        return dw0.a_2.b(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters);
    }
}
