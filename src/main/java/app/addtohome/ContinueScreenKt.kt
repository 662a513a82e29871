package app.addtohome

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import automation.automationId
import app.button.LabeledButton
import discover.viewmodels.ViewModelCallbackRef
import app.checkout.state.ExclusionsState
import designtokens.DesignTokens
import designtokens.DesignTokensHolder
import app.di3.NavigatorHolder
import app.icons.DesignIcons
import fetchshop.routes.OnAddToHomeReference
import fetchshop.routes.OnTermsClickedReference
import ui.tabs.TabLambda
import app.pointicon.PointIcon
import app.pointicon.StyledText
import app.screen.LifecycleEffect
import app.screen.ScreenEffect
import app.style.wego.WeGoStyleDefaults
import app.style.wego.WeGoTextStyles
import app.ui.buttons.CloseButton
import app.ui.buttons.TextButton
import app.ui.modifiers.AnimateCountdownState
import app.ui.modifiers.ZoomIndicatorModifier
import receiptdetail2.LaunchingAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.runtime.updateChangedFlags

/** @Composable */
fun AddToHomeButton(
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    i: Int,
) {
    val composerImpl = composer.i(-842363982)
    // Each parameter owns three bits of i, starting at bit 1 (0xE, 0x70, 0x380, 0x1C00, ...). If
    // the caller left a slot at 0, it is filled here with 4 when z/L returns true and 2 otherwise.
    // A nonzero slot from the caller is kept as given.
    val changed = if (i and 0xE == 0) (if (composerImpl.z(onClick)) 4 else 2) or i else i
    // 0xB keeps bit 0 and the outer bits of the only slot, so the skip needs bit 0 clear and that
    // slot equal to 2.
    if (changed and 0xB == 2 && composerImpl.j()) composerImpl.G()
    else r1.e4_2.a(
        onClick,
        null,
        false,
        null,
        ShopTransitionComposables.cartIconContent,
        composerImpl,
        (changed and 0xE) or 0x6000,
        14
    )
    val scopeUpdate = composerImpl.b0()
    // The stored lambda calls this function again with the same arguments; i is passed through
    // au0.mj_2.d with bit 0 set.
    if (scopeUpdate != null) scopeUpdate.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            AddToHomeButton(onClick, composer, updateChangedFlags(i or 1))
        }
}

/** @Composable */
fun ContinueContent(
    z: Boolean, onBack: LaunchingAction,
    onClose: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    i: Int,
) {
    val a = androidx.compose.foundation.layout.d_2.a
    val composerImpl = composer.i(-467395169)
    // Slot 1 here is keyed on the layout scope a, not on a parameter. So z sits at 0x70, onBack at
    // 0x380 and onClose at 0x1C00, one slot later than their place in the parameter list.
    var changed = if (i and 0xE == 0) (if (composerImpl.L(a)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.a(z)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.z(onBack)) 256 else 128)
    if (i and 0x1C00 == 0) changed = changed or (if (composerImpl.z(onClose)) 2048 else 1024)
    // The body is skipped only when bit 0 of changed is clear and each slot, read through 0x16DB,
    // holds the 2 that a false z/L check writes. The match value is 2 + 16 + 128 + 1024 = 1170. A
    // 4 in any slot, or a set bit 0, makes the body run.
    if (changed and 0x16DB == 1170 && composerImpl.j()) composerImpl.G()
    else {
        val aligned = a.d(k2.j_2.a(Modifier, 2.0f), androidx.compose.ui.Alignment.Companion.c)
        val f = 16f
        // 16 serves as the row's top padding and again as its horizontal padding.
        val rowModifier = androidx.compose.foundation.layout.g_2.h(
            androidx.compose.foundation.layout.g_2.j(aligned, 0f, f, 0f, 0f, 13), f, 0f, 2
        )
        composerImpl.w(693286680)
        val measurePolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.j, composerImpl)
        composerImpl.w(-1323940314)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.T()
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val content = materializerOf(rowModifier)
        if (composerImpl.a !is androidx.compose.runtime.Applier) invalidApplier()
        composerImpl.C()
        if (composerImpl.O) composerImpl.F(factory)
        else composerImpl.p()
        androidx.compose.runtime.Updater.set-impl(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, composerImpl)
        androidx.compose.runtime.Updater.set-impl(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, composerImpl)
        val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.h
        if (composerImpl.O || composerImpl.x() != compositeKey) a1.c_2.c(
            compositeKey, composerImpl, compositeKey, setCompositeKey
        )
        a1.d_2.f(0, content, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        composerImpl.w(-2011855817)
        // shr 9 moves onClose's slot from bits 10-12 into bits 1-3, the first slot of
        // AddToHomeButton, whose onClick it becomes. The button is composed only when z is true.
        if (z) AddToHomeButton(onClose, composerImpl, (changed shr 9) and 0xE)
        composerImpl.X(false)
        // shl 6 moves onBack's slot from bits 7-9 to bits 13-15, where CloseButton's fifth
        // argument, onBack, is read.
        CloseButton(null, null, 24, 0L, onBack, composerImpl, ((changed shl 6) and 0xE000) or 0x180, 11)
        a1.e_2.b(composerImpl, false, true, false, false)
    }
    val scopeUpdate = composerImpl.b0()
    if (scopeUpdate != null) scopeUpdate.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            ContinueContent(z, onBack, onClose, composer, updateChangedFlags(i or 1))
        }
}

