/*
 * Folds a list of items, a count of seconds and a boolean into a FlowState. A non-empty list
 * yields SuccessState carrying the list and the seconds as a Kotlin Duration. An empty list yields
 * EmptyState when the flag is true and LoadingState when it is false. invoke copies the inputs and
 * the continuation into a new instance and evaluates invokeSuspend at once.
 */
package discover.viewmodels;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;

import app.flow.state.FlowState;

        @DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.DiscoverViewModel$torraRixState$1", f = "DiscoverViewModel.kt", l = {}, m = "invokeSuspend")
        public final class TorraRixStateBuilder extends SuspendLambda
                implements Function4 {

            public List items;
            // Arrives as any boxed Number and is truncated to int by intValue.
            public int seconds;
            public boolean hasItems;

            public TorraRixStateBuilder(int arity, Continuation continuation) {
                super(arity, continuation);
            }

            @Override
            public final Object invokeSuspend(@NotNull Object data) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                List items = this.items;
                int seconds = this.seconds;
                boolean hasItems = this.hasItems;
                // Once items exist, the flag is ignored.
                if (!((Collection) items).isEmpty()) {
                    Duration.Companion companion = Duration.Companion;
                    // Duration is a Kotlin inline value class, so it is held here as a long; for
                    // example, 90 seconds becomes a duration of 1 minute 30 seconds.
                    long duration = DurationKt.toDuration(seconds, DurationUnit.SECONDS);
                    return new FlowState.SuccessState(duration, items);
                }

                // Here true gives Empty and false gives Loading, the reverse of the flag mapping
                // in BrandsStateBuilder.
                return hasItems ? FlowState.EmptyState.INSTANCE : FlowState.LoadingState.INSTANCE;
            }

            @Override
            public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
                List items = (List) p1;
                int seconds = ((Number) p2).intValue();
                boolean hasItems = (Boolean) p3;
                Continuation continuation = (Continuation) p4;
                // Arity 4 covers the list, the seconds, the flag and the continuation.
                TorraRixStateBuilder builder =
                        new TorraRixStateBuilder(4, continuation);
                builder.items = items;
                builder.seconds = seconds;
                builder.hasItems = hasItems;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
        }
