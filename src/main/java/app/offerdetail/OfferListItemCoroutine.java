/*
 * Suspend block of two arguments that hands its first argument, an OfferReactionData item, to
 * onItemSelected and completes with Unit without suspending. invoke calls create, which copies the
 * callback into a new instance and stores the item in that instance's item field, then runs
 * invokeSuspend on the new instance.
 */
package app.offerdetail;

import app.offer.reaction.OfferReactionData;
import app.offers.ui2.OfferLambdaAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.views.screens.OfferListScreenKt$OfferListScreen$2$1$1$2", f = "OfferListScreen.kt", l = {}, m = "invokeSuspend")
public final class OfferListItemCoroutine extends SuspendLambda implements Function2 {
    public final Function1<OfferReactionData, Unit> onItemSelected;
    // Written only by create; a null item passes both casts and reaches onItemSelected as null,
    // while a value of another type fails with ClassCastException in invoke.
    public Object item;

    public OfferListItemCoroutine(OfferLambdaAdapter onItemSelected, Continuation completion) {
        super(2, completion);
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        OfferReactionData reactionData = (OfferReactionData) this.item;
        onItemSelected.invoke(reactionData);

        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        OfferListItemCoroutine coroutine = new OfferListItemCoroutine((OfferLambdaAdapter) this.onItemSelected, completion);
        // The item must go on the new instance, not on this one, because invokeSuspend reads it
        // from the instance it runs on.
        coroutine.item = value;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((OfferListItemCoroutine) this.create((OfferReactionData) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