/** @Composable */
fun ContinueButton(
    contentState: ExclusionsState.ContentState,
    animateCountdownState: AnimateCountdownState,
    transition: ViewModelCallbackRef,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    i: Int,
    i2: Int,
) {
    val composerImpl = composer.i(-1659826926)
    var changed = if (i and 0xE == 0) (if (composerImpl.L(contentState)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.L(animateCountdownState)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.z(transition)) 256 else 128)
    val i3 = i2 and 8
    var modifier2 = modifier
    if (i3 != 0) {
        // Bit 3 of i2 marks modifier as defaulted. Its slot then gets 0xC00, which 0x16DB reduces
        // to 1024, the same as an unchanged argument, so the default never blocks the skip.
        changed = changed or 0xC00
    } else if (i and 0x1C00 == 0) {
        changed = changed or (if (composerImpl.L(modifier)) 2048 else 1024)
    }
    if (changed and 0x16DB == 1170 && composerImpl.j()) composerImpl.G()
    else {
        // The default is applied only when the body runs. A skipped call keeps modifier2 equal to
        // the modifier passed in, and the re-entry lambda passes i2 unchanged, so bit 3 still
        // applies next time.
        if (i3 != 0) modifier2 = Modifier
        val navigator = NavigatorHolder.getNavigator(composerImpl)
        val f = 8f
        // 8 on top and 40 below the caller's modifier. ZoomIndicatorModifier is added after this
        // padding and gets the same 8 and the countdown state.
        val padded = androidx.compose.foundation.layout.g_2.j(modifier2, 0f, f, 0f, 40f, 5)
        val zoomIndicatorModifier = ZoomIndicatorModifier(false, animateCountdownState, f, androidx.compose.ui.graphics.Color.f)
        val taggedModifier = automationId(
            androidx.compose.ui.e_2.a(padded, g3.u1_2.a_6, zoomIndicatorModifier),
            "continue_cta_id", false
        )
        val c = contentState.displayText.continueCtaText
        // enabled and isLaunching are always opposites: the button is disabled for as long as
        // isLaunchingMerchant is true.
        val enabled = !contentState.isLaunchingMerchant
        val isLaunching = contentState.isLaunchingMerchant
        val externalLinkContentLambda = ShopTransitionComposables.externalLinkContent
        LabeledButton(
            196608, 16, taggedModifier, null, c,
            LaunchTransitionAction(animateCountdownState, navigator, contentState, transition),
            externalLinkContentLambda, composerImpl,
            enabled, isLaunching
        )
    }
    val finalModifier = modifier2
    val scopeUpdate = composerImpl.b0()
    if (scopeUpdate != null) scopeUpdate.d =
        { composer1: androidx.compose.runtime.Composer, _: Int ->
            ContinueButton(
                contentState, animateCountdownState, transition, finalModifier, composer1,
                updateChangedFlags(i or 1), i2
            )
        }
}

/** @Composable */
fun OnboardingScreen(
    exclusionsState: ExclusionsState,
    onTermsClicked: OnTermsClickedReference,
    onFinished: ViewModelCallbackRef,
    onBack: LaunchingAction,
    onAddToHome: OnAddToHomeReference,
    composer: androidx.compose.runtime.Composer,
    i: Int,
) {
    val composerImpl = composer.i(-504959858)
    var changed = if (i and 0xE == 0) (if (composerImpl.L(exclusionsState)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.z(onTermsClicked)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.z(onFinished)) 256 else 128)
    if (i and 0x1C00 == 0) changed = changed or (if (composerImpl.z(onBack)) 2048 else 1024)
    val i2 = if (i and 0xE000 == 0) changed or (if (composerImpl.z(onAddToHome)) 16384 else 8192) else changed
    // There are five slots, so the mask is 0xB6DB and the match is 2 + 16 + 128 + 1024 + 8192 =
    // 9362.
    if (i2 and 0xB6DB == 9362 && composerImpl.j()) composerImpl.G()
    else {
        ScreenEffect(arrayOf<Any>(), composerImpl, 8)
        // The four callbacks and i2 are captured in ShopStateAnimatedContent when this content is
        // built.
        val content = composableLambda(
            composerImpl, 1623770303,
            ShopStateAnimatedContent(onBack, i2, onTermsClicked, onFinished, onAddToHome)
        )
        a1.s_2.b(
            exclusionsState, null, AnimatedContentTransitionSpec, null,
            "ui state transitions", EventClassMapper, content, composerImpl, (i2 and 0xE) or 0x1B6180, 10
        )
    }
    val scopeUpdate = composerImpl.b0()
    if (scopeUpdate != null) scopeUpdate.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            OnboardingScreen(
                exclusionsState,
                onTermsClicked,
                onFinished,
                onBack,
                onAddToHome,
                composer,
                updateChangedFlags(i or 1)
            )
        }
}

