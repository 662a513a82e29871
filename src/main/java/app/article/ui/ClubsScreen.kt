/*
 * Draws the Clubs landing screen from a ClubsLandingState, and also defines an app bar and a
 * header overlay. ClubsScreen picks its body by the state's type. A loading state gets a
 * full-screen loading view. An error state gets an error screen whose kind depends on the error
 * subtype. A content state gets a Box holding a collapsing scaffold, whose slots are filled by
 * lambda classes that all read the same LandingContentState. TitleBarLambda calls ClubsAppBar, so
 * the app bar is reached through the scaffold's title slot. Each function folds its arguments into
 * a dirty flag word and, at the end, hands its scope a lambda that calls it again with the same
 * arguments.
 */
package app.article.ui

import actions.InvokeAction
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import appbar.AppBars
import appbarlambdas.AppBarRestartLambda
import appbarstate.AppBarStates
import appbarstyle.AppBarDefaults
import automation.AutomationModifiers
import backhandling.BackHandlers
import clubscomponents.BackButtons
import clubsevents.ClubsEvent
import clubs.signup2.ClubsLandingState
import collapsingtabs.CollapsingTabsRestorer
import collapsingtabs.CollapsingTabsSaver
import collapsingtabs.CollapsingTabsState
import collapsingtabsui.CollapsingAppBarStates
import collapsingtabsui.CollapsingTabsStateInit
import composelambdas.ComposableRestartLambda
import errorscreen.ErrorScreens
import errortypes.ErrorType
import eventdialog.EventDialogs
import gridsizing.GridSizing
import loading.LoadingScreens
import scaffold.CollapsingScaffolds
import screenhandler.ScreenHandlers
import systembars.SystemBars
import theme.AppColors
import theme.AppTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf

/**
 * Renders the Clubs landing screen for the current [state]: a loading screen, an error screen, or the
 * collapsing scaffold with app bar, tabs and pager content.
 *
 * @param state the current state of the Clubs landing screen
 * @param onBack action to perform on back navigation
 * @param onTabSelected action invoked with a string from the content
 * @param onLinkClick action to perform when a link is clicked
 * @param composer the composer of the current composition
 * @param sentForIrPassCounts Compose change flags of the parameters
 * @param changed1 Compose change flags of [contentWrapper]
 */
