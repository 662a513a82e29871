/*
 * Composes the Discover screen in two forms: DiscoverRoute works from a DiscoverViewModel and ends
 * in DiscoverContent.render, while TabbedDiscoverRoute works from a DiscoverTabsViewModel and ends
 * in TabbedDiscoverContent.render. Each one registers a lifecycle observer that hands resume jobs
 * to BuildersKt.j on ON_RESUME and moves an active refresh state to Paused on ON_PAUSE. Each
 * passes its window-settings action to b2.a0_2.f keyed on Unit, reads its view model's state and
 * wraps view-model operations in local function classes. Each then packs the caller's
 * per-parameter change bits into the renderer's flag words and registers a lambda that calls the
 * same route again with bit 0 of changed set.
 */
package com.lanlevan.lanlevan.discover.views.screens;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import brandanalytics.BrandAnalytics;
import brandanalytics.BrandSource;

import com.lanlevan.lanlevan.models.Offer;
import com.lanlevan.lanlevan.models.TorraRixItem;
import com.eldatra.user.data.api.models.User;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import discoveranalytics.CategoryAnalytics;
import discoveranalytics.CategoryClickData;
import discoveranalytics.CategoryClickEvent;
import discoveranalytics.CategorySource;
import discoveranalytics.DisplayModeAnalytics;
import discoveranalytics.TabAnalytics;
import discoveranalytics.TabChangedEvent;

import discovercollections.DiscoverCollection;

import discovercontent.DiscoverContent;
import discovercontent.TabbedDiscoverContent;

import discovermodels.BrandsDisplayMode;
import discovermodels.OffersDisplayMode;
import discovermodels.SortMode;

import discoverstate.DiscoverEvent;
import discoverstate.DiscoverState;
import discoverstate.RefreshState;
import discoverstate.TabbedDiscoverState;

import discoverviewmodels.DiscoverTabsViewModel;
import discoverviewmodels.DiscoverViewModel;
import discoverviewmodels.ReloadJob;
import discoverviewmodels.ResumeJob;
import discoverviewmodels.ResumeRefreshJob;
import discoverviewmodels.TabsReloadJob;
import discoverviewmodels.TabsResumeJob;

import effects.LifecycleEffect;

import events.AnalyticsEvent;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.MutableStateFlow;

import offeranalytics.OfferAnalytics;
import offeranalytics.OfferSource;

import previews.PreviewMeta;

import tabs.TabData;

import zb0.g0_2;
import zb0.j0_2;

/**
 * Representation of the Discover screen.
 */
