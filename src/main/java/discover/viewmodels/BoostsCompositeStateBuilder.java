/*
 * Combines an on/off flag and a boost composite state into one emitted state. While the flag is
 * off it yields Loading; otherwise it passes the state through unchanged. invoke takes the two
 * latest values and a continuation, copies them into a fresh instance and runs invokeSuspend at
 * once, which never suspends, so each call returns its result directly.
 */
package discover.viewmodels;

import app.boost2.BoostCompositeState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

    @DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.DiscoverViewModel$boostsCompositeState$1", f = "DiscoverViewModel.kt", l = {}, m = "invokeSuspend")
    public final class BoostsCompositeStateBuilder extends SuspendLambda
            implements Function3 {

        public boolean enabled;
        public BoostCompositeState state;

        // invoke always passes arity 3: the flag, the state and the continuation.
        public BoostsCompositeStateBuilder(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object data) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            boolean enabled = this.enabled;
            BoostCompositeState state = this.state;
            // The incoming state is ignored while disabled; for example, enabled=false with a
            // loaded state still gives Loading.INSTANCE.
            return !enabled ? BoostCompositeState.Loading.INSTANCE : state;
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            boolean enabled = (Boolean) p1;
            BoostCompositeState state = (BoostCompositeState) p2;
            Continuation continuation = (Continuation) p3;
            BoostsCompositeStateBuilder builder =
                    new BoostsCompositeStateBuilder(3, continuation);
            builder.enabled = enabled;
            builder.state = state;
            return builder.invokeSuspend(Unit.INSTANCE);
        }
    }
