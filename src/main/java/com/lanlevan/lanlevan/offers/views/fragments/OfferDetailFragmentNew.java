package com.lanlevan.lanlevan.offers.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.o_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import offerdetail.OfferDetailContent;
import offerdetail.OfferDetailNewArgs;

public final class OfferDetailFragmentNew extends Fragment {
    /**
     * The navigation args are parsed lazily from the fragment arguments the first time they are
     * read, not when the fragment is created.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(OfferDetailNewArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = OfferDetailFragmentNew.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A fragment started without an arguments bundle fails here with its own name in the
            // message.
            throw new IllegalStateException(m_2.a(d_2.a("Fragment "), OfferDetailFragmentNew.this, " has null arguments"));
        }
    });

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView view = new ComposeView(context, null, 6);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The composition is disposed when the view lifecycle ends, not the fragment's, so it does
        // not outlive a torn-down view.
        view.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
        view.setContent((Function2) o_2.e(1095603175, true, new OfferDetailContent(this)));
        return view;
    }
}
