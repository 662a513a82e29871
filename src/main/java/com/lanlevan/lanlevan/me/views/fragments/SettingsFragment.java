/*
 * Shows the settings screen as a Compose view inside a fragment. The constructor sets up a lazily
 * resolved SettingsViewModel with this fragment as store owner, and registers a visual-media
 * picker whose results go to SettingsResultCallback. onCreateView then builds a ComposeView whose
 * content comes from SettingsContent.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.me.viewmodels.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment {
    public final Lazy<SettingsViewModel> viewModel;
    public final ActivityResultLauncher<PickVisualMediaRequest> resultLauncher;
    public static final int DEFAULT_VALUE = 0;

    public SettingsFragment() {
        FragmentProvider storeOwnerProvider = new FragmentProvider(this);
        // NONE skips locking, so the first read must come from one thread. The lookup is deferred
        // because KoinViewModelProvider calls requireContext(), which throws before the fragment
        // is attached, as it is during construction.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelProvider(this, storeOwnerProvider));
        // AndroidX requires registration before the fragment is created, so it sits in the
        // constructor rather than in a lifecycle callback.
        ActivityResultLauncher<PickVisualMediaRequest> resultLaunchers = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new SettingsResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(resultLaunchers, "registerForActivityResult(...)");
        this.resultLauncher = resultLaunchers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        ComposeView it = new ComposeView(context2);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Tying disposal to the view's lifecycle rather than the fragment's ends the composition
        // when the view is destroyed, even though the fragment may live on.
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed strategy = new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner);
        it.setViewCompositionStrategy(strategy);
        Object object = ComposableLambdaKt.composableLambdaInstance(20119046, true, new com.lanlevan.lanlevan.me.views.fragments.SettingsContent(this, it).getContent());
        it.setContent((Function2) object);
        return it;
    }
}
