/*
 * Manages the signed-in user: login through the token repository, account creation, profile
 * updates, password reset and wait-list sign-up, all sent as requests through the shared Network.
 * A successful user fetch keeps exactly one device account of accountType whose name matches the
 * user's email and publishes UserRefreshedEvent. EventBus subscribers tie the flows together: a
 * demographics update posts UserExpirationEvent, which clears the network cache and refetches the
 * user. LogOutEvent removes the device accounts and the cached shopping list rows and preference
 * keys.
 */
package com.lanlevan.lanlevan.repos;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.annotation.Nullable;

import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.LogOutEvent;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
import com.lanlevan.lanlevan.events.UserExpirationEvent;
import com.lanlevan.lanlevan.events.UserRefreshedEvent;
import com.lanlevan.lanlevan.models.PoliticalRegion;
import com.eldatra.user.data.api.models.User;
import com.lanlevan.lanlevan.models.UserCreation;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.LocalDate;

/**
 * The account and preference calls run on the caller's thread, so AccountManager permissions must
 * already be granted.
 */
public class UserRepository {
    private final String accountType;
    private final AccountManager accountManager;
    private final Network network;
    private final GsonRequestBuilderFactory requestBuilderFactory;
    private final TokenRepository tokenRepository;
    private final EventBus eventBus;
    private final ShoppingListDao shoppingListDao;
    private final SharedPreferences sharedPreferences;

    public UserRepository(String accountType, AccountManager accountManager, Network network, TokenRepository tokenRepository, EventBus eventBus, GsonRequestBuilderFactory requestBuilderFactory, ShoppingListDao shoppingListDao, SharedPreferences sharedPreferences) {
        this.accountType = accountType;
        this.accountManager = accountManager;
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.eventBus = eventBus;
        this.requestBuilderFactory = requestBuilderFactory;
        this.shoppingListDao = shoppingListDao;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Takes the first account of accountType, or null when none exists. createAccountIfNecessary
     * normally leaves at most one.
     */
    @Nullable
    public Account getCurrentAccount() {
        Account[] accounts = getFetchAccounts();

        if (accounts.length == 0)
            return null;

        return accounts[0];
    }

    @Nullable
    public String getUserId() {
        return tokenRepository.getUserId();
    }

    /**
     * With refresh set, the request goes through clearAndPerformNetworkRequest so a cached
     * response is not reused. Otherwise it goes through performNetworkRequest and may be answered
     * from the 15-second cache set in buildGetCurrentUserRequest.
     */
    public GsonRequest<User> getCurrentUser(@Nullable OnResponseListener<User> listener, boolean createdUserIndicator, boolean refresh) {
        if (refresh)
            return network.clearAndPerformNetworkRequest(buildGetCurrentUserRequest(listener, createdUserIndicator));

        return network.performNetworkRequest(buildGetCurrentUserRequest(listener, createdUserIndicator));
    }

    public GsonRequest<User> getCurrentUser(@Nullable OnResponseListener<User> listener) {
        return getCurrentUser(listener, false, false);
    }

    public GsonRequest<User> getCurrentUserRefreshed(@Nullable OnResponseListener<User> listener) {
        return getCurrentUser(listener, false, true);
    }

    /**
     * Each subscription starts its own fetch. Failure arrives as an error Response through onNext
     * instead of onError, and the stream is never completed. Responses that come in after disposal
     * are dropped.
     */
    public Observable<Response<User>> createGetCurrentUserObservable() {
        return Observable.create(emitter -> getCurrentUser(new OnResponseListener<User>() {
            @Override
            public void onResponse(User response) {
                if (emitter.isDisposed())
                    return;

                emitter.onNext(Response.ResponseFactory.success(response));
            }

            @Override
            public void onError() {
                if (emitter.isDisposed())
                    return;

                emitter.onNext(Response.ResponseFactory.error());
            }
        }));
    }

    /**
     * Runs in two stages: the email and password are exchanged for tokens, and only after that is
     * the user fetched with the new bearer token. A token failure skips the fetch.
     */
    public void login(String email, String password, final OnResponseListener<User> listener) {
        tokenRepository.createTokensWithEmail(email, password, new OnResponseListener<Void>() {
            @Override
            public void onResponse(Void response) {
                getCurrentUser(listener);
            }

            @Override
            public void onError() {
                if (listener != null)
                    listener.onError();
            }
        });
    }

    /**
     * Like login, but it forwards the token's createdUserIndicator so the listener can tell a
     * newly created user from an existing one.
     */
    public void loginViaFacebook(String token, final OnResponseListener<User> listener) {
        tokenRepository.createTokensWithFacebook(token, new OnResponseListener<AuthTokens>() {
            @Override
            public void onResponse(AuthTokens tokens) {
                getCurrentUser(listener, tokens.getCreatedUserIndicator(), false);
            }

            @Override
            public void onError() {
                if (listener != null)
                    listener.onError();
            }
        });
    }

    /**
     * Registers the user with basic authentication rather than a bearer token, since no tokens
     * exist yet. InvalidCSResponseHandler passes status-code errors through to the caller.
     */
    public void createUser(final UserCreation userCreation, final OnResponseListener.InvalidCSResponseHandler<User> listener) {
        network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withBody(userCreation)
                .withMethod(1)
                .withUrl("/api/user")
                .withBasicAuthentication()
                .withListener(new OnResponseListener.InvalidCSResponseHandler<Void>(listener) {
                    // The device account is created before logging in, and login runs only when a
                    // listener exists. A null listener therefore leaves the user registered but
                    // without tokens.
                    @Override
                    public void onResponse(Void response) {
                        createAccountIfNecessary(userCreation.getEmail());

                        if (listener != null)
                            login(userCreation.getEmail(), userCreation.getPassword(), listener);
                    }

                    @Override
                    public void onError() {
                        if (listener != null)
                            listener.onError();
                    }

                    @Override
                    public void onError(int statusCode) {
                        if (listener != null)
                            listener.onError(statusCode);
                    }
                })
                .build());
    }

