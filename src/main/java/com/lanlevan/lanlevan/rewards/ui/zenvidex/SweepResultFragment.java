/*
 * Shows the sweep result screen in Jetpack Compose. The navigation arguments and the view model
 * are both created lazily. The view model's parameters are built from the sweepId and result in
 * the arguments, and the view model lives in this fragment's own ViewModelStore. onCreateView
 * returns a ComposeView whose content passes that view model, and a navigator bound to this
 * fragment, to SweepResultScreen.
 */
package com.lanlevan.lanlevan.rewards.ui.zenvidex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s1.r_2;
import s1.r_2$b;

import sweeps.SweepResultFragmentArgs;
import sweeps.SweepResultParams;

import sweepsscreen.SweepResultScreenKt;

import vg0.y1_2;

public final class SweepResultFragment extends Fragment {
    public final NavArgsLazy<SweepResultFragmentArgs> args;
    public final Lazy viewModel$delegate;

    private final class ResultStateProvider extends Lambda implements Function0 {
        ResultStateProvider() {
            super(0);
        }

        /**
         * This runs only when the view model is first created, and it reads the navigation
         * arguments at that moment; both fields come from the same args value.
         */
        @Override
        public final Object invoke() {
            return y1_2.u(new SweepResultParams(SweepResultFragment.this.args.getValue().sweepId,
                    SweepResultFragment.this.args.getValue().result));
        }
    }

    private final class ContentComposable extends Lambda implements Function2 {
        ContentComposable() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // For a changed-flags value of 2, (2 & 11) ^ 2 is 0, so the screen is skipped only if
            // the composer also reports skipping. Any other combination of the bits in 11 renders
            // the screen again.
            Composer composer = (Composer) obj;
            // skip recomposition when nothing changed and the composer allows skipping
            if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
                r_2$b runtimeMarker = r_2.a_6;
                SweepResultScreenKt.SweepResultScreen((SweepResultViewModel) SweepResultFragment.this.viewModel$delegate.getValue(), new SweepResultNavigator(SweepResultFragment.this), composer, 8, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public SweepResultFragment() {
        ResultStateProvider resultStateProvider = new ResultStateProvider();
        SweepResultFragment$FragmentProvider fragmentProvider = new SweepResultFragment$FragmentProvider(this);
        // NONE does no locking, so the first read must not race across threads. The resolver
        // closes over args, which is assigned on the next line, but args is only read when the
        // lazy is first evaluated, after construction has finished.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SweepResultFragment$ViewModelResolver(this, fragmentProvider, resultStateProvider));
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SweepResultFragmentArgs.class), new SweepResultFragment$ArgumentsProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComposeView composeView;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        composeView = new ComposeView(requireContext, null, 6);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.b_2.b);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(406661375, true, new ContentComposable()));
        return composeView;
    }
}