/** @Composable */
fun KeySection(
    keySectionArgs: ExclusionsState.ContentState.KeyExclusionsContent,
    animateCountdownState: AnimateCountdownState,
    transition: OnTermsClickedReference,
    onFinished: ViewModelCallbackRef,
    composer: androidx.compose.runtime.Composer,
    i: Int,
) {
    val composerImpl = composer.i(573881235)
    var changed = if (i and 0xE == 0) (if (composerImpl.L(keySectionArgs)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.L(animateCountdownState)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.z(transition)) 256 else 128)
    if (i and 0x1C00 == 0) changed = changed or (if (composerImpl.z(onFinished)) 2048 else 1024)
    if (changed and 0x16DB == 1170 && composerImpl.j()) composerImpl.G()
    else {
        composerImpl.w(-492369756)
        var b = composerImpl.x()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        val policy = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE
        if (b == empty) {
            b = mutableStateOf(false, policy)
            composerImpl.q(b)
        }
        composerImpl.X(false)
        val mutableState = b as androidx.compose.runtime.MutableState
        composerImpl.w(-492369756)
        var b2 = composerImpl.x()
        if (b2 == empty) {
            b2 = mutableStateOf(false, policy)
            composerImpl.q(b2)
        }
        composerImpl.X(false)
        val mutableState2 = b2 as androidx.compose.runtime.MutableState
        composerImpl.w(-492369756)
        var b3 = composerImpl.x()
        if (b3 == empty) {
            b3 = mutableStateOf(androidx.compose.ui.unit.Dp(250f), policy)
            composerImpl.q(b3)
        }
        composerImpl.X(false)
        val mutableState3 = b3 as androidx.compose.runtime.MutableState
        // The collapsed height is 80. Once mutableState turns true, the target becomes
        // mutableState3, which starts at 250. mutableState3 is handed to SubcomposeSectionsLayout,
        // so whatever that layout stores there becomes the expanded height.
        val targetHeight = if (mutableState.value as Boolean) (mutableState3.value as androidx.compose.ui.unit.Dp).a else 80f
        val animTextHeightSpec = b1.l_2.f(300, 0, null, 6)
        composerImpl.w(1157296644)
        val z2 = composerImpl.L(mutableState2)
        var finishedListener = composerImpl.x()
        if (z2 || finishedListener == empty) {
            // The listener is rebuilt only when mutableState2 is a different object than before.
            finishedListener = BooleanStateSetter(mutableState2)
            composerImpl.q(finishedListener)
        }
        composerImpl.X(false)
        val function = finishedListener as BooleanStateSetter
        val animateHeightFloat = b1.f_2.a(
            targetHeight, animTextHeightSpec, "key section height", function, composerImpl, 432, 0
        )
        composerImpl.w(1157296644)
        val z3 = composerImpl.L(mutableState)
        var effect = composerImpl.x()
        if (z3 || effect == empty) {
            effect = ShowKeySectionEffect(mutableState, null)
            composerImpl.q(effect)
        }
        composerImpl.X(false)
        // Unit is the only key passed. ShowKeySectionEffect receives mutableState, the flag that
        // switches the height target above.
        LaunchedEffect(Unit, effect as ShowKeySectionEffect, composerImpl)
        // The box transition follows the flag set when the height animation finishes.
        val boxTransition = b1.a2_2.e(
            mutableState2.value as Boolean, "animation of key section box", composerImpl, 48, 0
        )
        composerImpl.w(-1338768149)
        val converter = b1.e2_2.a_6
        composerImpl.w(-142660079)
        val mutableTransitionState = boxTransition.a
        val initial = mutableTransitionState.a() as Boolean
        composerImpl.w(-379513245)
        // The box fades from 0 to 1 and slides from -20 to 0 as mutableState2 turns true, and runs
        // back when it turns false.
        val initialAlpha = if (initial) 1f else 0f
        composerImpl.X(false)
        val targetState = boxTransition.c
        val target = targetState.value as Boolean
        composerImpl.w(-379513245)
        val targetAlpha = if (target) 1f else 0f
        composerImpl.X(false)
        val opacityAnim = b1.a2_2.c(
            boxTransition, initialAlpha, targetAlpha,
            FloatTweenSpec.z(boxTransition.b(), composerImpl, 0) as b1.h0_2, converter, composerImpl
        )
        composerImpl.X(false)
        composerImpl.X(false)
        composerImpl.w(-1338768149)
        composerImpl.w(-142660079)
        val initial2 = mutableTransitionState.a() as Boolean
        composerImpl.w(-48021615)
        val initialOffset = if (initial2) 0f else -20f
        composerImpl.X(false)
        val target2 = targetState.value as Boolean
        composerImpl.w(-48021615)
        val targetOffset = if (!target2) -20f else 0f
        composerImpl.X(false)
        val opacityAnim2 = b1.a2_2.c(
            boxTransition, initialOffset, targetOffset,
            SpringSpecProvider.z(boxTransition.b(), composerImpl, 0) as b1.h0_2, converter, composerImpl
        )
        composerImpl.X(false)
        composerImpl.X(false)
        d3.l1_2.a(
            k2.j_2.a(Modifier, 1.0f),
            SubcomposeSectionsLayout(
                keySectionArgs, opacityAnim, opacityAnim2, transition, changed, mutableState3,
                animateCountdownState, onFinished, animateHeightFloat
            ),
            composerImpl, 6, 0
        )
    }
    val scopeUpdate = composerImpl.b0()
    if (scopeUpdate != null) scopeUpdate.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            KeySection(keySectionArgs, animateCountdownState, transition, onFinished, composer, updateChangedFlags(i or 1))
        }
}

