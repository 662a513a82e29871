package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_LeanplumWrapperFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAccountManagerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAccountTypeFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesActivityLifecycleHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAppContextFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesErrorDialogHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesLeanplumStringManagerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPrefsCacheFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesResourcesFactory;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule_ProvidesGsonBuilderFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvideNetworkFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesImageLoaderFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesRequestQueueFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvideRequestStorageHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesDBHelperWrapperFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesFetchUrlManagerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesGsonRequestBuilderFactoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesHeaderFactoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesLogoutHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesTokenRepositoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesTokenRequestsFactoryFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.FetchApplication_MembersInjector;
import com.lanlevan.lanlevan.activities.AuthActivity;
import com.lanlevan.lanlevan.activities.BrandsActivity;
import com.lanlevan.lanlevan.activities.BrandsHelpActivity;
import com.lanlevan.lanlevan.activities.BrandsSearchActivity;
import com.lanlevan.lanlevan.activities.BrowseRewardsActivity;
import com.lanlevan.lanlevan.activities.ChallengeActivity;
import com.lanlevan.lanlevan.activities.DebugActivity;
import com.lanlevan.lanlevan.activities.DemographicEntryActivity;
import com.lanlevan.lanlevan.activities.HelpActivity;
import com.lanlevan.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.lanlevan.activities.InviteFriendsActivity;
import com.lanlevan.lanlevan.activities.RedeemedRewardActivity;
import com.lanlevan.lanlevan.activities.ScanActivity;
import com.lanlevan.lanlevan.activities.SplashActivity;
import com.lanlevan.lanlevan.activities.UnseenReceiptsActivity;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.activities.receipt.EditReceiptActivity;
import com.lanlevan.lanlevan.activities.receipt.ReceiptDetailsActivity;
import com.lanlevan.lanlevan.activities.receipt.ReceiptImageActivity;
import com.lanlevan.lanlevan.dagger.module.DatabaseModule_ProvidesShoppingListDaoFactory;
import com.lanlevan.lanlevan.dagger.module.GsonModule_ProvidesGsonBuilderFactory;
import com.lanlevan.lanlevan.dagger.module.HandlerModule_ProvidesLeanplumEventHandlerFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesEventBusFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesTrackerFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesUserRepoFactory;
import com.lanlevan.lanlevan.dagger.subcomponent.MainSubcomponent;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
import com.lanlevan.lanlevan.dagger.subcomponent.SplashSubcomponent;
import com.lanlevan.lanlevan.melraria.MelrariaFileMigrationService;
import com.lanlevan.lanlevan.sync.SyncService;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Root component. Every DoubleCheck-wrapped binding below yields one shared instance for the life
 * of this component. Activities and services are injected through the two dispatching injectors,
 * which pick a subcomponent builder by exact class.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Built last in initialize, because it needs nearly every application-level provider already
   * assigned.
   */
  private MembersInjector<FetchApplication> fetchApplicationMembersInjector;

  /**
   * Shared by the token repository, the logout handler, the user repo and the application, so all
   * of them use the same Network instance.
   */
  private Provider<Network> provideNetworkProvider;

  /**
   * Dispatches activity injection by looking up the activity's class in the 20-entry map. An
   * activity class missing from that map has no factory to inject it.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * The numbered fields are the same builder providers, retyped for the activity map. The number
   * follows put order only loosely, so match them by the assignment in initialize, not by the
   * suffix.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  /**
   * Service counterpart of the activity injector. It only knows MelrariaFileMigrationService and
   * SyncService.
   */
  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider2;

  /**
   * Service factories, numbered after the 16 activity factories. 17 is
   * MelrariaFileMigrationService and 18 is SyncService.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  /**
   * Each builder provider returns a new builder on every get(). Each injection therefore gets its
   * own subcomponent, not a shared one.
   */
  private Provider<AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder> authActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent.Builder> brandsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent.Builder> brandsHelpActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent.Builder> brandsSearchActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent.Builder> browseRewardsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent.Builder> challengeActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesDemographicEntryActivityInjector.DemographicEntryActivitySubcomponent.Builder> demographicEntryActivitySubcomponentBuilderProvider;

  // Wires the singleton providers, the activity and service injector maps and the
  // subcomponent builder providers.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order matters throughout this method. Each create(...) call reads the provider
    // field's value when it runs. A field used before its assignment would be passed as null and
    // fail only when resolved. The event bus comes first because the user repo and the application
    // both take it.
    this.providesEventBusProvider =
        DoubleCheck.provider(RepoModule_ProvidesEventBusFactory.create());
    this.webActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<LibraryActivitySubcomponent.WebActivitySubcomponent.Builder>() {
          @Override
          public LibraryActivitySubcomponent.WebActivitySubcomponent.Builder get() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    // The raw cast lets the builder provider stand in as a Provider of AndroidInjector.Factory for
    // the map. This only works while the builder type is an AndroidInjector.Factory, and nothing
    // checks that at compile time because of the unchecked suppression.
    this.providesWebActivityInjectorProvider =
        (Provider) webActivitySubcomponentBuilderProvider;
    this.splashActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<SplashSubcomponent.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashSubcomponent.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Same raw retyping as the web activity entry. The splash entry in the map must reuse this
    // field so the map and the builder provider stay one object.
    this.providesSplashInjectorProvider =
        (Provider) splashActivitySubcomponentBuilderProvider;
    this.mainSubcomponentBuilderProvider =
        new dagger.internal.Factory<MainSubcomponent.Builder>() {
          @Override
          public MainSubcomponent.Builder get() {
            return new MainSubcomponentBuilder();
          }
        };
    // MainActivity is keyed to the MainSubcomponent builder, so it is injected through
    // MainSubcomponent and its bindings.
    this.providesMainInjectorProvider = (Provider) mainSubcomponentBuilderProvider;
    this.editReceiptActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent.Builder get() {
            return new EditReceiptActivitySubcomponentBuilder();
          }
        };
    // EditReceiptActivity is mapped to bindAndroidInjectorFactoryProvider, the one without a
    // numeric suffix.
    this.bindAndroidInjectorFactoryProvider = (Provider) editReceiptActivitySubcomponentBuilderProvider;
    this.receiptDetailsActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent.Builder get() {
            return new ReceiptDetailsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider2 = (Provider) receiptDetailsActivitySubcomponentBuilderProvider;
    this.receiptImageActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesReceiptImageActivityInjector.ReceiptImageActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesReceiptImageActivityInjector.ReceiptImageActivitySubcomponent.Builder get() {
            return new ReceiptImageActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider3 = (Provider) receiptImageActivitySubcomponentBuilderProvider;
    this.unseenReceiptsActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent.Builder get() {
            return new UnseenReceiptsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider4 = (Provider) unseenReceiptsActivitySubcomponentBuilderProvider;
    this.redeemedRewardActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRedeemedRewardActivityInjector.RedeemedRewardActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRedeemedRewardActivityInjector.RedeemedRewardActivitySubcomponent.Builder get() {
            return new RedeemedRewardActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider5 = (Provider) redeemedRewardActivitySubcomponentBuilderProvider;
    this.inviteFriendsActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent.Builder get() {
            return new InviteFriendsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider6 = (Provider) inviteFriendsActivitySubcomponentBuilderProvider;
    this.introSlidesActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder get() {
            return new IntroSlidesActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider7 = (Provider) introSlidesActivitySubcomponentBuilderProvider;
    this.helpActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesHelpActivityInjector.HelpActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesHelpActivityInjector.HelpActivitySubcomponent.Builder get() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider8 = (Provider) helpActivitySubcomponentBuilderProvider;
    this.demographicEntryActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesDemographicEntryActivityInjector.DemographicEntryActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesDemographicEntryActivityInjector.DemographicEntryActivitySubcomponent.Builder get() {
            return new DemographicEntryActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider9 = (Provider) demographicEntryActivitySubcomponentBuilderProvider;
    this.debugActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder get() {
            return new DebugActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider10 = (Provider) debugActivitySubcomponentBuilderProvider;
    this.challengeActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent.Builder get() {
            return new ChallengeActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider11 = (Provider) challengeActivitySubcomponentBuilderProvider;
    this.browseRewardsActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent.Builder get() {
            return new BrowseRewardsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider12 = (Provider) browseRewardsActivitySubcomponentBuilderProvider;
    this.brandsSearchActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent.Builder get() {
            return new BrandsSearchActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider13 = (Provider) brandsSearchActivitySubcomponentBuilderProvider;
    this.brandsHelpActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent.Builder get() {
            return new BrandsHelpActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider14 = (Provider) brandsHelpActivitySubcomponentBuilderProvider;
    this.brandsActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent.Builder get() {
            return new BrandsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider15 = (Provider) brandsActivitySubcomponentBuilderProvider;
    this.authActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder get() {
            return new AuthActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider16 = (Provider) authActivitySubcomponentBuilderProvider;
    this.scanActivitySubComponentBuilderProvider =
        new dagger.internal.Factory<ScanSubcomponent.ScanActivitySubComponent.Builder>() {
          @Override
          public ScanSubcomponent.ScanActivitySubComponent.Builder get() {
            return new ScanActivitySubComponentBuilder();
          }
        };
    this.providesScanActivityInjectorProvider = (Provider) scanActivitySubComponentBuilderProvider;
    // The capacity 20 equals the number of put calls. Adding an activity means one more put and a
    // matching size. A class may be put only once, because it is the lookup key.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(20)
            .put(WebActivity.class, providesWebActivityInjectorProvider)
            .put(SplashActivity.class, providesSplashInjectorProvider)
            .put(MainActivity.class, providesMainInjectorProvider)
            .put(EditReceiptActivity.class, bindAndroidInjectorFactoryProvider)
            .put(ReceiptDetailsActivity.class, bindAndroidInjectorFactoryProvider2)
            .put(ReceiptImageActivity.class, bindAndroidInjectorFactoryProvider3)
            .put(UnseenReceiptsActivity.class, bindAndroidInjectorFactoryProvider4)
            .put(RedeemedRewardActivity.class, bindAndroidInjectorFactoryProvider5)
            .put(InviteFriendsActivity.class, bindAndroidInjectorFactoryProvider6)
            .put(IntroSlidesActivity.class, bindAndroidInjectorFactoryProvider7)
            .put(HelpActivity.class, bindAndroidInjectorFactoryProvider8)
            .put(DemographicEntryActivity.class, bindAndroidInjectorFactoryProvider9)
            .put(DebugActivity.class, bindAndroidInjectorFactoryProvider10)
            .put(ChallengeActivity.class, bindAndroidInjectorFactoryProvider11)
            .put(BrowseRewardsActivity.class, bindAndroidInjectorFactoryProvider12)
            .put(BrandsSearchActivity.class, bindAndroidInjectorFactoryProvider13)
            .put(BrandsHelpActivity.class, bindAndroidInjectorFactoryProvider14)
            .put(BrandsActivity.class, bindAndroidInjectorFactoryProvider15)
            .put(AuthActivity.class, bindAndroidInjectorFactoryProvider16)
            .put(ScanActivity.class, providesScanActivityInjectorProvider)
            .build();
    // All activity factories must be assigned above this line, since the map captures the provider
    // references as they are now.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // Created before the error dialog handler and the logout handler, which both take it.
    this.providesActivityLifecycleHandlerProvider =
        DoubleCheck.provider(AppModule_ProvidesActivityLifecycleHandlerFactory.create());
    this.providesLeanplumStringManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLeanplumStringManagerFactory.create(builder.appModule));
    // Depends on the lifecycle handler and the string manager assigned just above, so it must stay
    // after both.
    this.providesErrorDialogHandlerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesErrorDialogHandlerFactory.create(
                builder.appModule,
                providesActivityLifecycleHandlerProvider,
                providesLeanplumStringManagerProvider));
    // The application context is shared by the request queue, the DB helper, the URL manager and
    // the tracker.
    this.providesAppContextProvider =
        DoubleCheck.provider(AppModule_ProvidesAppContextFactory.create(builder.appModule));
    // Wrapped once so that the image loader and the network share one request queue.
    this.providesRequestQueueProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRequestQueueFactory.create(
                builder.networkModule, providesAppContextProvider));
    this.providesImageLoaderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesImageLoaderFactory.create(
                builder.networkModule, providesRequestQueueProvider));
    // Takes the same cached request queue and image loader, so network traffic and image loads
    // share a queue.
    this.provideNetworkProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkFactory.create(
                builder.networkModule, providesRequestQueueProvider, providesImageLoaderProvider));
    // Deliberately not wrapped in DoubleCheck, so each get() asks the module for a new builder.
    // Only the cached wrapper below consumes it, which makes it resolve once in practice.
    this.providesGsonBuilderProvider =
        DefaultGsonModule_ProvidesGsonBuilderFactory.create(builder.defaultGsonModule);
    // This cached builder is the one every Gson consumer below receives, so they all share its
    // configuration.
    this.providesGsonBuilderProvider2 =
        DoubleCheck.provider(GsonModule_ProvidesGsonBuilderFactory.create(providesGsonBuilderProvider));
    // Needs both the context and the shared Gson builder assigned above. The request storage
    // handler reuses this same helper further down.
    this.providesDBHelperWrapperProvider =
        DoubleCheck.provider(
            TokenModule_ProvidesDBHelperWrapperFactory.create(
                builder.tokenModule, providesAppContextProvider, providesGsonBuilderProvider2));
    this.providesFetchUrlManagerProvider =
        DoubleCheck.provider(
            TokenModule_ProvidesFetchUrlManagerFactory.create(
                builder.tokenModule, providesAppContextProvider));
    this.providesHeaderFactoryProvider =
        DoubleCheck.provider(TokenModule_ProvidesHeaderFactoryFactory.create(builder.tokenModule));
    this.provideUnknownErrorAlertDialogEventProvider =
        DoubleCheck.provider(
            AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory.create(
                builder.alertDialogEventModule));
    this.provideConnectivityErrorAlertDialogEventProvider =
        DoubleCheck.provider(
            AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory.create(
                builder.alertDialogEventModule));
    // Combines Gson, URLs, headers and the two error-dialog events. All five must be assigned
    // before this call.
    this.providesGsonRequestBuilderFactoryProvider =
        DoubleCheck.provider(
            TokenModule_ProvidesGsonRequestBuilderFactoryFactory.create(
                builder.tokenModule,
                providesGsonBuilderProvider2,
                providesFetchUrlManagerProvider,
                providesHeaderFactoryProvider,
                provideUnknownErrorAlertDialogEventProvider,
                provideConnectivityErrorAlertDialogEventProvider));
    this.providesTokenRequestsFactoryProvider =
        DoubleCheck.provider(
            TokenModule_ProvidesTokenRequestsFactoryFactory.create(
                builder.tokenModule, providesGsonRequestBuilderFactoryProvider));
    // The token repository takes the network, the DB helper and the token request factory. The
    // logout handler and the user repo receive this same instance.
    this.providesTokenRepositoryProvider =
        DoubleCheck.provider(
            TokenModule_ProvidesTokenRepositoryFactory.create(
                builder.tokenModule,
                provideNetworkProvider,
                providesDBHelperWrapperProvider,
                providesTokenRequestsFactoryProvider));
    // The logout handler shares the network, the token repository and the lifecycle handler with
    // the rest of the graph.
    this.providesLogoutHandlerProvider =
        DoubleCheck.provider(
            TokenModule_ProvidesLogoutHandlerFactory.create(
                builder.tokenModule,
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesActivityLifecycleHandlerProvider));
    this.leanplumWrapperProvider = DoubleCheck.provider(AppModule_LeanplumWrapperFactory.create());
    this.providesResourcesProvider =
        DoubleCheck.provider(AppModule_ProvidesResourcesFactory.create(builder.appModule));
    this.providesAccountTypeProvider =
        DoubleCheck.provider(AppModule_ProvidesAccountTypeFactory.create(builder.appModule));
    this.providesAccountManagerProvider =
        DoubleCheck.provider(AppModule_ProvidesAccountManagerFactory.create(builder.appModule));
    this.providesShoppingListDaoProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesShoppingListDaoFactory.create(builder.databaseModule));
    this.providesPrefsCacheProvider =
        DoubleCheck.provider(AppModule_ProvidesPrefsCacheFactory.create(builder.appModule));
    // The user repo has eight dependencies and is assigned after all of them. The Leanplum event
    // handler below needs it, so it must stay above that handler.
    this.providesUserRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesUserRepoFactory.create(
                providesAccountTypeProvider,
                providesAccountManagerProvider,
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesEventBusProvider,
                providesGsonRequestBuilderFactoryProvider,
                providesShoppingListDaoProvider,
                providesPrefsCacheProvider));
    this.providesLeanplumEventHandlerProvider =
        DoubleCheck.provider(
            HandlerModule_ProvidesLeanplumEventHandlerFactory.create(
                providesResourcesProvider, providesUserRepoProvider));
    // Reuses the cached DB helper, so request storage and token storage go through one helper
    // instance.
    this.provideRequestStorageHandlerProvider =
        DoubleCheck.provider(
            TokenModule_ProvideRequestStorageHandlerFactory.create(
                builder.tokenModule, providesDBHelperWrapperProvider));
    this.providesTrackerProvider =
        DoubleCheck.provider(RepoModule_ProvidesTrackerFactory.create(providesAppContextProvider));
    this.melrariaFileMigrationServiceSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent.Builder get() {
            return new MelrariaFileMigrationServiceSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider17 =
        (Provider) melrariaFileMigrationServiceSubcomponentBuilderProvider;
    this.syncServiceSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent.Builder get() {
            return new SyncServiceSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider18 = (Provider) syncServiceSubcomponentBuilderProvider;
    // Capacity 2 matches the two service puts. Keep them equal when adding a service.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>builder(2)
            .put(MelrariaFileMigrationService.class, bindAndroidInjectorFactoryProvider17)
            .put(SyncService.class, bindAndroidInjectorFactoryProvider18)
            .build();
    // Built after both service factories exist, for the same captured-reference reason as the
    // activity map.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
    // The arguments are positional. Their order must match the parameter order of
    // FetchApplication_MembersInjector.create exactly. Swapping two providers of the same type
    // compiles and injects the wrong value.
    this.fetchApplicationMembersInjector =
        FetchApplication_MembersInjector.create(
            providesEventBusProvider,
            dispatchingAndroidInjectorProvider,
            providesErrorDialogHandlerProvider,
            providesLogoutHandlerProvider,
            providesActivityLifecycleHandlerProvider,
            providesImageLoaderProvider,
            providesLeanplumStringManagerProvider,
            leanplumWrapperProvider,
            providesLeanplumEventHandlerProvider,
            providesPrefsCacheProvider,
            providesUserRepoProvider,
            providesFetchUrlManagerProvider,
            provideRequestStorageHandlerProvider,
            providesTrackerProvider,
            dispatchingAndroidInjectorProvider2,
            provideNetworkProvider);
    // The remaining builder providers are assigned after the application injector, which takes
    // none of them.
    this.chooserDialogFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>() {
          @Override
          public LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder get() {
            return new ChooserDialogFragmentSubcomponentBuilder();
          }
        };
    this.environmentSelectionFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>() {
          @Override
          public LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder get() {
            return new EnvironmentSelectionFragmentSubcomponentBuilder();
          }
        };
    this.saveViewPagerFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent.Builder get() {
            return new SaveViewPagerFragmentSubcomponentBuilder();
          }
        };
    this.planViewPagerFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesPlanViewPagerFragmentInjector.PlanViewPagerFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesPlanViewPagerFragmentInjector.PlanViewPagerFragmentSubcomponent.Builder get() {
            return new PlanViewPagerFragmentSubcomponentBuilder();
          }
        };
    this.recipeInspirationFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRecipeInspirationFragmentInjector.RecipeInspirationFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRecipeInspirationFragmentInjector.RecipeInspirationFragmentSubcomponent.Builder get() {
            return new RecipeInspirationFragmentSubcomponentBuilder();
          }
        };
    this.recipesByCategoryFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRecipesByCategoryFragmentInjector.RecipesByCategoryFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRecipesByCategoryFragmentInjector.RecipesByCategoryFragmentSubcomponent.Builder get() {
            return new RecipesByCategoryFragmentSubcomponentBuilder();
          }
        };
    this.recipeDetailFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRecipeDetailFragmentInjector.RecipeDetailFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRecipeDetailFragmentInjector.RecipeDetailFragmentSubcomponent.Builder get() {
            return new RecipeDetailFragmentSubcomponentBuilder();
          }
        };
    this.recipeBoxFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRecipeBoxFragmentInjector.RecipeBoxFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRecipeBoxFragmentInjector.RecipeBoxFragmentSubcomponent.Builder get() {
            return new RecipeBoxFragmentSubcomponentBuilder();
          }
        };
    this.brandsCategoryFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder get() {
            return new BrandsCategoryFragmentSubcomponentBuilder();
          }
        };
    this.challengesFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder get() {
            return new ChallengesFragmentSubcomponentBuilder();
          }
        };
    this.challengeDetailFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder get() {
            return new ChallengeDetailFragmentSubcomponentBuilder();
          }
        };
    this.rewardsViewPagerFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent.Builder get() {
            return new RewardsViewPagerFragmentSubcomponentBuilder();
          }
        };
    this.rewardSearchGridFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent.Builder get() {
            return new RewardSearchGridFragmentSubcomponentBuilder();
          }
        };
    this.redeemedFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent.Builder get() {
            return new RedeemedFragmentSubcomponentBuilder();
          }
        };
    this.meFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder get() {
            return new MeFragmentSubcomponentBuilder();
          }
        };
    this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector.RewardsGroupsSearchFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector.RewardsGroupsSearchFragmentSubcomponent.Builder get() {
            return new RewardsGroupsSearchFragmentSubcomponentBuilder();
          }
        };
    this.receiptEditFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent.Builder get() {
            return new ReceiptEditFragmentSubcomponentBuilder();
          }
        };
    this.receiptDetailFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesReceiptDetailFragmentInjector.ReceiptDetailFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesReceiptDetailFragmentInjector.ReceiptDetailFragmentSubcomponent.Builder get() {
            return new ReceiptDetailFragmentSubcomponentBuilder();
          }
        };
    this.receiptImageFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent.Builder get() {
            return new ReceiptImageFragmentSubcomponentBuilder();
          }
        };
    this.brandsSearchFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder get() {
            return new BrandsSearchFragmentSubcomponentBuilder();
          }
        };
    this.brandsFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder get() {
            return new BrandsFragmentSubcomponentBuilder();
          }
        };
    this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesUnseenZeroInjector.UnseenReceiptZeroPointsNotificationFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesUnseenZeroInjector.UnseenReceiptZeroPointsNotificationFragmentSubcomponent.Builder get() {
            return new UnseenReceiptZeroPointsNotificationFragmentSubcomponentBuilder();
          }
        };
  }

}
