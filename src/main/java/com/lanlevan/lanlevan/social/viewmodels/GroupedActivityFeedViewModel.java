/*
 * Loads a filtered activity feed for a set of grouped activity ids and exposes it as list items.
 * The constructor hands most dependencies to BaseSocialViewModel, stores them and at once calls
 * loadFilteredActivityFeed. That method launches FilteredActivityFeedFetcher in the view model
 * scope. The fetcher picks an endpoint from navigationSource, posts the ids through the
 * repository's encrypted service and attaches a GroupedActivityFeedObserver built from this view
 * model to the returned LiveData. getItems maps feedLiveData through GroupedActivityFeedMapper, so
 * it reflects whatever result is posted there.
 */
package com.lanlevan.lanlevan.social.viewmodels;

import app.listeners.ResultListener;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.list.PlayerItemsSource;

import friends.FriendsRepository;
import kotlin.Unit;

import com.eldatra.data.social.api.enums.FriendsConnectionStatus;
import com.eldatra.data.social.api.enums.SocialAreas;
import com.eldatra.data.social.api.models.ActivityFeedResponse;
import localization.FetchLocalizationManager;
import com.lanlevan.lanlevan.models.social.SocialFilteredFriendActivityFeedBody;

import app.infra.CoroutineContextProvider;

import app.social.viewmodels.GroupedActivityFeedMapper;

import kotlin.enums.EnumEntriesKt;

import app.user.repository.DefaultUserRepository;

import app.fetch.list.ListItem;

import java.util.List;

import app.apiHelper.ApiResult;
import app.apiHelper.NetworkCall;
import app.social.viewmodels.GroupedActivityFeedObserver;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import app.repos.continuations.SocialRepository;

import app.social.SemaphoreGate;
import app.social.SocialNavigationManager;

import app.analytics.SnowflakeEventFactory;

import org.greenrobot.eventbus.EventBus;

public final class GroupedActivityFeedViewModel extends BaseSocialViewModel implements PlayerItemsSource {
    /**
     * Inserted into the PROFILE endpoint path. It is null-checked in both branches even though the
     * friends path does not use it, so a null id fails either way.
     */
    public final String userId;
    public final CoroutineContextProvider dispatchers;
    /**
     * Holds the latest api result. It is the only source getItems maps from.
     */
    public final MutableLiveData<ApiResult<? extends ActivityFeedResponse>> feedLiveData;
    public final SemaphoreGate featureFlags;
    public final FetchLocalizationManager localizationManager;
    public final FriendsRepository friendsRepository;
    /**
     * Sent as the SocialFilteredFriendActivityFeedBody in both branches, so both endpoints filter
     * on the same ids.
     */
    public final String[] groupActivityIds;
    public final FriendsConnectionStatus connectionStatus;
    /**
     * Chooses the endpoint. PROFILE uses the user's shared feed, and any other value, including
     * null, takes the friends feed branch.
     */
    public final GroupedActivityFeedNavigationSource navigationSource;
    public final SocialRepository socialApi;
    public final SnowflakeEventFactory eventTracker;
    public final DefaultUserRepository featureFlagsLocalStore;
    public final ResultListener analyticsManager;

    /**
     * Only PROFILE is tested by the fetcher. FRIENDS_ACTIVITY_FEED reaches the friends endpoint
     * through the else branch.
     */
    public enum GroupedActivityFeedNavigationSource {
        FRIENDS_ACTIVITY_FEED,
        PROFILE;

        private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        GroupedActivityFeedNavigationSource() {
        }
    }

    /**
     * Assisted factory the Hilt fragment asks for; GroupedActivityFeedViewModelFactory implements it.
     */
    public interface Factory {
        /**
         * Takes the four per-screen values that the constructor receives as its first four
         * parameters.
         */
        GroupedActivityFeedViewModel create(String userId, FriendsConnectionStatus friendsConnectionStatus, String[] groupActivityIds,
                GroupedActivityFeedNavigationSource navigationSource);
    }

    /**
     * Coroutine body with no suspension point, so once started it runs straight through: it issues
     * one request and registers one observer.
     */
    final class FilteredActivityFeedFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

        FilteredActivityFeedFetcher(Continuation<? super FilteredActivityFeedFetcher> continuation) {
            super(2, (Continuation) continuation);
        }