/** @Composable */
fun TitleAndSubtitle(
    i: Int, modifier: Modifier, title: String,
    subtitle: String, composer: androidx.compose.runtime.Composer,
) {
    val composerImpl = composer.i(530907831)
    // i comes first in the parameter list, yet the slots follow title, subtitle and modifier in
    // that order.
    var changed = if (i and 0xE == 0) (if (composerImpl.L(title)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.L(subtitle)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.L(modifier)) 256 else 128)
    // There are three slots, so the mask is 0x2DB and the match is 2 + 16 + 128 = 146.
    if (changed and 0x2DB == 146 && composerImpl.j()) composerImpl.G()
    else {
        val n = androidx.compose.ui.Alignment.Companion.n
        composerImpl.w(-483455358)
        val measurePolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, n, composerImpl)
        composerImpl.w(-1323940314)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.T()
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val content = materializerOf(modifier)
        if (composerImpl.a !is androidx.compose.runtime.Applier) invalidApplier()
        composerImpl.C()
        if (composerImpl.O) composerImpl.F(factory)
        else composerImpl.p()
        androidx.compose.runtime.Updater.set-impl(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, composerImpl)
        androidx.compose.runtime.Updater.set-impl(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, composerImpl)
        val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.h
        if (composerImpl.O || composerImpl.x() != compositeKey) a1.c_2.c(
            compositeKey, composerImpl, compositeKey, setCompositeKey
        )
        a1.d_2.f(0, content, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val b2 = Modifier
        // The title gets 8 of padding below it and the subtitle 24.
        val titleModifier = androidx.compose.foundation.layout.g_2.j(b2, 0f, 0f, 0f, 8f, 7)
        val styles = WeGoStyleDefaults.LocalTextStyles
        val titleStyle = (composerImpl.E(styles) as WeGoTextStyles).body.regular
        PointIcon(
            title, titleModifier,
            (composerImpl.E(DesignTokensHolder.LocalDesignTokens) as DesignTokens).text.secondary(),
            null, null, null, 0L, null, 3, 0L, 0, false, 0, null, titleStyle,
            null, 0L, null, composerImpl, (changed and 0xE) or 0x30, 0, 245496
        )
        // shr 3 moves subtitle's slot into StyledText's first slot.
        StyledText(
            subtitle, androidx.compose.foundation.layout.g_2.j(b2, 0f, 0f, 0f, 24f, 7), 0L, 0L, null, null,
            null, 0L, null, 3, 0L, 0, false, 0, 0,
            null, (composerImpl.E(styles) as WeGoTextStyles).body.regular, composerImpl,
            ((changed shr 3) and 0xE) or 0x30, 0, 65020
        )
        a1.e_2.b(composerImpl, false, true, false, false)
    }
    val scopeUpdate = composerImpl.b0()
    if (scopeUpdate != null) scopeUpdate.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            TitleAndSubtitle(updateChangedFlags(i or 1), modifier, title, subtitle, composer)
        }
}

/** @Composable */
fun PointsPerDollarSection(
    content: ExclusionsState.ContentState.StandardContent,
    animateCountdownState: AnimateCountdownState,
    onTermsClicked: OnTermsClickedReference,
    onFinished: ViewModelCallbackRef,
    composer: androidx.compose.runtime.Composer,
    i: Int,
) {
    val composerImpl = composer.i(417310392)
    var i2 = if (i and 0xE == 0) (if (composerImpl.L(content)) 4 else 2) or i else i
    if (i and 0x70 == 0) i2 = i2 or (if (composerImpl.L(animateCountdownState)) 32 else 16)
    if (i and 0x380 == 0) i2 = i2 or (if (composerImpl.z(onTermsClicked)) 256 else 128)
    if (i and 0x1C00 == 0) i2 = i2 or (if (composerImpl.z(onFinished)) 2048 else 1024)
    if (i2 and 0x16DB == 1170 && composerImpl.j()) composerImpl.G()
    else {
        composerImpl.w(-492369756)
        var b = composerImpl.x()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        val policy = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE
        if (b == empty) {
            b = mutableStateOf(false, policy)
            composerImpl.q(b)
        }
        composerImpl.X(false)
        val mutableState = b as androidx.compose.runtime.MutableState
        composerImpl.w(-492369756)
        var b2 = composerImpl.x()
        if (b2 == empty) {
            b2 = mutableStateOf(false, policy)
            composerImpl.q(b2)
        }
        composerImpl.X(false)
        val mutableState2 = b2 as androidx.compose.runtime.MutableState
        composerImpl.w(511388516)
        val z2 = composerImpl.L(mutableState) or composerImpl.L(mutableState2)
        var effect = composerImpl.x()
        if (z2 || effect == empty) {
            // Both flags start false, and only ShopTransitionDelayJob receives them. The title
            // follows mutableState and the bottom section follows mutableState2, so the two can
            // appear at different times.
            effect = ShopTransitionDelayJob(mutableState, mutableState2, null)
            composerImpl.q(effect)
        }
        composerImpl.X(false)
        LaunchedEffect(Unit, effect as ShopTransitionDelayJob, composerImpl)
        val boxTransition = b1.a2_2.e(
            mutableState.value as Boolean,
            "transition for points per dollar component", composerImpl, 48, 0
        )
        val transitionState = animateAlpha(boxTransition, composerImpl)
        val transitionState2 = animateOffset(boxTransition, composerImpl)
        val modifier = Modifier
        val f = 16f
        val modifier2 = androidx.compose.foundation.layout.g_2.h(modifier, f, 0f, 2)
        composerImpl.w(511388516)
        val inv = composerImpl.L(transitionState) or composerImpl.L(transitionState2)
        var layerBlock = composerImpl.x()
        if (inv || layerBlock == empty) {
            // The layer block is rebuilt when either animation object changes, so it reads the
            // current alpha and offset.
            layerBlock = GraphicsLayerFadeBlock(transitionState, transitionState2)
            composerImpl.q(layerBlock)
        }
        composerImpl.X(false)
        val modifier3 = androidx.compose.ui.graphics.a_2.a(modifier2, layerBlock as GraphicsLayerFadeBlock)
        val texts = content.texts
        // Passing i = 0 leaves every TitleAndSubtitle slot unset, so title, subtitle and modifier
        // are all checked inside it.
        TitleAndSubtitle(0, modifier3, texts.title, texts.subtitle, composerImpl)
        val bottomModifier = androidx.compose.foundation.layout.g_2.h(modifier, f, 0f, 2)
        val booleanValue = mutableState2.value as Boolean
        // BottomSection takes the visibility flag first, so i4 shifts each slot up one place:
        // content moves from 0xE to 0x70, animateCountdownState to 0x380, onTermsClicked to 0x1C00
        // and onFinished to 0xE000. 0x30000 fills the modifier slot.
        val i4 = i2 shl 3
        BottomSection(
            booleanValue, content, animateCountdownState, onTermsClicked, onFinished, bottomModifier,
            composerImpl,
            (i4 and 0x70) or 0x30200 or (i4 and 0x380) or (i4 and 0x1C00) or (i4 and 0xE000)
        )
    }
    val endRestartGroup = composerImpl.b0()
    if (endRestartGroup != null) endRestartGroup.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            PointsPerDollarSection(
                content, animateCountdownState, onTermsClicked, onFinished,
                composer, updateChangedFlags(i or 1)
            )
        }
}

