package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hosts the support ticket screen in Compose and exposes a feature scope to code that looks up
 * dependencies through it.
 */
public final class SupportTicketLoggerFragment extends Fragment implements di.ScopeProvider {
    /**
     * Named viewModel, but it holds the fragment's navigation arguments.
     */
    public final i9.g_2 viewModel =
            new i9.g_2(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SupportTicketLoggerFragmentArgs.class),
                    new TicketFragmentArgumentsLookup(this));

    public final bw0.i_2 ticketRepository =
            bw0.j_2.a(bw0.k_2.SYNCHRONIZED, new TicketRepositoryLookup(this));

    /**
     * The scope is resolved once, on the first getScope call, through a synchronized lazy.
     */
    public final bw0.i_2 scope = bw0.j_2.a(bw0.k_2.SYNCHRONIZED, new TicketScopeLookup(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        ComposeView composeView = new ComposeView(context, null, 6);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Disposes the composition when the view lifecycle ends, not the fragment's, so a view
        // rebuilt after a back-stack return gets a fresh composition.
        composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));

        SupportTicketLoggerContent createSupportTicketScreen = new SupportTicketLoggerContent(composeView, this);

        // The composable lambda is tracked, and its key must stay stable so the same content is
        // recognised across recompositions.
        composeView.setContent((ow0.p_2) new b2.b_2(197137733, true, createSupportTicketScreen));

        return composeView;
    }

    @Override
    public final di.FeatureScope getScope() {
        return (di.FeatureScope) scope.getValue();
    }
}
