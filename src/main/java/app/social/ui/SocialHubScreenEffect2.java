package app.social.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.social.state.SocialHubUiState;
import app.home.SocialTab;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Effect that recomputes the current tab colour and stores it in the delegate state, which
 * recomposes anything reading it.
 */
@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.screens.SocialHubScreenKt$SocialHubScreen$2", f = "SocialHubScreen.kt", l = {}, m = "invokeSuspend")
public final class SocialHubScreenEffect2 extends SuspendLambda implements Function2 {
    public final y1.g1_2 $alphaAnimation;
    public final MutableState<androidx.compose.ui.graphics.Color> $currentTabColor$delegate;
    public final SocialHubUiState $state;
    public final androidx.compose.foundation.lazy.LazyListState $tabsState;
    public final long $willpowerAltColor;
    public final long $willpowerColor;

    public SocialHubScreenEffect2(SocialHubUiState state, androidx.compose.foundation.lazy.LazyListState tabsState, long willpowerColor, long willpowerAltColor, y1.g1_2 alphaAnimation, MutableState<androidx.compose.ui.graphics.Color> mutableState, Continuation<? super SocialHubScreenEffect2> continuation) {
        super(2, (Continuation) continuation);
        this.$state = state;
        this.$tabsState = tabsState;
        this.$willpowerColor = willpowerColor;
        this.$willpowerAltColor = willpowerAltColor;
        this.$alphaAnimation = alphaAnimation;
        this.$currentTabColor$delegate = mutableState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        y1.g1_2 alphaAnimation = this.$alphaAnimation;
        MutableState<androidx.compose.ui.graphics.Color> mutableState = this.$currentTabColor$delegate;
        return (Continuation<Unit>) (Continuation) new SocialHubScreenEffect2(this.$state, this.$tabsState, this.$willpowerColor, this.$willpowerAltColor, alphaAnimation, mutableState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SocialHubScreenEffect2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<SocialTab> list = this.$state.visibleTabs;
        // Looks up the tab at the animation's index in the visible tabs; the result is not used in
        // the colour below.
        SocialTab currentTab = (SocialTab) CollectionsKt.S(this.$alphaAnimation.D(), list);
        // The blend fraction always comes out as 1.
        float fraction = RangesKt.coerceIn(300 / 300.0F, 0.0F, 1.0F);
        // Blends the two colours at the computed fraction; with a fraction of 1 the result is the
        // alternate colour.
        long color = q2.s0_2.f(this.$willpowerColor, this.$willpowerAltColor, fraction);
        androidx.compose.ui.graphics.Color tabColor = new androidx.compose.ui.graphics.Color(color);
        // Writing a new wrapper each run triggers recomposition even when the colour value is
        // unchanged only if the wrapper's equality differs.
        this.$currentTabColor$delegate.setValue(tabColor);
        return Unit.INSTANCE;
    }
}