/** @Composable */
fun BottomSection(
    z: Boolean, content: ExclusionsState.ContentState.StandardContent,
    animateCountdownState: AnimateCountdownState,
    onTermsClicked: OnTermsClickedReference,
    onFinished: ViewModelCallbackRef, modifier: Modifier,
    composer: androidx.compose.runtime.Composer, i: Int,
) {
    val composerImpl = composer.i(2008772586)
    var changed = if (i and 0xE == 0) (if (composerImpl.a(z)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.L(content)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.L(animateCountdownState)) 256 else 128)
    if (i and 0x1C00 == 0) changed = changed or (if (composerImpl.z(onTermsClicked)) 2048 else 1024)
    if (i and 0xE000 == 0) changed = changed or (if (composerImpl.z(onFinished)) 16384 else 8192)
    if (i and 0x70000 == 0) changed = changed or (if (composerImpl.L(modifier)) 131072 else 65536)
    // There are six slots, so the mask is 0x5B6DB and the match is 2 + 16 + 128 + 1024 + 8192 +
    // 65536 = 74898.
    if (changed and 0x5B6DB == 74898 && composerImpl.j()) composerImpl.G()
    else {
        // z, in the first slot, drives both the fade and the offset of the whole column.
        val transitionState = b1.a2_2.e(
            z, "transition for bottom components",
            composerImpl, (changed and 0xE) or 0x30, 0
        )
        val transitionState2 = animateAlpha(transitionState, composerImpl)
        val transitionState3 = animateOffset(transitionState, composerImpl)
        composerImpl.w(511388516)
        val inv = composerImpl.L(transitionState2) or composerImpl.L(transitionState3)
        var layerBlock = composerImpl.x()
        if (inv || layerBlock == androidx.compose.runtime.Composer.Companion.Empty) {
            layerBlock = AnimatedLayerBlock(transitionState2, transitionState3)
            composerImpl.q(layerBlock)
        }
        composerImpl.X(false)
        val modifier3 = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as AnimatedLayerBlock)
        val n = androidx.compose.ui.Alignment.Companion.n
        composerImpl.w(-483455358)
        val measurePolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, n, composerImpl)
        composerImpl.w(-1323940314)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.T()
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val columnContent = materializerOf(modifier3)
        if (composerImpl.a !is androidx.compose.runtime.Applier) invalidApplier()
        composerImpl.C()
        if (composerImpl.O) composerImpl.F(factory)
        else composerImpl.p()
        androidx.compose.runtime.Updater.set-impl(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, composerImpl)
        androidx.compose.runtime.Updater.set-impl(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, composerImpl)
        val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.h
        if (composerImpl.O || composerImpl.x() != compositeKey) a1.c_2.c(
            compositeKey, composerImpl, compositeKey, setCompositeKey
        )
        a1.d_2.f(0, columnContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val label = content.texts.infoLabel
        // onTermsClicked is the fourth argument in both functions, so its 0x1C00 slot passes
        // through unchanged.
        InfoButton(content.termsTitle, label, content.termsLink, onTermsClicked, composerImpl, changed and 0x1C00)
        val i3 = changed shr 3
        // i3 shifts slots down one place: content moves from 0x70 to 0xE and animateCountdownState
        // from 0x380 to 0x70. onFinished moves from bits 13-15 to bits 7-9 via shr 6. The trailing
        // 8 marks modifier as defaulted.
        ContinueButton(
            content, animateCountdownState, onFinished, null, composerImpl,
            (i3 and 0x70) or ((i3 and 0xE) or 0x40) or ((changed shr 6) and 0x380), 8
        )
        a1.e_2.b(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.b0()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: androidx.compose.runtime.Composer, _: Int ->
            BottomSection(
                z, content, animateCountdownState, onTermsClicked, onFinished, modifier, composer,
                updateChangedFlags(i or 1)
            )
        }
    }
}

