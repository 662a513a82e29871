package com.lanlevan.lanlevan.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesFraudControlRepoFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppNameFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppVersionFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesRxRequestBuilderFactoryFactory;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.dagger.module.DatabaseModule_ProvidesDatabaseHelperFactory;
import com.lanlevan.lanlevan.dagger.module.MelrariaHelperModule;
import com.lanlevan.lanlevan.dagger.module.MelrariaHelperModule_ProvidesMelrariaHelperFactory;
import com.lanlevan.lanlevan.dagger.module.MelrariaModule_ProvidesMelrariaUploadWorkaroundFactory;
import com.lanlevan.lanlevan.dagger.module.MelrariaModule_ProvidesMelrariaVerificationWorkaroundFactory;
import com.lanlevan.lanlevan.dagger.module.NetworkingModule_ProvidesDefaultOkHttpClientFactory;
import com.lanlevan.lanlevan.dagger.module.NetworkingModule_ProvidesGsonFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesChallengeRepoFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesCoachMarkBuilderFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesImageUploadServiceFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesMelrariaImageManagerFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesReceiptCaptureServiceFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesReceiptRepoFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesRecipeRepoFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesReferralRepositoryFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesRewardsGroupRepoFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesRewardsRepositoryFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesRewardsRepositoryResourcesWrapperFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesShoppingListRepoFactory;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment_MembersInjector;
import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelrariaImageManager;
import com.lanlevan.lanlevan.melraria.MelrariaUploadWorkaround;
import com.lanlevan.lanlevan.melraria.MelrariaVerificationWorkaround;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector
      .AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector
      .BrandAwarenessAnimationFragmentSubcomponent.Builder>
      brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector
      .AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector
      .AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRegionSelectionFragmentInjector
      .RegionSelectionFragmentSubcomponent.Builder>
      regionSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ScanSubcomponent.ScanFragmentSubComponent.Builder>
      scanFragmentSubComponentBuilderProvider;

  private Provider<AlertDialogEvent> provideUnknownErrorAlertDialogEventProvider;

  private Provider<AlertDialogEvent> provideConnectivityErrorAlertDialogEventProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<FetchUrlManager> providesFetchUrlManagerProvider;

  private Provider<ReceiptUploadService> providesImageUploadServiceProvider;

  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<TokenRepository> providesTokenRepositoryProvider;

  private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<OkHttpClient> providesDefaultOkHttpClientProvider;

  private Provider<AndroidModule_ProvidesDRegionEntryFragmentInjector
      .RegionEntryFragmentSubcomponent.Builder>
      regionEntryFragmentSubcomponentBuilderProvider;

  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  private Provider<DatabaseHelper> providesDatabaseHelperProvider;

  private Provider<RxRequestBuilderFactory> providesRxRequestBuilderFactoryProvider;

  private Provider<ShoppingListRepository> providesShoppingListRepoProvider;

  private Provider<SharedPreferences> providesPrefsCacheProvider;

  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<String> providesAppVersionProvider;

  private Provider<String> providesAppNameProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider2;

  private Provider<HeaderFactory> providesHeaderFactoryProvider;

  private Provider<ReferralRepository> providesReferralRepositoryProvider;

  private Provider<Context> providesAppContextProvider;

  private Provider<AndroidModule_ProvidesReferralRedemptionFragmentInjector
      .ReferralRedemptionFragmentSubcomponent.Builder>
      referralRedemptionFragmentSubcomponentBuilderProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  private Provider<AndroidModule_ProvidesRedeemRewardDialogInjector
      .RedeemRewardDialogSubcomponent.Builder>
      redeemRewardDialogSubcomponentBuilderProvider;

  private Provider<ReceiptRepository> providesReceiptRepoProvider;

  private Provider<RewardsRepository> providesRewardsRepositoryProvider;

  private Provider<ReceiptCaptureService> providesReceiptCaptureServiceProvider;

  private Provider<MelrariaUploadWorkaround> providesMelrariaUploadWorkaroundProvider;

  private Provider<MelrariaVerificationWorkaround> providesMelrariaVerificationWorkaroundProvider;

  private Provider<MelrariaImageManager> providesMelrariaImageManagerProvider;

  private Provider<RewardsGroupRepository> providesRewardsGroupRepoProvider;

  private Provider<RecipeRepository> providesRecipeRepoProvider;

  private Provider<EventBus> providesEventBusProvider;

  private Provider<RewardsRepositoryResourcesWrapper>
      providesRewardsRepositoryResourcesWrapperProvider;

  private MembersInjector<FetchApplication> fetchApplicationMembersInjector;

  private Provider<FraudControlRepo> providesFraudControlRepoProvider;

  private Provider<ShoppingListDao> providesShoppingListDaoProvider;

  private Provider<AndroidModule_ProvidesRewardListFragmentInjector
      .RewardListFragmentSubcomponent.Builder>
      rewardListFragmentSubcomponentBuilderProvider;

  /**
   * Wires the subcomponent builder factories and the singleton providers for this component. Each
   * create call captures the Provider reference it is given at that moment, so every field passed
   * in must already be assigned when this method runs. A field that is still null here stays null
   * inside the factory even if it is set later, and the failure only appears when get() is first
   * called.
   */
  private void initialize2(final Builder builder) {
    // The subcomponent builder providers are plain factories, not DoubleCheck. Every get() returns
    // a fresh builder, so state set on one builder is never seen by another request.
    this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesUnSeenSuccessInjector
            .UnseenReceiptSuccessNotificationFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesUnSeenSuccessInjector
              .UnseenReceiptSuccessNotificationFragmentSubcomponent.Builder get() {
            return new UnseenReceiptSuccessNotificationFragmentSubcomponentBuilder();
          }
        };
    this.referralRedemptionFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesReferralRedemptionFragmentInjector
            .ReferralRedemptionFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesReferralRedemptionFragmentInjector
              .ReferralRedemptionFragmentSubcomponent.Builder get() {
            return new ReferralRedemptionFragmentSubcomponentBuilder();
          }
        };
    this.regionEntryFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesDRegionEntryFragmentInjector
            .RegionEntryFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesDRegionEntryFragmentInjector
              .RegionEntryFragmentSubcomponent.Builder get() {
            return new RegionEntryFragmentSubcomponentBuilder();
          }
        };
    this.rewardListFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRewardListFragmentInjector
            .RewardListFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRewardListFragmentInjector
              .RewardListFragmentSubcomponent.Builder get() {
            return new RewardListFragmentSubcomponentBuilder();
          }
        };
    this.redeemRewardDialogSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRedeemRewardDialogInjector
            .RedeemRewardDialogSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRedeemRewardDialogInjector
              .RedeemRewardDialogSubcomponent.Builder get() {
            return new RedeemRewardDialogSubcomponentBuilder();
          }
        };
    this.authCreationFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesAuthCreationFragmentInjector
            .AuthCreationFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesAuthCreationFragmentInjector
              .AuthCreationFragmentSubcomponent.Builder get() {
            return new AuthCreationFragmentSubcomponentBuilder();
          }
        };
    this.authCreationLimitFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesAuthCreationLimitFragmentInjector
            .AuthCreationLimitFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesAuthCreationLimitFragmentInjector
              .AuthCreationLimitFragmentSubcomponent.Builder get() {
            return new AuthCreationLimitFragmentSubcomponentBuilder();
          }
        };
    this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector
            .BrandAwarenessAnimationFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector
              .BrandAwarenessAnimationFragmentSubcomponent.Builder get() {
            return new BrandAwarenessAnimationFragmentSubcomponentBuilder();
          }
        };
    this.authLandingFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesAuthLandingFragmentInjector
            .AuthLandingFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesAuthLandingFragmentInjector
              .AuthLandingFragmentSubcomponent.Builder get() {
            return new AuthLandingFragmentSubcomponentBuilder();
          }
        };
    this.authLoginFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesAuthLoginFragmentInjector
            .AuthLoginFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesAuthLoginFragmentInjector
              .AuthLoginFragmentSubcomponent.Builder get() {
            return new AuthLoginFragmentSubcomponentBuilder();
          }
        };
    this.regionSelectionFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesRegionSelectionFragmentInjector
            .RegionSelectionFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesRegionSelectionFragmentInjector
              .RegionSelectionFragmentSubcomponent.Builder get() {
            return new RegionSelectionFragmentSubcomponentBuilder();
          }
        };
    this.shoppingListFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<AndroidModule_ProvidesShoppingListFragmentInjector
            .ShoppingListFragmentSubcomponent.Builder>() {
          @Override
          public AndroidModule_ProvidesShoppingListFragmentInjector
              .ShoppingListFragmentSubcomponent.Builder get() {
            return new ShoppingListFragmentSubcomponentBuilder();
          }
        };
    // This produces a new ScanFragmentSubComponentBuilder per request. The caller must set a
    // MelrariaHelperModule on it before build(), or build() throws.
    this.scanFragmentSubComponentBuilderProvider =
        new dagger.internal.Factory<ScanSubcomponent.ScanFragmentSubComponent.Builder>() {
          @Override
          public ScanSubcomponent.ScanFragmentSubComponent.Builder get() {
            return new ScanFragmentSubComponentBuilder();
          }
        };
    // These two are not wrapped in DoubleCheck, so each get() calls the module again instead of
    // reusing a cached String.
    this.providesAppVersionProvider =
        AppVersionModule_ProvidesAppVersionFactory.create(builder.appVersionModule);
    this.providesAppNameProvider =
        AppVersionModule_ProvidesAppNameFactory.create(builder.appVersionModule);
    // DoubleCheck.provider memoizes the wrapped factory. The first get() builds the instance and
    // later calls return that same object, so Gson, OkHttpClient and each repository below are
    // shared across the whole component. Removing the wrapper would give each injection site its
    // own copy.
    this.providesGsonProvider =
        DoubleCheck.provider(NetworkingModule_ProvidesGsonFactory.create(builder.networkingModule));
    this.providesDefaultOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidesDefaultOkHttpClientFactory.create(builder.networkingModule));
    // The receipt capture and image upload services reuse the shared Gson and OkHttpClient. They
    // must be assigned before the receipt repository below, which takes both of them as inputs.
    this.providesReceiptCaptureServiceProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesReceiptCaptureServiceFactory.create(
                providesGsonProvider,
                providesFetchUrlManagerProvider,
                providesDefaultOkHttpClientProvider));
    this.providesImageUploadServiceProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesImageUploadServiceFactory.create(
                providesGsonProvider,
                providesFetchUrlManagerProvider,
                providesDefaultOkHttpClientProvider));
    // This takes the two service providers assigned just above. Moving this statement above them
    // would capture null references.
    this.providesReceiptRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesReceiptRepoFactory.create(
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesUserRepoProvider,
                providesGsonRequestBuilderFactoryProvider,
                providesReceiptCaptureServiceProvider,
                providesImageUploadServiceProvider,
                providesFetchUrlManagerProvider));
    this.providesCoachMarkBuilderProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesCoachMarkBuilderFactory.create(providesLeanplumStringManagerProvider));
    // The database helper and the Rx request builder factory must both be assigned before the
    // shopping list and rewards group repositories. Both of those repositories take these
    // providers as inputs.
    this.providesDatabaseHelperProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesDatabaseHelperFactory.create(builder.databaseModule));
    this.providesRxRequestBuilderFactoryProvider =
        DoubleCheck.provider(
            TokenModule_ProvidesRxRequestBuilderFactoryFactory.create(
                builder.tokenModule,
                providesGsonBuilderProvider2,
                providesFetchUrlManagerProvider,
                providesHeaderFactoryProvider,
                provideUnknownErrorAlertDialogEventProvider,
                provideConnectivityErrorAlertDialogEventProvider));
    this.providesShoppingListRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesShoppingListRepoFactory.create(
                builder.repoModule,
                providesDatabaseHelperProvider,
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesRxRequestBuilderFactoryProvider,
                providesPrefsCacheProvider));
    this.providesRewardsGroupRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesRewardsGroupRepoFactory.create(
                builder.repoModule,
                providesDatabaseHelperProvider,
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesRxRequestBuilderFactoryProvider,
                providesUserRepoProvider,
                providesGsonRequestBuilderFactoryProvider));
    this.providesReferralRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesReferralRepositoryFactory.create(
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesEventBusProvider,
                providesGsonRequestBuilderFactoryProvider));
    this.providesChallengeRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesChallengeRepoFactory.create(
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesGsonRequestBuilderFactoryProvider,
                providesShoppingListDaoProvider));
    this.providesFraudControlRepoProvider =
        DoubleCheck.provider(AppModule_ProvidesFraudControlRepoFactory.create(builder.appModule));
    // The rewards repository must be assigned before the resources wrapper further down, which
    // wraps this provider.
    this.providesRewardsRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesRewardsRepositoryFactory.create(
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesEventBusProvider,
                providesGsonRequestBuilderFactoryProvider));
    this.providesMelrariaUploadWorkaroundProvider =
        DoubleCheck.provider(
            MelrariaModule_ProvidesMelrariaUploadWorkaroundFactory.create(
                builder.melrariaModule));
    this.providesMelrariaImageManagerProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesMelrariaImageManagerFactory.create(providesAppContextProvider));
    this.providesRecipeRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesRecipeRepoFactory.create(
                provideNetworkProvider,
                providesTokenRepositoryProvider,
                providesGsonRequestBuilderFactoryProvider));
    // This depends on the rewards repository provider above. Keep this statement after that
    // assignment.
    this.providesRewardsRepositoryResourcesWrapperProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesRewardsRepositoryResourcesWrapperFactory.create(
                builder.repoModule, providesRewardsRepositoryProvider));
    this.providesMelrariaVerificationWorkaroundProvider =
        DoubleCheck.provider(
            MelrariaModule_ProvidesMelrariaVerificationWorkaroundFactory.create(
                builder.melrariaModule));
  }

  /**
   * This populates the application's injected members from the providers held by this component.
   * fetchApplicationMembersInjector must be assigned before this is called.
   */
  @Override
  public void inject(FetchApplication app) {
    fetchApplicationMembersInjector.injectMembers(app);
  }

  /**
   * This builder collects the one module that the scan subcomponent cannot obtain from its parent:
   * MelrariaHelperModule.
   */
  private final class ScanFragmentSubComponentBuilder
      extends ScanSubcomponent.ScanFragmentSubComponent.Builder {
    private MelrariaHelperModule melrariaHelperModule;

    @Override
    public ScanSubcomponent.ScanFragmentSubComponent build() {
      // build() checks for the module itself, so a builder used without setting the module fails
      // here with an IllegalStateException. Without this check, the failure would surface later
      // inside the factory.
      if (melrariaHelperModule == null) {
        throw new IllegalStateException(
            MelrariaHelperModule.class.getCanonicalName() + " must be set");
      }
      return new ScanFragmentSubComponentImpl(this);
    }

    @Override
    public ScanFragmentSubComponentBuilder melrariaHelperModule(MelrariaHelperModule module) {
      // This rejects null at the call site through Preconditions.checkNotNull. As a result, the
      // only way to reach build() without a module is never to call this setter.
      this.melrariaHelperModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * This is the child component for ScanFragment. It shares the parent's singleton providers
   * through DaggerRepoComponent.this, so the fragment gets the same ReceiptRepository and other
   * instances as the rest of the component.
   */
  private final class ScanFragmentSubComponentImpl
      implements ScanSubcomponent.ScanFragmentSubComponent {
    private MembersInjector<ScanFragment> scanFragmentMembersInjector;

    private Provider<MelraRiaHelper> providesMelrariaHelperProvider;

    /**
     * Each subcomponent instance is wired once, from the builder passed in, when it is
     * constructed.
     */
    private ScanFragmentSubComponentImpl(ScanFragmentSubComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ScanFragmentSubComponentBuilder builder) {
      // This provider is not wrapped in DoubleCheck, so each get() asks the module for a
      // MelraRiaHelper again. The receipt repository it is given is the parent's shared instance.
      this.providesMelrariaHelperProvider =
          MelrariaHelperModule_ProvidesMelrariaHelperFactory.create(
              builder.melrariaHelperModule, DaggerRepoComponent.this.providesReceiptRepoProvider);
      // The argument order here has to match the parameter order of
      // ScanFragment_MembersInjector.create. Several of these providers could be swapped without a
      // type error only if their types matched, so keep the order as listed.
      this.scanFragmentMembersInjector =
          ScanFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesPrefsCacheProvider,
              DaggerRepoComponent.this.providesMelrariaVerificationWorkaroundProvider,
              providesMelrariaHelperProvider,
              DaggerRepoComponent.this.providesReceiptRepoProvider);
    }

    /**
     * This fills the fragment's injected members. Each call goes through the same injector, so
     * repeated calls pull from the same shared providers.
     */
    @Override
    public void inject(ScanFragment fragment) {
      scanFragmentMembersInjector.injectMembers(fragment);
    }
  }

}
