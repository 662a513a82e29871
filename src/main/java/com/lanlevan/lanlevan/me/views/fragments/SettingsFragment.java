package com.lanlevan.lanlevan.me.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.z2_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;

import hu0.p_2;

import kotlin.jvm.internal.Intrinsics;

import ut0.i_2;
import ut0.j_2;
import ut0.k_2;

public final class SettingsFragment extends Fragment {
    public final i_2 viewModel;
    public final androidx.activity.result.d_2<androidx.activity.result.g_2> resultLauncher;
    public static final int DEFAULT_VALUE = 0;

    public SettingsFragment() {
        FragmentProvider storeOwnerProvider = new FragmentProvider(this);
        // The view model is resolved lazily on first access with no synchronization, and the
        // fragment itself is the store owner, so it lives as long as this fragment's view-model
        // store.
        this.viewModel = j_2.b(k_2.NONE, new KoinViewModelProvider(this, storeOwnerProvider));
        // Activity-result launchers must be registered before the fragment is created, which is
        // why this happens in the constructor rather than in onCreateView.
        androidx.activity.result.d_2 resultLaunchers = this.registerForActivityResult(new g.e_2(), new SettingsResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(resultLaunchers, "registerForActivityResult(...)");
        this.resultLauncher = resultLaunchers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        ComposeView it = new ComposeView(context2, null, 6);
        f0_2 viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The composition is disposed when the view lifecycle is destroyed, not the fragment
        // lifecycle, so a fragment kept on the back stack does not hold a stale composition.
        z2_2.a_2 strategy = new z2_2.a_2(viewLifecycleOwner);
        it.setViewCompositionStrategy(strategy);
        // The key passed here must stay stable across builds for this lambda so that recomposition
        // can match it.
        Object object = z1.c_2.b(20119046, true, new com.lanlevan.lanlevan.me.views.fragments.SettingsContent(this, it));
        it.setContent((p_2) object);
        return it;
    }
}
