/*
 * Draws the rewards redemption route in Compose. It reads the current RedemptionUiState from
 * viewModel.uiState through q5.b_2.d, then hands l3_2.a two lambdas: RouteContent for the toolbar
 * and ScaffoldContent for the body. ScaffoldContent picks an error, loading, summary, status or
 * details screen from the state's subclass. A lifecycle observer passes a new ResumedTask to the
 * view model's scope on ON_RESUME and sets screen brightness on ON_PAUSE. At the end, a
 * RecomposeRoute lambda is given to the object returned by z(), so the route can run again with
 * the same arguments.
 */
package com.lanlevan.lanlevan.rewards.views.routes;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import design.ErrorType;
import design.StringResources;
import display.BrightnessUtils;

import e1.l3_2;
import e1.u3_2;

import effects.LifecycleEffectKt;

import errors.ErrorScreenKt;

import extensions.ContextExtensions;

import giftcards.GiftCard;
import java.util.Objects;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.Modifier.Companion;
import k1.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import loading.LoadingKt;

import kotlinx.coroutines.BuildersKt;

import redemption.RedemptionDetailsViewModel;
import redemption.ResumedTask;

import redemptionscreens.DetailsScreenKt;
import redemptionscreens.StatusScreenKt;
import redemptionscreens.SummaryScreenKt;

import redemptionstate.RedemptionUiState;
import styles.ToolbarStyle;

import theme.AppColors;
import theme.AppTheme;

import toolbar.ToolbarKt;

import uiutils.ComposeUtils;

import w0.g1_2;

