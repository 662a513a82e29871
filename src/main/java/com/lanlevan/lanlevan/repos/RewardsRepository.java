/*
 * Fetches rewards and redemptions, and submits redeem and validation requests to the rewards
 * endpoints. Each request is built through GsonRequestBuilderFactory with bearer authentication
 * from TokenRepository, then handed to Network. Public methods either take an OnResponseListener
 * or return an RxJava Observable that sends the request when subscribed. The private builders wrap
 * the caller's listener, so a null listener is tolerated. A successful redeem has side effects
 * before the caller is told: it posts a UserExpirationEvent on the EventBus and reissues the
 * rewards and redemptions requests with no listener.
 */
package com.lanlevan.lanlevan.repos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.events.UserExpirationEvent;
import com.lanlevan.lanlevan.models.Reward;
import com.lanlevan.lanlevan.models.RewardRedemption;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RewardsRepository {
    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    /**
     * Used only to announce a UserExpirationEvent after a successful redeem.
     */
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    @Inject
    public RewardsRepository(
            @NonNull Network network,
            @NonNull TokenRepository tokenRepository,
            @NonNull EventBus eventBus,
            @NonNull GsonRequestBuilderFactory requestBuilderFactory) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.eventBus = eventBus;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    /**
     * Sends the rewards request for userId and returns whatever Network.performNetworkRequest
     * returns for it. The request carries a ten-minute cache setting, and onSuccess may be null.
     */
    public GsonRequest<Reward[]> getRewards(
            String userId,
            OnResponseListener<Reward[]> onSuccess) {
        final GsonRequest<Reward[]> request = buildGetRewardsRequest(userId, onSuccess);
        return network.performNetworkRequest(request);
    }

    /**
     * Returns the rewards sorted by their natural ordering.
     *
     * @param userId    the user whose rewards are fetched
     * @param onSuccess receives the sorted rewards
     */
    public void getSortedRewards(
            String userId,
            OnResponseListener<Reward[]> onSuccess) {
        getRewards(userId, new OnResponseListener<Reward[]>() {
            @Override
            public void onResponse(Reward[] response) {
                // When onSuccess is null, the response is neither sorted nor delivered.
                // Arrays.sort reorders the received array in place using Reward's natural
                // ordering, so Reward must be Comparable or the sort throws ClassCastException.
                if (onSuccess != null) {
                    Arrays.sort(response);
                    onSuccess.onResponse(response);
                }
            }

            @Override
            public void onError() {
                if (onSuccess != null) {
                    onSuccess.onError();
                }
            }
        });
    }

    /**
     * The request is built and sent only when a subscriber subscribes, and again for each new
     * subscription. Both outcomes arrive through onNext as a Response: success carries the
     * redemption and error carries nothing. Subscribers must therefore inspect the Response rather
     * than rely on RxJava's onError.
     */
    public Observable<Response<RewardRedemption>> redeemReward(
            String userId,
            String rewardId) {
        return Observable.create(observable -> {
            final GsonRequest<RewardRedemption> request = buildRedeemRewardRequest(
                    userId,
                    rewardId,
                    new OnResponseListener<RewardRedemption>() {
                        @Override
                        public void onResponse(RewardRedemption response) {
                            // A subscriber that disposed before the reply arrived receives
                            // nothing.
                            if (observable.isDisposed())
                                return;
                            observable.onNext(Response.ResponseFactory.success(response));
                        }

                        @Override
                        public void onError() {
                            if (observable.isDisposed())
                                return;
                            observable.onNext(Response.ResponseFactory.error());
                        }
                    });
            network.performNetworkRequest(request);
        });
    }

    /**
     * Delivers the redemptions as a mutable List rather than the parsed array; see
     * buildGetRedeemedRewardsRequest.
     */
    public void getRedeemedRewards(
            String userId,
            OnResponseListener<List<RewardRedemption>> onSuccess) {
        network.performNetworkRequest(buildGetRedeemedRewardsRequest(userId, onSuccess));
    }

    /**
     * Works like redeemReward, with one request per subscription and both outcomes delivered as a
     * Response through onNext. It uses the validate request instead, which has none of the redeem
     * side effects.
     */
    public Observable<Response<RewardRedemption>> createPostValidationCode(String userId, String rewardId) {
        return Observable.create(observable -> {
            final GsonRequest<RewardRedemption> request = buildPostValidateRewardRequest(
                    userId,
                    rewardId,
                    new OnResponseListener<RewardRedemption>() {
                        @Override
                        public void onResponse(RewardRedemption response) {
                            if (observable.isDisposed()) {
                                return;
                            }
                            observable.onNext(Response.ResponseFactory.success(response));
                        }

                        @Override
                        public void onError() {
                            if (observable.isDisposed()) {
                                return;
                            }
                            observable.onNext(Response.ResponseFactory.error());
                        }
                    });
            network.performNetworkRequest(request);
        });
    }

    /*****************************
     * Helper Methods
     */

    private void refreshRedeemedRewards(String userId) {
        // Reissues the redemptions request through clearAndPerformNetworkRequest with a null
        // listener, so nothing in this class receives the result.
        network.clearAndPerformNetworkRequest(buildGetRedeemedRewardsRequest(userId, null));
    }

    /*****************************
     * Request Builders
     */

    private GsonRequest<Reward[]> buildGetRewardsRequest(
            String userId,
            @Nullable OnResponseListener<Reward[]> onSuccess) {
        // The userId is concatenated into the query string as given. The ten-minute cacheFor
        // applies to this request, and the redeem success path reissues it through
        // clearAndPerformNetworkRequest.
        return requestBuilderFactory.newRequest(Reward[].class)
                .withMethod(0)
                .withUrl("/rewards" + "?userId=" + userId)
                .withBearerAuthentication(tokenRepository)
                .withListener(onSuccess)
                .cacheFor(10, TimeUnit.MINUTES)
                .build();
    }

    private GsonRequest<RewardRedemption> buildRedeemRewardRequest(
            String userId,
            String rewardId,
            @Nullable OnResponseListener<RewardRedemption> onSuccess) {
        // Sent as the request body with exactly two keys, userId and rewardId. A new map is built
        // on every call.
        final Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("userId", userId);
        bodyMap.put("rewardId", rewardId);

        return requestBuilderFactory.newRequest(RewardRedemption.class)
                .withMethod(1)
                .withUrl("/rewards/redeem")
                .withBearerAuthentication(tokenRepository)
                .withBody(bodyMap)
                .withListener(new OnResponseListener<RewardRedemption>() {
                    @Override
                    public void onResponse(RewardRedemption response) {
                        // On success the steps run in this order: the expiration event is posted,
                        // both the redemptions and rewards requests are reissued with null
                        // listeners, and only then is the caller's listener called. So the caller
                        // runs after both refreshes have been handed to Network.
                        eventBus.post(new UserExpirationEvent());
                        refreshRedeemedRewards(userId);
                        network.clearAndPerformNetworkRequest(
                                buildGetRewardsRequest(userId, null));
                        if (onSuccess != null) {
                            onSuccess.onResponse(response);
                        }
                    }

                    // A failure skips the event and both refreshes; only the caller is notified.
                    @Override
                    public void onError() {
                        if (onSuccess != null) {
                            onSuccess.onError();
                        }
                    }
                })
                .shouldDoDefaultRetry(false)
                .build();
    }

    /**
     * Parses the reply as an array. When onSuccess is non-null, it passes a new ArrayList copied
     * from that array, so the caller can add or remove entries. A null onSuccess, as passed by
     * refreshRedeemedRewards, makes both callbacks no-ops.
     */
    private GsonRequest<RewardRedemption[]> buildGetRedeemedRewardsRequest(
            String userId,
            @Nullable OnResponseListener<List<RewardRedemption>> onSuccess) {
        return requestBuilderFactory.newRequest(RewardRedemption[].class)
                .withMethod(0)
                .withUrl("/rewards/redemptions" + "?userId=" + userId)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RewardRedemption[]>() {
                    @Override
                    public void onResponse(RewardRedemption[] response) {
                        if (onSuccess != null) {
                            onSuccess.onResponse(new ArrayList<>(Arrays.asList(response)));
                        }
                    }

                    @Override
                    public void onError() {
                        if (onSuccess != null) {
                            onSuccess.onError();
                        }
                    }
                })
                .cacheFor(10, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Both ids are concatenated into the URL path as given. Unlike the other builders, this one
     * sets no cacheFor and leaves default retry unchanged. Its listener only forwards to onSuccess
     * when onSuccess is non-null.
     */
    private GsonRequest<RewardRedemption> buildPostValidateRewardRequest(@NonNull String userId, @NonNull String rewardId, OnResponseListener<RewardRedemption> onSuccess) {
        return requestBuilderFactory.newRequest(RewardRedemption.class)
                .withMethod(1)
                .withUrl("/rewards/validate/" + userId + "/" + rewardId)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RewardRedemption>() {
                    @Override
                    public void onResponse(RewardRedemption response) {
                        if (onSuccess != null) {
                            onSuccess.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (onSuccess != null) {
                            onSuccess.onError();
                        }
                    }
                }).build();
    }
}
