/*
 * Compose route for the scan intro video. It uses the view model passed in, or resolves one
 * through Koin with the receipt as a parameter, then forwards lifecycle events to that view
 * model's video player and renders ScanIntroVideoScreen with the player and the latest ui state.
 * The player's life follows the host lifecycle: preparation is launched on create, playback
 * resumes and pauses with the screen, and the player is released on destroy. A restart lambda
 * registered at the end lets Compose run the route again with the same arguments.
 */
package com.lanlevan.lanlevan.scan.views.routes;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse;
import com.lanlevan.lanlevan.scan.views.screens.ScanIntroVideoScreenKt;

import androidx.compose.runtime.Composer;
import compose.ComposerSupport;
import androidx.compose.runtime.ScopeUpdateScope;

import coroutines.CoroutineUtils;

import java.util.Objects;

import org.koin.core.Koin;

import koinapp.KoinApplication;

import koincompose.CreationExtrasKt;

import koincontext.GlobalContext;

import koinnavigation.BundleExtrasKt;

import koinparameters.ParametersKt;

import org.koin.core.scope.Scope;

import koinviewmodel.ViewModelResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import lifecyclecompose.FlowStateKt;

import lifecycleeffect.ObserverEffectKt;

import lifecyclescope.ViewModelScopeKt;

import androidx.navigation.NavBackStackEntry;

import scanevents.ScanEvent;

import scanstate.ScanIntroState;

import scanvideo.PrepareVideo;
import scanvideo.ScanIntroVideoViewModel;

import videoplayer.VideoPlayer;

import viewmodelcompose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ScanIntroVideoRouteKt {
    public static final void ScanIntroVideoRoute(ReceiptSubmissionResponse receipt, ScanIntroVideoViewModel scanIntroVideoViewModel, Function0<Unit> navigateToScan, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        Intrinsics.checkNotNullParameter(navigateToScan, "navigateToScan");
        Composer restartComposer = composer.startRestartGroup(238726211);
        int flags;
        ScanIntroVideoViewModel resolvedViewModel;
        // Bit 2 of defaults is set when the caller left out the view model, so one is resolved
        // through Koin against the current ViewModelStoreOwner's store.
        if ((defaults & 2) != 0) {
            // Passes the receipt as parameters to the injected view model
            final class ViewModelParameters extends Lambda implements Function0 {
                public ViewModelParameters() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return ParametersKt.parametersOf(receipt);
                }
            }
            ViewModelParameters parameters = new ViewModelParameters();
            // Both replaceable groups opened in this branch are closed before it ends, because
            // every start call on the composer needs a matching end.
            restartComposer.startReplaceableGroup(-101221098);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.Companion.getCurrent(restartComposer);
            // Fails at once when the composition has no ViewModelStoreOwner, just as the Koin
            // check below fails if Koin was never started.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            CreationExtras defaultViewModelCreationExtras = CreationExtrasKt.getDefaultViewModelCreationExtras(current, restartComposer);
            KoinApplication koinApplication = GlobalContext.koinApplication;
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            Scope rootScope = ((Koin) koinApplication.koin).rootScope;
            restartComposer.startReplaceableGroup(-1072256281);
            NavBackStackEntry navBackStackEntry;
            if (current instanceof NavBackStackEntry) {
                navBackStackEntry = (NavBackStackEntry) current;
            } else {
                navBackStackEntry = null;
            }
            Bundle arguments;
            CreationExtras navigationExtras;
            // When the owner is a navigation back-stack entry with arguments, those arguments
            // become the creation extras. Any other owner, or an entry without arguments, falls
            // back to defaultViewModelCreationExtras.
            if (navBackStackEntry != null && (arguments = navBackStackEntry.arguments) != null) {
                navigationExtras = BundleExtrasKt.extrasFrom(arguments, current);
            } else {
                navigationExtras = null;
            }
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ScanIntroVideoViewModel.class);
            ViewModelStore viewModelStore = current.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStoreOwner.viewModelStore");
            ViewModel created = ViewModelResolver.resolveViewModel(orCreateKotlinClass, viewModelStore, null, navigationExtras == null ? defaultViewModelCreationExtras : navigationExtras, null, rootScope, parameters);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            resolvedViewModel = (ScanIntroVideoViewModel) created;
            // The mask 0x70 clears bits 4–6 of changed, the bits describing the view-model
            // argument, since that value was resolved here instead of being supplied.
            flags = changed & ~0x70;
        } else {
            resolvedViewModel = scanIntroVideoViewModel;
            flags = changed;
        }
        ComposerSupport.Companion composerCompanion = ComposerSupport.Companion;
        final ScanIntroVideoViewModel viewModel = resolvedViewModel;
        ObserverEffectKt.ObserveLifecycle(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                ScanIntroVideoViewModel target = viewModel;
                Objects.requireNonNull(target);
                switch (event) {
                    case ON_CREATE: {
                        // Preparation is launched on the view model's scope with its IO
                        // dispatcher, so it does not run in this observer call.
                        CoroutineUtils.launch(ViewModelScopeKt.getViewModelScope(target), target.dispatchers.io(), 0, new PrepareVideo(target, null), 2);
                        break;
                    }
                    case ON_RESUME: {
                        VideoPlayer player = target.player;
                        // Resumed is published even when the player is already playing or
                        // buffering, but VideoStarted is posted only together with an actual
                        // play() call.
                        target.mutableUiState.setValue(ScanIntroState.Resumed.INSTANCE);
                        // State 2 means the player is still buffering
                        if (!player.isPlaying() && player.getPlaybackState() != 2) {
                            player.play();
                            target.eventBus.post(new ScanEvent.VideoStarted(target.source));
                        }
                        break;
                    }
                    case ON_PAUSE:
                        // Pausing always publishes Paused, drops the reference held in progressJob
                        // and posts VideoPaused, whatever the player was doing.
                        target.mutableUiState.setValue(ScanIntroState.Paused.INSTANCE);
                        target.progressJob = null;
                        target.player.pause();
                        target.eventBus.post(new ScanEvent.VideoPaused(target.source));
                        break;
                    case ON_DESTROY: {
                        VideoPlayer player = target.player;
                        // The listener is removed before release, so the released player no longer
                        // calls back into the view model.
                        player.removeListener(target.playerListener);
                        player.release();
                        break;
                    }
                    default:
                        break;
                }
            }
        }, restartComposer, 0, 1);
        // collectAsState subscribes this composition to uiState, so each new state value reruns
        // the route and hands the screen the current state. flags & 896 keeps only bits 7–9, the
        // ones describing navigateToScan.
        ScanIntroVideoScreenKt.ScanIntroVideoScreen(resolvedViewModel.player, (ScanIntroState) FlowStateKt.collectAsState(resolvedViewModel.uiState, restartComposer).getValue(), navigateToScan, restartComposer, (flags & 896) | 8);
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The view model passed back is the one used in this run, but defaults is
                    // passed unchanged, so when bit 2 is set the next run resolves through Koin
                    // again instead of taking it. changed | 1 sets the lowest bit.
                    ScanIntroVideoRouteKt.ScanIntroVideoRoute(receipt, viewModel, navigateToScan, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
