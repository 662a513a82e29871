/*
 * Issues the referral calls: checking whether a user may redeem, and redeeming a code. Each is a
 * bearer-authenticated request built from the injected GsonRequestBuilderFactory and run through
 * Network. The check passes the caller's listener straight through and returns the request that
 * Network gives back. Redeem wraps the listener so that a successful redemption also posts a
 * UserExpirationEvent on the injected EventBus. No state is kept beyond the four injected
 * collaborators.
 */
package com.lanlevan.lanlevan.repos;

import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.events.UserExpirationEvent;
import com.lanlevan.lanlevan.models.RedeemingReferral;
import com.lanlevan.lanlevan.models.ReferralStatus;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReferralRepository {

    @NonNull
    private final Network network;

    @NonNull
    private final TokenRepository tokenRepository;

    /**
     * Receives a UserExpirationEvent after each successful redemption.
     */
    @NonNull
    private final EventBus eventBus;

    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    @Inject
    public ReferralRepository(@NonNull final Network network, @NonNull final TokenRepository tokenRepository,
                              @NonNull EventBus eventBus, @NonNull GsonRequestBuilderFactory requestBuilderFactory) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.eventBus = eventBus;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    public GsonRequest<ReferralStatus> canUserRedeemReferral(final String userId,
                                               final OnResponseListener<ReferralStatus> listener) {
        // The listener is used as given, with no wrapping. userId is joined to a path without a
        // leading slash, so "u1" gives api/referral/user/u1, sent with method code 0.
        return network.performNetworkRequest(requestBuilderFactory.newRequest(ReferralStatus.class)
                .withMethod(0)
                .withUrl("api/referral/user/" + userId)
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .build()
        );
    }

    /**
     * Both callbacks are wrapped: a success posts the expiration event first, and a failure is
     * passed on to the caller's listener.
     */
    public void redeemReferral(final String referralCode, final String userId,
                               final OnResponseListener<RedeemingReferral> listener) {
        // The path takes userId and then referralCode, so user "u1" with code "ABC" gives
        // api/referral/redeem/u1/ABC, sent with method code 2. The request returned by
        // performNetworkRequest is discarded here.
        network.performNetworkRequest(requestBuilderFactory.newRequest(RedeemingReferral.class)
                .withMethod(2)
                .withUrl("api/referral/redeem/" + userId + "/" + referralCode)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RedeemingReferral>() {
                    @Override
                    public void onResponse(RedeemingReferral response) {
                        // Posted before the null check, so the event fires on success even when
                        // the caller passed no listener.
                        eventBus.post(new UserExpirationEvent());
                        if(listener == null) return;
                        listener.onResponse(response);
                    }

                    @Override
                    public void onError() {
                        // With a null listener a failure goes unreported, and this path posts no
                        // event.
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build()
        );
    }

}
