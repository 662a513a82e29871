/*
 * Supplies a WebviewInfoViewModel to BaseViewModelFragment through createViewModel, which reads a
 * lazy delegate built in the constructor. Unlike the other fragments here, it uses no navigation
 * arguments and no parameters. It also uses SYNCHRONIZED mode, and ViewModelProducer starts from
 * the fragment seen as ComponentCallbacks.
 */
package com.lanlevan.lanlevan.eltanix.fragments;

import android.content.ComponentCallbacks;

import app.core.main.BaseViewModelFragment;
import app.core.main.payment.viewmodels.WebviewInfoViewModel;

import java.util.HashMap;

import k.a0.d.t_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebviewInfoFragment extends BaseViewModelFragment {
    public HashMap _$_findViewCache;
    public final Lazy viewModel$delegate;

    /* Resolves the view model from the root dependency scope. */
    public static final class ViewModelProducer extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;
        public final q.e.c.k.a qualifier;
        public final Function0 parametersProducer;

        public ViewModelProducer(ComponentCallbacks callbacks, q.e.c.k.a qualifier, Function0 parametersProducer) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parametersProducer = parametersProducer;
        }

        @Override
        public final Object invoke() {
            // The fragment goes in as ComponentCallbacks, and qualifier and parametersProducer are
            // both null from the constructor, so the class is the only information passed to g.
            return q.e.a.b.a.a.a(this.callbacks).d().i().g(t_2.b(WebviewInfoViewModel.class), this.qualifier, this.parametersProducer);
        }
    }

    public WebviewInfoFragment() {
        super(false, false, false, null, null, 31, null);
        // SYNCHRONIZED locks around the first read, so callers of createViewModel on different
        // threads still share one instance.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProducer(this, null, null));
    }

    @Override
    public WebviewInfoViewModel createViewModel() {
        return (WebviewInfoViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared only after the base class has finished tearing down the view.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        // The map may never have been created, so null is skipped.
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
