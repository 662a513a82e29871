/*
 * Coroutine body that, on each launch, reads j() from the captured pager state and runs exactly
 * one of two callbacks. A result of 0 picks the received-tab callback, and anything else picks the
 * sent-tab callback. create copies the three captured values into a new instance for each
 * continuation, and invoke creates that copy and runs it immediately. Nothing suspends, so the
 * choice and the callback both happen in one pass.
 */
package app.social.ui;

import app.social.friends.ReceivedTabAction;
import app.social.friends.SentRequestsViewedAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.screens.FriendRequestHubScreenKt$FriendRequestHubScreen$1$1", f = "FriendRequestHubScreen.kt", l = {}, m = "invokeSuspend")
public final class FriendRequestTabSelector extends SuspendLambda implements Function2 {
    public final k1.l0_2 $pagerState;
    public final Function0<Unit> $onReceivedTabSelected;
    public final Function0<Unit> $onSentTabSelected;

    public FriendRequestTabSelector(k1.r0_2 pagerState, ReceivedTabAction onReceivedTabSelected, SentRequestsViewedAction onSentTabSelected, Continuation continuation) {
        super(2, continuation);
        $pagerState = pagerState;
        $onReceivedTabSelected = onReceivedTabSelected;
        $onSentTabSelected = onSentTabSelected;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The casts hold because each field was filled from a constructor parameter of exactly
        // that type.
        return (Continuation<Unit>) (Continuation) new FriendRequestTabSelector((k1.r0_2) $pagerState, (ReceivedTabAction) $onReceivedTabSelected, (SentRequestsViewedAction) $onSentTabSelected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FriendRequestTabSelector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a result of exactly 0 selects the received callback. Values such as 1, 2 or -1 all
        // fall through to the sent callback.
        if ($pagerState.j() == 0) {
            $onReceivedTabSelected.invoke();
        } else {
            $onSentTabSelected.invoke();
        }
        return Unit.INSTANCE;
    }
}
