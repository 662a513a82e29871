/*
 * Fragment whose view is a Compose hierarchy that hosts a nested navigation graph starting at the
 * zillions home route. The view model is resolved on the first read of viewModel$delegate, through
 * ViewModelResolver with this fragment as the store owner. onCreateView returns a ComposeView
 * whose content is HomeContent. HomeContent remembers an inner NavHostController, finds the
 * fragment's own NavController, and shows a nav host whose destinations are built by
 * ZillionsNavGraphBuilder, which receives both controllers and the fragment.
 */
package com.lanlevan.lanlevan.zillions.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import composition.ComposableLambdas;

import fragmentnav.FragmentNavigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navcompose.NavControllers;

import navigation.AppNavHost;

import routes.ZillionsRoutes;

import s1.d0_2;
import s1.d0_2$b;

public final class ZillionsHomeFragment extends Fragment {
    /**
     * NONE means the lazy value is created without locking, so it must only be read from one
     * thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new FragmentProvider(this)));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
        // The composition is disposed when the lifecycle of the view tree is destroyed, which
        // follows the fragment's view rather than the fragment. A new view created later gets
        // fresh content.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(ComposableLambdas.create(-1245892902, new HomeContent(this), true));
        return composeView;
    }

    public static final class HomeContent extends Lambda implements Function2 {
        final ZillionsHomeFragment this$0;

        public HomeContent(ZillionsHomeFragment zillionsHomeFragment) {
            super(2);
            this.this$0 = zillionsHomeFragment;
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // Skip recomposition when nothing changed and the composer allows it
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                d0_2$b companion = d0_2.a_6;
                com.lanlevan.lanlevan.zillions.views.fragments.ZillionsHomeFragment zillionsHomeFragment = this.this$0;
                // The controller is remembered, so recompositions keep the same inner back stack.
                // The empty Navigator array adds no extra navigators.
                NavHostController navHostController = NavControllers.rememberController(new Navigator[0], composer);
                // This is the NavController of the host that contains this fragment, separate from
                // the inner controller created above.
                NavController navController = FragmentNavigation.findController(zillionsHomeFragment);
                AppNavHost.show(navHostController, ZillionsRoutes.Graph.home.route(), null, null, null, null, new ZillionsNavGraphBuilder(navController, zillionsHomeFragment, navHostController), composer, 8, 60);
            }
            // Function2 must return an Object, so Unit is returned on both branches.
            return Unit.INSTANCE;
        }
    }
}