public final class DiscoverRouteKt {
    /**
     * The flags follow one layout. changed holds three bits per parameter starting at bit 1, from
     * viewModel at bits 1-3 to onUserSwipeTorraRixItem at bits 28-30. changed1 holds
     * navigateAbandonFlow at bits 1-3 and setWindowSettings at bits 4-6. defaults has one bit per
     * parameter, from 0x1 for viewModel to 0x800 for setWindowSettings. Only viewModel,
     * onClickBrand, onOfferPreview, onUserSwipeTorraRixItem and setWindowSettings get substitute
     * values when their default bit is set, and these five are the parameters not null-checked
     * below.
     */
    public static final void DiscoverRoute(DiscoverViewModel viewModel, Function0<Unit> onError, Function0<Unit> onSearch,
            Function3<? super TorraRixItem, ? super Integer, ? super PreviewMeta, Unit> onClickTorraRixItem,
            Function1<? super Offer, Unit> onClickOffer, Function1<? super RawPartnerBrand, Unit> onClickBrand,
            Function0<Unit> onClickViewAllBrands,
            Function7<? super Integer, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super PreviewMeta, Unit> onOfferPreview,
            Function1<? super DiscoverCollection, Unit> onClickCollection,
            Function1<? super TorraRixItem, Unit> onUserSwipeTorraRixItem,
            Function1<? super User, Unit> navigateAbandonFlow, Function0<Unit> setWindowSettings, Composer composer,
            int changed, int changed1, int defaults) {
        // dirty starts from the caller's bits and gains a slot value for each parameter whose slot
        // the caller left at zero. It later drives both the skip test and the flags handed to
        // DiscoverContent.render.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onSearch, "onSearch");
        Intrinsics.checkNotNullParameter(onClickTorraRixItem, "onClickTorraRixItem");
        Intrinsics.checkNotNullParameter(onClickOffer, "onClickOffer");
        Intrinsics.checkNotNullParameter(onClickViewAllBrands, "onClickViewAllBrands");
        Intrinsics.checkNotNullParameter(onClickCollection, "onClickCollection");
        Intrinsics.checkNotNullParameter(navigateAbandonFlow, "navigateAbandonFlow");
        // Every later composer call goes through the object that s returns rather than the
        // incoming composer, including the final lookup of the restart scope.
        Composer restartComposer = composer.s(-2137099901);
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            // Setting bit 1 gives the viewModel slot the value 1; the skip test further down also
            // requires viewModelDefault to be nonzero.
            dirty = changed | 2;
        }
        // Slot example for onError at bits 4-6: a default bit gives 0x30 (slot value 3).
        // Otherwise, only if the caller's slot is empty, Q(onError) picks 32 (value 2) when it
        // returns true or 16 (value 1) when it returns false. The later parameters follow the same
        // pattern, with each mask shifted three bits further left.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.Q(onError) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.Q(onSearch) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.Q(onClickTorraRixItem) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.Q(onClickOffer) ? 16384 : 8192;
        }
        // All three branches keep the caller's onClickBrand and differ only in the bits they add.
        // The substitute handler is chosen later, and only on the path that resolves defaults.
        int brandDefault = defaults & 0x20;
        Function1 brandClick;
        if (brandDefault != 0) {
            dirty |= 0x30000;
            brandClick = onClickBrand;
        } else if ((changed & 0x70000) == 0) {
            brandClick = onClickBrand;
            dirty |= restartComposer.Q(onClickBrand) ? 131072 : 65536;
        } else {
            brandClick = onClickBrand;
        }
        if ((defaults & 0x40) != 0) {
            // 1572864 is 0x180000, slot value 3 at bits 19-21 for onClickViewAllBrands; 100663296
            // below is likewise 0x6000000 for onClickCollection at bits 25-27.
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.Q(onClickViewAllBrands) ? 1048576 : 524288;
        }
        int offerPreviewDefault = defaults & 0x80;
        if (offerPreviewDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.Q(onOfferPreview) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.Q(onClickCollection) ? 67108864 : 33554432;
        }
        int swipeDefault = defaults & 0x200;
        if (swipeDefault != 0) {
            // 0x30000000 fills the top slot, bits 28-30, which is why the last two parameters need
            // the second word changed1.
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.Q(onUserSwipeTorraRixItem) ? 536870912 : 268435456;
        }
        // dirty1 repeats the scheme for the two parameters carried in changed1.
        // navigateAbandonFlow takes 6 when defaulted; otherwise, when its slot is empty, Q picks 4
        // or 2; otherwise the caller's bits are kept unchanged.
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.Q(navigateAbandonFlow) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int windowSettingsDefault = defaults & 0x800;
        if (windowSettingsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.Q(setWindowSettings) ? 32 : 16;
        }
        // Whichever branch runs below fills these resolved values. Both render and the restart
        // lambda read them, so every branch assigns all four.
        DiscoverViewModel resolvedViewModel;
        Function7 offerPreview;
        Function1 swipe;
        Function0 windowSettings;
        // Nothing changed since the last composition: skip this group.
        if (viewModelDefault == 1 && (dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && restartComposer.v()) {
            // 0x5b6db6db keeps bit 0 plus the lowest and highest bit of each three-bit slot, and
            // 306783378 (0x12492492) expects only each slot's lowest bit. So slot values 1 and 3
            // pass, value 2 fails, and bit 0 must be clear. For example, onError marked 32 gives
            // 0x20 & 0x50 = 0, not 0x10. dirty1 is tested the same way against 0x5b and 18. The
            // test also needs the viewModel default bit and v returning true. When it passes, the
            // arguments are kept as they are, with no default substitution.
            restartComposer.C();
            resolvedViewModel = viewModel;
            offerPreview = onOfferPreview;
            swipe = onUserSwipeTorraRixItem;
            windowSettings = setWindowSettings;
        } else {
            restartComposer.r();
            // The restart lambda at the end of this method sets bit 0 and passes the values
            // resolved in an earlier run. When G also returns false, C is called and those values
            // are reused without a new view model lookup or default substitution.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.C();
                if (viewModelDefault != 0) {
                    // With a defaulted view model, the caller's slot for it is dropped, as in the
                    // resolving branch below.
                    dirty &= ~0xe;
                }
                resolvedViewModel = viewModel;
                offerPreview = onOfferPreview;
                swipe = onUserSwipeTorraRixItem;
                windowSettings = setWindowSettings;
            } else {
                // Otherwise the defaults are resolved: the view model is looked up if its bit is
                // set, and each defaulted callback is swapped for its empty handler.
                if (viewModelDefault != 0) {
                    // No view model was passed in: resolve it through Koin.
                    restartComposer.e(-101221098);
                    // A missing store owner throws IllegalStateException before any Koin lookup;
                    // the same happens below when no KoinApplication has been started.
                    ViewModelStoreOwner storeOwner = s5.a_2.a_6.a(restartComposer);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    r5.a_2 defaultExtras = dx.a_2.u(storeOwner, restartComposer);
                    c7.g_2 koinApplication = c1.d1_2.x;
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started".toString());
                    }
                    gh0.a_2 rootScope = ((fh0.a_2) koinApplication.w).d;
                    restartComposer.e(-1072256281);
                    x5.k_2 backStackEntry;
                    // Only a store owner that is an x5.k_2 can supply a Bundle through its y
                    // field. For any other owner, or when that Bundle is null, navigationExtras
                    // stays null and the lookup falls back to defaultExtras from dx.a_2.u.
                    if (storeOwner instanceof x5.k_2) {
                        backStackEntry = (x5.k_2) storeOwner;
                    } else {
                        backStackEntry = null;
                    }
                    Bundle arguments;
                    r5.a_2 navigationExtras;
                    if (backStackEntry != null && (arguments = backStackEntry.y) != null) {
                        navigationExtras = nf0.r_2.f(arguments, storeOwner);
                    } else {
                        navigationExtras = null;
                    }
                    // a00.l_2.v receives DiscoverViewModel's KClass, the owner's ViewModelStore,
                    // the chosen extras and the Koin root scope.
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(DiscoverViewModel.class);
                    ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStoreOwner.viewModelStore");
                    ViewModel resolved = a00.l_2.v(viewModelClass, viewModelStore, null,
                            navigationExtras == null ? defaultExtras : navigationExtras, null, rootScope, null);
                    // One M for each of the two e calls made in this branch.
                    restartComposer.M();
                    restartComposer.M();
                    // The cast throws ClassCastException if a00.l_2.v returns anything other than
                    // a DiscoverViewModel.
                    resolvedViewModel = (DiscoverViewModel) resolved;
                    dirty &= ~0xe;
                } else {
                    resolvedViewModel = viewModel;
                }
                // Only onClickBrand, onOfferPreview, onUserSwipeTorraRixItem and setWindowSettings
                // have substitute handlers. The other callbacks are used as passed, whatever their
                // default bits say.
                brandClick = brandDefault != 0 ? DiscoverRouteKt$NoOpBrandClick.INSTANCE : brandClick;
                // If the default bit is clear, the argument is used as passed, even when it is
                // null.
                offerPreview = offerPreviewDefault != 0 ? DiscoverRouteKt$NoOpOfferPreviewClick.INSTANCE : onOfferPreview;
                swipe = swipeDefault != 0 ? DiscoverRouteKt$NoOpCarouselSwipe.INSTANCE : onUserSwipeTorraRixItem;
                if (windowSettingsDefault != 0) {
                    windowSettings = DiscoverRouteKt$NoOpAction.INSTANCE;
                } else {
                    windowSettings = setWindowSettings;
                }
            }
            restartComposer.P();
            androidx.compose.ui.Modifier.b runtimeMarker = androidx.compose.ui.Modifier.Companion;
            // A single reference to the resolved view model, captured by the lifecycle observer
            // and by Reload and ClearEvent below.
            DiscoverViewModel observedViewModel = resolvedViewModel;
            // The observer is built on every run of this path and passed to
            // LifecycleEffect.observe with the restart composer; only ON_RESUME and ON_PAUSE have
            // any effect.
            LifecycleEffect.observe(null, new LifecycleEventObserver() {
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    DiscoverViewModel target = observedViewModel;
                    Objects.requireNonNull(target);
                    switch (event) {
                        case ON_RESUME:
                            {
                                // Each resume produces two jobs, both in the view model's scope:
                                // ResumeJob goes to BuildersKt.j with the view model's
                                // primaryContext, and ResumeRefreshJob with its secondaryContext.
                                kotlinx.coroutines.BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(target), target.dispatchers.primaryContext(), 0,
                                        new ResumeJob(target, null), 2);
                                kotlinx.coroutines.BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(target), target.dispatchers.secondaryContext(), 0,
                                        new ResumeRefreshJob(target, null), 2);
                                break;
                            }
                        case ON_PAUSE:
                            // Only a refresh state that is a RefreshState.Active is replaced with
                            // Paused; any other refresh state is left as it is.
                            if (target.refreshState.getValue() instanceof RefreshState.Active) {
                                target.refreshState.setValue(RefreshState.Active.Paused.INSTANCE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }, restartComposer, 0, 1);
            Unit unit = Unit.INSTANCE;
            // The value from g is reused unless Q(windowSettings) returns true or g returns
            // Composer.a_2.b. In either of those cases a new InvokeAction is built and handed to
            // I.
            restartComposer.e(1157296644);
            boolean actionChanged = restartComposer.Q(windowSettings);
            Object rememberedAction = restartComposer.g();
            if (actionChanged || rememberedAction == Composer.a_2.b) {
                rememberedAction = new DiscoverRouteKt$InvokeAction(windowSettings, null);
                restartComposer.I(rememberedAction);
            }
            restartComposer.M();
            // The key is the fixed Unit, so the key itself never differs between runs; only the
            // action object can change.
            b2.a0_2.f(unit, (Function2) rememberedAction, restartComposer);
            // DiscoverState is read from the view model's state through q5.b_2.d on each run of
            // this path and handed straight to render.
            DiscoverState state = (DiscoverState) q5.b_2.d(resolvedViewModel.state, restartComposer).getValue();
            // Built fresh on every run, unlike the collection click. Invoking it hands a ReloadJob
            // to BuildersKt.j in the view model's scope with secondaryContext.
            final class Reload extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    DiscoverViewModel target = observedViewModel;
                    kotlinx.coroutines.BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(target), target.dispatchers.secondaryContext(), 0, new ReloadJob(target, null), 2);
                    return Unit.INSTANCE;
                }

                public Reload() {
                    super(0);
                }
            }
            Reload reload = new Reload();
            // Sets the view model's events flow to DiscoverEvent.Cleared, the same value
            // TabbedDiscoverRoute writes for its own view model.
            final class ClearEvent extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    observedViewModel.events.setValue(DiscoverEvent.Cleared.INSTANCE);
                    return Unit.INSTANCE;
                }

                public ClearEvent() {
                    super(0);
                }
            }
            ClearEvent clearEvent = new ClearEvent();
            restartComposer.e(1157296644);
            boolean collectionChanged = restartComposer.Q(onClickCollection);
            Object rememberedCollectionClick = restartComposer.g();
            if (collectionChanged || rememberedCollectionClick == Composer.a_2.b) {
                final class CollectionClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        DiscoverCollection collection = (DiscoverCollection) value;
                        Intrinsics.checkNotNullParameter(collection, "collection");
                        // The caller's callback runs before the analytics event, so if it throws,
                        // no collection_tapped event is produced. The event carries collection.id
                        // and is passed to EventBus.getDefault().h.
                        onClickCollection.invoke(collection);
                        org.greenrobot.eventbus.EventBus.getDefault().h(new AnalyticsEvent("collection_tapped", collection.id, null, 4));
                        return Unit.INSTANCE;
                    }

                    public CollectionClick() {
                        super(1);
                    }
                }
                rememberedCollectionClick = new CollectionClick();
                restartComposer.I(rememberedCollectionClick);
            }
            restartComposer.M();
            Function1 collectionClick = (Function1) rememberedCollectionClick;
            // Stands in for DiscoverViewModel.updateSortMode on the given receiver. The new mode
            // goes into sortMode first, then into SharedPreferences under
            // discover_sort_mode_as_string, written with apply, which commits asynchronously.
            final class UpdateSortMode extends FunctionReferenceImpl implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    SortMode sortMode = (SortMode) value;
                    Intrinsics.checkNotNullParameter(sortMode, "p0");
                    DiscoverViewModel target = (DiscoverViewModel) this.receiver;
                    Objects.requireNonNull(target);
                    target.sortMode.setValue(sortMode);
                    SharedPreferences.Editor editor = target.preferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    // The stored string is sortMode.name(), so renaming a SortMode constant
                    // changes what is written under this key.
                    Intrinsics.checkNotNullExpressionValue(editor.putString("discover_sort_mode_as_string", sortMode.name()),
                            "putString(key, value?.name)");
                    editor.apply();
                    return Unit.INSTANCE;
                }

                public UpdateSortMode(Object receiver) {
                    super(1, receiver, DiscoverViewModel.class, "updateSortMode",
                            "updateSortMode(Lcom/lanlevan/lanlevan/discover/models/SortMode;)V", 0);
                }
            }
            // A new UpdateSortMode bound to the resolved view model is built on every run; only
            // the collection click is cached in this method.
            UpdateSortMode sortModeUpdate = new UpdateSortMode(resolvedViewModel);
            // The receiver is only null-checked; the mode is written to the static
            // DiscoverViewModel.displayMode flow rather than through the receiver.
            final class UpdateDisplayMode extends FunctionReferenceImpl implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    OffersDisplayMode displayMode = (OffersDisplayMode) value;
                    Intrinsics.checkNotNullParameter(displayMode, "p0");
                    Objects.requireNonNull((DiscoverViewModel) receiver);
                    DiscoverViewModel.displayMode.setValue(displayMode);
                    return Unit.INSTANCE;
                }

                public UpdateDisplayMode(Object receiver) {
                    super(1, receiver, DiscoverViewModel.class, "updateDisplayMode",
                            "updateDisplayMode(Lcom/lanlevan/lanlevan/discover/models/OffersDisplayMode;)V", 0);
                }
            }
            UpdateDisplayMode displayModeUpdate = new UpdateDisplayMode(resolvedViewModel);
            // shifted moves every slot six bits up, two parameter positions, because render takes
            // reload and clearEvent between onError and onSearch. For example, onSearch's bits 7-9
            // (0x380) become 0xe000, render's fifth slot, and onOfferPreview's 0x1c00000 becomes
            // 0x70000000, render's tenth.
            int shifted = dirty << 6;
            // The second flag word covers render's parameters from collectionClick onward. dirty
            // >> 18 & 0x1c00 moves the swipe slot from bits 28-30 to bits 10-12, the fourth slot,
            // which is swipe. dirty1 << 12 & 0xe000 moves navigateAbandonFlow from bits 1-3 to
            // bits 13-15. state, reload, clearEvent, collectionClick, sortModeUpdate and
            // displayModeUpdate get no bits, and onClickCollection's own slot is not forwarded.
            DiscoverContent.render(state, onError, reload, clearEvent, onSearch, onClickTorraRixItem, onClickOffer,
                    brandClick, onClickViewAllBrands, offerPreview, collectionClick, sortModeUpdate, displayModeUpdate, swipe,
                    navigateAbandonFlow, restartComposer,
                    dirty & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                    | shifted & 0xe000000 | shifted & 0x70000000, dirty >> 18 & 0x1c00 | dirty1 << 12 & 0xe000);
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            // The restart lambda captures the resolved values, not the raw arguments, so a later
            // call receives the looked-up view model and the substitute handlers. It passes
            // changed | 1, which sends that call down the branch that reuses them; because the
            // skip mask requires bit 0 to be clear, that call also never skips.
            DiscoverViewModel restartViewModel = resolvedViewModel;
            Function1 restartBrandClick = brandClick;
            Function7 restartOfferPreview = offerPreview;
            Function1 restartSwipe = swipe;
            Function0 restartWindowSettings = windowSettings;
            final class RecomposeDiscoverRoute extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    Composer nextComposer = (Composer) composerValue;
                    ((Number) changedValue).intValue();
                    // defaults is passed unchanged, so viewModelDefault is still set on the
                    // repeated call and the viewModel slot is cleared again in the reusing branch.
                    DiscoverRouteKt.DiscoverRoute(restartViewModel, onError, onSearch, onClickTorraRixItem,
                            onClickOffer, restartBrandClick, onClickViewAllBrands, restartOfferPreview, onClickCollection,
                            restartSwipe, navigateAbandonFlow, restartWindowSettings, nextComposer, changed | 1, changed1,
                            defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeDiscoverRoute() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeDiscoverRoute());
        }
    }

    /**
     * Unlike DiscoverRoute, this route has no defaults and no skip test. Every reference
     * parameter, including viewModel, is null-checked, and each run builds the local function
     * objects and calls TabbedDiscoverContent.render. changed uses the same three-bit slots
     * starting at bit 1, from viewModel at bits 1-3 to setWindowSettings at bits 28-30.
     */
    public static final void TabbedDiscoverRoute(DiscoverTabsViewModel viewModel, Function0<Unit> onError,
            Function0<Unit> onSearch,
            Function3<? super TorraRixItem, ? super Integer, ? super PreviewMeta, Unit> onClickTorraRixItem,
            Function1<? super Offer, Unit> onClickOffer, Function1<? super RawPartnerBrand, Unit> onClickBrand,
            Function3<? super String, ? super Integer, ? super String, Unit> onClickOfferPreview,
            Function1<? super TorraRixItem, Unit> onUserSwipeTorraRixItem,
            Function1<? super User, Unit> navigateAbandonFlow, Function0<Unit> setWindowSettings, Composer composer,
            int changed) {
        // This route never looks a view model up, so a null viewModel throws here before any
        // composer call.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onSearch, "onSearch");
        Intrinsics.checkNotNullParameter(onClickTorraRixItem, "onClickTorraRixItem");
        Intrinsics.checkNotNullParameter(onClickOffer, "onClickOffer");
        Intrinsics.checkNotNullParameter(onClickBrand, "onClickBrand");
        Intrinsics.checkNotNullParameter(onClickOfferPreview, "onClickOfferPreview");
        Intrinsics.checkNotNullParameter(onUserSwipeTorraRixItem, "onUserSwipeTorraRixItem");
        Intrinsics.checkNotNullParameter(navigateAbandonFlow, "navigateAbandonFlow");
        Intrinsics.checkNotNullParameter(setWindowSettings, "setWindowSettings");
        Composer restartComposer = composer.s(1675669134);
        androidx.compose.ui.Modifier.b runtimeMarker = androidx.compose.ui.Modifier.Companion;
        // Follows the same observer pattern as DiscoverRoute, built around the passed viewModel.
        // ON_RESUME hands only a TabsResumeJob to BuildersKt.j, with secondaryContext, and
        // ON_PAUSE moves an Active refresh state to Paused.
        LifecycleEffect.observe(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                DiscoverTabsViewModel target = viewModel;
                Objects.requireNonNull(target);
                switch (event) {
                    case ON_RESUME:
                        {
                            kotlinx.coroutines.BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(target), target.dispatchers.secondaryContext(), 0,
                                    new TabsResumeJob(target, null), 2);
                            break;
                        }
                    case ON_PAUSE:
                        if (target.refreshState.getValue() instanceof RefreshState.Active) {
                            target.refreshState.setValue(RefreshState.Active.Paused.INSTANCE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }, restartComposer, 0, 1);
        Unit unit = Unit.INSTANCE;
        // The InvokeTabbedAction from g is reused unless Q(setWindowSettings) returns true or g
        // returns Composer.a_2.b. In that case the new instance is handed to I, then passed with
        // the Unit key to b2.a0_2.f.
        restartComposer.e(1157296644);
        boolean actionChanged = restartComposer.Q(setWindowSettings);
        Object rememberedAction = restartComposer.g();
        if (actionChanged || rememberedAction == Composer.a_2.b) {
            rememberedAction = new DiscoverRouteKt$InvokeTabbedAction(setWindowSettings, null);
            restartComposer.I(rememberedAction);
        }
        restartComposer.M();
        b2.a0_2.f(unit, (Function2) rememberedAction, restartComposer);
        // TabbedDiscoverState is read through q5.b_2.d on every run, since this method has no path
        // that skips rendering.
        TabbedDiscoverState state = (TabbedDiscoverState) q5.b_2.d(viewModel.state, restartComposer).getValue();
        // Hands a TabsReloadJob to BuildersKt.j in the view model's scope with secondaryContext,
        // the same context the resume job uses.
        final class ReloadTabs extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                DiscoverTabsViewModel target = viewModel;
                kotlinx.coroutines.BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(target), target.dispatchers.secondaryContext(), 0, new TabsReloadJob(target, null), 2);
                return Unit.INSTANCE;
            }

            public ReloadTabs() {
                super(0);
            }
        }
        ReloadTabs reload = new ReloadTabs();
        final class ClearTabsEvent extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                viewModel.events.setValue(DiscoverEvent.Cleared.INSTANCE);
                return Unit.INSTANCE;
            }

            public ClearTabsEvent() {
                super(0);
            }
        }
        ClearTabsEvent clearEvent = new ClearTabsEvent();
        // Forwards to clubNavigator.openClub with the club id, the checked flag, the fixed source
        // string discover and null; a null id throws before the navigator is reached.
        final class ClubClick extends FunctionReferenceImpl implements Function2 {
            @Override
            public final Object invoke(Object clubValue, Object checkedValue) {
                String clubId = (String) clubValue;
                boolean checked = (Boolean) checkedValue;
                Intrinsics.checkNotNullParameter(clubId, "p0");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                target.clubNavigator.openClub(clubId, checked, "discover", null);
                return Unit.INSTANCE;
            }

            public ClubClick(Object receiver) {
                super(2, receiver, DiscoverTabsViewModel.class, "onClickClub", "onClickClub(Ljava/lang/String;Z)V", 0);
            }
        }
        // ClubClick and the other handlers below that are bound to the view model are built anew
        // on every run with viewModel as their receiver; only the window-settings action is cached
        // in this method.
        ClubClick clubClick = new ClubClick(viewModel);
        // The previous label is read before selectedTab is overwritten, so the TabChangedEvent
        // pairs the old label with the new one; reversing the two steps would log the new label
        // twice. Selecting the tab that is already selected still logs an event, with equal
        // labels. selectedTab is a static flow on DiscoverTabsViewModel, the receiver is only
        // null-checked, and log is called with true.
        final class TabSelected extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object value) {
                TabData tab = (TabData) value;
                Intrinsics.checkNotNullParameter(tab, "p0");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                TabAnalytics tabAnalytics = target.tabAnalytics;
                MutableStateFlow selectedTab = DiscoverTabsViewModel.selectedTab;
                String previousTab = ((TabData) selectedTab.getValue()).label();
                String currentTab = tab.label();
                Objects.requireNonNull(tabAnalytics);
                Intrinsics.checkNotNullParameter(previousTab, "previousTab");
                Intrinsics.checkNotNullParameter(currentTab, "currentTab");
                new TabChangedEvent(previousTab, currentTab).log(true);
                selectedTab.setValue(tab);
                return Unit.INSTANCE;
            }

            public TabSelected(Object receiver) {
                super(1, receiver, DiscoverTabsViewModel.class, "onTabSelected",
                        "onTabSelected(Lcom/lanlevan/lanlevan/compose/components/tabs/model/TabData;)V", 0);
            }
        }
        TabSelected tabSelected = new TabSelected(viewModel);
        // When checked, the next set is built with j0_2.y(current, category); when unchecked, with
        // j0_2.w(current, category). Either way it starts from the set read from the static
        // selectedBrandCategories flow.
        final class ToggleBrandCategory extends FunctionReferenceImpl implements Function2 {
            @Override
            public final Object invoke(Object categoryValue, Object checkedValue) {
                String category = (String) categoryValue;
                boolean checked = (Boolean) checkedValue;
                Intrinsics.checkNotNullParameter(category, "p0");
                Objects.requireNonNull((DiscoverTabsViewModel) receiver);
                MutableStateFlow categories = DiscoverTabsViewModel.selectedBrandCategories;
                Object expected;
                Set current;
                // Retry until the set is swapped without a concurrent update.
                do {
                    Object value;
                    // compareAndSet succeeds only if the flow's value is still equal to the set
                    // read here. If another writer has replaced it, the loop re-reads and rebuilds
                    // from the newer set, so that writer's change is kept.
                    expected = value = categories.getValue();
                    current = (Set) value;
                } while (!categories.compareAndSet(expected, checked ? j0_2.y(current, category) : j0_2.w(current, category)));
                return Unit.INSTANCE;
            }

            public ToggleBrandCategory(Object receiver) {
                super(2, receiver, DiscoverTabsViewModel.class, "toggleBrandCategory",
                        "toggleBrandCategory(Ljava/lang/String;Z)V", 0);
            }
        }
        ToggleBrandCategory brandCategoryToggle = new ToggleBrandCategory(viewModel);
        // Runs the same retry loop as the brand toggle on the static selectedOfferCategories flow;
        // the two category sets are updated independently.
        final class ToggleOfferCategory extends FunctionReferenceImpl implements Function2 {
            @Override
            public final Object invoke(Object categoryValue, Object checkedValue) {
                String category = (String) categoryValue;
                boolean checked = (Boolean) checkedValue;
                Intrinsics.checkNotNullParameter(category, "p0");
                Objects.requireNonNull((DiscoverTabsViewModel) receiver);
                MutableStateFlow categories = DiscoverTabsViewModel.selectedOfferCategories;
                Object expected;
                Set current;
                // Retry until the set is swapped without a concurrent update.
                do {
                    Object value;
                    expected = value = categories.getValue();
                    current = (Set) value;
                } while (!categories.compareAndSet(expected, checked ? j0_2.y(current, category) : j0_2.w(current, category)));
                return Unit.INSTANCE;
            }

            public ToggleOfferCategory(Object receiver) {
                super(2, receiver, DiscoverTabsViewModel.class, "toggleOfferCategory",
                        "toggleOfferCategory(Ljava/lang/String;Z)V", 0);
            }
        }
        ToggleOfferCategory offerCategoryToggle = new ToggleOfferCategory(viewModel);
        // Logs a displayModeChanged event with the old label, the new label and the section name
        // offers before storing the new mode, so the old label is still available. Choosing the
        // current mode again still logs an event.
        final class UpdateOffersDisplayMode extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object value) {
                OffersDisplayMode displayMode = (OffersDisplayMode) value;
                Intrinsics.checkNotNullParameter(displayMode, "p0");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                DisplayModeAnalytics analytics = target.displayModeAnalytics;
                MutableStateFlow offersMode = DiscoverTabsViewModel.offersDisplayMode;
                analytics.displayModeChanged(((OffersDisplayMode) offersMode.getValue()).label(), displayMode.label(), "offers")
                        .log(true);
                offersMode.setValue(displayMode);
                return Unit.INSTANCE;
            }

            public UpdateOffersDisplayMode(Object receiver) {
                super(1, receiver, DiscoverTabsViewModel.class, "updateOffersDisplayMode",
                        "updateOffersDisplayMode(Lcom/lanlevan/lanlevan/discover/models/OffersDisplayMode;)V",
                        0);
            }
        }
        UpdateOffersDisplayMode offersDisplayModeUpdate = new UpdateOffersDisplayMode(viewModel);
        // The brands counterpart of the offers handler: it logs with the section name brands and
        // writes the static brandsDisplayMode flow.
        final class UpdateBrandsDisplayMode extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object value) {
                BrandsDisplayMode displayMode = (BrandsDisplayMode) value;
                Intrinsics.checkNotNullParameter(displayMode, "p0");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                DisplayModeAnalytics analytics = target.displayModeAnalytics;
                MutableStateFlow brandsMode = DiscoverTabsViewModel.brandsDisplayMode;
                analytics.displayModeChanged(((BrandsDisplayMode) brandsMode.getValue()).label(), displayMode.label(), "brands")
                        .log(true);
                brandsMode.setValue(displayMode);
                return Unit.INSTANCE;
            }

            public UpdateBrandsDisplayMode(Object receiver) {
                super(1, receiver, DiscoverTabsViewModel.class, "updateBrandsDisplayMode",
                        "updateBrandsDisplayMode(Lcom/lanlevan/lanlevan/discover/models/BrandsDisplayMode;)V",
                        0);
            }
        }
        UpdateBrandsDisplayMode brandsDisplayModeUpdate = new UpdateBrandsDisplayMode(viewModel);
        // Builds a brand impression but does not log it. The position and brand go to
        // brandAnalytics.brandImpression with BrandSource.DISCOVER and the Map that g0_2.d0
        // returns for three pairs: selected_tab, sort_applied and offer_showing (the boxed offer
        // count). The event object is returned to the renderer.
        final class BrandImpression extends FunctionReferenceImpl implements Function5 {
            @Override
            public final Object invoke(Object positionValue, Object brandValue, Object tabValue, Object sortValue,
                    Object offerCountValue) {
                int position = ((Number) positionValue).intValue();
                RawPartnerBrand brand = (RawPartnerBrand) brandValue;
                String selectedTab = (String) tabValue;
                String sortApplied = (String) sortValue;
                int offerCount = ((Number) offerCountValue).intValue();
                Intrinsics.checkNotNullParameter(brand, "p1");
                Intrinsics.checkNotNullParameter(selectedTab, "p2");
                Intrinsics.checkNotNullParameter(sortApplied, "p3");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                BrandAnalytics analytics = target.brandAnalytics;
                BrandSource source = BrandSource.DISCOVER;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("selected_tab", selectedTab);
                pairs[1] = new Pair<>("sort_applied", sortApplied);
                Integer offerShowing = offerCount;
                pairs[2] = new Pair<>("offer_showing", offerShowing);
                return analytics.brandImpression(position, brand, source, g0_2.d0(pairs));
            }

            public BrandImpression(Object receiver) {
                super(5, receiver, DiscoverTabsViewModel.class, "generateBrandImpression",
                        "generateBrandImpression(ILcom/lanlevan/lanlevan/models/brand/RawPartnerBrand;Ljava/lang/String;Ljava/lang/String;I)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionEvent;",
                        0);
            }
        }
        BrandImpression brandImpression = new BrandImpression(viewModel);
        // Handles its arguments the same way as the impression builder, but the result comes from
        // brandAnalytics.brandClick. A null brand, tab or sort string throws before any analytics
        // call.
        final class BrandClick extends FunctionReferenceImpl implements Function5 {
            @Override
            public final Object invoke(Object positionValue, Object brandValue, Object tabValue, Object sortValue,
                    Object offerCountValue) {
                int position = ((Number) positionValue).intValue();
                RawPartnerBrand brand = (RawPartnerBrand) brandValue;
                String selectedTab = (String) tabValue;
                String sortApplied = (String) sortValue;
                int offerCount = ((Number) offerCountValue).intValue();
                Intrinsics.checkNotNullParameter(brand, "p1");
                Intrinsics.checkNotNullParameter(selectedTab, "p2");
                Intrinsics.checkNotNullParameter(sortApplied, "p3");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                BrandAnalytics analytics = target.brandAnalytics;
                BrandSource source = BrandSource.DISCOVER;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("selected_tab", selectedTab);
                pairs[1] = new Pair<>("sort_applied", sortApplied);
                Integer offerShowing = offerCount;
                pairs[2] = new Pair<>("offer_showing", offerShowing);
                return analytics.brandClick(position, brand, source, g0_2.d0(pairs));
            }

            public BrandClick(Object receiver) {
                super(5, receiver, DiscoverTabsViewModel.class, "generateBrandClickEvent",
                        "generateBrandClickEvent(ILcom/lanlevan/lanlevan/models/brand/RawPartnerBrand;Ljava/lang/String;Ljava/lang/String;I)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionClickEvent;",
                        0);
            }
        }
        BrandClick brandClick = new BrandClick(viewModel);
        // A plain lambda, not bound as a view-model reference. It first calls the caller's
        // onClickOfferPreview with the offer id, position and sort, then returns an offerClick
        // event. offerIndex and the tab reach only the event properties. categoryIndex is a
        // nullable Integer placed into its pair without a check.
        final class OfferPreviewClick extends Lambda implements Function6 {
            @Override
            public final Object invoke(Object offerValue, Object positionValue, Object offerIndexValue, Object tabValue,
                    Object sortValue, Object categoryValue) {
                Offer offer = (Offer) offerValue;
                int position = ((Number) positionValue).intValue();
                int offerIndex = ((Number) offerIndexValue).intValue();
                String selectedTab = (String) tabValue;
                String selectedSort = (String) sortValue;
                Integer categoryIndex = (Integer) categoryValue;
                Intrinsics.checkNotNullParameter(offer, "offer");
                Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
                Intrinsics.checkNotNullParameter(selectedSort, "selectedSort");
                onClickOfferPreview.invoke(offer.id, position, selectedSort);
                DiscoverTabsViewModel target = viewModel;
                Objects.requireNonNull(target);
                OfferAnalytics analytics = target.offerAnalytics;
                OfferSource source = OfferSource.DISCOVER;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("selected_tab", selectedTab);
                pairs[1] = new Pair<>("category_index", categoryIndex);
                Integer offerIndexBoxed = offerIndex;
                pairs[2] = new Pair<>("offer_index", offerIndexBoxed);
                return analytics.offerClick(offer, selectedSort, position, source, g0_2.d0(pairs));
            }

            public OfferPreviewClick() {
                super(6);
            }
        }
        OfferPreviewClick offerPreviewClick = new OfferPreviewClick();
        // Unlike the other brand builders, it constructs BrandAnalytics.PreviewImpression
        // directly, from a PreviewData holding the brand, position, DISCOVER source and a
        // three-pair map whose third entry is category_index. brandAnalytics is only null-checked,
        // and no analytics method is called.
        final class BrandPreviewImpression extends FunctionReferenceImpl implements Function5 {
            @Override
            public final Object invoke(Object categoryValue, Object positionValue, Object brandValue, Object tabValue,
                    Object sortValue) {
                int categoryIndex = ((Number) categoryValue).intValue();
                int position = ((Number) positionValue).intValue();
                RawPartnerBrand brand = (RawPartnerBrand) brandValue;
                String selectedTab = (String) tabValue;
                String sortApplied = (String) sortValue;
                Intrinsics.checkNotNullParameter(brand, "p2");
                Intrinsics.checkNotNullParameter(selectedTab, "p3");
                Intrinsics.checkNotNullParameter(sortApplied, "p4");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                BrandAnalytics analytics = target.brandAnalytics;
                BrandSource source = BrandSource.DISCOVER;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("selected_tab", selectedTab);
                pairs[1] = new Pair<>("sort_applied", sortApplied);
                Integer categoryIndexBoxed = categoryIndex;
                pairs[2] = new Pair<>("category_index", categoryIndexBoxed);
                Map properties = g0_2.d0(pairs);
                Objects.requireNonNull(analytics);
                Intrinsics.checkNotNullParameter(source, "source");
                return new BrandAnalytics.PreviewImpression(
                        new BrandAnalytics.PreviewData(brand, position, source, properties));
            }

            public BrandPreviewImpression(Object receiver) {
                super(5, receiver, DiscoverTabsViewModel.class, "generateBrandPreviewImpression",
                        "generateBrandPreviewImpression(IILcom/lanlevan/lanlevan/models/brand/RawPartnerBrand;Ljava/lang/String;Ljava/lang/String;)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionEvent;",
                        0);
            }
        }
        BrandPreviewImpression brandPreviewImpression = new BrandPreviewImpression(viewModel);
        // Records five properties, with offer_benefit_showing fixed to TRUE, and always passes
        // false as the third offerImpression argument. categoryIndex is a boxed Integer with no
        // null check and may be null, while the offer, tab and sort strings must be non-null.
        final class BrandCardOfferPreviewImpression extends FunctionReferenceImpl implements Function6 {
            @Override
            public final Object invoke(Object positionValue, Object offerIndexValue, Object offerValue, Object tabValue,
                    Object sortValue, Object categoryValue) {
                int position = ((Number) positionValue).intValue();
                int offerIndex = ((Number) offerIndexValue).intValue();
                Offer offer = (Offer) offerValue;
                String selectedTab = (String) tabValue;
                String sortApplied = (String) sortValue;
                Integer categoryIndex = (Integer) categoryValue;
                Intrinsics.checkNotNullParameter(offer, "p2");
                Intrinsics.checkNotNullParameter(selectedTab, "p3");
                Intrinsics.checkNotNullParameter(sortApplied, "p4");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                OfferAnalytics analytics = target.offerAnalytics;
                OfferSource source = OfferSource.DISCOVER;
                Pair[] pairs = new Pair[5];
                pairs[0] = new Pair<>("selected_tab", selectedTab);
                pairs[1] = new Pair<>("sort_applied", sortApplied);
                pairs[2] = new Pair<>("category_index", categoryIndex);
                Integer offerIndexBoxed = offerIndex;
                pairs[3] = new Pair<>("offer_index", offerIndexBoxed);
                Boolean benefitShowing = Boolean.TRUE;
                pairs[4] = new Pair<>("offer_benefit_showing", benefitShowing);
                return analytics.offerImpression(offer, sortApplied, false, position, source, g0_2.d0(pairs));
            }

            public BrandCardOfferPreviewImpression(Object receiver) {
                super(6, receiver, DiscoverTabsViewModel.class, "generateBrandCardOfferPreviewImpression",
                        "generateBrandCardOfferPreviewImpression(IILcom/lanlevan/lanlevan/models/Offer;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionEvent;",
                        0);
            }
        }
        BrandCardOfferPreviewImpression brandCardOfferPreviewImpression = new BrandCardOfferPreviewImpression(viewModel);
        // For a selection, the result is a CategoryClickEvent named brand_category_tap carrying
        // the category, its index, the count, the flag and CategorySource.DISCOVER. Otherwise the
        // renderer receives null.
        final class BrandCategoryClick extends FunctionReferenceImpl implements Function4 {
            @Override
            public final Object invoke(Object categoryValue, Object indexValue, Object countValue, Object selectedValue) {
                String category = (String) categoryValue;
                int index = ((Number) indexValue).intValue();
                int count = ((Number) countValue).intValue();
                boolean selected = (Boolean) selectedValue;
                Intrinsics.checkNotNullParameter(category, "p0");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                CategoryClickEvent clickEvent;
                // Only selecting a category is tracked.
                if (selected) {
                    CategoryAnalytics analytics = target.categoryAnalytics;
                    CategorySource source = CategorySource.DISCOVER;
                    Objects.requireNonNull(analytics);
                    Intrinsics.checkNotNullParameter(source, "source");
                    clickEvent = new CategoryClickEvent(new CategoryClickData(category, index, count, selected, source),
                            "brand_category_tap");
                } else {
                    clickEvent = null;
                }
                return clickEvent;
            }

            public BrandCategoryClick(Object receiver) {
                super(4, receiver, DiscoverTabsViewModel.class, "generateBrandCategoryClickEvent",
                        "generateBrandCategoryClickEvent(Ljava/lang/String;IIZ)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionClickEvent;",
                        0);
            }
        }
        BrandCategoryClick brandCategoryClick = new BrandCategoryClick(viewModel);
        // Returns the header text that the view model's offerHeaderFormatter produces for the
        // offer; nothing is cached, so each call formats again.
        final class OfferHeader extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Offer offer = (Offer) value;
                Intrinsics.checkNotNullParameter(offer, "p0");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                return target.offerHeaderFormatter.format(offer);
            }

            public OfferHeader(Object receiver) {
                super(1, receiver, DiscoverTabsViewModel.class, "generateOfferHeaderString",
                        "generateOfferHeaderString(Lcom/lanlevan/lanlevan/models/Offer;)Ljava/lang/String;", 0);
            }
        }
        OfferHeader offerHeader = new OfferHeader(viewModel);
        // The accordion variant of the offer impression records four properties, with
        // offer_benefit_showing fixed to FALSE and no offer_index. Unlike in the brand-card
        // builder, categoryIndex here is a primitive int, so it is always a number.
        final class OfferAccordionPreviewImpression extends FunctionReferenceImpl implements Function5 {
            @Override
            public final Object invoke(Object categoryValue, Object positionValue, Object sortValue, Object tabValue,
                    Object offerValue) {
                int categoryIndex = ((Number) categoryValue).intValue();
                int position = ((Number) positionValue).intValue();
                String sortApplied = (String) sortValue;
                String selectedTab = (String) tabValue;
                Offer offer = (Offer) offerValue;
                Intrinsics.checkNotNullParameter(sortApplied, "p2");
                Intrinsics.checkNotNullParameter(selectedTab, "p3");
                Intrinsics.checkNotNullParameter(offer, "p4");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                OfferAnalytics analytics = target.offerAnalytics;
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair<>("selected_tab", selectedTab);
                pairs[1] = new Pair<>("sort_applied", sortApplied);
                Integer categoryIndexBoxed = categoryIndex;
                pairs[2] = new Pair<>("category_index", categoryIndexBoxed);
                Boolean benefitShowing = Boolean.FALSE;
                pairs[3] = new Pair<>("offer_benefit_showing", benefitShowing);
                Map properties = g0_2.d0(pairs);
                return analytics.offerImpression(offer, sortApplied, false, position, OfferSource.DISCOVER, properties);
            }

            public OfferAccordionPreviewImpression(Object receiver) {
                super(5, receiver, DiscoverTabsViewModel.class, "generateOfferAccordionOfferPreviewImpression",
                        "generateOfferAccordionOfferPreviewImpression(IILjava/lang/String;Ljava/lang/String;Lcom/lanlevan/lanlevan/models/Offer;)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionEvent;",
                        0);
            }
        }
        OfferAccordionPreviewImpression offerAccordionPreviewImpression = new OfferAccordionPreviewImpression(viewModel);
        // Mirrors the brand category handler, but names the event offer_category_tap, passes
        // OfferSource.DISCOVER as the source and writes true for the selected flag, which equals
        // selected in that branch.
        final class OfferCategoryClick extends FunctionReferenceImpl implements Function4 {
            @Override
            public final Object invoke(Object categoryValue, Object indexValue, Object countValue, Object selectedValue) {
                String category = (String) categoryValue;
                int index = ((Number) indexValue).intValue();
                int count = ((Number) countValue).intValue();
                boolean selected = (Boolean) selectedValue;
                Intrinsics.checkNotNullParameter(category, "p0");
                DiscoverTabsViewModel target = (DiscoverTabsViewModel) this.receiver;
                Objects.requireNonNull(target);
                CategoryClickEvent clickEvent;
                // Only selecting a category is tracked.
                if (selected) {
                    CategoryAnalytics analytics = target.categoryAnalytics;
                    OfferSource source = OfferSource.DISCOVER;
                    Objects.requireNonNull(analytics);
                    Intrinsics.checkNotNullParameter(source, "source");
                    clickEvent = new CategoryClickEvent(new CategoryClickData(category, index, count, true, source),
                            "offer_category_tap");
                } else {
                    clickEvent = null;
                }
                return clickEvent;
            }

            public OfferCategoryClick(Object receiver) {
                super(4, receiver, DiscoverTabsViewModel.class, "generateOfferCategoryClickEvent",
                        "generateOfferCategoryClickEvent(Ljava/lang/String;IIZ)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionClickEvent;",
                        0);
            }
        }
        OfferCategoryClick offerCategoryClick = new OfferCategoryClick(viewModel);
        // Uses the same two-position shift as DiscoverRoute: onSearch at 0x380 becomes 0xe000, and
        // onClickBrand at 0x70000 becomes 0x1c00000, render's eighth slot. shiftedDown = changed
        // >> 9 moves onUserSwipeTorraRixItem from bits 22-24 to 13-15 and navigateAbandonFlow from
        // bits 25-27 to 16-18, render's fifteenth and sixteenth slots in the second word.
        // onClickOfferPreview and setWindowSettings are not forwarded, and the third word is 0.
        int shifted = changed << 6;
        int shiftedDown = changed >> 9;
        TabbedDiscoverContent.render(state, onError, reload, clearEvent, onSearch, onClickTorraRixItem, onClickOffer,
                onClickBrand, clubClick, tabSelected, brandCategoryToggle, offerCategoryToggle, offersDisplayModeUpdate,
                brandsDisplayModeUpdate, onUserSwipeTorraRixItem, navigateAbandonFlow, brandImpression, brandClick,
                offerPreviewClick, brandPreviewImpression, brandCardOfferPreviewImpression, brandCategoryClick, offerHeader,
                offerAccordionPreviewImpression, offerCategoryClick, restartComposer,
                changed & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000,
                shiftedDown & 0xe000 | shiftedDown & 0x70000, 0);
        ScopeUpdateScope scope = restartComposer.z();
        // The restart lambda calls this method again with the same arguments and changed | 1. Bit
        // 0 is not read anywhere in this method, so the repeated call takes the same path as the
        // first.
        if (scope != null) {
            final class RecomposeTabbedDiscoverRoute extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    Composer nextComposer = (Composer) composerValue;
                    ((Number) changedValue).intValue();
                    DiscoverRouteKt.TabbedDiscoverRoute(viewModel, onError, onSearch, onClickTorraRixItem,
                            onClickOffer, onClickBrand, onClickOfferPreview, onUserSwipeTorraRixItem,
                            navigateAbandonFlow, setWindowSettings, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RecomposeTabbedDiscoverRoute() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeTabbedDiscoverRoute());
        }
    }
}