/** @Composable */
fun DetailsContent(
    content: ExclusionsState.ContentState.StandardContent,
    animateCountdownState: AnimateCountdownState,
    onTermsClicked: OnTermsClickedReference,
    onFinished: ViewModelCallbackRef,
    composer: androidx.compose.runtime.Composer,
    i: Int,
) {
    val composerImpl = composer.i(-464975013)
    var changed = if (i and 0xE == 0) (if (composerImpl.L(content)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.L(animateCountdownState)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.z(onTermsClicked)) 256 else 128)
    if (i and 0x1C00 == 0) changed = changed or (if (composerImpl.z(onFinished)) 2048 else 1024)
    if (changed and 0x16DB == 1170 && composerImpl.j()) composerImpl.G()
    else {
        val b2 = Modifier
        val modifier = c1.u1_2.c(
            k2.j_2.a(b2, 1.0f).fillMaxSize(1.0f),
            c1.u1_2.b(composerImpl), false, 14
        )
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.e
        val horizontalAlignment = androidx.compose.ui.Alignment.Companion.n
        composerImpl.w(-483455358)
        val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.w(-1323940314)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.T()
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val columnContent = materializerOf(modifier)
        if (composerImpl.a !is androidx.compose.runtime.Applier) invalidApplier()
        composerImpl.C()
        if (composerImpl.O) composerImpl.F(factory)
        else composerImpl.p()
        androidx.compose.runtime.Updater.set-impl(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, composerImpl)
        androidx.compose.runtime.Updater.set-impl(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, composerImpl)
        val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.h
        if (composerImpl.O || composerImpl.x() != compositeKey) a1.c_2.c(
            compositeKey, composerImpl, compositeKey, setCompositeKey
        )
        a1.d_2.f(0, columnContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        Box(androidx.compose.foundation.layout.ColumnScope.b(b2, 2.0f), composerImpl, 0)
        LottieLogo(content.logoUrl, composerImpl, 0)
        Box(androidx.compose.foundation.layout.ColumnScope.b(b2, 1.0f), composerImpl, 0)
        PointsPerDollarSection(
            content, animateCountdownState, onTermsClicked, onFinished, composerImpl,
            (changed and 0xE) or 0x40 or (changed and 0x70) or (changed and 0x380) or (changed and 0x1C00)
        )
        a1.e_2.b(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.b0()
    if (endRestartGroup != null) endRestartGroup.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            DetailsContent(
                content, animateCountdownState, onTermsClicked, onFinished, composer,
                updateChangedFlags(i or 1)
            )
        }
}

/** @Composable */
fun LottieLogo(s: String, composer: androidx.compose.runtime.Composer, i: Int) {
    val composerImpl = composer.i(1926126307)
    val changed = if (i and 0xE == 0) (if (composerImpl.L(s)) 4 else 2) or i else i
    if (changed and 0xB == 2 && composerImpl.j()) composerImpl.G()
    else {
        composerImpl.w(1157296644)
        val z2 = composerImpl.L(s)
        var b = composerImpl.x()
        // The measure block is rebuilt only when s changes, and it keeps the changed value from
        // the pass that built it. The layout height is half the logo plus the full animation: a
        // 200 px animation and a 60 px logo give 30 + 200 = 230.
        if (z2 || b == androidx.compose.runtime.Composer.Companion.Empty) {
            // Places the logo so that it overlaps the lower half of the animation.
            b = { subcomposeMeasureScope: d3.q1_2, constraints: androidx.compose.ui.unit.Constraints ->
                val max = constraints.a
                val lottie = subcomposeMeasureScope.C("lottie", ShopTransitionComposables.lottieContent)
                    .first().b0(max)
                val logoContent = TitleContent(s, changed)
                val logo = subcomposeMeasureScope.C("logo", androidx.compose.runtime.internal.ComposableLambdaImpl(-1953883482, true, logoContent))
                    .first().b0(max)
                val width = androidx.compose.ui.unit.Constraints.i(max)
                val lottieHeight = lottie.b
                d3.m0_2.J0(subcomposeMeasureScope, width, logo.b / 2 + lottieHeight, CenteredLayoutBlock(lottie, logo))
            }
            composerImpl.q(b)
        }
        composerImpl.X(false)
        d3.l1_2.a(null, b as Function2<d3.q1_2, androidx.compose.ui.unit.Constraints, Nothing>, composerImpl, 0, 1)
    }
    val endRestartGroup = composerImpl.b0()
    if (endRestartGroup != null) endRestartGroup.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            LottieLogo(s, composer, updateChangedFlags(i or 1))
        }
}

/** @Composable */
fun InfoButton(
    s: String, s2: String, s3: String, transition: OnTermsClickedReference,
    composer: androidx.compose.runtime.Composer, i: Int,
) {
    val composerImpl = composer.i(-1105358819)
    var changed = if (i and 0xE == 0) (if (composerImpl.L(s)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.L(s2)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.L(s3)) 256 else 128)
    if (i and 0x1C00 == 0) changed = changed or (if (composerImpl.z(transition)) 2048 else 1024)
    if (changed and 0x16DB == 1170 && composerImpl.j()) composerImpl.G()
    else {
        val navigator = NavigatorHolder.getNavigator(composerImpl)
        val g_ = androidx.compose.foundation.layout.g_2.h(Modifier, 0f, 14f, 1)
        // shr 3 moves s2's slot into TextButton's first slot, where s2 is the label.
        // TermsClickAction gets s3 and s in that order.
        TextButton(
            s2, DesignIcons.info_stroke, g_,
            TermsClickAction(navigator, s3, s, transition), composerImpl,
            ((changed shr 3) and 0xE) or 0x180, 0
        )
    }
    val endRestartGroup = composerImpl.b0()
    if (endRestartGroup != null) endRestartGroup.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            InfoButton(s, s2, s3, transition, composer, updateChangedFlags(i or 1))
        }
}

