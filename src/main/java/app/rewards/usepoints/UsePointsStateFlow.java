/*
 * Combines a featured reward section with a list of reward categories into a UsePointsSection.
 * invoke copies both inputs onto a new instance and runs invokeSuspend immediately, which sorts
 * the list by rank and wraps it together with the section; nothing suspends.
 */
package app.rewards.usepoints;

import app.rewards.model2.FeaturedRewardSection;
import app.rewards.model2.RewardCategory;

import java.util.Comparator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c="com.lanlevan.lanlevan.rewards.ui.usepoints.UsePointsViewModel$usePointsState$1", f="UsePointsViewModel.kt", l={}, m="invokeSuspend")
public final class UsePointsStateFlow
extends SuspendLambda
implements Function3 {
    public FeaturedRewardSection pointsState;
    public List pointsList;

    // The arity comes from the caller; invoke always builds copies with 3, matching its two inputs
    // plus the continuation.
    public UsePointsStateFlow(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FeaturedRewardSection featuredRewardSection = this.pointsState;
        // sortedWith returns a new list and leaves pointsList unchanged. The sort is stable, so
        // categories with equal rank keep their input order; for example, ranks [3, 1, 3] become
        // [1, 3, 3] with the two 3s in their original order.
        object = CollectionsKt.sortedWith((Iterable)this.pointsList, new PointsSortComparator());
        object = new UsePointsState.UsePointsSection(featuredRewardSection, (List)object);
        return object;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        FeaturedRewardSection featuredRewardSection = (FeaturedRewardSection)object;
        List list = (List)object2;
        Continuation continuation = (Continuation)object3;
        UsePointsStateFlow usePointsStateFlow = new UsePointsStateFlow(3, continuation);
        usePointsStateFlow.pointsState = featuredRewardSection;
        usePointsStateFlow.pointsList = list;
        return usePointsStateFlow.invokeSuspend(Unit.INSTANCE);
    }

    // Orders reward categories by their rank.
    public static final class PointsSortComparator<T>
    implements Comparator {
        @Override
        public final int compare(Object object, Object object2) {
            // compareValues places a null rank before any non-null rank and otherwise uses the
            // ranks' natural order.
            return ComparisonsKt.compareValues(((RewardCategory)object).rank, ((RewardCategory)object2).rank);
        }
    }
}