public final class RedemptionDetailsRouteKt {
    public static final void RedemptionDetailsRoute(RedemptionDetailsViewModel viewModel,
            Function2<? super String, ? super String, Unit> onUrlClicked,
            Function1<? super GiftCard, Unit> onViewGiftCardClicked,
            Function1<? super Long, Unit> onProcessingExplanationClicked, Function0<Unit> onCancelled,
            Function0<Unit> onBackPressed, k1.h_2 composer, int changed) {
        k1.h_2 restartComposer = composer.s(-2084654401);
        Companion marker = ComposeView.a_6;
        // Every lambda below captures this uiState value, so each one sees the state as of this
        // call of the route.
        RedemptionUiState uiState = (RedemptionUiState) q5.b_2.d(viewModel.uiState, restartComposer).getValue();
        // The toolbar never shows this title. It is only passed to the two gift-card actions in
        // the details branch.
        String title = StringResources.stringResource(
                com.lanlevan.lanlevan.hop.R.string.rewards_redeemed_page_title, restartComposer);
        // This same u3_2 instance goes to l3_2.a and, in the details branch, to DetailsScreen, so
        // both receive one shared object.
        u3_2 scaffoldState = l3_2.c(restartComposer);
        // Submitted and confirmed details hide back navigation.
        boolean canGoBack = !(uiState instanceof RedemptionUiState.Loaded.Details.Submitted)
                && !(uiState instanceof RedemptionUiState.Loaded.Details.Confirmed);
        // The context is only turned into an Activity when an event arrives. If findActivity
        // returns null, that event is ignored.
        Context context = (Context) restartComposer.w(AndroidCompositionLocals_androidKt.getLocalContext());
        // Reacts to the host activity's resume and pause events.
        LifecycleEffectKt.LifecycleObserverEffect(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                RedemptionDetailsViewModel model = viewModel;
                Activity activity = ContextExtensions.findActivity(context);
                if (activity != null) {
                    switch (event) {
                        case ON_RESUME:
                            {
                                // Each ON_RESUME builds a new ResumedTask from the activity and
                                // the model and passes it, with the view model's scope, to
                                // BuildersKt.j.
                                BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, 0, new ResumedTask(activity, model, null), 3);
                                break;
                            }
                        case ON_PAUSE:
                            // ON_PAUSE calls setScreenBrightness with true and 1.0F. Every other
                            // event, such as ON_STOP or ON_DESTROY, falls through to default and
                            // does nothing.
                            BrightnessUtils.setScreenBrightness(activity, true, 1.0F);
                            break;
                        default:
                            break;
                    }
                }
            }
        }, restartComposer, 0, 1);
        AppTheme appTheme = AppTheme.INSTANCE;
        // requireNonNull throws NullPointerException if the current theme has no colors object.
        // The background value itself comes from the static AppColors.SURFACE.
        Objects.requireNonNull(AppTheme.current(restartComposer).colors);
        long backgroundColor = AppColors.SURFACE;
        // This copy is captured by RouteContent. It decides the toolbar color and both navigation
        // flags.
        boolean showBackButton = canGoBack;
        // Builds the toolbar. The color is AppColors.PRIMARY when back navigation is hidden and
        // AppColors.SURFACE when it is shown, and onBackPressed is passed to Toolbar as its last
        // callback.
        final class RouteContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object p1, Object p2) {
                k1.h_2 innerComposer = (k1.h_2) p1;
                // If p2 & 0xb equals 2 and v() returns true, only C() is called and no toolbar is
                // built. For example, p2 = 2 gives 2 and can skip, while p2 = 3 gives 3 and always
                // builds.
                if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.v()) {
                    innerComposer.C();
                } else {
                    Companion innerMarker = ComposeView.a_6;
                    ToolbarStyle toolbarStyle = ComposeUtils.rememberToolbarStyle(true, innerComposer, 1);
                    long toolbarColor;
                    if (!showBackButton) {
                        // Each color branch calls e with its own key and ends with M. Keep that
                        // pairing and the distinct keys if a branch is edited.
                        innerComposer.e(-1705734564);
                        AppTheme innerTheme = AppTheme.INSTANCE;
                        Objects.requireNonNull(AppTheme.current(innerComposer).colors);
                        toolbarColor = AppColors.PRIMARY;
                        innerComposer.M();
                    } else {
                        innerComposer.e(-1705734491);
                        AppTheme innerTheme = AppTheme.INSTANCE;
                        Objects.requireNonNull(AppTheme.current(innerComposer).colors);
                        toolbarColor = AppColors.SURFACE;
                        innerComposer.M();
                    }
                    // ToolbarTitleContent receives only showBackButton, not the title string.
                    r1.a_2 titleContent = o_2.d(innerComposer, 1489152221, new ToolbarTitleContent(showBackButton));
                    boolean navigationVisible;
                    // Both boolean arguments handed to Toolbar come from showBackButton, so on
                    // Submitted or Confirmed details they are both false.
                    boolean navigationEnabled = navigationVisible = showBackButton;
                    // The flag argument is changed shifted right by 6 and masked with 0x1c00. For
                    // example, changed = 0x70000 gives 0x1c00, and every bit outside that window
                    // is dropped.
                    ToolbarKt.Toolbar((Function2) titleContent, null, null, null, navigationVisible, navigationEnabled,
                            toolbarStyle, toolbarColor, 0L, 0.0F, null, null, null, onBackPressed, innerComposer, 6,
                            changed >> 6 & 0x1c00, 7950);
                }
                return Unit.INSTANCE;
            }

            public RouteContent() {
                super(2);
            }
        }
        r1.a_2 routeContent = o_2.d(restartComposer, -440849020, new RouteContent());
        RedemptionDetailsRouteSingletons singletons = RedemptionDetailsRouteSingletons.INSTANCE;
        // Builds the body from the captured uiState, one instanceof branch per state kind. A state
        // that matches none of them takes the empty branch and shows nothing.
        final class ScaffoldContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object p1, Object p2, Object p3) {
                g1_2 paddingValues = (g1_2) p1;
                k1.h_2 innerComposer = (k1.h_2) p2;
                int intValue = ((Number) p3).intValue();
                // When p3's low bits (0xe) are 0, Q(paddingValues) first adds 4 if true or 2 if
                // false. The skip path then needs the result & 0x5b to equal 18 and v() to return
                // true. For example, p3 = 0 with Q false gives 2, so the body is drawn; p3 = 0x12
                // keeps its bits, since 0x12 & 0xe = 2, and gives 18.
                if ((((intValue & 0xe) == 0 ? intValue | (innerComposer.Q(paddingValues) ? 4 : 2) : intValue)
                        & 0x5b) == 18 && innerComposer.v()) {
                    innerComposer.C();
                } else {
                    Companion innerMarker = ComposeView.a_6;
                    RedemptionUiState currentState = uiState;
                    if (currentState instanceof RedemptionUiState.Error) {
                        innerComposer.e(-1705733381);
                        // Only the error and loading screens receive paddingValues, through
                        // t10.a_2.C. Summary, status and details get no padding argument here.
                        w1.h_2 modifier = t10.a_2.C(w1.h_2.a_2.w, paddingValues);
                        ErrorType.Companion errorCompanion = ErrorType.Companion;
                        ErrorType.Companion errorCompanion2 = ErrorType.Companion;
                        ErrorType errorType = ErrorType.GENERIC;
                        Function0<Unit> backAction = onBackPressed;
                        int flags = changed;
                        // Both action arguments are onBackPressed, so either one navigates back.
                        // For example, changed = 0x70000 gives 0x1c00 | 6 | 0xe000 = 0xfc06.
                        ErrorScreenKt.ErrorScreen(errorType, modifier, 0L, backAction, backAction, innerComposer,
                                flags >> 6 & 0x1c00 | 6 | flags >> 3 & 0xe000, 4);
                        innerComposer.M();
                    } else if (currentState instanceof RedemptionUiState.Loading) {
                        innerComposer.e(-1705732965);
                        LoadingKt.LoadingScreen(t10.a_2.C(w1.h_2.a_2.w, paddingValues), innerComposer, 0, 0);
                        innerComposer.M();
                    } else if (currentState instanceof RedemptionUiState.Loaded.Summary) {
                        innerComposer.e(-1705732667);
                        SummaryScreenKt.SummaryScreen((RedemptionUiState.Loaded.Summary) uiState, innerComposer, 0);
                        innerComposer.M();
                    } else if (currentState instanceof RedemptionUiState.Loaded.Status) {
                        innerComposer.e(-1705732527);
                        StatusScreenKt.StatusScreen((RedemptionUiState.Loaded.Status) uiState, innerComposer, 0);
                        innerComposer.M();
                    } else if (currentState instanceof RedemptionUiState.Loaded.Details) {
                        innerComposer.e(-1705732382);
                        // Each pass through this branch creates fresh action objects around
                        // viewModel. The two gift-card actions also receive onViewGiftCardClicked
                        // and title, and DetailsGiftCardAction receives the captured uiState as
                        // well.
                        PrimaryButtonAction primaryAction = new PrimaryButtonAction(viewModel);
                        SecondaryButtonAction secondaryAction = new SecondaryButtonAction(viewModel);
                        DismissAction dismissAction = new DismissAction(viewModel);
                        RefreshAction refreshAction = new RefreshAction(viewModel);
                        RedemptionUiState.Loaded.Details details = (RedemptionUiState.Loaded.Details) uiState;
                        u3_2 detailsScaffoldState = scaffoldState;
                        ViewGiftCardAction viewGiftCardAction = new ViewGiftCardAction(viewModel,
                                onViewGiftCardClicked, title);
                        Function0<Unit> cancelAction = onCancelled;
                        ProcessingExplanationAction processingAction = new ProcessingExplanationAction(viewModel,
                                onProcessingExplanationClicked);
                        Function2<? super String, ? super String, Unit> urlAction = onUrlClicked;
                        DetailsGiftCardAction giftCardAction = new DetailsGiftCardAction(viewModel, uiState,
                                onViewGiftCardClicked, title);
                        int flags = changed;
                        // Flags are changed << 21 masked with 0xe000000, combined with changed <<
                        // 6 masked with 0x380000. For example, changed = 0xe070 gives 0xe000000 |
                        // 0x380000 = 0xe380000, and higher bits shifted past 32 are lost.
                        DetailsScreenKt.DetailsScreen(details, detailsScaffoldState, viewGiftCardAction, primaryAction,
                                secondaryAction, dismissAction, cancelAction, processingAction, urlAction,
                                giftCardAction, refreshAction, innerComposer,
                                flags << 21 & 0xe000000 | 0x380000 & flags << 6, 0);
                        innerComposer.M();
                    } else {
                        // An unmatched state still calls e with its own key and then M, but draws
                        // no screen.
                        innerComposer.e(-1705730339);
                        innerComposer.M();
                    }
                    // Only Loaded states reach this call with ContentShownEffect and the Unit key.
                    // Error and Loading states never pass it.
                    if (uiState instanceof RedemptionUiState.Loaded) {
                        b2.a0_2.f(Unit.INSTANCE, new ContentShownEffect(viewModel, null), innerComposer);
                    }
                }
                return Unit.INSTANCE;
            }

            public ScaffoldContent() {
                super(3);
            }
        }
        // Receives the toolbar lambda, the snackbarHost from RedemptionDetailsRouteSingletons,
        // backgroundColor and the wrapped ScaffoldContent. It also gets the scaffoldState that
        // DetailsScreen shares.
        l3_2.a(null, scaffoldState, (Function2) routeContent, null,
                (Function3) RedemptionDetailsRouteSingletons.snackbarHost, null, 0, false, null, false, null, 0.0F,
                0L, 0L, 0L, backgroundColor, 0L,
                (Function3) o_2.d(restartComposer, -1165404291, new ScaffoldContent()), restartComposer, 24960,
                12582912, 98281);
        x1_2 scopeUpdate = restartComposer.z();
        // When z() returns null, no RecomposeRoute is attached and the route only runs again if
        // its caller calls it.
        if (scopeUpdate != null) {
            // Re-invokes the route when its restart scope recomposes.
            final class RecomposeRoute extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    k1.h_2 innerComposer = (k1.h_2) p1;
                    ((Number) p2).intValue();
                    // The same six arguments are passed again with changed | 1, so changed = 0x30
                    // becomes 0x31. The p2 value is read and discarded.
                    RedemptionDetailsRouteKt.RedemptionDetailsRoute(viewModel, onUrlClicked, onViewGiftCardClicked,
                            onProcessingExplanationClicked, onCancelled, onBackPressed, innerComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RecomposeRoute() {
                    super(2);
                }
            }
            scopeUpdate.a(new RecomposeRoute());
        }
    }
}