/** @Composable */
fun ContentScreen(
    contentState: ExclusionsState.ContentState, transition: OnTermsClickedReference,
    onFinished: ViewModelCallbackRef, onBack: LaunchingAction,
    onAddToHome: OnAddToHomeReference, composer: androidx.compose.runtime.Composer, i: Int,
) {
    val composerImpl = composer.i(20142576)
    var changed = if (i and 0xE == 0) (if (composerImpl.L(contentState)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.z(transition)) 32 else 16)
    if (i and 0x380 == 0) changed = changed or (if (composerImpl.z(onFinished)) 256 else 128)
    if (i and 0x1C00 == 0) changed = changed or (if (composerImpl.z(onBack)) 2048 else 1024)
    val i2 = if (i and 0xE000 == 0) changed or (if (composerImpl.z(onAddToHome)) 16384 else 8192) else changed
    if (i2 and 0xB6DB == 9362 && composerImpl.j()) composerImpl.G()
    else {
        val navigator = NavigatorHolder.getNavigator(composerImpl)
        val countdownStart = contentState.countdownStart
        val countdownEnd = contentState.countdownEnd
        val screenNavigation = ContentScreenNavigation(navigator, contentState, onFinished)
        composerImpl.w(1605308412)
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        val cachedScope = c71.g_2.b(composerImpl, 773894976, -492369756)
        // A cached scope is reused when present, so AnimateCountdownState and any later pass see
        // the same coroutine scope.
        val scopeHolder = if (cachedScope == empty) f8.l_2.c(
            y1.m0_2.g(kotlin.coroutines.f_2.a, composerImpl), composerImpl
        ) else cachedScope
        composerImpl.X(false)
        val coroutineScope = (scopeHolder as y1.b0_2).a
        composerImpl.X(false)
        val context = composerImpl.E(AndroidCompositionLocals_androidKt.b_6) as Context
        composerImpl.w(-492369756)
        var b2 = composerImpl.x()
        // The countdown state is built only on first composition, from the countdownStart,
        // countdownEnd and navigation of that pass. Later changes to contentState do not rebuild
        // it.
        if (b2 == empty) {
            // Animations count as disabled when the system animator scale is zero.
            var animationsDisabled = false
            // If the setting is missing, the exception is swallowed and animations count as
            // enabled.
            try {
                animationsDisabled = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale"
                ) == 0.0f
            } catch (e: Settings.SettingNotFoundException) {
            }
            b2 = AnimateCountdownState(countdownStart, countdownEnd, animationsDisabled, screenNavigation, coroutineScope)
            composerImpl.q(b2)
        }
        composerImpl.X(false)
        val animateCountdownState = b2 as AnimateCountdownState
        composerImpl.X(false)
        LifecycleEffect(null, null, ScreenLifecycleCallback(animateCountdownState), composerImpl, 512, 3)
        val modifier = (Modifier.fillMaxSize(1.0f).background((composerImpl.E(DesignTokensHolder.LocalDesignTokens) as DesignTokens).background.primary(),
                RectangleShape)).imePadding()
        composerImpl.w(733328855)
        val measurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.a, false, composerImpl)
        composerImpl.w(-1323940314)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.T()
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val boxContent = materializerOf(modifier)
        if (composerImpl.a !is androidx.compose.runtime.Applier) invalidApplier()
        composerImpl.C()
        if (composerImpl.O) composerImpl.F(factory)
        else composerImpl.p()
        androidx.compose.runtime.Updater.set-impl(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, composerImpl)
        androidx.compose.runtime.Updater.set-impl(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, composerImpl)
        val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.h
        if (composerImpl.O || composerImpl.x() != compositeKey) a1.c_2.c(
            compositeKey, composerImpl, compositeKey, setCompositeKey
        )
        a1.d_2.f(0, boxContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val showAddToHome = contentState.showAddToHome
        // i4 shifts each slot up one place to match the callee's parameter order: transition moves
        // from 0x70 to 0x380, and onFinished from 0x380 to 0x1C00. The content slot is left 0, so
        // it is checked again inside the callee.
        val i4 = i2 shl 3
        composerImpl.w(511388516)
        // The add-to-home action is rebuilt whenever onAddToHome or contentState changes, so it
        // always holds the current pair.
        val inv = composerImpl.L(onAddToHome) or composerImpl.L(contentState)
        var addToHomeAction = composerImpl.x()
        if (inv || addToHomeAction == empty) {
            addToHomeAction = ShowTransitionCoroutine(onAddToHome, contentState)
            composerImpl.q(addToHomeAction)
        }
        composerImpl.X(false)
        ContinueContent(
            showAddToHome, onBack, addToHomeAction as ShowTransitionCoroutine, composerImpl,
            ((i2 shr 3) and 0x380) or 6
        )
        // Any ContentState that is neither standard nor key content shows only the top row.
        if (contentState is ExclusionsState.ContentState.StandardContent) {
            composerImpl.w(906559121)
            DetailsContent(
                contentState, animateCountdownState, transition, onFinished,
                composerImpl, 0x40 or (i4 and 0x380) or (i4 and 0x1C00)
            )
            composerImpl.X(false)
        } else if (contentState is ExclusionsState.ContentState.KeyExclusionsContent) {
            composerImpl.w(906559403)
            KeySection(
                contentState, animateCountdownState, transition, onFinished,
                composerImpl, 0x40 or (i4 and 0x380) or (i4 and 0x1C00)
            )
            composerImpl.X(false)
        } else {
            composerImpl.w(906559632)
            composerImpl.X(false)
        }
        a1.e_2.b(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.b0()
    if (endRestartGroup != null) endRestartGroup.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            ContentScreen(
                contentState, transition, onFinished,
                onBack, onAddToHome, composer, updateChangedFlags(i or 1)
            )
        }
}

