/*
 * Composable entry for the LorlaTec screen: it fills in defaults for an omitted source, mode or
 * view model, wires system back, lifecycle events and screen callbacks to the view model, and
 * renders LorlaTecScreen from the view model's collected UI state. An omitted view model is
 * resolved from the current ViewModelStoreOwner through the dependency container's root scope,
 * with source and mode handed over as parameters. The int i carries per-argument change bits and
 * defaultcode marks omitted arguments; together they decide whether the body can be skipped. On
 * restart the function calls itself again with what it resolved.
 */
package com.lanlevan.lanlevan.profilecompletion.views.routes;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import activitycompose.BackHandlerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import composeruntime.TraceMarkers;

import consentsource.LorlaTecSource;

import coroutineutils.CoroutineUtils;

import diapp.ApplicationHolder;

import dibundle.BundleExtras;

import dicontext.GlobalContextHolder;

import dicore.Container;

import diextras.DefaultExtras;

import diparams.Parameters;

import discope.DependencyScope;

import diviewmodel.ViewModelResolver;

import events.ScreenStateEvent;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlininternal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import lifecyclecompose.FlowCollection;

import lifecycleeffects.LifecycleEffects;

import navigation.BackStackEntry;

import profileanalytics.LorlaTecEvent;

import profilescreens.LorlaTecScreenKt;

import profileviewmodels.ConfirmBlock;
import profileviewmodels.LorlaTecMode;
import profileviewmodels.LorlaTecUiState;
import profileviewmodels.LorlaTecViewModel;

import viewmodelcompose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodelscope.ViewModelScopes;

