/*
 * Supplies the app's data-layer objects to a Dagger component: an analytics tracker, the event
 * bus, the repositories, a tooltip builder, an image manager and two Retrofit services for
 * receipts. Dagger fills each method's parameters from other bindings, so some outputs feed
 * others. The two receipt services and the user repository go into the receipt repository, the
 * user repository goes into the rewards-group repository, and the rewards repository goes into its
 * resources wrapper. Every method is scoped @Singleton, so within one component each object is
 * built once and then shared. Most methods are static; the instance ones need a module object
 * holding the Resources.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.model.Environment;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
import com.lanlevan.lanlevan.melraria.MelrariaImageManager;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.RecipeRepository;
import com.lanlevan.lanlevan.repos.ReferralRepository;
import com.lanlevan.lanlevan.repos.RewardsGroupRepository;
import com.lanlevan.lanlevan.repos.RewardsRepository;
import com.lanlevan.lanlevan.repos.RewardsRepositoryResourcesWrapper;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptCaptureService;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class RepoModule {

    /**
     * Read only by the rewards resources wrapper provider; the other instance methods ignore it.
     */
    private final Resources resources;

    /**
     * Dagger cannot call this constructor itself, so whoever builds the component must hand it a
     * module created with the app's Resources.
     */
    public RepoModule(Resources resources) {
        this.resources = resources;
    }

    /**
     * The tracker is configured from the global_tracker XML resource, using the analytics instance
     * tied to the injected Context.
     */
    @Provides
    @Singleton
    static Tracker providesTracker(Context context) {
        return GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
    }

    /**
     * Returns the library's process-wide default bus, so injected objects and any code calling
     * EventBus.getDefault() directly post to and receive from the same bus.
     */
    @Provides
    @Singleton
    static EventBus providesEventBus() {
        return EventBus.getDefault();
    }

    /**
     * The account type must come from a String binding qualified with the name "account_type"; an
     * unqualified String will not satisfy it. Under the component's singleton scope, this one user
     * repository is also what the receipt and rewards-group repositories receive.
     */
    @Provides
    @Singleton
    static UserRepository providesUserRepo(@Named("account_type") String accountType,
                                           AccountManager accountManager,
                                           Network network,
                                           TokenRepository tokenRepo,
                                           EventBus eventBus,
                                           GsonRequestBuilderFactory requestBuilderFactory,
                                           ShoppingListDao shoppingListDao,
                                           SharedPreferences sharedPreferences) {
        return new UserRepository(accountType,
                accountManager,
                network,
                tokenRepo,
                eventBus,
                requestBuilderFactory,
                shoppingListDao,
                sharedPreferences);
    }

    /**
     * Takes the ShoppingListDao binding directly, as the user repository does, whereas the
     * shopping-list provider below obtains its DAO from DatabaseHelper.
     */
    @Provides
    @Singleton
    static ChallengeRepository providesChallengeRepo(Network network,
                                                     TokenRepository tokenRepository,
                                                     GsonRequestBuilderFactory requestBuilderFactory,
                                                     ShoppingListDao shoppingListDao) {
        return new ChallengeRepository(network,
                tokenRepository,
                requestBuilderFactory,
                shoppingListDao);
    }

    @Provides
    @Singleton
    static RecipeRepository providesRecipeRepo(Network network,
                                               TokenRepository tokenRepository,
                                               GsonRequestBuilderFactory requestBuilderFactory) {
        // Needs only the network, the token repository and the Gson request-builder factory; no
        // DAO or event bus.
        return new RecipeRepository(network, tokenRepository, requestBuilderFactory);
    }

    /**
     * An instance method although it reads no module state.
     */
    @Provides
    @Singleton
    ShoppingListRepository providesShoppingListRepo(
            DatabaseHelper databaseHelper,
            Network network,
            TokenRepository tokenRepository,
            RxRequestBuilderFactory requestBuilderFactory,
            SharedPreferences preferences) {
        // The constructor takes the request-builder factory before the token repository, the
        // reverse of this method's parameter order. The types differ, so a swapped argument fails
        // to compile instead of passing the wrong object.
        return new ShoppingListRepository(databaseHelper.shoppingListDao(),
                network,
                requestBuilderFactory,
                tokenRepository,
                preferences);
    }

    /**
     * Needs both request-builder factories, Rx and Gson, plus the user repository, so the first
     * request for it also builds the user repository and that repository's dependencies.
     */
    @Provides
    @Singleton
    RewardsGroupRepository providesRewardsGroupRepo(
            DatabaseHelper databaseHelper,
            Network network,
            TokenRepository tokenRepository,
            RxRequestBuilderFactory rxRequestBuilderFactory,
            UserRepository userRepository,
            GsonRequestBuilderFactory requestBuilderFactory) {
        // The DAO comes from DatabaseHelper. The Rx factory is passed before the token repository
        // and the Gson factory goes last, unlike the order of the parameters.
        return new RewardsGroupRepository(databaseHelper.rewardsGroupDao(),
                network,
                rxRequestBuilderFactory,
                tokenRepository,
                userRepository,
                requestBuilderFactory);
    }

    /**
     * Depends on the two Retrofit services defined below, so the first request for this repository
     * also triggers the environment lookup and Retrofit setup for both receipt endpoints.
     */
    @Provides
    @Singleton
    static ReceiptRepository providesReceiptRepo(Network network,
                                                 TokenRepository tokenRepository,
                                                 UserRepository userRepository,
                                                 GsonRequestBuilderFactory requestBuilderFactory,
                                                 ReceiptCaptureService receiptCaptureService,
                                                 ReceiptUploadService receiptUploadService,
                                                 FetchUrlManager fetchUrlManager) {
        return new ReceiptRepository(network,
                tokenRepository,
                userRepository,
                requestBuilderFactory,
                receiptCaptureService,
                receiptUploadService,
                fetchUrlManager);
    }


    /**
     * Same four dependencies, in the same order, as the rewards repository provider below.
     */
    @Provides
    @Singleton
    static ReferralRepository providesReferralRepository(Network network,
                                                         TokenRepository tokenRepository,
                                                         EventBus eventBus,
                                                         GsonRequestBuilderFactory requestBuilderFactory) {
        return new ReferralRepository(network, tokenRepository, eventBus, requestBuilderFactory);
    }

    @Provides
    @Singleton
    static RewardsRepository providesRewardsRepository(Network network,
                                                       TokenRepository tokenRepository,
                                                       EventBus eventBus,
                                                       GsonRequestBuilderFactory requestBuilderFactory) {
        return new RewardsRepository(network, tokenRepository, eventBus, requestBuilderFactory);
    }

    /**
     * An instance method because it pairs the injected RewardsRepository with the Resources held
     * by this module.
     */
    @Provides
    @Singleton
    RewardsRepositoryResourcesWrapper providesRewardsRepositoryResourcesWrapper(RewardsRepository repo) {
        return new RewardsRepositoryResourcesWrapper(repo, resources);
    }

    /**
     * Returns a ToolTip.Builder built around the injected StringManager; as a singleton, every
     * injection point receives the same builder object.
     */
    @Provides
    @Singleton
    static ToolTip.Builder providesCoachMarkBuilder(StringManager stringManager) {
        return new ToolTip.Builder(stringManager);
    }

    @Provides
    @Singleton
    static MelrariaImageManager providesMelrariaImageManager(Context context) {
        // Passes the application context rather than the injected one, so the long-lived manager
        // never holds a shorter-lived Context such as an Activity.
        return new MelrariaImageManager(context.getApplicationContext());
    }

    /**
     * Builds the ReceiptUploadService. Its base URL depends on the environment that the
     * FetchUrlManager reports when this method runs, which under singleton scope is only the first
     * time the service is requested.
     */
    @Provides
    @Singleton
    static ReceiptUploadService providesImageUploadService(Gson gson, FetchUrlManager fetchUrlManager, @Named("default") OkHttpClient client) {
        String baseUrl = "";
        // The environment name is an Environment enum value, so the == comparisons below are exact
        // matches against its constants.
        Environment environment = fetchUrlManager.getCurrentEnv().getEnvName();

        // Each branch selects that environment's path under the same upload host; for example,
        // STAGING picks the stage path. Every chosen URL ends in '/', which Retrofit requires of a
        // base URL.
        if (environment == Environment.PREPROD) baseUrl = "https://receipt-upload.app.example/v1/preprod/";
        else if (environment == Environment.STAGING) baseUrl = "https://receipt-upload.app.example/v1/stage/";
        else if (environment == Environment.PROD) baseUrl = "https://receipt-upload.app.example/v1/prod/";

        // Gson converts request and response bodies, and the RxJava 2 adapter lets interface
        // methods return RxJava 2 types. Calls go through the client bound under the name
        // "default", and create() returns an implementation of the interface.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ReceiptUploadService.class);
    }

    /**
     * Built the same way as the upload service, but against the receipt-capture host. The
     * environment is selected by a host-name prefix rather than a path segment.
     */
    @Provides
    @Singleton
    static ReceiptCaptureService providesReceiptCaptureService(Gson gson, FetchUrlManager fetchUrlManager, @Named("default") OkHttpClient client) {
        String baseUrl = "";
        Environment environment = fetchUrlManager.getCurrentEnv().getEnvName();

        // PREPROD and STAGING use prefixed host names and PROD uses the bare host; each base URL
        // ends in '/' as Retrofit requires.
        if (environment == Environment.PREPROD) baseUrl = "https://preprod-receipt-capture-service.app.example/";
        else if (environment == Environment.STAGING) baseUrl = "https://staging-receipt-capture-service.app.example/";
        else if (environment == Environment.PROD) baseUrl = "https://receipt-capture-service.app.example/";

        // Receives the same "default"-named OkHttpClient binding, Gson and RxJava 2 adapter as the
        // upload service.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ReceiptCaptureService.class);
    }

}
