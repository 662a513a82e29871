/*
 * Turns an offer and an index into the reaction state for offer detail: a success built from the
 * offer's reactions, or the error singleton when no offer is present. invoke makes a new instance
 * per call, stores the offer and unboxed index, and runs invokeSuspend at once, which never
 * suspends.
 */
package offerdetail;

import a71.g2_2;

import app.offers6.OfferReaction;

import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.viewmodels.OfferDetailViewModel$offerReactionStateStateFlow$1", f = "OfferDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class OfferReactionStateFunction extends SuspendLambda implements Function3 {

  public com.lanlevan.lanlevan.models.Offer offer;
  // Unboxed from invoke's second argument and copied unchanged into the success state.
  public int index;
  public final OfferDetailViewModel viewModel;

  public OfferReactionStateFunction(OfferDetailViewModel viewModel, Continuation<? super OfferReactionStateFunction> continuation) {
    super(3, (Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    com.lanlevan.lanlevan.models.Offer offer = this.offer;
    int i2 = this.index;
    if (offer != null) {
      g2_2 sharedState = OfferDetailViewModel.sharedState;
      OfferDetailViewModel offerDetailViewModel = this.viewModel;
      offerDetailViewModel.getClass();
      OfferReactionEntity offerReactionEntity = offer.reactions;
      // Reactions are optional: a null entity gives a null OfferReaction, which still goes to the
      // builder with the offer id.
      OfferReaction offerReaction = offerReactionEntity != null ? app.offers.reactions.OfferReactionMapper.toReactions(offerReactionEntity) : null;
      // The index and the offer itself travel into the success state beside the built reactions.
      return new app.offers.detail.OfferReactionState.OfferReactionSuccess(i2, offerDetailViewModel.buildOfferReactionUseCase.build(offer.id, offerReaction), offer, null, 8);
    }
    // A null offer is the only path to the error state.
    return app.offers.detail.OfferReactionState.OfferReactionError.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    com.lanlevan.lanlevan.models.Offer offer = (com.lanlevan.lanlevan.models.Offer) obj;
    int intValue = ((java.lang.Number) obj2).intValue();
    Continuation continuation = (Continuation) obj3;
    OfferReactionStateFunction function = new OfferReactionStateFunction(this.viewModel, continuation);
    function.offer = offer;
    function.index = intValue;
    return function.invokeSuspend(Unit.INSTANCE);
  }
}