public final class LorlaTecRouteKt {
    /**
     * defaultcode bits 1, 2, 4, 8 and 16 mark source, mode, viewModel, onSuccess and onNavigateUp
     * as omitted. In i, bit 0 is a flag and each argument owns three bits from bit 1 up: 0xe,
     * 0x70, 0x380, 0x1c00 and 0xe000. Within a slot this code sets 4 when the composer reports a
     * change, 2 when it does not, and 6 when the argument is omitted, each shifted to the slot's
     * position.
     */
    public static final void LorlaTecRoute(LorlaTecSource source, LorlaTecMode mode, LorlaTecViewModel viewModel, Function0<Unit> onSuccess, Function0<Unit> onNavigateUp, Composer composer, int i, int defaultcode) {
        int finalcode = i;
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onNavigateUp, "onNavigateUp");
        Composer cposer = composer.startRestartGroup(497263048);
        int srcI = defaultcode & 1;
        LorlaTecSource sourceVal;
        // An omitted source gets 6 so it never counts as changed; a slot the caller already filled
        // is kept as given, and only an empty slot asks the composer.
        if (srcI != 0) {
            finalcode = i | 6;
            sourceVal = source;
        } else if ((i & 0xe) == 0) {
            sourceVal = source;
            finalcode = (cposer.changed(source) ? 4 : 2) | i;
        } else {
            sourceVal = source;
        }
        int modeI = defaultcode & 2;
        LorlaTecMode modeVal;
        if (modeI != 0) {
            finalcode |= 0x30;
            modeVal = mode;
        } else if ((i & 0x70) == 0) {
            modeVal = mode;
            finalcode |= cposer.changed(mode) ? 32 : 16;
        } else {
            modeVal = mode;
        }
        int viewModelI = defaultcode & 4;
        // For the view model only the omitted case is flagged (0x80); a passed view model is never
        // compared, so its slot stays as the caller set it.
        if (viewModelI != 0) {
            finalcode |= 0x80;
        }
        if ((defaultcode & 8) != 0) {
            finalcode |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            finalcode |= cposer.changed(onSuccess) ? 2048 : 1024;
        }
        if ((defaultcode & 0x10) != 0) {
            finalcode |= 0x6000;
        } else if ((0xe000 & i) == 0) {
            finalcode |= cposer.changed(onNavigateUp) ? 16384 : 8192;
        }
        LorlaTecViewModel lorlaTecViewModel;
        // Skipping needs the view model omitted, flag bit 0 clear, and every slot unchanged or
        // static. Example: all other arguments passed and unchanged gives 2 + 16 + 0x80 + 1024 +
        // 8192 = 9362, which survives the 0xb6db mask intact, so the previous output is reused; a
        // changed onSuccess puts 2048 in place of 1024 and the test fails.
        if (viewModelI == 4 && (0xb6db & finalcode) == 9362 && cposer.getSkipping()) {
            cposer.skipToGroupEnd();
            lorlaTecViewModel = viewModel;
        } else {
            cposer.startDefaults();
            // Restart passes i | 1, so unless the composer reports defaults as invalid the default
            // expressions are not run again and the view model captured by Restart is reused.
            if ((i & 1) != 0 && !cposer.getDefaultsInvalid()) {
                cposer.skipToGroupEnd();
                if (viewModelI != 0) {
                    // The view model's three change bits (0x380) are cleared when it was omitted,
                    // as on the default path below.
                    finalcode &= ~0x380;
                }
                lorlaTecViewModel = viewModel;
            } else {
                if (srcI != 0) {
                    // An omitted source becomes REDEMPTION and an omitted mode Default.INSTANCE;
                    // these resolved values also feed the view model parameters below.
                    sourceVal = LorlaTecSource.REDEMPTION;
                }
                if (modeI != 0) {
                    modeVal = LorlaTecMode.Default.INSTANCE;
                }
                if (viewModelI != 0) {
                    cposer.startReplaceableGroup(511388516);
                    // Uses | rather than || so both comparisons run on every pass; the parameters
                    // provider is rebuilt only when source or mode changed or nothing has been
                    // remembered yet.
                    boolean changed = cposer.changed(sourceVal) | cposer.changed(modeVal);
                    Object it = cposer.rememberedValue();
                    if (changed || it == Composer.Companion.Empty) {
                        LorlaTecSource currentSource = sourceVal;
                        LorlaTecMode currentMode = modeVal;
                        // Supplies the source and mode as view model parameters.
                        final class ParametersProvider extends Lambda implements Function0 {
                            public ParametersProvider() {
                                super(0);
                            }

                            @Override
                            public final Object invoke() {
                                return Parameters.of(currentSource, currentMode);
                            }
                        }
                        it = new ParametersProvider();
                        cposer.updateRememberedValue(it);
                    }
                    cposer.endReplaceableGroup();
                    Function0 parameters = (Function0) it;
                    cposer.startReplaceableGroup(-101221098);
                    // Resolution throws IllegalStateException if no owner is provided here or if
                    // the dependency container has not been started.
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(cposer);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    CreationExtras defaultextras = DefaultExtras.create(storeOwner, cposer);
                    ApplicationHolder application = GlobalContextHolder.application;
                    if (application == null) {
                        throw new IllegalStateException("KoinApplication has not been started".toString());
                    }
                    DependencyScope scope = ((Container) application.instance).rootScope;
                    cposer.startReplaceableGroup(-1072256281);
                    BackStackEntry vmstore;
                    // Only a BackStackEntry with a non-null arguments Bundle supplies extras built
                    // from those arguments; any other owner falls back to the default extras
                    // created above.
                    if (storeOwner instanceof BackStackEntry) {
                        vmstore = (BackStackEntry) storeOwner;
                    } else {
                        vmstore = null;
                    }
                    Bundle args;
                    CreationExtras extras;
                    if (vmstore != null && (args = vmstore.arguments) != null) {
                        extras = BundleExtras.toExtras(args, storeOwner);
                    } else {
                        extras = null;
                    }
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(LorlaTecViewModel.class);
                    ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStoreOwner.viewModelStore");
                    // The view model is looked up in the owner's store with the chosen extras, the
                    // root scope and the parameters provider, which is passed as a factory rather
                    // than as ready values.
                    ViewModel resolved = ViewModelResolver.resolve(viewModelClass, viewModelStore, null, extras == null ? defaultextras : extras, null, scope, parameters);
                    cposer.endReplaceableGroup();
                    cposer.endReplaceableGroup();
                    lorlaTecViewModel = (LorlaTecViewModel) resolved;
                    // Clears the view model's change bits because its value now comes from this
                    // default, not from the caller.
                    finalcode &= ~0x380;
                } else {
                    lorlaTecViewModel = viewModel;
                }
            }
            cposer.endDefaults();
            TraceMarkers.Marker marker = TraceMarkers.current;
            LorlaTecViewModel viewModel2 = lorlaTecViewModel;
            // System back and the screen's up action both post Dismissed with the view model's
            // source before calling onNavigateUp, so the event goes out ahead of navigation.
            final class BackPressHandler extends Lambda implements Function0 {
                public BackPressHandler() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    LorlaTecViewModel viewModel = viewModel2;
                    viewModel.eventBus.post(new LorlaTecEvent.Dismissed(viewModel.source));
                    onNavigateUp.invoke();
                    return Unit.INSTANCE;
                }
            }
            // Enabled is passed as true, so back presses reach this handler while the route is
            // composed.
            BackHandlerKt.BackHandler(true, new BackPressHandler(), cposer, 6, 0);
            LifecycleEffects.ObserveLifecycle(null, new LifecycleEventObserver() {
                @Override
                public final void onStateChanged(LifecycleOwner lifecycleowner, Lifecycle.Event event) {
                    LorlaTecViewModel viewModel = viewModel2;
                    Objects.requireNonNull(viewModel);
                    // ON_START posts ScreenStateEvent(2) and then Viewed; ON_STOP posts only
                    // ScreenStateEvent(1); all other events are ignored, so each return to the
                    // started state posts Viewed again.
                    switch (event) {
                        case ON_START:
                            viewModel.eventBus.post(new ScreenStateEvent(2));
                            viewModel.eventBus.post(new LorlaTecEvent.Viewed(viewModel.source));
                            break;
                        case ON_STOP:
                            viewModel.eventBus.post(new ScreenStateEvent(1));
                            break;
                        default:
                            break;
                    }
                }
            }, cposer, 0, 1);
            final class ConfirmReference extends AdaptedFunctionReference implements Function0 {
                public ConfirmReference(Object receiver) {
                    super(0, receiver, LorlaTecViewModel.class, "onConfirm", "onConfirm()Lkotlinx/coroutines/Job;", 8);
                }

