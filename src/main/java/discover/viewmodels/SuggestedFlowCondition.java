/*
 * Computes a boolean from an item list and the current sort option: true only when the list is
 * non-empty and the option is the suggested sort. invoke stores both values and the continuation
 * in a new instance and evaluates invokeSuspend immediately; nothing suspends.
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

import app.discover.ui.OfferFilterOption;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.DiscoverViewModel$isUserDefaultedToSuggestedFlow$1", f = "DiscoverViewModel.kt", l = {}, m = "invokeSuspend")
public final class SuggestedFlowCondition extends SuspendLambda
        implements Function3 {

    public List items;
    public OfferFilterOption.SortOption mode;

    public SuggestedFlowCondition(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        List items = this.items;
        OfferFilterOption.SortOption mode = this.mode;
        // Example: three items with SuggestedSort give true; an empty list gives false whatever
        // the mode; a null mode fails the instanceof test and gives false.
        return !((Collection) items).isEmpty() && (mode instanceof OfferFilterOption.SortOption.SuggestedSort);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List items = (List) p1;
        OfferFilterOption.SortOption mode = (OfferFilterOption.SortOption) p2;
        Continuation continuation = (Continuation) p3;
        // Arity 3 covers the list, the sort option and the continuation.
        SuggestedFlowCondition condition = new SuggestedFlowCondition(3, continuation);
        condition.items = items;
        condition.mode = mode;
        return condition.invokeSuspend(Unit.INSTANCE);
    }
}