        /**
         * Builds a fresh fetcher bound to the given continuation for each start. The scope
         * argument is not kept.
         */
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FilteredActivityFeedFetcher((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure, before any request is made.
            ResultKt.throwOnFailure(obj);
            GroupedActivityFeedNavigationSource groupedActivityFeedNavigationSource = GroupedActivityFeedViewModel.this.navigationSource;
            if (groupedActivityFeedNavigationSource == GroupedActivityFeedNavigationSource.PROFILE) {
                GroupedActivityFeedViewModel groupedActivityFeedViewModel = GroupedActivityFeedViewModel.this;
                SocialRepository repository = groupedActivityFeedViewModel.socialApi;
                String userId = groupedActivityFeedViewModel.userId;
                String[] groupActivityIds = groupedActivityFeedViewModel.groupActivityIds;
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(groupActivityIds, "groupActivityIds");
                // With userId "u1" the path becomes "/v2/activity-feed/u1/shared/filtered".
                // fetchAsLiveData returns a LiveData that the next line observes.
                LiveData<ApiResult<ActivityFeedResponse>> feed = new NetworkCall<ActivityFeedResponse>().fetchAsLiveData(
                        repository.getEncryptedService().postFilteredActivityFeed("/v2/activity-feed/" + userId + "/shared/filtered", "false",
                        new SocialFilteredFriendActivityFeedBody(groupActivityIds)), false);
                // observeForever registers without a lifecycle owner, so this observer receives
                // every emission until removeObserver is called on it.
                feed.observeForever(new GroupedActivityFeedObserver(groupedActivityFeedViewModel));
            } else {
                GroupedActivityFeedViewModel groupedActivityFeedViewModel2 = GroupedActivityFeedViewModel.this;
                SocialRepository repository = groupedActivityFeedViewModel2.socialApi;
                String userId = groupedActivityFeedViewModel2.userId;
                String[] groupActivityIds = groupedActivityFeedViewModel2.groupActivityIds;
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(groupActivityIds, "groupActivityIds");
                // A fixed path for the signed-in user's friends feed; userId does not appear in
                // it.
                LiveData<ApiResult<ActivityFeedResponse>> feed = new NetworkCall<ActivityFeedResponse>().fetchAsLiveData(
                        repository.getEncryptedService().postFilteredActivityFeed("/v2/me/activity-feed/friends/filtered", "false",
                        new SocialFilteredFriendActivityFeedBody(groupActivityIds)), false);
                feed.observeForever(new GroupedActivityFeedObserver(groupedActivityFeedViewModel2));
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Creates a new instance and runs it at once, passing Unit as the resume value.
            return ((FilteredActivityFeedFetcher) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The EventBus parameter goes only to the superclass, while the SnowflakeEventFactory is
     * stored as eventTracker. The social area is fixed to FRIENDS. The feed request starts as soon
     * as the view model is constructed.
     */
    public GroupedActivityFeedViewModel(String userId, FriendsConnectionStatus friendsConnectionStatus, String[] groupActivityIds, GroupedActivityFeedNavigationSource navigationSource, EventBus eventTracker, CoroutineContextProvider dispatchers, FriendsRepository friendsRepository, SocialRepository socialApi, SnowflakeEventFactory eventTracker2, SemaphoreGate featureFlags, DefaultUserRepository fetchFeatureFlagsLocalStore, FetchLocalizationManager localizationManager, ResultListener analyticsManager, SocialNavigationManager socialSessionManager) {
        super(fetchFeatureFlagsLocalStore, eventTracker, dispatchers, SocialAreas.FRIENDS, socialSessionManager, localizationManager, socialApi, analyticsManager);
        this.userId = userId;
        this.connectionStatus = friendsConnectionStatus;
        this.groupActivityIds = groupActivityIds;
        this.navigationSource = navigationSource;
        this.dispatchers = dispatchers;
        this.friendsRepository = friendsRepository;
        this.socialApi = socialApi;
        this.eventTracker = eventTracker2;
        this.featureFlags = featureFlags;
        this.featureFlagsLocalStore = fetchFeatureFlagsLocalStore;
        this.localizationManager = localizationManager;
        this.analyticsManager = analyticsManager;
        // Assigned before the load is launched, because the observer is built from this view model
        // and getItems maps this field.
        this.feedLiveData = new MutableLiveData<>();
        loadFilteredActivityFeed();
    }

    public final void loadFilteredActivityFeed() {
        // Runs on the main dispatcher inside the view model scope, so the request stops when the
        // view model is cleared. Calling it again starts another request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatchers.main(), CoroutineStart.DEFAULT, new FilteredActivityFeedFetcher(null));
    }

    /**
     * Until feedLiveData receives a value, the mapped LiveData emits nothing, because
     * Transformations.map only forwards changes of its source.
     */
    @Override // app.list.PlayerItemsSource
    public final LiveData<List<ListItem>> getItems() {
        // Maps each new feed result to list items; a new mapped LiveData is made on every call.
        return (LiveData) Transformations.map(this.feedLiveData, new GroupedActivityFeedMapper(this)); // raw: the Kotlin mapper yields List<out ListItem>
    }
}
