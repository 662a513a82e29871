/*
 * Combines four inputs, a variants map, a query, an expanded flag and the user, into a
 * SortedRewardsState. invoke copies them into a fresh instance and runs invokeSuspend, which picks
 * Empty or Success without suspending.
 */
package rewards.viewmodels;

import app.viewstate.SortedRewardsState;

import com.eldatra.user.data.api.models.User;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.viewmodels.MyRewardsViewModel$uiState$1", f = "MyRewardsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UiStateBuilder extends SuspendLambda implements Function5 {
    public boolean expanded;
    public String query;
    public User user;
    public Map variants;

    public UiStateBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Map map = (Map) obj;
        String str = (String) obj2;
        boolean z = (Boolean) obj3;
        User user = (User) obj4;
        Continuation continuation = (Continuation) obj5;
        // A new instance per call keeps one set of inputs from overwriting another. The third
        // input must be a non-null Boolean because it is unboxed.
        UiStateBuilder uiStateBuilder = new UiStateBuilder(5, continuation);
        uiStateBuilder.variants = map;
        uiStateBuilder.query = str;
        uiStateBuilder.expanded = z;
        uiStateBuilder.user = user;
        return uiStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map map = this.variants;
        String str = this.query;
        boolean z = this.expanded;
        User user = this.user;
        // A missing user does not force Empty; only an empty map, or a user whose isEligible is
        // false, does. For example, a non-empty map with a null user gives Success. The map itself
        // must be non-null.
        if (map.isEmpty() || (user != null && !user.isEligible())) {
            return SortedRewardsState.Empty.INSTANCE;
        }
        return new SortedRewardsState.Success(str, map, z);
    }
}
