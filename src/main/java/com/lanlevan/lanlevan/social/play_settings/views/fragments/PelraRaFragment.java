/*
 * Hosts a Compose screen in a fragment: onCreateView returns a ComposeView whose content is a
 * PelraRaContent lambda, wrapped by b_2, that renders PlaySettingsScreenKt.PelraRaScreen with a
 * callback made from this fragment. On each composition the lambda either takes the skip branch or
 * renders, and builds a new a_2 only when composer.T(fragment) returns true or the stored value is
 * t1.j_2.a_2.b.
 */
package com.lanlevan.lanlevan.social.play_settings.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import b2.b_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screens.PlaySettingsScreenKt;

public final class PelraRaFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle2) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        // The composition is disposed when the lifecycle of the view tree holding this ComposeView
        // is destroyed, which ties it to the fragment's view rather than to window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        final class PelraRaContent extends Lambda implements kotlin.jvm.functions.Function2 {
            public PelraRaContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changed) {
                // changed arrives boxed. With changed = 2 the mask gives 2 & 0xb = 2, so the skip
                // branch is possible; with changed = 3 it gives 3 and the screen always renders.
                t1.j_2 composer = (t1.j_2) composerArg;
                // Skips this group when nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.k()) {
                    composer.M();
                } else {
                    PelraRaFragment fragment = PelraRaFragment.this;
                    // Remembers the callback for as long as the fragment stays the same.
                    composer.A(1157296644);
                    boolean fragmentChanged = composer.T(fragment);
                    Object callback = composer.C();
                    // Otherwise the stored callback is reused, so PelraRaScreen gets the same
                    // object across recompositions for one fragment.
                    if (fragmentChanged || callback == t1.j_2.a_2.b) {
                        callback = new a_2(fragment);
                        composer.t(callback);
                    }
                    composer.S();
                    PlaySettingsScreenKt.PelraRaScreen((kotlin.jvm.functions.Function0) callback, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }

        composeView.setContent((kotlin.jvm.functions.Function2) new b_2(1030326599, true, new PelraRaContent()));
        return composeView;
    }
}
