/*
 * Turns one Offer into the result of an OfferPresenter, with the offer's stored reaction mapped to
 * a reaction row by the view model. invoke() goes through create(), which stores the offer in a
 * fresh instance, and then runs invokeSuspend() without suspending. The view model supplies both
 * the reaction row mapper and the localization manager handed to the presenter.
 */
package collection;

import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity;
import com.lanlevan.lanlevan.models.Offer;

import app.offers.reactions.OfferReactionMapper;
import app.offers4.OfferPresenter;
import app.offers6.OfferReaction;
import app.badge.FeedRow;
import localization.FetchLocalizationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import coroutinesimpl.DebugMetadata;
import coroutinesimpl.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.collection.viewmodels.CollectionDetailViewModel$transformOffers$2", f = "CollectionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransformOffersContinuation extends SuspendLambda implements Function2 {
    // Set only by create(); invokeSuspend casts it to Offer.
    public Object offer;
    public final CollectionDetailViewModel viewModel;

    public TransformOffersContinuation(CollectionDetailViewModel vm, Continuation<? super TransformOffersContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        TransformOffersContinuation continuationV2 = new TransformOffersContinuation(viewModel, (Continuation) continuation);
        continuationV2.offer = value;
        return (Continuation<Unit>) (Continuation) continuationV2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A first argument that is not an Offer fails here with ClassCastException, before any
        // work is done.
        return ((TransformOffersContinuation) (Object) create((Offer) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Offer currentOffer = (Offer) this.offer;
        CollectionDetailViewModel vm = viewModel;
        FetchLocalizationManager localizationManager = vm.localizationManager;
        String offerId = currentOffer.id;
        OfferReactionEntity entity = currentOffer.offerReaction;
        // An offer with no stored reaction passes null to the row mapper in place of a mapped
        // reaction.
        OfferReaction reaction = entity != null ? OfferReactionMapper.toOfferReaction(entity) : null;
        FeedRow.ReactionRow reactionRow = vm.reactionRowMapper.map(offerId, reaction);
        // The result of present(false) is the value this lambda yields.
        return new OfferPresenter(currentOffer, reactionRow, null, null, localizationManager, 26).present(false);
    }
}
