/*
 * Combines three boolean flags into one badge decision. j unboxes them, stores them on a new
 * instance, and runs invokeSuspend straight away, and invokeSuspend returns without suspending.
 */
package app.pointmenu.display;

import a41.o_2;

import kotlin.Unit;

import n31.ResultKt;

import org.jetbrains.annotations.NotNull;

import q31.Continuation;

import r31.CoroutineSingletons;

import s31.DebugMetadata;
import s31.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.pointmenu.interactors.pointdisplay.PointsActivityNotificationBadgeUseCaseImpl$invoke$1", f = "PointsActivityNotificationBadgeUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class PointsActivityBadgeCombiner extends SuspendLambda implements o_2 {
    public boolean hasUnseen;
    public boolean timeHasActivityBadge;
    public boolean hasSeenBadge;

    public PointsActivityBadgeCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean hasUnseen = this.hasUnseen;
        boolean timeHasActivityBadge = this.timeHasActivityBadge;
        boolean hasSeenBadge = this.hasSeenBadge;
        // True when hasUnseen is set, or when both the time flag and the seen flag are true. So
        // false, true, true gives true; false, true, false gives false; and true with any other
        // values gives true.
        return (timeHasActivityBadge && hasSeenBadge) || hasUnseen;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument is cast to Boolean and unboxed, so a null or non-Boolean argument throws
        // before any work.
        boolean hasUnseen = ((Boolean) obj).booleanValue();
        boolean timeHasActivityBadge = ((Boolean) obj2).booleanValue();
        boolean hasSeenBadge = ((Boolean) obj3).booleanValue();
        PointsActivityBadgeCombiner combiner = new PointsActivityBadgeCombiner(4, (Continuation) obj4);
        combiner.hasUnseen = hasUnseen;
        combiner.timeHasActivityBadge = timeHasActivityBadge;
        combiner.hasSeenBadge = hasSeenBadge;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }
}
