/*
 * Reads challenges, a single price adjustment, images and brand lists from the server through
 * Network, with each request carrying bearer authentication from TokenRepository. Every public
 * Observable issues its request when subscribed and turns both success and failure into one
 * Response item. None calls onComplete or onError, so the stream stays open after its result.
 * Fetched challenges are marked with shopping-list membership looked up in ShoppingListDao by id,
 * and the brand methods share the private getBrands request.
 */
package com.lanlevan.lanlevan.repos;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.android.volley.toolbox.ImageRequest;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
import com.lanlevan.lanlevan.models.Challenge;
import com.eldatra.corrections.data.impl.models.RawBrandsResponse;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;
import com.lanlevan.lanlevan.viewModels.brand.BrandFactoryKt;
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ChallengeRepository {

    @NonNull
    private final Network network;

    @NonNull
    private final TokenRepository tokenRepository;

    @NonNull
    private final GsonRequestBuilderFactory requestFactory;

    @NonNull
    private final ShoppingListDao shoppingListDao;

    /**
     * Built by dependency injection; all four collaborators are required and kept in final fields.
     */
    @Inject
    public ChallengeRepository(@NonNull Network network, @NonNull TokenRepository tokenRepository,
            @NonNull GsonRequestBuilderFactory requestFactory, @NonNull ShoppingListDao shoppingListDao) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestFactory = requestFactory;
        this.shoppingListDao = shoppingListDao;
    }

    /**
     * Asks for a user's challenges in the device's default time zone. For userId u1 in zone
     * Europe/Paris the URL is /challenge?userId=u1&timeZone=Europe/Paris. Unlike the
     * single-challenge and brand requests, this one sets no cache time.
     */
    public Observable<Response<List<Challenge>>> getChallenges(String userId) {
        // Logs the default time-zone ID that the URL below also sends.
        Timber.d(TimeZone.getDefault().getID());
        return Observable.create((ObservableEmitter<Response<List<Challenge>>> emitter) ->
                        network.performNetworkRequest(requestFactory
                                .newRequest(Challenge[].class)
                                .withMethod(Request.Method.GET)
                                .withUrl(new StringBuffer()
                                        .append("/challenge?userId=")
                                        .append(userId)
                                        .append("&timeZone=")
                                        .append(TimeZone.getDefault().getID())
                                        .toString())
                                .withBearerAuthentication(tokenRepository)
                                .withListener(new OnResponseListener<Challenge[]>() {
                                    @Override
                                    public void onResponse(Challenge[] response) {
                                        // After the subscriber has disposed, the result is dropped
                                        // without touching the DAO.
                                        if (emitter.isDisposed()) {
                                            return;
                                        }

                                        // Copying into an ArrayList gives a resizable list that is
                                        // not backed by the response array.
                                        List<Challenge> challenges = new ArrayList<>(
                                                Arrays.asList(response));
                                        Timber.d(String.format("Retrieved %d Challenges",
                                                challenges.size()));

                                        // The shopping-list flag is local state, so each challenge
                                        // id is checked against ShoppingListDao with one count
                                        // query per challenge; unmatched challenges keep their
                                        // parsed value.
                                        for (Challenge challenge : challenges) {
                                            //check if the challenge is in the shopping list
                                            if (isAddedToShoppingList(challenge.getId())) {
                                                challenge.setAddedToShoppingList(true);
                                            }
                                        }

                                        emitter.onNext(Response.ResponseFactory.success(challenges));
                                    }

                                    @Override
                                    public void onError() {
                                        if (emitter.isDisposed()) {
                                            return;
                                        }

                                        // Failures arrive as an error Response item rather than
                                        // through onError, so subscribers must inspect the
                                        // Response to tell the two cases apart.
                                        emitter.onNext(Response.ResponseFactory.error());
                                    }
                                })
                                .build()
                )
        );
    }

    /**
     * Loads one challenge from the price-adjustment endpoint by id, with a ten-minute cache
     * setting on the request.
     */
    public Observable<Response<Challenge>> getChallenge(String id) {
        return Observable.create((ObservableEmitter<Response<Challenge>> emitter) ->
                        network.performNetworkRequest(requestFactory
                                .newRequest(Challenge.class)
                                .withMethod(Request.Method.GET)
                                .withUrl("/api/priceAdjustment/" + id)
                                .withBearerAuthentication(tokenRepository)
                                .withListener(new OnResponseListener<Challenge>() {
                                    @Override
                                    public void onResponse(Challenge response) {
                                        // Here the shopping-list lookup runs before the disposal
                                        // check, so the DAO is queried even when the subscriber
                                        // has disposed.
                                        if (isAddedToShoppingList(response.getId())) {
                                            response.setAddedToShoppingList(true);
                                        }

                                        if (emitter.isDisposed()) {
                                            return;
                                        }

                                        emitter.onNext(Response.ResponseFactory.success(response));
                                    }

                                    @Override
                                    public void onError() {
                                        if (emitter.isDisposed()) {
                                            return;
                                        }

                                        emitter.onNext(Response.ResponseFactory.error());
                                    }
                                })
                                .cacheFor(10, TimeUnit.MINUTES)
                                .build()
                )
        );
    }

    /**
     * Decodes the image at url through Volley's ImageRequest, using width and height as maximum
     * decode bounds (zero leaves that side unbounded), with a null scale type and a null bitmap
     * config.
     */
    public Observable<Response<Bitmap>> getChallengeImage(String url, int width, int height) {
        return Observable.create((ObservableEmitter<Response<Bitmap>> emitter) ->
                network.performImageRequest(new ImageRequest(url,
                        createVolleyListener(emitter),
                        width,
                        height,
                        null,
                        null,
                        createVolleyErrorListener(emitter)
                        )
                )
        );
    }

    /**
     * Wraps each decoded Bitmap as a success Response for the emitter, unless the emitter has been
     * disposed.
     */
    private com.android.volley.Response.Listener<Bitmap> createVolleyListener(
            ObservableEmitter<Response<Bitmap>> emitter) {
        return response -> {
            if (emitter.isDisposed()) {
                return;
            }

            emitter.onNext(Response.ResponseFactory.success(response));
        };
    }

    /**
     * The VolleyError is discarded, so subscribers get only a generic error Response.
     */
    private com.android.volley.Response.ErrorListener createVolleyErrorListener(
            ObservableEmitter<Response<Bitmap>> emitter) {
        return error -> {
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onNext(Response.ResponseFactory.error());
        };
    }

    /**
     * Fetches the partner brands linked to one receipt and maps them to BrandViewModel instances
     * through createBrandViewModels, with the same ten-minute cache setting as getChallenge.
     */
    public Observable<com.lanlevan.fetchlib.data.network.interfaces.Response<List<BrandViewModel>>> createGetRewardsGroupsObservable(String receiptId) {
        return Observable.create((ObservableEmitter<com.lanlevan.fetchlib.data.network.interfaces.Response<List<BrandViewModel>>> emitter) -> {

            network.performNetworkRequest(requestFactory
                    .newRequest(RawBrandsResponse.class)
                    .withMethod(Request.Method.GET)
                    .withUrl("/challenge/receipt-brands?receiptId=" + receiptId)
                    .withBearerAuthentication(tokenRepository)
                    .withListener(new OnResponseListener<RawBrandsResponse>() {
                        @Override
                        public void onResponse(RawBrandsResponse response) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            List<BrandViewModel> rewardsGroup = new ArrayList<>();
                            // A null response or a null partner-brand list yields a success with
                            // an empty list, not an error.
                            if (response != null && response.getPartnerBrands() != null) {
                                rewardsGroup.addAll(BrandFactoryKt.createBrandViewModels(response.getPartnerBrands()));
                            }

                            emitter.onNext(
                                    com.lanlevan.fetchlib.data.network.interfaces.Response.ResponseFactory.success(rewardsGroup));
                        }

                        @Override
                        public void onError() {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onNext(
                                    com.lanlevan.fetchlib.data.network.interfaces.Response.ResponseFactory.error());
                        }
                    })
                    .cacheFor(10, TimeUnit.MINUTES)
                    .build());
        });
    }

    //returns brands to be used elsewhere
    private void getBrands(String userId,
            OnResponseListener<RawBrandsResponse> brandResponseListener) {
        // Runs the user's brand request and forwards the result or the error to
        // brandResponseListener. With a null listener the request still runs, but its outcome is
        // dropped. Both createGetBrandsObservable and getPartnerBrandImageUrls depend on this
        // method.
        network.performNetworkRequest(requestFactory
                .newRequest(RawBrandsResponse.class)
                .withMethod(Request.Method.GET)
                .withUrl("/challenge/brands?userId=" + userId)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RawBrandsResponse>() {
                    @Override
                    public void onResponse(RawBrandsResponse response) {
                        if (brandResponseListener != null) {
                            brandResponseListener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (brandResponseListener != null) {
                            brandResponseListener.onError();
                        }
                    }
                })
                .cacheFor(10, TimeUnit.MINUTES)
                .build());
    }

    /**
     * Exposes getBrands as an Observable that passes the raw brand response through unchanged as a
     * success item.
     */
    public Observable<Response<RawBrandsResponse>> createGetBrandsObservable(String userId) {
        return Observable.create((ObservableEmitter<Response<RawBrandsResponse>> emitter) -> {
            // Perform network request for brands
            getBrands(userId,
                    new com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener<RawBrandsResponse>() {
                        @Override
                        public void onResponse(RawBrandsResponse response) {
                            if (emitter.isDisposed()) {
                                return;
                            }

                            emitter.onNext(Response.ResponseFactory.success(response));
                        }

                        @Override
                        public void onError() {
                            if (emitter.isDisposed()) {
                                return;
                            }

                            emitter.onNext(Response.ResponseFactory.error());
                        }
                    });
        });
    }

    /**
     * Gathers the logo URLs of the user's partner brands into a HashSet, so repeated logos
     * collapse: brands with logos a, a and b give {a, b}. A null response or a null brand list
     * gives an empty set, and errors are passed to the listener.
     */
    public void getPartnerBrandImageUrls(String userId,
            OnResponseListener<Set<String>> partnerBrandImageUrlsListener) {
        getBrands(userId, new OnResponseListener<RawBrandsResponse>() {
            @Override
            public void onResponse(RawBrandsResponse response) {
                // With no listener there is nobody to receive the set, so none is built.
                if (partnerBrandImageUrlsListener == null) {
                    return;
                }
                final Set<String> imageUrls = new HashSet<>();
                if (response != null && response.getPartnerBrands() != null) {
                    for (RawPartnerBrand brand : response.getPartnerBrands()) {
                        imageUrls.add(brand.getLogoUrl());
                    }
                }
                partnerBrandImageUrlsListener.onResponse(imageUrls);
            }

            @Override
            public void onError() {
                if (partnerBrandImageUrlsListener != null) {
                    partnerBrandImageUrlsListener.onError();
                }
            }
        });
    }

    /**
     * True when ShoppingListDao counts at least one item for this brand id, with the other two
     * filters passed as null.
     */
    public boolean isBrandAddedToShoppingList(String brandId) {
        return shoppingListDao.countShoppingListItem(brandId, null, null) > 0;
    }

    /**
     * Applies the same test keyed by the item's API id; getChallenges and getChallenge use it to
     * set addedToShoppingList.
     */
    public boolean isAddedToShoppingList(String id) {
        return shoppingListDao.countShoppingListItemByApiId(id) > 0;
    }

}
