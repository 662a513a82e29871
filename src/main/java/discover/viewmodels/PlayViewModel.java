/*
 * Chooses which navigation value to emit from a base navigation value and an optional flow
 * destination; the flow destination wins whenever it is non-null. invoke copies both values and
 * the continuation into a new instance and evaluates invokeSuspend at once, which never suspends.
 */
package discover.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.offers2.Navigation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.NewDiscoverViewModel$eventState$1", f = "NewDiscoverViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayViewModel extends SuspendLambda
        implements Function3 {

    public Navigation navigation;
    public Navigation.Destination.Flow flow;

    public PlayViewModel(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        Navigation navigation = this.navigation;
        Navigation.Destination.Flow flow = this.flow;
        // Example: navigation N with flow null gives N; with flow F it gives F and ignores N. The
        // return type is Object, so callers may receive either type.
        return flow == null ? navigation : flow;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Navigation navigation = (Navigation) p1;
        Navigation.Destination.Flow flow = (Navigation.Destination.Flow) p2;
        Continuation continuation = (Continuation) p3;
        // Arity 3 covers the two inputs plus the continuation.
        PlayViewModel eventState = new PlayViewModel(3, continuation);
        eventState.navigation = navigation;
        eventState.flow = flow;
        return eventState.invokeSuspend(Unit.INSTANCE);
    }
}
