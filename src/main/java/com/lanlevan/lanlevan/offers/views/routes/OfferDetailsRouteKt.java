/*
 * Hosts the two offer detail routes as composables. Each route reads its view model's state, wraps
 * view model operations as function objects and passes state plus callbacks to the matching screen
 * composable. OfferDetailsRoute takes a ready view model. OfferDetailsRouteNew can obtain its view
 * model from the ViewModelStoreOwner found in the composition, calls onResume on every ON_RESUME
 * event and reloads the offer when the static reload flow reads true. Both end by registering a
 * restarter that calls the same function again with the captured arguments.
 */
package com.lanlevan.lanlevan.offers.views.routes;

import android.os.Bundle;

import androidx.appcompat.widget.m1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.ImpressionEventSource;

import analyticsevents.AnalyticsEvent;

import b2.a0_2;

import bottomsheet.ShowBottomSheetEvent;

import brandanalytics.BrandImpressionSource;

import c1.d1_2;

import clubsanalytics.ClubsImpressionSource;
import clubsanalytics.ClubsLogoClickEvent;
import clubsanalytics.ClubsLogoImpressionEvent;

import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener;
import com.lanlevan.lanlevan.models.NewOffer;
import com.eldatra.data.offers.api.models.OfferBenefit;
import com.lanlevan.lanlevan.models.OfferInstanceProgress;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;

import kd0.i0_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lifecycleeffects.LifecycleEffectKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavBackStackEntry;

import navigationevents.BrandNavigationEvent;
import navigationevents.ImageViewerEvent;
import navigationevents.ShareOfferEvent;
import navigationevents.WebViewEvent;

import nf0.r_2;

import offerdetail.OfferDetailArgs;
import offerdetail.OfferDetailNewArgs;

import offerscreens.OfferDetailsScreenKt;
import offerscreens.OfferDetailsScreenNewKt;

import offerstate.OfferDetailsState;

import offerviewmodels.OfferDetailsComposables;
import offerviewmodels.OfferDetailsNewViewModel;
import offerviewmodels.OfferDetailsViewModel;
import offerviewmodels.OpenClubCoroutine;

import kotlinx.coroutines.BuildersKt;

import t.t0_2;

import zb0.g0_2;

