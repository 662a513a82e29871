/*
 * Declares the contract for offer data. Offer lists come as kotlinx Flow streams (all offers, by
 * page, cached, by a list of ids) that are read by collecting them. Each Continuation-taking
 * method is a Kotlin suspend function as seen from Java and resumes once with its result. Reaction
 * data has two shapes: fetchOfferReactions yields NetworkOfferReaction values keyed by String, and
 * saveOfferReactions stores OfferReactionEntity values alongside a list of offers.
 */
package app.offers.sync;

import kotlinx.coroutines.flow.Flow;

import app.environment.DataState;
import app.offers.data.LikedOffersFlow;
import app.offers.model2.NewOffer;
import app.offers6.OfferPelmedorConnectionStatus;
import app.offers6.OfferReactionShimmerData;

import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity;
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity;
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity;
import com.lanlevan.lanlevan.offers.models.OfferRetailersData;
import com.eldatra.data.offers.impl.network.models.NetworkOfferReaction;
import com.eldatra.data.offers.impl.network.models.OfferReactionsRequest;
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams;
import com.lanlevan.lanlevan.models.Offer;
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody;
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import marker.BenefitFlowMapper;

public interface OfferRepository {
   
   Flow<List<Offer>> getOffers();
   
   Flow<List<Offer>> getOffersFeed(int page);
   
   Flow<List<Offer>> getCachedOffers();
   
   BenefitFlowMapper getOfferStatus(String offerId);
   
   LikedOffersFlow getOfferSettings();
   
   Flow<List<Offer>> getOffersPage(int page);
   
   /**
    * A NetworkOfferReaction map from here cannot be passed straight to saveOfferReactions, which
    * takes OfferReactionEntity values, so a caller must convert between the two.
    */
   Object fetchOfferReactions(OfferReactionsRequest request, Continuation<? super DataState<Map<String, NetworkOfferReaction>>> continuation);
   
   Object saveOfferReactions(List<Offer> list, Map<String, OfferReactionEntity> map, Continuation<? super Unit> continuation);
   
   Object getOfferSnapshot(String offerId, Continuation<? super OfferReactionShimmerData> continuation);
   
   Object loadOffers(Continuation<? super List<Offer>> continuation);
   
   /**
    * Streams a single Offer for one id, unlike getOffersByIds, which streams a list for many ids.
    */
   Flow<Offer> getOffer(String offerId);
   
   /**
    * Takes the same OfferReactionShimmerData type that getOfferSnapshot returns, so a snapshot
    * read there can be handed back here.
    */
   Object syncOffer(OfferReactionShimmerData snapshot, Continuation<? super Unit> continuation);
   
   Object registerOfferClick(String offerId, String placementId, Continuation<? super List<OfferPelmedorConnectionStatus>> continuation);
   
   /**
    * Void has no instance besides null, so only the DataState wrapper tells the caller how the
    * deletion went.
    */
   Object deleteOfferReaction(String offerId, String userId, boolean enabled, Continuation<? super DataState<Void>> continuation);
   
   Object fetchSocialReactionDetails(SocialReactionDetailsRequestBody body, Continuation<? super DataState<SocialReactionDetailsResponse>> continuation);
   
   Object fetchOfferRewards(String rewardId, String fallbackId, Continuation<? super DataState<NewOffer>> continuation);
   
   Object fetchOfferUrgency(String offer, OfferUrgencyParams params, Continuation continuation);
   
   Flow<List<Offer>> getOffersByIds(List<String> ids);
   
   /**
    * Writes the reaction counts (by kind) and the reacting users onto the stored offer userId names.
    */
   Object sendOfferEvents(String userId, Map<String, OfferReactionDataEntity> updates, ArrayList<OfferReactionUserEntity> extraIds, Continuation<? super Unit> continuation);
   
   Object fetchOffer(String offerId, Continuation<? super DataState<OfferRetailersData>> continuation);

   /** Deletes the stored offers (the discover state is being reset). */
   Object invalidate(Continuation<? super Unit> continuation);
}
