/*
 * Wraps the recipe endpoints as RxJava Observables. Each public method builds a
 * bearer-authenticated request through the injected GsonRequestBuilderFactory, hands it to
 * Network, and bridges the listener callbacks into the emitter. Observable.create runs its body
 * once per subscription, so every subscriber starts its own request, and the builder's cacheFor
 * setting decides how long a response may be reused. Success and failure both arrive as onNext
 * items wrapped by Response.ResponseFactory, so these listeners never push an error through the
 * stream itself. The three injected collaborators are the only state, and all methods share them.
 */
package com.lanlevan.lanlevan.repos;

import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.models.plan.RecipeByCategory;
import com.lanlevan.lanlevan.models.plan.RecipeCategory;
import com.lanlevan.lanlevan.models.plan.RecipeDetail;
import com.lanlevan.lanlevan.models.plan.RecipeSearchTermObject;
import com.lanlevan.lanlevan.models.plan.RecipeToggleResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class RecipeRepository {
    /**
     * Minutes a categories or by-category response may be reused. Search, favorites and toggle
     * requests set no cacheFor, and the detail request uses one second.
     */
    private static final int CACHING_TIME_FOR_REQUESTS_MINUTES = 10;

    @NonNull
    private final Network network;

    /**
     * Passed to withBearerAuthentication on every request, so each call here is authenticated
     * through it.
     */
    @NonNull
    private final TokenRepository tokenRepository;

    @NonNull
    private final GsonRequestBuilderFactory requestFactory;

    /**
     * The refreshRepo argument is stored as tokenRepository, and the factory names its provider
     * after that parameter.
     */
    @Inject
    public RecipeRepository(@NonNull Network network,
                            @NonNull TokenRepository refreshRepo,
                            @NonNull GsonRequestBuilderFactory requestFactory) {
        this.network = network;
        this.tokenRepository = refreshRepo;
        this.requestFactory = requestFactory;
    }

    public Observable<Response<List<RecipeCategory>>> getRecipeCategories() {
        // Sends method code 0 to a fixed path and caches the result for
        // CACHING_TIME_FOR_REQUESTS_MINUTES.
        return Observable.create((ObservableEmitter<Response<List<RecipeCategory>>> emitter) -> network.performNetworkRequest(requestFactory.newRequest(RecipeCategory[].class)
                .withMethod(0)
                .withUrl(new StringBuffer().append("/api/recipe/categories").toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RecipeCategory[]>() {
                    @Override
                    public void onResponse(RecipeCategory[] categories) {
                        // Skips emitting once the subscriber has disposed, because the network
                        // callback can arrive after unsubscription.
                        if(emitter.isDisposed()) return;
                        // Copies the array into an ArrayList so callers get a resizable list
                        // rather than the fixed-size Arrays.asList view.
                        List<RecipeCategory> responseData = new ArrayList<>(Arrays.asList(categories));
                        Timber.d(String.format("Retrieved %d Recipe Categories", responseData.size()));
                        // Emitted with onNext and no onComplete, so a subscriber sees one success
                        // item per request and the stream stays open.
                        emitter.onNext(Response.ResponseFactory.success(responseData));
                    }

                    @Override
                    public void onError() {
                        if(emitter.isDisposed()) return;
                        // Failure becomes an ordinary item carrying an error Response. Subscribers
                        // must inspect the Response rather than rely on onError.
                        emitter.onNext(Response.ResponseFactory.error());
                    }
                })
                .cacheFor(CACHING_TIME_FOR_REQUESTS_MINUTES, TimeUnit.MINUTES)
                .build()));
    }

    public Observable<Response<List<RecipeByCategory>>> getRecipesByCategory(String categoryName) {
        // categoryName is appended verbatim, so "Soups" requests /api/recipe/by-category/Soups.
        // The result is cached for the same 10 minutes as the category list.
        return Observable.create((ObservableEmitter<Response<List<RecipeByCategory>>> emitter) -> network.performNetworkRequest(requestFactory.newRequest(RecipeByCategory[].class)
                .withMethod(0)
                .withUrl(new StringBuffer()
                        .append("/api/recipe/by-category/").append(categoryName).toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RecipeByCategory[]>() {
                    @Override
                    public void onResponse(RecipeByCategory[] categories) {
                        if(emitter.isDisposed()) return;
                        List<RecipeByCategory> responseData = new ArrayList<>(Arrays.asList(categories));
                        Timber.d(String.format("Retrieved %d Recipes By Categories", responseData.size()));
                        emitter.onNext(Response.ResponseFactory.success(responseData));
                    }

                    @Override
                    public void onError() {
                        if(emitter.isDisposed()) return;
                        emitter.onNext(Response.ResponseFactory.error());
                    }
                })
                .cacheFor(CACHING_TIME_FOR_REQUESTS_MINUTES, TimeUnit.MINUTES)
                .build()));
    }

    public Observable<Response<List<RecipeByCategory>>> getRecipesBySearch(String searchTerm) {
        // Unlike the other reads, this uses method code 1 and sends the term in the body as a
        // RecipeSearchTermObject instead of in the URL. No cacheFor is set.
        return Observable.create((ObservableEmitter<Response<List<RecipeByCategory>>> emitter) -> network.performNetworkRequest(requestFactory.newRequest(RecipeByCategory[].class)
                .withMethod(1)
                .withUrl(new StringBuffer()
                        .append("/api/recipe/search").toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RecipeByCategory[]>() {
                    @Override
                    public void onResponse(RecipeByCategory[] categories) {
                        if(emitter.isDisposed()) return;
                        List<RecipeByCategory> responseData = new ArrayList<>(Arrays.asList(categories));
                        Timber.d(String.format("Retrieved %d Recipes By Search", responseData.size()));
                        emitter.onNext(Response.ResponseFactory.success(responseData));
                    }

                    @Override
                    public void onError() {
                        if(emitter.isDisposed()) return;
                        emitter.onNext(Response.ResponseFactory.error());
                    }
                })
                .withBody(new RecipeSearchTermObject(searchTerm))
                .build()));
    }

    public Observable<Response<List<RecipeByCategory>>> getFavoriteRecipes() {
        // Reads /api/recipe/by-user with no cacheFor call, unlike the category lists, and reuses
        // the RecipeByCategory model for its items.
        return Observable.create((ObservableEmitter<Response<List<RecipeByCategory>>> emitter) -> network.performNetworkRequest(requestFactory.newRequest(RecipeByCategory[].class)
                .withMethod(0)
                .withUrl(new StringBuffer()
                        .append("/api/recipe/by-user").toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RecipeByCategory[]>() {
                    @Override
                    public void onResponse(RecipeByCategory[] categories) {
                        if(emitter.isDisposed()) return;
                        List<RecipeByCategory> responseData = new ArrayList<>(Arrays.asList(categories));
                        Timber.d(String.format("Retrieved %d Favorite Recipes", responseData.size()));
                        emitter.onNext(Response.ResponseFactory.success(responseData));
                    }

                    @Override
                    public void onError() {
                        if(emitter.isDisposed()) return;
                        emitter.onNext(Response.ResponseFactory.error());
                    }
                })
                .build()));
    }

    /**
     * recipeId is appended to /api/recipe/, so "42" requests /api/recipe/42. The response maps to
     * a single RecipeDetail with no list copy, and cacheFor is only one second.
     */
    public Observable<Response<RecipeDetail>> getRecipeDetail(String recipeId) {
        return Observable.create((ObservableEmitter<Response<RecipeDetail>> emitter) -> network.performNetworkRequest(requestFactory.newRequest(RecipeDetail.class)
                .withMethod(0)
                .withUrl(new StringBuffer()
                        .append("/api/recipe/").append(recipeId).toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RecipeDetail>() {
                    @Override
                    public void onResponse(RecipeDetail responseData) {
                        if(emitter.isDisposed()) return;
                        emitter.onNext(Response.ResponseFactory.success(responseData));
                    }

                    @Override
                    public void onError() {
                        if(emitter.isDisposed()) return;
                        emitter.onNext(Response.ResponseFactory.error());
                    }
                })
                .cacheFor(1, TimeUnit.SECONDS)
                .build()));
    }

    /**
     * Sends method code 2 to /api/recipe/toggle-recipe/{recipeId} with no cacheFor, and returns
     * the server's RecipeToggleResponse as the item.
     */
    public Observable<Response<RecipeToggleResponse>> toggleRecipeFavorite(String recipeId) {
        return Observable.create((ObservableEmitter<Response<RecipeToggleResponse>> emitter) -> network.performNetworkRequest(requestFactory.newRequest(RecipeToggleResponse.class)
                .withMethod(2)
                .withUrl(new StringBuffer()
                        .append("/api/recipe/toggle-recipe/").append(recipeId).toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RecipeToggleResponse>() {
                    @Override
                    public void onResponse(RecipeToggleResponse responseData) {
                        // Logs before the disposal check, so the outcome is recorded even when no
                        // subscriber is left to receive it.
                        Timber.d("Successfully toggled recipe favorite");
                        if(emitter.isDisposed()) return;
                        emitter.onNext(Response.ResponseFactory.success(responseData));
                    }

                    @Override
                    public void onError() {
                        Timber.d("Unsuccessfully toggled recipe favorite");
                        if(emitter.isDisposed()) return;
                        emitter.onNext(Response.ResponseFactory.error());
                    }
                })
                .build()));
    }

}
