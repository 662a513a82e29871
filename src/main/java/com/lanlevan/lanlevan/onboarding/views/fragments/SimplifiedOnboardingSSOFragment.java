package com.lanlevan.lanlevan.onboarding.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.g3_2;
import androidx.fragment.app.Fragment;

import f9.g_2;
import f9.l0_2;
import f9.u0_2;

import lm0.a0_2;

import s1.d0_2;
import s1.d0_2$b;
import s1.i_2;

import ym0.p_2;

import kotlin.jvm.internal.Reflection;

public final class SimplifiedOnboardingSSOFragment extends Fragment {
    /**
     * Arguments are read lazily; accessing them before arguments are set throws from the getter.
     */
    public final g_2 args = new g_2<>(Reflection.getOrCreateKotlinClass(zy.c_2.class), new SimplifiedOnboardingSSOFragment$ArgumentsGetter(this));

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        // Uses a different disposal strategy from the splash fragment; the nav controller below
        // lives inside the composition.
        composeView.setViewCompositionStrategy(g3_2.b_2.a);
        final class Content extends zm0.l_2 implements p_2 {
            public Content() {
                super(2);
            }

            @Override
            public final Object f1(Object composerArg, Object changedArg) {
                i_2 composer = (i_2) composerArg;
                // Nothing changed and skipping is allowed: reuse the previous content
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
                    composer.D();
                } else {
                    d0_2$b marker = d0_2.a_6;
                    // The nav controller is remembered in composition and handed both to the host
                    // and to the graph builder so destinations can navigate.
                    l0_2 navController = a20.a_2.c(new u0_2[0], composer);
                    pn.g0_2.a(navController, az.a_2.c.d(), null, null, null, null,
                            new SimplifiedOnboardingSSOGraphBuilder(navController, SimplifiedOnboardingSSOFragment.this), composer, 8, 60);
                }
                return a0_2.a;
            }
        }
        // The group key must stay stable across recompositions to keep remembered state.
        composeView.setContent(z1.b_2.c(1878811199, new Content(), true));
        return composeView;
    }
}
