/*
 * Suspend lambda that stores one boolean and, when run, hands that boolean straight back as its
 * result. create builds a fresh instance holding the argument it is given. invoke chains create
 * with invokeSuspend. invokeSuspend only rethrows a failed incoming result and then returns the
 * stored flag, so nothing in it suspends.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

// Suspend lambda that yields the flag it was created with.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.lanlevan.lanlevan.navigation.DiscoverDeepLinkManager$waitForDiscoverData$2",
        f = "DiscoverDeepLinkManager.kt",
        l = {},
        m = "invokeSuspend")
public final class DiscoverDeepLinkManager$waitForDiscoverData$2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    // Flag copied in by create; invokeSuspend returns it boxed as a Boolean.
    public boolean L$0;

    public DiscoverDeepLinkManager$waitForDiscoverData$2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Arity 2 matches the two-argument invoke.
        DiscoverDeepLinkManager$waitForDiscoverData$2 lambda = new DiscoverDeepLinkManager$waitForDiscoverData$2(2, completion);
        // Unboxing cast: a null value, or one that is not a Boolean, throws here.
        lambda.L$0 = (boolean) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object postStartOfSecondaryTreeOwnerAnimation, Object continuation) {
        return ((DiscoverDeepLinkManager$waitForDiscoverData$2) (Object) create(postStartOfSecondaryTreeOwnerAnimation, (kotlin.coroutines.Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean hasDiscoverData = this.L$0;
        return hasDiscoverData;
    }

}
