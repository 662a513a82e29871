/*
 * Merges two feed states and an unread flag into the state to show. j stores its three arguments
 * on a fresh instance and runs invokeSuspend at once. invokeSuspend never suspends and returns a
 * result by priority.
 */
package app.notifications;

import a41.o_2;

import app.pendingresult.FeedState;

import kotlin.Unit;

import n31.ResultKt;

import org.jetbrains.annotations.NotNull;

import q31.Continuation;

import r31.CoroutineSingletons;

import s31.DebugMetadata;
import s31.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.notifications.domain.MeTabNotificationStateHolder$state$1", f = "MeTabNotificationStateHolder.kt", l = {}, m = "invokeSuspend")
public final class MeTabStateMerger extends SuspendLambda implements o_2 {
    public FeedState baseState;
    public FeedState overrideState;
    public boolean hasUnread;

    public MeTabStateMerger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FeedState feedState = this.baseState;
        FeedState feedState2 = this.overrideState;
        boolean hasUnread = this.hasUnread;
        // A non-Hidden override state wins first, then a non-Hidden base state, then Visible.Feed
        // if hasUnread is true, else Hidden. For example, Hidden, Hidden and true give
        // Visible.Feed.
        if (!(feedState2 instanceof FeedState.Hidden)) {
            return feedState2;
        }
        if (!(feedState instanceof FeedState.Hidden)) {
            return feedState;
        }
        if (hasUnread) {
            return FeedState.Visible.Feed.INSTANCE;
        }
        return FeedState.Hidden.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        FeedState feedState = (FeedState) obj;
        FeedState feedState2 = (FeedState) obj2;
        boolean hasUnread = ((Boolean) obj3).booleanValue();
        // Each call builds its own instance, so the stored fields belong to that call only. The 4
        // counts three values plus the continuation.
        MeTabStateMerger merger = new MeTabStateMerger(4, (Continuation) obj4);
        merger.baseState = feedState;
        merger.overrideState = feedState2;
        merger.hasUnread = hasUnread;
        return merger.invokeSuspend(Unit.INSTANCE);
    }
}