                @Override
                public final Object invoke() {
                    LorlaTecViewModel w = (LorlaTecViewModel) this.receiver;
                    // Launches ConfirmBlock in the view model's scope on the io dispatcher and
                    // returns at once; the Job from launch is dropped, so the caller cannot wait
                    // for or cancel the confirm.
                    CoroutineUtils.launch(ViewModelScopes.scopeOf(w), w.dispatchers.io(), 0, new ConfirmBlock(w, null), 2);
                    return Unit.INSTANCE;
                }
            }
            final class NavigateUpHandler extends Lambda implements Function0 {
                public NavigateUpHandler() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    LorlaTecViewModel viewModel = viewModel2;
                    viewModel.eventBus.post(new LorlaTecEvent.Dismissed(viewModel.source));
                    onNavigateUp.invoke();
                    return Unit.INSTANCE;
                }
            }
            // The flags keep only onSuccess's bits (0x1c00), which sits in the same fourth slot on
            // the screen as here, and mark the fifth argument, the shared OpenWebPage instance, as
            // static (0x6000).
            LorlaTecScreenKt.LorlaTecScreen((LorlaTecUiState) FlowCollection.collectAsState(lorlaTecViewModel.uiState, cposer).getValue(), new ConfirmReference(lorlaTecViewModel), new NavigateUpHandler(), onSuccess, OpenWebPage.instance, cposer, finalcode & 0x1c00 | 0x6000);
        }
        ScopeUpdateScope endRestartGroup = cposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart closure captures the resolved source, mode and view model, so a restart
            // reuses them instead of resolving again, and passes i | 1 with the original
            // defaultcode.
            LorlaTecSource restartSource = sourceVal;
            LorlaTecMode restartMode = modeVal;
            LorlaTecViewModel viewModel4 = lorlaTecViewModel;
            // Re-invokes this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    LorlaTecRouteKt.LorlaTecRoute(restartSource, restartMode, viewModel4, onSuccess, onNavigateUp, restartComposer, i | 1, defaultcode);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
