/*
 * Composable screen that requests the contacts read permission and reacts to its current state. It
 * resolves ContactPermissionViewModel from the nearest view model store owner and the root Koin
 * scope. It then picks one of four branches from the permission state and the deniedContactsBefore
 * flag. Three branches launch a one-shot effect that records an event through track, and one of
 * those also turns on the settings option. The content receives callbacks for syncing, opening app
 * settings and closing, and a permission answer triggers recomposition into the new branch.
 */
package com.lanlevan.lanlevan.social.views.routes;

import a00.ViewModelResolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.EffectsKt;

import c1.KoinContext;

import c7.KoinApplication;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import dx.KoinExtras;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.koin.core.Koin;

import fy.MutablePermissionState;
import fy.PermissionState;

import org.koin.core.scope.Scope;

import androidx.compose.runtime.Composer;
import k1.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nf0.BundleExtKt;

import o4.PermissionStateKt;

import r20.CoroutineUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import re.LifecycleEffects;

import s5.LocalViewModelStoreOwner;

import kotlin.reflect.KClass;

import uw.PreferenceUtils;

import androidx.navigation.NavBackStackEntry;

import xu.ContactPermissionViewModel;

import kotlin.Unit;

import yu.ContactPermissionContentKt;

public final class ContactPermissionScreenKt {
    public static final void ContactPermissionScreen(Function0<Unit> onContactPermissionsGranted,
            Function0<Unit> onClose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onContactPermissionsGranted, "onContactPermissionsGranted");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Composer restartedComposer = composer.startRestartGroup(131252656);
        int dirty;
        // When the caller's flags say nothing about the first callback, the composer is asked: 4
        // if it changed, 2 if not.
        if ((changed & 0xe) == 0) {
            dirty = (restartedComposer.changed(onContactPermissionsGranted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose gets 32 or 16 the same way, and the body is skipped only when the masked flags
        // equal 18. For example, with changed 0 and both callbacks unchanged, 2|16 = 18 and 18 &
        // 0x5b = 18, so it skips if the composer allows. If only onClose changed, 2|32 = 34 and 34
        // & 0x5b = 2, so the body runs.
        if ((((changed & 0x70) == 0 ? dirty | (restartedComposer.changed(onClose) ? 32 : 16) : dirty) & 0x5b) == 18
                && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            ComposerKt.Marker marker = ComposerKt.MARKER;
            Context context = (Context) restartedComposer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            restartedComposer.startReplaceableGroup(-101221098);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartedComposer);
            // With no owner there is nowhere to keep the view model, so composing this screen
            // outside such a provider throws.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            CreationExtras defaultExtras = KoinExtras.defaultExtras(owner, restartedComposer);
            KoinApplication koinApplication = KoinContext.application;
            // Koin must be started before this screen composes, or this throws an
            // IllegalStateException.
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            Scope rootScope = ((Koin) koinApplication.koin).rootScope;
            restartedComposer.startReplaceableGroup(-1072256281);
            NavBackStackEntry backStackEntry;
            if (owner instanceof NavBackStackEntry) {
                backStackEntry = (NavBackStackEntry) owner;
            } else {
                backStackEntry = null;
            }
            Bundle arguments;
            CreationExtras bundleExtras;
            // Only a navigation back-stack entry with arguments turns its bundle into creation
            // extras. Any other owner, or an entry without arguments, falls back to the default
            // extras.
            if (backStackEntry != null && (arguments = backStackEntry.arguments) != null) {
                bundleExtras = BundleExtKt.toExtras(arguments, owner);
            } else {
                bundleExtras = null;
            }
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactPermissionViewModel.class);
            ViewModelStore viewModelStore = owner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStoreOwner.viewModelStore");
            ViewModel resolved = ViewModelResolver.resolveViewModel(viewModelClass, viewModelStore, null,
                    bundleExtras == null ? defaultExtras : bundleExtras, null, rootScope, null);
            // Both replaceable groups opened above close here, after resolution, so the group
            // nesting stays balanced on every path that does not throw.
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
            ContactPermissionViewModel viewModel = (ContactPermissionViewModel) resolved;
            PermissionState state;
            // The state is remembered across recompositions and changes when the user answers the
            // request, which re-runs this function and re-selects the branch below.
            PermissionState permissionState = state = PermissionStateKt.rememberPermissionState(
                    "android.permission.READ_CONTACTS", restartedComposer);
            MutablePermissionState mutableState = (MutablePermissionState) state;
            boolean showSettings;
            // Because the effect's key is the constant Unit, it runs once each time this branch
            // enters composition: it records the grant, then calls onContactPermissionsGranted.
            if (mutableState.hasPermission()) {
                restartedComposer.startReplaceableGroup(988701970);
                EffectsKt.LaunchedEffect(Unit.INSTANCE,
                        new GrantedEffect(viewModel, onContactPermissionsGranted, null), restartedComposer);
                restartedComposer.endReplaceableGroup();
                showSettings = false;
            } else if ((Boolean) mutableState.shouldShowRationale.getValue()) {
                restartedComposer.startReplaceableGroup(988702307);
                @DebugMetadata(c = "com.lanlevan.lanlevan.social.views.routes.ContactPermissionScreenKt$ContactPermissionScreen$2", f = "ContactPermissionScreen.kt", l = {}, m = "invokeSuspend")
                final class DeniedFirstTimeEffect extends SuspendLambda implements Function2 {
                    @Override
                    public final Object invoke(Object o, Object o1) {
                        CoroutineScope coroutineScope = (CoroutineScope) o;
                        Continuation completion = (Continuation) o1;
                        DeniedFirstTimeEffect effect = new DeniedFirstTimeEffect(completion);
                        Unit unit = Unit.INSTANCE;
                        effect.invokeSuspend(unit);
                        return unit;
                    }

                    @Override
                    public final Object invokeSuspend(Object o) {
                        CoroutineUtils.throwOnFailure(o);
                        viewModel.track("contact_permission_denied_first_time");
                        ContactPermissionViewModel model = viewModel;
                        PreferenceUtils.putBoolean(model.settings.preferences, "user_denied_contacts", true);
                        model.deniedContactsBefore.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }

                    public DeniedFirstTimeEffect(Continuation<? super DeniedFirstTimeEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new DeniedFirstTimeEffect((Continuation) completion);
                    }
                }
                EffectsKt.LaunchedEffect(Unit.INSTANCE, new DeniedFirstTimeEffect(null), restartedComposer);
                restartedComposer.endReplaceableGroup();
                showSettings = false;
            } else if ((Boolean) viewModel.deniedContactsBefore.getValue()) {
                restartedComposer.startReplaceableGroup(988702804);
                EffectsKt.LaunchedEffect(Unit.INSTANCE, new DeniedSecondTimeEffect(viewModel, null),
                        restartedComposer);
                restartedComposer.endReplaceableGroup();
                showSettings = true;
            } else {
                restartedComposer.startReplaceableGroup(988703327);
                restartedComposer.endReplaceableGroup();
                showSettings = false;
            }
            // Records a view whenever the observed lifecycle dispatches ON_CREATE.
            LifecycleEffects.ObserveLifecycle(null, new LifecycleEventObserver() {
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        viewModel.track("contact_permission_viewed");
                    }
                }
            }, restartedComposer, 0, 1);
            final class SyncTapped extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    viewModel.track("contact_permission_sync_tapped");
                    // The result is not handled here; the updated permissionState recomposes this
                    // function, which picks a branch above.
                    permissionState.launchPermissionRequest();
                    return Unit.INSTANCE;
                }

                public SyncTapped() {
                    super(0);
                }
            }
            final class SettingsTapped extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    viewModel.track("contact_permission_settings_tapped");
                    // Opens the system details page for this app's own package so the user can
                    // change the permission there.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }

                public SettingsTapped() {
                    super(0);
                }
            }
            final class LaterTapped extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    viewModel.track("contact_permission_later_tapped");
                    // Records the event before handing control back to the caller.
                    onClose.invoke();
                    return Unit.INSTANCE;
                }

                public LaterTapped() {
                    super(0);
                }
            }
            ContactPermissionContentKt.ContentScreen(showSettings, new SyncTapped(), new SettingsTapped(),
                    new LaterTapped(), restartedComposer, 0);
        }
        // The scope is non-null when the runtime may need to re-run this function. The registered
        // lambda then calls it again with the same callbacks and changed | 1.
        ScopeUpdateScope updateScope = restartedComposer.endRestartGroup();
        if (updateScope != null) {
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    ((Number) o1).intValue();
                    ContactPermissionScreenKt.ContactPermissionScreen(onContactPermissionsGranted, onClose,
                            nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            updateScope.updateScope(new Recompose());
        }
    }
}
