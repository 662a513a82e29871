/*
 * Maps a list of social cards and the selected feed tab to a feed state. A null list yields
 * Loading. For the Points tab the list passes through unchanged. For Receipts, only cards whose
 * activity category is RECEIPT_PROCESSED are kept, and any other tab throws. invoke copies both
 * arguments into a fresh instance and evaluates at once, without suspending.
 */
package lorvivio;

import java.util.ArrayList;
import java.util.List;

import functions.Function3;

import app.points.FeedTab;

import app.home.SocialCardData;

import app.network5.PaginatedState;

import kotlin.Unit;

import runtime.CoroutineException;
import runtime.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import activity.ActivityCategory;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.lorritec.viewmodels.LorriTecViewModel$feedState$2"
        , f = "LorriTecViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class FeedStateLambda extends SuspendLambda implements Function3 {

    public List receipts;

    public FeedTab state;

    public FeedStateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.receipts;
        FeedTab feedTab = this.state;
        // The list is checked before the tab. A null list therefore gives Loading even when the
        // tab is null, which would otherwise fail in the switch.
        if (list == null) {
            return PaginatedState.FeedState.Loading.INSTANCE;
        }
        switch (feedTab) {
            case Points:
                break;
            case Receipts: {
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // Filtering builds a new list in the original order and leaves the input
                    // unchanged. For example, three cards with categories RECEIPT_PROCESSED,
                    // another, RECEIPT_PROCESSED give a two-card list.
                    if (((SocialCardData) obj2).activityFeedItem.getCategory() == ActivityCategory.RECEIPT_PROCESSED) {
                        arrayList.add(obj2);
                    }
                }
                list = arrayList;
                break;
            }
            default:
                throw new CoroutineException(0);
        }
        // An empty list, or one with every card filtered out, still yields Success, not Loading.
        return new PaginatedState.FeedState.Success(list);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FeedStateLambda lambda = new FeedStateLambda(3, (Continuation) obj3);
        lambda.receipts = (List) obj;
        lambda.state = (FeedTab) obj2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
