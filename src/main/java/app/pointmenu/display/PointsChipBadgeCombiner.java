/*
 * Picks one of two badge flags based on a third. invoke unboxes the three Booleans and stores them
 * on a fresh instance of arity 4 (three values plus the continuation). It then runs invokeSuspend
 * immediately, which returns without suspending.
 */
package app.pointmenu.display;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.pointmenu.interactors.pointdisplay.PointsChipNotificationBadgeUseCaseImpl$invoke$1", f = "PointsChipNotificationBadgeUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class PointsChipBadgeCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean hasPointsBadge;
    public boolean timeHasPointBadge;
    public boolean wasPointBadgeSeen;

    public PointsChipBadgeCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result carries a failure, before any flag is
        // read.
        ResultKt.throwOnFailure(result);
        boolean points = this.hasPointsBadge;
        boolean timeHasPointBadge = this.timeHasPointBadge;
        // The seen flag chooses the source: true returns hasPointsBadge, false returns
        // timeHasPointBadge. So true, false, true gives true, while true, false, false gives
        // false.
        return this.wasPointBadgeSeen ? points : timeHasPointBadge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean hasPointsBadge = ((Boolean) obj).booleanValue();
        boolean timeHasPointBadge = ((Boolean) obj2).booleanValue();
        boolean wasPointBadgeSeen = ((Boolean) obj3).booleanValue();
        PointsChipBadgeCombiner combiner = new PointsChipBadgeCombiner(4, (Continuation) obj4);
        combiner.hasPointsBadge = hasPointsBadge;
        combiner.timeHasPointBadge = timeHasPointBadge;
        combiner.wasPointBadgeSeen = wasPointBadgeSeen;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }
}
