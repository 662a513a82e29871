/*
 * Shows a Compose screen inside a fragment. onCreateView builds a ComposeView, and each unskipped
 * pass of its content block takes the ViewModelStoreOwner and DI scope from the composition. It
 * then resolves a RedemptionDetailsViewModel with parameters bound to this fragment and passes it
 * to RedemptionDetailsScreen.render together with handler objects. Fragment arguments are reached
 * lazily through navArgs, which depends on RequireArguments for the bundle.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import composelambda.ComposableBlock;
import composition.ComposerHandle;
import core.VoidResult;
import defaults.DefaultExtras;
import extras.CreationParams;
import functions.TwoArgFunction;
import navargs.LazyNavArgs;
import owners.LocalOwner;
import redemption.RedemptionDetailsViewModel;
import redemptionui.RedemptionDetailsScreen;
import resolver.ViewModelResolver;
import runtime.ArityLambda;
import kotlin.jvm.internal.Intrinsics;
import runtime.ClassRefs;
import scopelookup.CurrentScope;
import scopes.DiScope;

public final class RedemptionDetailsComposeFragment extends Fragment {
    /**
     * The bundle comes from RequireArguments, which throws IllegalStateException when this
     * fragment has no arguments.
     */
    public final LazyNavArgs<RedemptionDetailsComposeFragmentArgs> navArgs = new LazyNavArgs(ClassRefs.forClass(RedemptionDetailsComposeFragmentArgs.class), new RequireArguments(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        // Disposes the composition when the lifecycle found on the view tree is destroyed, rather
        // than when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        // Composable body of arity 2, taking the composer and the changed-flags int.
        final class ComposeContent extends ArityLambda implements TwoArgFunction {
            @Override
            public final Object invoke(Object composerObject, Object changedFlags) {
                ComposerHandle composer = (ComposerHandle) composerObject;
                int changed = ((Number) changedFlags).intValue();
                {
                    // Skips only when the masked flags equal 2 and the composer allows skipping.
                    // With changed 2, 2 & 11 = 2, so the body is skipped when isSkipping is true.
                    // With changed 3, 3 & 11 = 3, so the body always runs.
                    if ((changed & 11) != 2 || !composer.isSkipping()) {
                        // A fresh parameters object holding this fragment is built on every
                        // executed pass and handed to the resolver below.
                        RedemptionDetailsParameters params = new RedemptionDetailsParameters(RedemptionDetailsComposeFragment.this);
                        composer.startGroup(667488325);
                        LocalOwner owner = LocalOwner.INSTANCE;
                        LocalOwner owner2 = LocalOwner.INSTANCE;
                        // The owner is read from the composition, so resolution fails with
                        // IllegalStateException when none has been provided.
                        ViewModelStoreOwner viewModelStoreOwner = owner.current(composer);
                        if (viewModelStoreOwner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                        }
                        CreationParams viewModelParams = DefaultExtras.create(viewModelStoreOwner, composer);
                        DiScope scope = CurrentScope.get(composer);
                        composer.startGroup(-1614864554);
                        // Resolution uses the owner's ViewModelStore, the default creation extras
                        // and the current DI scope. The two endGroup calls that follow close both
                        // started groups in reverse order and must stay balanced with them.
                        ViewModel viewModel = ViewModelResolver.resolve(ClassRefs.forClass(RedemptionDetailsViewModel.class), viewModelStoreOwner.getViewModelStore(), null, viewModelParams, null, scope, params);
                        composer.endGroup();
                        composer.endGroup();

                        // The screen receives the resolved ViewModel, two shared singleton
                        // handlers, four objects that each hold this fragment, and the composer.
                        RedemptionDetailsScreen.render((RedemptionDetailsViewModel) viewModel,
                                RedemptionDetailsStaticAction.INSTANCE,
                                RedemptionDetailsStaticCallback.INSTANCE,
                                new RedemptionDetailsFragmentAction(RedemptionDetailsComposeFragment.this),
                                new RedemptionDetailsFragmentCallback(RedemptionDetailsComposeFragment.this),
                                new RedemptionDetailsFragmentHandler(RedemptionDetailsComposeFragment.this),
                                new RedemptionDetailsFragmentListener(RedemptionDetailsComposeFragment.this),
                                composer,
                                440);
                        return VoidResult.VALUE;
                    }
                    // On a skipped pass the composer jumps over this group and keeps the content
                    // it emitted before.
                    composer.skipToGroupEnd();
                    return VoidResult.VALUE;
                }
            }

            public ComposeContent() {
                super(2);
            }
        }

        ComposeContent composeContent = new ComposeContent();
        composeView.setContent((TwoArgFunction) new ComposableBlock(161764018, true, composeContent));
        return composeView;
    }
}
