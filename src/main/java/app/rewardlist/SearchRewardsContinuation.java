/*
 * Coroutine body that filters a list of RewardListItemState rows against a search query and
 * returns the matches as a new list in their original order. create builds a fresh instance
 * holding the same query and list for each run, and invoke runs it at once. invokeSuspend never
 * suspends.
 */
package app.rewardlist;

import java.util.ArrayList;
import java.util.List;

import app.coroutines2.UrlTextKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.rewardlist.RewardListViewModel$search$2", f = "RewardListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchRewardsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends RewardListItemState>>, Object> {

    public final List<RewardListItemState> rewards;
    public final String query;

    public SearchRewardsContinuation(String str, List list, Continuation continuation) {
        super(2, continuation);
        this.rewards = list;
        this.query = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        List<RewardListItemState> items = this.rewards;
        // The constructor takes the query first and the list second, so the arguments are passed
        // in that order here.
        return (Continuation<Unit>) (Continuation) new SearchRewardsContinuation(this.query, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchRewardsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<RewardListItemState> iterable = this.rewards;
        ArrayList filterTo = new ArrayList();
        for (RewardListItemState rewardListItemState : (Iterable<RewardListItemState>) iterable) {
            // An item is kept when StringsKt.G returns true for its title and the query, both
            // passed through UrlTextKt.stripAccents, with true as the third argument. An empty
            // input list yields an empty result.
            if (StringsKt.G(UrlTextKt.stripAccents(((RewardListItemState) rewardListItemState).title), UrlTextKt.stripAccents(this.query), true)) {
                filterTo.add(rewardListItemState);
            }
        }
        return filterTo;
    }
}