    /**
     * Only non-null arguments go into the body, and the LinkedHashMap keeps the fields in
     * insertion order. For example, passing only a phone number sends a body with phoneNumber and
     * nothing else.
     */
    public void updateDemographics(@Nullable PoliticalRegion politicalRegion, @Nullable LocalDate birthday, @Nullable String phoneNumber, final OnResponseListener<Void> listener) {
        Map<String, Object> body = new LinkedHashMap<>(2);

        if (politicalRegion != null)
            body.put("state", politicalRegion.getAbbreviation());

        if (birthday != null)
            body.put("birthday", birthday.toDateTimeAtStartOfDay());

        if (phoneNumber != null)
            body.put("phoneNumber", phoneNumber);

        network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(2)
                .withUrl("/api/user/" + getUserId() + "/update-demographics")
                .withBearerAuthentication(tokenRepository)
                .withBody(body)
                .withListener(new OnResponseListener<Void>() {
                    // Posting UserExpirationEvent lets onUserExpiration drop the cached user, so
                    // the next read shows the new demographics. The listener gets null because the
                    // response carries no data.
                    @Override
                    public void onResponse(Void response) {
                        eventBus.post(new UserExpirationEvent());
                        if (listener != null)
                            listener.onResponse(null);
                    }

                    @Override
                    public void onError() {
                        if (listener != null)
                            listener.onError();
                    }
                })
                .build());
    }

    /**
     * Sends no authentication and puts the email directly into the URL path.
     */
    public void resetPassword(final String email, final OnResponseListener.InvalidCSResponseHandler<Void> listener) {
        network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(0)
                .withUrl("/api/auth/recover-password/" + email)
                .withListener(new OnResponseListener.InvalidCSResponseHandler<Void>(listener) {
                    @Override
                    public void onResponse(Void response) {
                        if (listener != null)
                            listener.onResponse(response);
                    }

                    @Override
                    public void onError() {
                        if (listener != null)
                            listener.onError();
                    }

                    @Override
                    public void onError(int statusCode) {
                        if (listener != null)
                            listener.onError(statusCode);
                    }
                })
                .build());
    }

    /**
     * The body always carries platform "android" next to the email. The caller's listener is
     * attached directly, with no extra handling.
     */
    public void enqueueEmail(String email, final OnResponseListener<Void> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("platform", "android");

        network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(1)
                .withUrl("/api/lanlevan/waitList")
                .withBody(body)
                .withListener(listener)
                .build());
    }

    /**
     * The URL is built from getUserId() at build time, so tokens must already be stored. For
     * example, after login the id comes from the tokens that createTokensWithEmail just created.
     */
    private GsonRequest<User> buildGetCurrentUserRequest(@Nullable final OnResponseListener<User> listener, final boolean createdUserIndicator) {
        return requestBuilderFactory.newRequest(User.class)
                .withMethod(0)
                .withUrl("/api/user/" + getUserId() + "/points")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<User>() {
                    // The account check and the refresh event happen even with a null listener,
                    // which is how onUserExpiration refreshes the app state without a caller.
                    @Override
                    public void onResponse(User response) {
                        createAccountIfNecessary(response.getEmail());

                        eventBus.post(new UserRefreshedEvent(response));

                        if (listener != null) {
                            // The indicator is written into the User object before the listener
                            // sees it. The refresh event has already been posted by this point.
                            response.setCreatedUserIndicator(createdUserIndicator);

                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null)
                            listener.onError();
                    }
                })
                .cacheFor(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The cache is cleared first so the user request issued next cannot be answered by the
     * 15-second cached response.
     */
    @Subscribe
    public void onUserExpiration(UserExpirationEvent expirationEvent) {
        network.clearCache();
        network.clearAndPerformNetworkRequest(getCurrentUser(null));
    }

    /**
     * The shopping list cleanup runs inside the loop, once for each account found.
     */
    @Subscribe
    public void onUserLogout(LogOutEvent logOutEvent) {
        Account[] accounts = getFetchAccounts();

        for (Account account : accounts) {
            removeAccount(account);
            removeCachedShoppingList();
        }
    }

    /**
     * On API 22 and above, accounts are removed synchronously. Older versions use the
     * callback-based removeAccount with no callback, so removal completes in the background.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("MissingPermission")
    void removeAccount(Account account) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            accountManager.removeAccountExplicitly(account);
        else
            accountManager.removeAccount(account, null, null);
    }

    /**
     * Deletes the stored list rows and the three shopping list preference keys in one apply, which
     * writes them to disk asynchronously.
     */
    private void removeCachedShoppingList() {
        shoppingListDao.deleteShoppingList();

        sharedPreferences.edit()
                .remove("shopping_list_last_api_update")
                .remove("shopping_list_last_cache_update")
                .remove("shopping_list_id")
                .apply();
    }

    /**
     * Removes accounts in order until one named after the email is found; that account and any
     * after it are kept. For example, with accounts [a, b] and email b, account a is removed and
     * nothing is created. With email c, both are removed and c is added.
     */
    void createAccountIfNecessary(String email) {
        Account[] accounts = getFetchAccounts();

        for (Account account : accounts) {
            if (email.equals(account.name))
                return;
            else
                removeAccount(account);
        }

        createAccount(email);
    }

    /**
     * Adds the account without a password or user data; the tokens live in the token repository.
     */
    @SuppressLint("MissingPermission")
    void createAccount(String email) {
        accountManager.addAccountExplicitly(new Account(email, accountType), null, null);
    }

    @SuppressLint("MissingPermission")
    Account[] getFetchAccounts() {
        return accountManager.getAccountsByType(accountType);
    }
}
