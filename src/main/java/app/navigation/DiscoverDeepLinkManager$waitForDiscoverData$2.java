package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

// Suspend lambda that yields the flag it was created with.
@s31.e_2(
        c = "com.lanlevan.lanlevan.navigation.DiscoverDeepLinkManager$waitForDiscoverData$2",
        f = "DiscoverDeepLinkManager.kt",
        l = {},
        m = "invokeSuspend")
public final class DiscoverDeepLinkManager$waitForDiscoverData$2 extends s31.i_2 implements Function2 {

    // Holds the flag passed to create; invokeSuspend returns it.
    public boolean L$0;

    public DiscoverDeepLinkManager$waitForDiscoverData$2(int arity, q31.a_2 completion) {
        super(arity, completion);
    }

    @NotNull
    @Override
    public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
        DiscoverDeepLinkManager$waitForDiscoverData$2 lambda = new DiscoverDeepLinkManager$waitForDiscoverData$2(2, completion);
        // Unboxing a null value throws NullPointerException, and a non-Boolean value throws
        // ClassCastException.
        lambda.L$0 = (boolean) value;
        return (q31.a_2<Unit>) (q31.a_2) lambda;
    }

    @Override
    public final Object invoke(Object postStartOfSecondaryTreeOwnerAnimation, Object continuation) {
        // Each call builds a fresh instance, so separate runs never share L$0.
        return ((DiscoverDeepLinkManager$waitForDiscoverData$2) (Object) create(postStartOfSecondaryTreeOwnerAnimation, (q31.a_2<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        r31.a_2 coroutineSuspended = r31.a_2.COROUTINE_SUSPENDED;
        n31.t_2.b(result);
        boolean hasDiscoverData = this.L$0;
        // Returns the flag as a boxed Boolean without suspending.
        return hasDiscoverData;
    }

}
