/*
 * A suspend lambda that takes an OfferReactionData and forwards it, with the retailer name
 * captured at construction, to the onAction callback. invoke builds a fresh copy through create,
 * which puts the argument in result, then runs invokeSuspend; that calls the callback once and
 * completes with Unit without suspending.
 */
package app.merchandise.ui;

import app.offer.reaction.OfferReactionData;
import app.offers3.OfferReactionSender;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c="com.lanlevan.lanlevan.belvino.views.screen.RetailerDetailsScreenKt$RetailerDetailsScreen$2$1$2$1$3", f="RetailerDetailsScreen.kt", l={}, m="invokeSuspend")
public final class RetailerDetailsContent
extends SuspendLambda
implements Function2 {
    public Object result;
    // Typed as a generic two-argument function but built from an OfferReactionSender; create casts
    // it back to that type, so it must stay one.
    public final Function2<OfferReactionData, String, Unit> onAction;
    public final String retailerName;

    public RetailerDetailsContent(OfferReactionSender offerReactionSender, String string2, Continuation continuation) {
        super(2, continuation);
        this.onAction = offerReactionSender;
        this.retailerName = string2;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object object, @NotNull Continuation<?> continuation) {
        String string2 = this.retailerName;
        RetailerDetailsContent retailerDetailsContent = new RetailerDetailsContent((OfferReactionSender)this.onAction, string2, continuation);
        // The argument travels in result rather than as a parameter, because invokeSuspend
        // receives only the resumption value.
        retailerDetailsContent.result = object;
        return (Continuation)retailerDetailsContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = this.create((OfferReactionData)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        return ((RetailerDetailsContent)object).invokeSuspend((Object)object2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure; otherwise that value is ignored,
        // since the data comes from result.
        ResultKt.throwOnFailure(object);
        OfferReactionData offerReactionData = (OfferReactionData)this.result;
        this.onAction.invoke(offerReactionData, this.retailerName);
        return Unit.INSTANCE;
    }
}
