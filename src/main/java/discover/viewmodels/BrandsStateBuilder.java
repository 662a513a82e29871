/*
 * Maps a brand list and a boolean into a BrandsDataState. A non-empty list yields Loaded with that
 * list; an empty list yields Loading or Empty depending on the flag. invoke stores both values and
 * the continuation in a new instance and evaluates invokeSuspend immediately; nothing suspends.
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
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import app.flow.state.BrandsDataState;

    @DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.DiscoverViewModel$brandsState$1", f = "DiscoverViewModel.kt", l = {}, m = "invokeSuspend")
    public final class BrandsStateBuilder extends SuspendLambda
            implements Function3 {

        public List items;
        public boolean hasFlag;

        // invoke always passes arity 3, matching its two values plus the continuation.
        public BrandsStateBuilder(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object data) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            List items = this.items;
            boolean hasFlag = this.hasFlag;
            // Items take precedence: whenever any are present, the flag is never consulted.
            if (!((Collection) items).isEmpty()) {
                return new BrandsDataState.Loaded(items);
            }
            // With an empty list, true gives Loading and false gives Empty; for example, an empty
            // list with the flag off ends as Empty.
            return hasFlag ? BrandsDataState.Loading.INSTANCE : BrandsDataState.Empty.INSTANCE;
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            List items = (List) p1;
            boolean hasFlag = (Boolean) p2;
            Continuation continuation = (Continuation) p3;
            // A new instance per call keeps each call's list and flag separate.
            BrandsStateBuilder builder = new BrandsStateBuilder(3, continuation);
            builder.items = items;
            builder.hasFlag = hasFlag;
            return builder.invokeSuspend(Unit.INSTANCE);
        }
    }
