/*
 * Shows the receipt history months list by returning, from onCreateView, a ComposeView whose
 * content calls ReceiptHistoryMonthsListScreen. The screen data comes from the fragment's argument
 * Bundle, reached through the viewModel field. On each pass that builds the screen, three action
 * objects are created. One wraps the fragment, and two wrap the value i1_2.c returns for it.
 */
package com.lanlevan.lanlevan.lorritec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import b6.i1_2;

import bm0.a_2;
import bm0.p_2;

import cm0.g0_2;
import kotlin.jvm.internal.Intrinsics;

import ol0.a0_2;

import p1.d0_2;
import p1.d0_2$b;

import receipthistory.ReceiptHistoryMonthsListScreenKt;

/**
 * Hosts the receipt history months list screen in a ComposeView.
 */
public final class ReceiptHistoryMonthsListComposeFragment extends Fragment {

    /**
     * When invoked, the lambda returns the fragment's arguments, or throws IllegalStateException
     * naming this fragment if none were set.
     */
    public final c9.g_2<ReceiptHistoryMonthsListComposeFragmentArgs> viewModel =
            new c9.g_2<>(g0_2.a(ReceiptHistoryMonthsListComposeFragmentArgs.class), new a_2<Bundle>() {
                @Override
                public final Bundle invoke() {
                    Bundle bundle = ReceiptHistoryMonthsListComposeFragment.this.getArguments();
                    if (bundle != null)
                        return bundle;
                    throw new IllegalStateException("Fragment "
                            + ReceiptHistoryMonthsListComposeFragment.this
                            + " has null arguments");
                }
            });

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView1 = new ComposeView(context, null, 6);
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner,
        // so the UI is torn down with the fragment's view and not merely when the view detaches.
        composeView1.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        ComposeView composeView2 = composeView1;
        composeView2.setContent(w1.b_2.c(-1639952334, new p_2() {
            @Override
            public final Object d1(Object o, Object content) {
                p1.i_2 composer = (p1.i_2) o;
                // The screen is left unbuilt and composer.G() is called only when the masked value
                // equals 2 and composer.i() returns true; in every other case the screen is built.
                if (((((Number) content).intValue() & 0xB) == 2 && composer.i())) {
                    composer.G();
                } else {
                    d0_2$b traceInfo = d0_2.a_6;
                    // The arguments are read again through viewModel on every run of this block
                    // rather than cached in the lambda.
                    ReceiptHistoryMonthsListScreenKt.ReceiptHistoryMonthsListScreen(
                            ((ReceiptHistoryMonthsListComposeFragmentArgs) ReceiptHistoryMonthsListComposeFragment.this.viewModel.getValue()).screenData,
                            null,
                            new ReceiptHistoryMonthsListFragmentAction(ReceiptHistoryMonthsListComposeFragment.this),
                            new ReceiptHistoryMonthsListMonthSelectedAction(i1_2.c(ReceiptHistoryMonthsListComposeFragment.this)),
                            new ReceiptHistoryMonthsListNavigateAction(i1_2.c(ReceiptHistoryMonthsListComposeFragment.this)),
                            composer, 0, 2);
                }
                return a0_2.a;
            }
        }, true));
        return composeView2;
    }

}