public final class OfferDetailsRouteKt {
    /**
     * Recomposes on every call and never skips. The restart group keyed by the constant brackets
     * the screen call so endRestartGroup can hand back a scope for the restarter.
     */
    public static final void OfferDetailsRoute(final OfferDetailsViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composerImpl = composer.startRestartGroup(-480703299);
        Companion companion = Modifier.Companion;

        // Stands in for the view model's share action. It builds an analytics parameter list from
        // the offer and the route arguments, calls t0_2.a with the "share_offer" name, and then
        // passes a ShareOfferEvent for the same offer to eventBus.h.
        final class SharePressedHandler extends FunctionReferenceImpl implements Function1 {

            public SharePressedHandler(Object receiver) {
                super(1, receiver, OfferDetailsViewModel.class, "onSharePressed", "onSharePressed(Lcom/lanlevan/lanlevan/models/NewOffer;)V", 0);
            }

            @Override
            public final Object invoke(Object p0) {
                NewOffer offer = (NewOffer) p0;
                Intrinsics.checkNotNullParameter(offer, "p0");
                OfferDetailsViewModel receiver = (OfferDetailsViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                org.greenrobot.eventbus.EventBus eventBus = receiver.eventBus;
                // The array size must match the loop bound of 8 below, or pairs are dropped or
                // indexing fails.
                Pair[] pairArr = new Pair[8];
                String str = offer.id;
                pairArr[0] = new Pair<>("offer_ID", str);
                OfferDetailArgs args = receiver.args;
                String str2 = args.source;
                pairArr[1] = new Pair<>("source", str2);
                Integer num = args.index;
                pairArr[2] = new Pair<>("index", num);
                String str3 = receiver.args.sortApplied;
                pairArr[3] = new Pair<>("sort_applied", str3);
                List list = offer.relatedBrands;
                pairArr[4] = new Pair<>("related_brands", list);
                String str4 = offer.category;
                pairArr[5] = new Pair<>("category", str4);
                OfferBenefit benefit = offer.benefit;
                // A missing benefit yields a null value here, so "points_available" is left out of
                // the list.
                pairArr[6] = new Pair<>("points_available", benefit != null ? Integer.valueOf(benefit.points) : null);
                // toDays truncates toward zero. For example, an expiration 36 hours ahead gives 1,
                // and one already past gives zero or a negative count. The value is never null, so
                // this pair is always kept.
                Long days = Duration.between(new Date(System.currentTimeMillis()).toInstant(), offer.expiration).toDays();
                pairArr[7] = new Pair<>("days_to_expiration", days);
                // Copies only pairs whose value is non-null. For example, with no source, index or
                // sort_applied, five of the eight pairs remain.
                ArrayList arrayList = new ArrayList();
                int i = 0;
                while (i < 8) {
                    Pair pair = pairArr[i];
                    if (pair.second != null) {
                        arrayList.add(pair);
                    }
                    i++;
                }
                t0_2.a("share_offer", g0_2.j0(arrayList), null, 4, eventBus);
                receiver.eventBus.h(new ShareOfferEvent(offer));
                return Unit.INSTANCE;
            }
        }

        // Logs a brand impression built from the index, brand and source with log(true), then
        // passes a BrandNavigationEvent carrying only the brand id to eventBus.h.
        final class BrandPressedHandler extends FunctionReferenceImpl implements Function3 {

            public BrandPressedHandler(Object receiver) {
                super(3, receiver, OfferDetailsViewModel.class, "onBrandPressed", "onBrandPressed(Lcom/lanlevan/lanlevan/models/brand/RawPartnerBrand;ILcom/lanlevan/lanlevan/utils/analytics/ImpressionEventSource;)V", 0);
            }

            @Override
            public final Object invoke(Object p0, Object p1, Object p2) {
                RawPartnerBrand brand = (RawPartnerBrand) p0;
                int index = ((Number) p1).intValue();
                ImpressionEventSource source = (ImpressionEventSource) p2;
                Intrinsics.checkNotNullParameter(brand, "p0");
                Intrinsics.checkNotNullParameter(source, "p2");
                OfferDetailsViewModel receiver = (OfferDetailsViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                receiver.brandImpressionFactory.createEvent(index, brand, source).log(true);
                receiver.eventBus.h(new BrandNavigationEvent(brand.id));
                return Unit.INSTANCE;
            }
        }

        // Forwards the club id and flag to clubsNavigator.openClub. The source is fixed as "offer"
        // and the last argument is null.
        final class ClubsPressedHandler extends FunctionReferenceImpl implements Function2 {

            public ClubsPressedHandler(Object receiver) {
                super(2, receiver, OfferDetailsViewModel.class, "onClubsPressed", "onClubsPressed(Ljava/lang/String;Z)V", 0);
            }

            @Override
            public final Object invoke(Object p0, Object p1) {
                String clubId = (String) p0;
                boolean booleanValue = (Boolean) p1;
                Intrinsics.checkNotNullParameter(clubId, "p0");
                OfferDetailsViewModel receiver = (OfferDetailsViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                receiver.clubsNavigator.openClub(clubId, booleanValue, "offer", null);
                return Unit.INSTANCE;
            }
        }

        // Posts the error bottom sheet only while ConnectionListener.isConnected is true. When
        // offline the call does nothing and still returns Unit.
        final class ErrorBottomSheetHandler extends FunctionReferenceImpl implements Function0 {

            public ErrorBottomSheetHandler(Object receiver) {
                super(0, receiver, OfferDetailsViewModel.class, "showErrorBottomSheet", "showErrorBottomSheet()V", 0);
            }

            @Override
            public final Object invoke() {
                OfferDetailsViewModel receiver = (OfferDetailsViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                if (ConnectionListener.isConnected) {
                    org.greenrobot.eventbus.EventBus eventBus = receiver.eventBus;
                    OfferDetailsComposables composables = OfferDetailsComposables.INSTANCE;
                    r1.b_2 sheetContent = OfferDetailsComposables.errorBottomSheet;
                    eventBus.post(new ShowBottomSheetEvent((Function3) sheetContent));
                }
                return Unit.INSTANCE;
            }
        }

        // Acts only when the offer has no imageClickOverride. It then passes an ImageViewerEvent
        // built from the image URL and an "image_expand_offer" analytics event keyed by offer id
        // to eventBus.h, in that order.
        final class ImageViewerHandler extends FunctionReferenceImpl implements Function1 {

            public ImageViewerHandler(Object receiver) {
                super(1, receiver, OfferDetailsViewModel.class, "navigateToImageViewer", "navigateToImageViewer(Lcom/lanlevan/lanlevan/models/NewOffer;)V", 0);
            }

            @Override
            public final Object invoke(Object p0) {
                NewOffer offer = (NewOffer) p0;
                Intrinsics.checkNotNullParameter(offer, "p0");
                OfferDetailsViewModel receiver = (OfferDetailsViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                if (offer.imageClickOverride == null) {
                    receiver.eventBus.h(new ImageViewerEvent(dx.a_2.H(offer.imageUrl)));
                    receiver.eventBus.h(new AnalyticsEvent("image_expand_offer", m1_2.a("offer_ID", offer.id), null, 4));
                }
                return Unit.INSTANCE;
            }
        }

        // The state value is read through q5.b_2.d on each composition and cast to
        // OfferDetailsState. Each handler captures the same viewModel, so callbacks act on the
        // instance this call received.
        OfferDetailsScreenKt.OfferDetailsScreen((OfferDetailsState) q5.b_2.d(viewModel.state, composerImpl).getValue(), new SharePressedHandler(viewModel), new BrandPressedHandler(viewModel), new ClubsPressedHandler(viewModel), new ErrorBottomSheetHandler(viewModel), new ImageViewerHandler(viewModel), composerImpl, 0, 0);
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        // A null scope means there is nothing to register a restart with, so the function returns
        // without one.
        if (scopeUpdate == null) {
            return;
        }
        // Re-invokes this composable when its scope is recomposed.
        final class OfferDetailsRouteRestarter extends Lambda implements Function2 {

            public OfferDetailsRouteRestarter() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer restartComposer = (Composer) o1;
                ((Number) o2).intValue();
                // Setting bit 0 of changed tells the next call that this is a forced restart.
                OfferDetailsRouteKt.OfferDetailsRoute(viewModel, restartComposer, changed | 1);
                return Unit.INSTANCE;
            }
        }

        scopeUpdate.updateScope(new OfferDetailsRouteRestarter());
    }

    /**
     * In defaults, bit 0 marks args as defaulted, bit 1 the view model and bit 2 onBackPressed. In
     * changed, each parameter owns a 3-bit slot starting at bit 1: args in 14, the view model in
     * 112 and onBackPressed in 896. Bit 0 marks a forced restart. The view model is created here
     * only when defaulted and not on a forced restart with valid defaults.
     */
    public static final void OfferDetailsRouteNew(final OfferDetailNewArgs args, OfferDetailsNewViewModel initialViewModel, final Function0<Unit> onBackPressed, Composer composer, final int changed, final int defaults) {
        int i;
        OfferDetailsNewViewModel viewModel;
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Composer composerImpl = composer.startRestartGroup(-1495952223);
        // A defaulted args is treated as static (6), so it never counts as changed. Otherwise its
        // slot is filled by comparing args with the remembered value unless the caller already
        // filled it.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            // Within the args slot, 4 records a change and 2 records an unchanged value, as
            // reported by composerImpl.changed.
            i = changed | (composerImpl.changed(args) ? 4 : 2);
        } else {
            i = changed;
        }
        // 16 puts the defaulted view model slot in the unchanged state so it does not block
        // skipping.
        if ((defaults & 2) != 0) {
            i |= 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            // Same scheme as args, shifted two slots up: 256 means onBackPressed changed and 128
            // means it did not.
            i |= composerImpl.changed(onBackPressed) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the low and high bit of each slot. Matching 146 requires no forced
        // restart and every slot reading unchanged, for example args 2 + view model 16 +
        // onBackPressed 128 = 146. Only then, with a defaulted view model and a skipping composer,
        // is the body skipped and initialViewModel carried to the restarter.
        if ((defaults & 2) == 2 && ((i & 731)) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            viewModel = initialViewModel;
        } else {
            composerImpl.startDefaults();
            // On a forced restart whose defaults are still valid, the defaults block is skipped
            // and the view model passed in by the restarter is reused instead of being recreated.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 clears the view model slot (112) because the value is no longer the
                    // caller's.
                    i &= -113;
                }
                viewModel = initialViewModel;
            } else if ((defaults & 2) != 0) {
                composerImpl.startReplaceableGroup(1157296644);
                boolean argsChanged = composerImpl.changed(args);
                Object remembered = composerImpl.rememberedValue();
                // The parameter supplier is rebuilt only when args changed or nothing is
                // remembered yet, so the same function object survives recompositions with equal
                // args.
                if (argsChanged || remembered == Composer.Companion.Empty) {

                    final class ViewModelSupplier extends Lambda implements Function0 {

                        public ViewModelSupplier() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            return i0_2.J(args);
                        }
                    }
                    remembered = new ViewModelSupplier();
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceableGroup();
                // This remembered supplier, which calls i0_2.J with the captured args, is what
                // a00.l_2.v receives as its parameter supplier.
                Function0 parametersSupplier = (Function0) remembered;
                composerImpl.startReplaceableGroup(-101221098);
                // Creation needs a ViewModelStoreOwner from the composition and a started Koin
                // application. Either one missing throws IllegalStateException with the shown
                // message.
                ViewModelStoreOwner current = s5.a_2.a_6.a(composerImpl);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                CreationExtras defaultExtras = dx.a_2.u(current, composerImpl);
                c7.g_2 koinApplication = d1_2.x;
                if (koinApplication == null) {
                    throw new IllegalStateException("KoinApplication has not been started".toString());
                }
                gh0.a_2 rootScope = ((fh0.a_2) koinApplication.w).d;
                composerImpl.startReplaceableGroup(-1072256281);

                NavBackStackEntry backStackEntry = null;
                // When the owner is a navigation back stack entry with arguments, extras built by
                // r_2.f from those arguments are used. Any other owner, or an entry without
                // arguments, falls back to defaultExtras.
                if (current instanceof NavBackStackEntry) {
                    backStackEntry = (NavBackStackEntry) current;
                }

                Bundle arguments;
                CreationExtras params = null;
                if (backStackEntry != null && (arguments = backStackEntry.arguments) != null) {
                    params = r_2.f(arguments, current);
                }
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(OfferDetailsNewViewModel.class);
                ViewModelStore viewModelStore = current.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStoreOwner.viewModelStore");
                // The view model is requested for OfferDetailsNewViewModel from the owner's
                // ViewModelStore. The extras, the Koin root scope and the args-keyed parameter
                // supplier are passed along with it.
                ViewModel created = a00.l_2.v(viewModelClass, viewModelStore, null, params == null ? defaultExtras : params, null, rootScope, parametersSupplier);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                viewModel = (OfferDetailsNewViewModel) created;
                // Clears the view model slot for the same reason as the restart branch above.
                i &= -113;
            } else {
                viewModel = initialViewModel;
            }
            // From here on, the body runs with the view model resolved by one of the three
            // branches above.
            composerImpl.endDefaults();
            Companion companion = Modifier.Companion;
            final OfferDetailsNewViewModel currentViewModel = viewModel;

            // Calls onResume on the captured view model each time ON_RESUME arrives, so returning
            // to the screen triggers it again. All other lifecycle events are ignored.
            final class ResumeObserver implements LifecycleEventObserver {
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    OfferDetailsNewViewModel observedViewModel = currentViewModel;
                    Objects.requireNonNull(observedViewModel);
                    if (event == Lifecycle.Event.ON_RESUME) {
                        observedViewModel.onResume();
                    }
                }
            }

            ResumeObserver resumeObserver = new ResumeObserver();
            LifecycleEffectKt.OnLifecycleEvent(null, resumeObserver, composerImpl, 0, 1);
            OfferDetailsNewViewModel.Companion companionNewOffer = OfferDetailsNewViewModel.Companion;
            // reloadFlow is read from the class, not from the instance, so every
            // OfferDetailsNewViewModel shares the same flow.
            final State reloadRequested = q5.b_2.d(OfferDetailsNewViewModel.reloadFlow, composerImpl);

            // The effect body reads the reload state when it runs and calls loadOffer(true) only
            // if the value is true. A false value does nothing.
            @DebugMetadata(c = "com.lanlevan.lanlevan.offers.views.routes.OfferDetailsRouteKt$OfferDetailsRouteNew$3", f = "OfferDetailsRoute.kt", l = {}, m = "invokeSuspend")
            final class ReloadEffect extends SuspendLambda implements Function2 {

                public ReloadEffect(Continuation continuation) {
                    super(2, continuation);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    CoroutineScope scope = (CoroutineScope) o1;
                    Continuation completion = (Continuation) o2;
                    ReloadEffect effect = new ReloadEffect(completion);
                    Unit unit = Unit.INSTANCE;
                    effect.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Continuation<Unit> create(Object o1, Continuation<?> o2) {
                    return (Continuation<Unit>) (Continuation) new ReloadEffect((Continuation) o2);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    BuildersKt.m($result);
                    if ((Boolean) reloadRequested.getValue()) {
                        currentViewModel.loadOffer(true);
                    }
                    return Unit.INSTANCE;
                }
            }

            // The current reload value is passed to a0_2.f together with the effect, so the effect
            // is tied to that value rather than to the view model.
            a0_2.f(reloadRequested.getValue(), new ReloadEffect(null), composerImpl);

            // Does nothing until the view model holds an offer. After that it behaves like the
            // older share handler with nine parameters, keyed "offer_id", and adds a "progress"
            // entry.
            final class SharePressedHandlerNew extends FunctionReferenceImpl implements Function0 {

                public SharePressedHandlerNew(Object receiver) {
                    super(0, receiver, OfferDetailsNewViewModel.class, "onSharePressed", "onSharePressed()V", 0);
                }

                @Override
                public final Object invoke() {
                    OfferDetailsNewViewModel receiver = (OfferDetailsNewViewModel) this.receiver;
                    NewOffer offer = receiver.offer;
                    if (offer != null) {
                        org.greenrobot.eventbus.EventBus eventBus = receiver.eventBus;
                        Pair[] pairArr = new Pair[9];
                        String str = offer.id;
                        pairArr[0] = new Pair<>("offer_id", str);
                        OfferDetailNewArgs args = receiver.args;
                        String str2 = args.source;
                        pairArr[1] = new Pair<>("source", str2);
                        Integer num = args.index;
                        pairArr[2] = new Pair<>("index", num);
                        String str3 = receiver.args.sortApplied;
                        pairArr[3] = new Pair<>("sort_applied", str3);
                        List list = offer.relatedBrands;
                        pairArr[4] = new Pair<>("related_brands", list);
                        String str4 = offer.category;
                        pairArr[5] = new Pair<>("category", str4);
                        OfferInstanceProgress instanceProgress = offer.instanceProgress;
                        Integer progress;
                        int progressValue;
                        // Progress falls back to 0 when the offer has no instance progress or its
                        // progress is null, so the "progress" pair always survives the null
                        // filter.
                        if (instanceProgress != null && (progress = instanceProgress.progress) != null) {
                            progressValue = progress;
                        } else {
                            progressValue = 0;
                        }
                        pairArr[6] = new Pair<>("progress", Integer.valueOf(progressValue));
                        OfferBenefit benefit = offer.benefit;
                        pairArr[7] = new Pair<>("points_available", benefit != null ? Integer.valueOf(benefit.points) : null);
                        Long days = Duration.between(new Date(System.currentTimeMillis()).toInstant(), offer.expiration).toDays();
                        pairArr[8] = new Pair<>("days_to_expiration", days);
                        ArrayList arrayList = new ArrayList();
                        int i = 0;
                        // The bound must stay equal to the array size of 9. Only pairs with
                        // non-null values are kept, for example points_available drops out when
                        // benefit is null.
                        while (i < 9) {
                            Pair pair = pairArr[i];
                            if (pair.second != null) {
                                arrayList.add(pair);
                            }
                            i++;
                        }
                        String str5 = "share_offer";
                        int i2 = 4;
                        t0_2.a(str5, g0_2.j0(arrayList), null, i2, eventBus);
                        receiver.eventBus.h(new ShareOfferEvent(offer));
                    }
                    return Unit.INSTANCE;
                }
            }

            // Passes the brand and index straight to the view model's own onBrandPressed.
            final class BrandPressedHandlerNew extends FunctionReferenceImpl implements Function2 {

                public BrandPressedHandlerNew(Object receiver) {
                    super(2, receiver, OfferDetailsNewViewModel.class, "onBrandPressed", "onBrandPressed(Lcom/lanlevan/lanlevan/models/brand/RawPartnerBrand;I)V", 0);
                }

                @Override
                public final Object invoke(Object p0, Object p1) {
                    RawPartnerBrand p02 = (RawPartnerBrand) p0;
                    int parseInt = ((Number) p1).intValue();
                    Intrinsics.checkNotNullParameter(p02, "p0");
                    ((OfferDetailsNewViewModel) this.receiver).onBrandPressed(p02, parseInt);
                    return Unit.INSTANCE;
                }
            }

            // Builds a ClubsLogoImpressionEvent tagged OFFER_DETAIL for the given club id. The
            // view model is only null-checked and contributes no state.
            final class ClubsImpressionEventFactory extends FunctionReferenceImpl implements Function1 {

                public ClubsImpressionEventFactory(Object receiver) {
                    super(1, receiver, OfferDetailsNewViewModel.class, "createClubsImpressionEvent", "createClubsImpressionEvent(Ljava/lang/String;)Lcom/lanlevan/lanlevan/clubs/analytics/ClubsLogoImpressionEvent;", 0);
                }

                @Override
                public final Object invoke(Object p0) {
                    String p02 = (String) p0;
                    Intrinsics.checkNotNullParameter(p02, "p0");
                    Objects.requireNonNull((OfferDetailsNewViewModel) this.receiver);
                    return new ClubsLogoImpressionEvent(p02, ClubsImpressionSource.OFFER_DETAIL);
                }
            }

            // Asks the view model's brandImpressionFactory for an impression event at the given
            // index, always with the OFFER_DETAIL source.
            final class BrandImpressionEventFactory extends FunctionReferenceImpl implements Function2 {

                public BrandImpressionEventFactory(Object receiver) {
                    super(2, receiver, OfferDetailsNewViewModel.class, "createBrandImpressionEvent", "createBrandImpressionEvent(Lcom/lanlevan/lanlevan/models/brand/RawPartnerBrand;I)Lcom/lanlevan/lanlevan/utils/analytics/ImpressionEvent;", 0);
                }

                @Override
                public final Object invoke(Object p0, Object p1) {
                    RawPartnerBrand p02 = (RawPartnerBrand) p0;
                    int parseInt = ((Number) p1).intValue();
                    Intrinsics.checkNotNullParameter(p02, "p0");
                    OfferDetailsNewViewModel receiver = (OfferDetailsNewViewModel) this.receiver;
                    Objects.requireNonNull(receiver);
                    return receiver.brandImpressionFactory.createImpressionEvent(parseInt, p02, BrandImpressionSource.OFFER_DETAIL);
                }
            }

            // The club id takes precedence: when it is present, a click event is logged and
            // OpenClubCoroutine is passed with the view model's scope to BuildersKt.j. Without a
            // club id, a non-null brand is treated as a brand press at index 0. With both null,
            // nothing happens.
            final class LogoPressedHandler extends FunctionReferenceImpl implements Function2 {

                public LogoPressedHandler(Object receiver) {
                    super(2, receiver, OfferDetailsNewViewModel.class, "onLogoPressed", "onLogoPressed(Ljava/lang/String;Lcom/lanlevan/lanlevan/models/brand/RawPartnerBrand;)V", 0);
                }

                @Override
                public final Object invoke(Object clubId, Object o2) {
                    String str = (String) clubId;
                    RawPartnerBrand partnerBrand = (RawPartnerBrand) o2;
                    OfferDetailsNewViewModel receiver = (OfferDetailsNewViewModel) this.receiver;
                    Objects.requireNonNull(receiver);
                    if (str != null) {
                        new ClubsLogoClickEvent(str, ClubsImpressionSource.OFFER_DETAIL).log(true);
                        BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(receiver), null, 0, new OpenClubCoroutine(receiver, str, null), 3);
                    } else if (partnerBrand != null) {
                        receiver.onBrandPressed(partnerBrand, 0);
                    }
                    return Unit.INSTANCE;
                }
            }

            // Bound to the name "reload" but calls loadOffer(true), the same call the reload
            // effect makes.
            final class ReloadHandler extends FunctionReferenceImpl implements Function0 {

                public ReloadHandler(Object receiver) {
                    super(0, receiver, OfferDetailsNewViewModel.class, "reload", "reload()V", 0);
                }

                @Override
                public final Object invoke() {
                    ((OfferDetailsNewViewModel) this.receiver).loadOffer(true);
                    return Unit.INSTANCE;
                }
            }

            final class LinkPressedHandler extends FunctionReferenceImpl implements Function1 {

                public LinkPressedHandler(Object receiver) {
                    super(1, receiver, OfferDetailsNewViewModel.class, "onLinkPressed", "onLinkPressed(Ljava/lang/String;)V", 0);
                }

                @Override
                public final Object invoke(Object p0) {
                    String link = (String) p0;
                    Intrinsics.checkNotNullParameter(link, "p0");
                    OfferDetailsNewViewModel receiver = (OfferDetailsNewViewModel) this.receiver;
                    Objects.requireNonNull(receiver);
                    // The pressed link goes in as the second argument of the WebViewEvent. The
                    // remaining arguments are fixed values.
                    receiver.eventBus.h(new WebViewEvent("", link, false, null, null, null, 124));
                    return Unit.INSTANCE;
                }
            }

            // (i >> 3) & 112 moves the onBackPressed slot (896) down into the second parameter
            // slot (112) of OfferDetailsScreenNew, since onBackPressed is that screen's second
            // argument. For example, 256 becomes 32.
            OfferDetailsScreenNewKt.OfferDetailsScreenNew((OfferDetailsState) q5.b_2.d(viewModel.state, composerImpl).getValue(), onBackPressed, new SharePressedHandlerNew(viewModel), new BrandPressedHandlerNew(viewModel), new ClubsImpressionEventFactory(viewModel), new BrandImpressionEventFactory(viewModel), new LogoPressedHandler(viewModel), new ReloadHandler(viewModel), new LinkPressedHandler(viewModel), composerImpl, (i >> 3) & 112);
        }
        // Reached on both the skipped path and the full path. A null scope leaves no restarter
        // registered.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Captures the view model chosen on this pass so a restart reuses it instead of creating
        // another one.
        final OfferDetailsNewViewModel restartViewModel = viewModel;
        // Re-invokes this composable when its scope is recomposed.
        final class OfferDetailsRouteNewRestarter extends Lambda implements Function2 {

            public OfferDetailsRouteNewRestarter() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer restartComposer = (Composer) o1;
                ((Number) o2).intValue();
                // Passes changed | 1 and the original defaults. Together with the captured view
                // model, this sends the restart through the branch that keeps the existing view
                // model when defaults are still valid.
                OfferDetailsRouteKt.OfferDetailsRouteNew(args, restartViewModel, onBackPressed, restartComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }

        scopeUpdate.updateScope(new OfferDetailsRouteNewRestarter());
    }
}