/** @Composable */
fun SubtitleText(
    i: Int, modifier: Modifier, s: String,
    composer: androidx.compose.runtime.Composer,
) {
    val composerImpl = composer.i(1026466172)
    var changed = if (i and 0xE == 0) (if (composerImpl.L(s)) 4 else 2) or i else i
    if (i and 0x70 == 0) changed = changed or (if (composerImpl.L(modifier)) 32 else 16)
    // There are two slots, so the mask is 0x5B and the match is 2 + 16 = 18.
    if (changed and 0x5B == 18 && composerImpl.j()) composerImpl.G()
    else {
        composerImpl.w(1157296644)
        val z2 = composerImpl.L(s)
        var b = composerImpl.x()
        if (z2 || b == androidx.compose.runtime.Composer.Companion.Empty) {
            // TabLambda keeps the changed value of the pass that built it, and only a change in s
            // rebuilds it.
            b = TabLambda(changed, 1, s)
            composerImpl.q(b)
        }
        composerImpl.X(false)
        d3.l1_2.a(modifier, b as TabLambda, composerImpl, (changed shr 3) and 0xE, 0)
    }
    val endRestartGroup = composerImpl.b0()
    if (endRestartGroup != null) endRestartGroup.d =
        { composer: androidx.compose.runtime.Composer, _: Int ->
            SubtitleText(updateChangedFlags(i or 1), modifier, s, composer)
        }
}

/** @Composable */
@SuppressLint("ComposableNaming")
fun animateAlpha(boxTransition: androidx.compose.animation.core.Transition<Boolean>, composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.Transition<Boolean>.d_2<Float, *> {
    composer.w(895587964)
    composer.w(-1338768149)
    val spec = ShopFadeSpec
    val converter = b1.e2_2.a_6
    composer.w(-142660079)
    val initial = boxTransition.a.a() as Boolean
    composer.w(-2094868188)
    // Shown maps to 1 and hidden to 0, with the start taken from the transition's current state.
    val initialAlpha = if (initial) 1.0f else 0.0f
    composer.K()
    val target = boxTransition.c.value as Boolean
    composer.w(-2094868188)
    val targetAlpha = if (target) 1.0f else 0.0f
    composer.K()
    val opacityAnim = b1.a2_2.c(
        boxTransition, initialAlpha, targetAlpha,
        spec.z(boxTransition.b(), composer, 0) as b1.h0_2, converter, composer
    )
    androidx.appcompat.widget.u_2.c(composer)
    return opacityAnim
}

/** @Composable */
@SuppressLint("ComposableNaming")
fun animateOffset(boxTransition: androidx.compose.animation.core.Transition<Boolean>, composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.Transition<Boolean>.d_2<Float, *> {
    composer.w(205932006)
    composer.w(-1338768149)
    val converter = b1.e2_2.a_6
    composer.w(-142660079)
    val initial = boxTransition.a.a() as Boolean
    composer.w(750532158)
    // Shown sits at 0 and hidden at 100, and the start comes from the same transition state used
    // by animateAlpha, so callers pair the two on one transition.
    val initialOffset = if (initial) 0.0f else 100.0f
    composer.K()
    val target = boxTransition.c.value as Boolean
    composer.w(750532158)
    val targetOffset = if (target) 0.0f else 100.0f
    composer.K()
    val offsetAnim = b1.a2_2.c(
        boxTransition, initialOffset, targetOffset,
        ShopScaleSpec.z(boxTransition.b(), composer, 0) as b1.h0_2, converter, composer
    )
    androidx.appcompat.widget.u_2.c(composer)
    return offsetAnim
}