fun ClubsScreen(
    state: ClubsLandingState,
    onBack: Function0<Unit>,
    onTabSelected: Function1<String, Unit>,
    onLinkClick: Function1<String, Unit>,
    onTabItemAction: kotlin.jvm.functions.Function4<*, *, *, *, *>,
    onEvent: Function2<*, *, *>,
    onItemClick: Function2<String, Int, Unit>,
    onDismissEvent: Function0<Unit>,
    onOfferClick: Function2<String, String, Unit>,
    onExit: Function0<Unit>,
    contentWrapper: a41.r_2<*, *, *, *, *, *, *, *>,
    composer: androidx.compose.runtime.Composer,
    sentForIrPassCounts: Int,
    changed1: Int,
) {
    // dirty is built from sentForIrPassCounts, where each checked parameter owns three bits: state
    // 0xe, onBack 0x70, onTabSelected 0x380, and so on up to onExit at 0x70000000. A slot that
    // arrives as zero gets 4 when the check on that argument is true and 2 otherwise. A non-zero
    // slot is kept as passed. For example, incoming flags of 0 and a true check on state give
    // dirty = 4.
    val composerImpl = composer.i(1619293534)
    var dirty: Int
    if (sentForIrPassCounts and 0xe == 0) {
        dirty = (if (composerImpl.L(state)) 4 else 2) or sentForIrPassCounts
    } else {
        dirty = sentForIrPassCounts
    }
    if (sentForIrPassCounts and 0x70 == 0) {
        dirty = dirty or if (composerImpl.z(onBack)) 32 else 16
    }
    if (sentForIrPassCounts and 0x380 == 0) {
        dirty = dirty or if (composerImpl.z(onTabSelected)) 256 else 128
    }
    if (sentForIrPassCounts and 0x1c00 == 0) {
        dirty = dirty or if (composerImpl.z(onLinkClick)) 2048 else 1024
    }
    if (sentForIrPassCounts and 0xe000 == 0) {
        dirty = dirty or if (composerImpl.z(onTabItemAction)) 16384 else 8192
    }
    if (sentForIrPassCounts and 0x380000 == 0) {
        dirty = dirty or if (composerImpl.z(onItemClick)) 1048576 else 524288
    }
    if (sentForIrPassCounts and 0x1c00000 == 0) {
        dirty = dirty or if (composerImpl.z(onDismissEvent)) 8388608 else 4194304
    }
    if (sentForIrPassCounts and 0xe000000 == 0) {
        dirty = dirty or if (composerImpl.z(onOfferClick)) 67108864 else 33554432
    }
    if (sentForIrPassCounts and 0x70000000 == 0) {
        dirty = dirty or if (composerImpl.z(onExit)) 536870912 else 268435456
    }
    // contentWrapper is the only argument tracked in the second word, changed1, using its lowest
    // slot 0xe. The resulting dirty1 is handed on only to PagerContentLambda.
    val dirty1 =
        if (changed1 and 0xe == 0) changed1 or (if (composerImpl.z(contentWrapper)) 4 else 2) else changed1
    // Both are requested before the branch on state, so they are obtained on every pass whatever
    // the state is. Only the content branch uses them: screenHandler goes to the header and pager
    // lambdas, and appBarState goes to the header lambda.
    val screenHandler = ScreenHandlers.rememberScreenHandler(composerImpl)
    val appBarState = AppBarStates.rememberAppBarState(composerImpl)
    // Every branch below opens with w(...) and its own integer key and ends with X(false). A new
    // branch needs the same pairing.
    if (state is ClubsLandingState.LandingLoading) {
        composerImpl.w(935928422)
        LoadingScreens.FullScreenLoading(null, composerImpl, 0, 1)
        composerImpl.X(false)
    } else {
        val isError = state is ClubsLandingState.LandingErrorState
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        if (isError) {
            composerImpl.w(935928495)
            // Error screens pass false as the first SystemBarsStyle argument, while the content
            // branch passes true.
            SystemBars.SystemBarsStyle(false, null, composerImpl, 6, 2)
            // LandingNoConnection gets NO_CONNECTION plus a back handler that runs onExit. Every
            // other error subtype gets GENERIC and no back handler of its own.
            if (state is ClubsLandingState.LandingErrorState.LandingNoConnection) {
                composerImpl.w(935928657)
                composerImpl.w(1157296644)
                // backAction is an InvokeAction wrapping onExit. It is rebuilt only when L(onExit)
                // is true or x() returns Composer.Empty, and the new instance is passed to q.
                // Passes with an unchanged onExit therefore reuse the stored one.
                val exitChanged = composerImpl.L(onExit)
                var backAction = composerImpl.x()
                if (exitChanged || backAction === empty) {
                    backAction = InvokeAction(onExit, 1)
                    composerImpl.q(backAction)
                }
                composerImpl.X(false)
                BackHandlers.ScreenBackHandler(null, backAction as Function0<Unit>, composerImpl, 0)
                // The flag word moves the onExit slot from 0x70000000 down 12 bits to 0x70000, and
                // the onBack slot from 0x70 up 15 bits to 0x380000. These match the sixth and
                // seventh arguments. For example, an onBack slot of 4 (0x40) becomes 0x200000.
                ErrorScreens.ErrorScreen(
                    ErrorType.NO_CONNECTION, null, 0.0f, 0.0f, 0L, onExit, onBack, composerImpl,
                    (0x70000 and (dirty shr 12)) or ((dirty shl 15) and 0x380000), 30,
                )
                composerImpl.X(false)
            } else {
                composerImpl.w(935929002)
                // Uses the same flag mapping as the no-connection screen; only the ErrorType
                // differs.
                ErrorScreens.ErrorScreen(
                    ErrorType.GENERIC, null, 0.0f, 0.0f, 0L, onExit, onBack, composerImpl,
                    ((dirty shr 12) and 0x70000) or ((dirty shl 15) and 0x380000), 30,
                )
                composerImpl.X(false)
            }
            composerImpl.X(false)
        } else if (state is ClubsLandingState.LandingContentState) {
            composerImpl.w(935929276)
            SystemBars.SystemBarsStyle(true, null, composerImpl, 6, 2)
            // Reads the Configuration from the composition local and converts its integer
            // screenWidthDp to a Float. The Dp wrapper serves only as the key for the cached item
            // count below.
            val screenWidth =
                (composerImpl.E(AndroidCompositionLocals_androidKt.a_6) as Configuration).screenWidthDp.toFloat()
            val screenWidthDp = androidx.compose.ui.unit.Dp(screenWidth)
            // Number of 156dp items that fit the screen width, recomputed only when the width changes.
            composerImpl.w(1157296644)
            val widthChanged = composerImpl.L(screenWidthDp)
            var itemCount = composerImpl.x()
            if (widthChanged || itemCount === empty) {
                itemCount = GridSizing.itemCount(screenWidth, 156)
                composerImpl.q(itemCount)
            }
            composerImpl.X(false)
            // columns is used only by PagerContentLambda, and it changes only when the cached
            // count is rebuilt for a new width.
            val columns = (itemCount as Number).toInt()
            val companion = androidx.compose.ui.Modifier.Companion.INSTANCE
            // The Box fills the screen and paints AppColors.screenBackground behind the scaffold,
            // while the scaffold itself is given AppColors.pageBackground.
            val boxModifier = companion.fillMaxSize(1.0f).background(AppColors.screenBackground,
                RectangleShape,)
            // Box layout node holding the scaffold.
            composerImpl.w(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.a, false, composerImpl)
            composerImpl.w(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.T()
            val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val skippableContent = materializerOf(boxModifier)
            // If a is not an Applier, invalidApplier() runs and a NullPointerException is thrown,
            // so the node set-up below never runs without one.
            if (composerImpl.a !is androidx.compose.runtime.Applier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.C()
            // When O is true, the node constructor is passed to F; otherwise p() is called. In
            // both cases the measure policy and the resolved composition locals are set next.
            if (composerImpl.O) {
                composerImpl.F(constructor)
            } else {
                composerImpl.p()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            // The compound key hash goes through a1.c_2.c only when O is true or x() yields a
            // value different from compoundKeyHash.
            if (composerImpl.O || composerImpl.x() != compoundKeyHash) {
                a1.c_2.c(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            a1.d_2.f(0, skippableContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The collapsing app bar state, the pager and the tabs list are combined into one
            // saveable CollapsingTabsState. The pager starts at data.initialPage, and its page
            // count comes from TabCountLambda, which reads data.tabs.size.
            val collapsingState = CollapsingAppBarStates.rememberCollapsingAppBarState(5, composerImpl)
            val tabs = state.data.tabs
            val pagerState = k1.t0_2.a(state.data.initialPage, TabCountLambda(state), composerImpl, 2)
            composerImpl.w(-516334809)
            // restorer holds the same collapsing state, pager and tabs as the initializer and is
            // paired with CollapsingTabsSaver. h2.e_2.a receives an empty input array, and its
            // result is cast to CollapsingTabsState, so it must yield that type.
            val restorer = CollapsingTabsRestorer(collapsingState, pagerState, tabs)
            val saver = h2.b_2.a(CollapsingTabsSaver.INSTANCE, restorer)
            val tabsState = h2.e_2.a(
                arrayOf<Any>(),
                saver,
                null,
                CollapsingTabsStateInit(collapsingState, pagerState, tabs),
                composerImpl,
                4,
            ) as CollapsingTabsState
            composerImpl.X(false)
            val horizontalPadded = androidx.compose.foundation.layout.g_2.h(
                companion.fillMaxWidth(1.0f),
                16f,
                0.0f,
                2,
            )
            val fullWidth = companion.fillMaxWidth(1.0f)
            AppTheme.values(composerImpl).colors
            val background = AppColors.pageBackground
            // TitleBarLambda shows ClubsAppBar with data.title. Its info button calls
            // onTabSelected with data.infoText, so onTabSelected also serves as the app bar's info
            // callback.
            val titleBar = composableLambda(composerImpl, 525350404, TitleBarLambda(dirty, onBack, onTabSelected, state))
            // Each slot lambda stores this state and casts it to LandingContentState. They are
            // built only inside this content branch, so the cast holds for the state they store.
            CollapsingScaffolds.CollapsingScaffold(
                tabsState, fullWidth, null, false, false, null, null, null, 0.0f, background, 4, null, null, titleBar,
                composableLambda(
                    composerImpl,
                    1757481699,
                    CollapsingHeaderLambda(state, onBack, dirty, appBarState, onTabSelected, screenHandler),
                ),
                composableLambda(composerImpl, -1305354302, r1.CollapsedTitleLambda(dirty, onBack, onTabSelected, state)),
                ClubsScreenSingletons.scaffoldSlot,
                PagerContentLambda(
                    columns, horizontalPadded, onTabSelected, dirty, state, onTabItemAction, screenHandler,
                    contentWrapper, dirty1, onItemClick, onEvent, onLinkClick, onOfferClick,
                ),
                composerImpl,
                56,
                1797126,
            )
            a1.e_2.b(composerImpl, false, true, false, false)
            // The dialog appears only while data.event is ClubsEvent.ShowDialog. Its flags move
            // the onDismissEvent slot from 0x1c00000 down 18 bits to 0x70, the second argument's
            // slot.
            if (state.data.event is ClubsEvent.ShowDialog) {
                EventDialogs.EventDialog(state.data.event, onDismissEvent, composerImpl, (dirty shr 18) and 0x70)
            }
            composerImpl.X(false)
        } else {
            // Any state type not handled above gets an empty keyed section and draws nothing.
            composerImpl.w(935953188)
            composerImpl.X(false)
        }
    }
    // If b0() returns a scope, its d receives a StateContentLambda holding every argument. That
    // lambda calls ClubsScreen again with them, ORing 1 into sentForIrPassCounts and passing
    // changed1 through updateChangedFlags.
    val scope = composerImpl.b0()
    if (scope != null) {
        scope.d = StateContentLambda(
            state, onBack, onTabSelected, onLinkClick, onTabItemAction, onEvent, onItemClick, onDismissEvent,
            onOfferClick, onExit, contentWrapper, sentForIrPassCounts, changed1,
        )
    }
}

/**
 * Clubs app bar with [title], a back navigation and an info button, followed by a divider.
 */
fun ClubsAppBar(
    changed: Int,
    title: String,
    onBack: Function0<Unit>,
    onInfoClick: Function0<Unit>,
    composer: androidx.compose.runtime.Composer,
) {
    // Uses the same slot scheme as ClubsScreen over three parameters: title 0xe, onBack 0x70,
    // onInfoClick 0x380.
    val composerImpl = composer.i(-1272768775)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (composerImpl.L(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or if (composerImpl.z(onBack)) 32 else 16
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or if (composerImpl.z(onInfoClick)) 256 else 128
    }
    // The body is bypassed through G() only when the bits masked by 0x2db read exactly 146 (2 + 16
    // + 128, the value 2 in each slot) and j() returns true. Any slot holding 4, or a set lowest
    // bit, makes the body run.
    if (dirty and 0x2db == 146 && composerImpl.j()) {
        composerImpl.G()
    } else {
        // Column layout node holding the app bar and the divider.
        composerImpl.w(-483455358)
        val companion = androidx.compose.ui.Modifier.Companion.INSTANCE
        // A Column with Arrangement.Top stacks the app bar above the divider.
        val measurePolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, composerImpl)
        composerImpl.w(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.T()
        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val skippableContent = materializerOf(companion)
        if (composerImpl.a !is androidx.compose.runtime.Applier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.C()
        if (composerImpl.O) {
            composerImpl.F(constructor)
        } else {
            composerImpl.p()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
        if (composerImpl.O || composerImpl.x() != compoundKeyHash) {
            a1.c_2.c(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        a1.d_2.f(0, skippableContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val fullWidth = companion.fillMaxWidth(1.0f)
        val appBarColors = AppBarDefaults.colors(false, true, composerImpl, 1)
        // The title slot is TextContentLambda and the actions slot is InfoButtonLambda, and both
        // receive dirty. The flag word keeps the fixed bits 0x180036 and moves the onBack slot
        // from 0x70 up 18 bits to 0x1c00000, the eighth argument's slot. For example, an onBack
        // slot of 2 (0x20) becomes 0x800000.
        AppBars.CenteredBonesAppBar(
            composableLambda(composerImpl, 19732033, TextContentLambda(title, dirty)),
            fullWidth,
            appBarColors,
            0L,
            0.0f,
            null,
            composableLambda(composerImpl, -1671759505, InfoButtonLambda(onInfoClick, dirty)),
            onBack,
            composerImpl,
            0x180036 or ((dirty shl 18) and 0x1c00000),
            56,
        )
        AppTheme.values(composerImpl).colors
        r1.e2_2.a(0.0f, 0.0f, 0, 13, AppColors.divider, null, composerImpl)
        a1.e_2.b(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.b0()
    if (scope != null) {
        // The restart lambda receives the original changed value rather than dirty, together with
        // the same three arguments.
        scope.d = AppBarRestartLambda(changed, title, onBack, onInfoClick)
    }
}

/**
 * Header overlay with a back button at the top start and an info button at the top end.
 */
fun ClubsHeader(
    onBack: Function0<Unit>,
    infoAction: HeaderInfoAction,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The slots are onBack at 0xe and infoAction at 0x70. The body is bypassed only when the bits
    // masked by 0x5b equal 18 (2 in each slot) and j() returns true.
    val composerImpl = composer.i(1364857348)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (composerImpl.z(onBack)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or if (composerImpl.z(infoAction)) 32 else 16
    }
    if (dirty and 0x5b == 18 && composerImpl.j()) {
        composerImpl.G()
    } else {
        val companion = androidx.compose.ui.Modifier.Companion.INSTANCE
        // The Box spans the full width, and statusBarsPadding is applied to it, so both buttons
        // share that offset.
        val boxModifier = companion.fillMaxWidth(1.0f).statusBarsPadding()
        // Box layout node holding both buttons.
        composerImpl.w(733328855)
        val topStart = androidx.compose.ui.Alignment.Companion.a
        val measurePolicy = rememberBoxMeasurePolicy(topStart, false, composerImpl)
        composerImpl.w(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.T()
        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val skippableContent = materializerOf(boxModifier)
        if (composerImpl.a !is androidx.compose.runtime.Applier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.C()
        if (composerImpl.O) {
            composerImpl.F(constructor)
        } else {
            composerImpl.p()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
        if (composerImpl.O || composerImpl.x() != compoundKeyHash) {
            a1.c_2.c(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        a1.d_2.f(0, skippableContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.d_2.a
        val alignedStart = boxScope.d(companion, topStart)
        // Both buttons' g_2.j calls use these two insets, in different argument positions, and
        // buttonSize gives both buttons the same 32 size.
        val horizontalInset = 16f
        val verticalInset = 12f
        val backModifier =
            androidx.compose.foundation.layout.g_2.j(alignedStart, horizontalInset, verticalInset, 0.0f, 0.0f, 12)
        val buttonSize = 32f
        // BackButton's flags move the onBack slot from 0xe up 3 bits to 0x70, its second
        // argument's slot.
        BackButtons.BackButton(
            AutomationModifiers.automationTag(
                backModifier.size(buttonSize),
                "clubs_header_back_button",
                false,
            ),
            onBack,
            composerImpl,
            (dirty shl 3) and 0x70,
        )
        val infoModifier = androidx.compose.foundation.layout.g_2.j(
            boxScope.d(companion, androidx.compose.ui.Alignment.Companion.c),
            0.0f,
            verticalInset,
            horizontalInset,
            0.0f,
            9,
        )
        AppTheme.values(composerImpl).colors
        // infoAction is the first argument here, so the flags move its slot from 0x70 down 3 bits
        // to 0xe and add 0x6000. The button is drawn on a buttonBackground fill shaped by the
        // theme's buttonShape and carries its own automation tag.
        r1.e4_2.a(
            infoAction,
            AutomationModifiers.automationTag(
                (infoModifier.background(androidx.compose.ui.graphics.Color.b(AppColors.buttonBackground, 0.8f, 14),
                        AppTheme.shapes(composerImpl).buttonShape,)).size(buttonSize,),
                "clubs_header_info_button",
                false,
            ),
            false,
            null,
            ClubsScreenSingletons.headerInfoIcon,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x6000,
            12,
        )
        a1.e_2.b(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.b0()
    if (scope != null) {
        // Receives the original changed value, the number 1 and both arguments, mirroring the
        // restart lambdas of the other two functions.
        scope.d = ComposableRestartLambda(changed, 1, onBack, infoAction)
    }
}
