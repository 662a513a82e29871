package com.lanlevan.lanlevan.dagger;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.dagger.subcomponent.MainSubcomponent;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
import com.lanlevan.lanlevan.dagger.subcomponent.SplashSubcomponent;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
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
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application-wide object graph as one Provider per binding, so callers get instances
 * through the RepoComponent interface rather than building them directly. Every field is assigned
 * only through the private constructor.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Supplies the field injection for FetchApplication. It only has work to do once the application
   * instance is handed to it.
   */
  private MembersInjector<FetchApplication> fetchApplicationMembersInjector;

  /**
   * The application Context is the root that most of the other bindings below are built from.
   */
  private Provider<Context> providesAppContextProvider;

  private Provider<Tracker> providesTrackerProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<SharedPreferences> providesPrefsCacheProvider;

  /**
   * Three Provider<String> fields exist: this one, providesAppNameProvider and
   * providesAppVersionProvider. The compiler cannot tell them apart by type, so each one must keep
   * its own distinct binding.
   */
  private Provider<String> providesAccountTypeProvider;

  /**
   * Two AlertDialogEvent providers exist, one for unknown errors and one for connectivity errors.
   * They share a type, so a handler must read the field that matches the error kind it reports.
   */
  private Provider<AlertDialogEvent> provideUnknownErrorAlertDialogEventProvider;

  private Provider<TokenRepository> providesTokenRepositoryProvider;

  private Provider<TokenRequestsFactory> providesTokenRequestsFactoryProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<AlertDialogEvent> provideConnectivityErrorAlertDialogEventProvider;

  /**
   * Gson and GsonBuilder are held as separate providers. A change to a builder binding only
   * affects instances that are built from that builder.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<RequestQueue> providesRequestQueueProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<FetchUrlManager> providesFetchUrlManagerProvider;

  private Provider<RxRequestBuilderFactory> providesRxRequestBuilderFactoryProvider;

  private Provider<RequestStorageHandler> provideRequestStorageHandlerProvider;

  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;

  private Provider<ReceiptUploadService> providesImageUploadServiceProvider;

  private Provider<ReceiptCaptureService> providesReceiptCaptureServiceProvider;

  private Provider<EventBus> providesEventBusProvider;

  private Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  /**
   * This is a second GsonBuilder provider, distinct from providesGsonBuilderProvider. The two may
   * carry different configuration and should not be swapped.
   */
  private Provider<GsonBuilder> providesGsonBuilderProvider2;

  private Provider<AccountManager> providesAccountManagerProvider;

  private Provider<OkHttpClient> providesDefaultOkHttpClientProvider;

  private Provider<HeaderFactory> providesHeaderFactoryProvider;

  private Provider<MelrariaImageManager> providesMelrariaImageManagerProvider;

  private Provider<MelrariaVerificationWorkaround> providesMelrariaVerificationWorkaroundProvider;

  private Provider<String> providesAppNameProvider;

  private Provider<String> providesAppVersionProvider;

  private Provider<LeanplumAdjustEventHandler> providesLeanplumEventHandlerProvider;

  private Provider<FetchLibDBHelper> providesDBHelperWrapperProvider;

  private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;

  private Provider<ErrorDialogHandler> providesErrorDialogHandlerProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<LogOutHandler> providesLogoutHandlerProvider;

  private Provider<ActivityLifecycleHandler> providesActivityLifecycleHandlerProvider;

  private Provider<MelrariaUploadWorkaround> providesMelrariaUploadWorkaroundProvider;

  private Provider<RecipeRepository> providesRecipeRepoProvider;

  private Provider<ReceiptRepository> providesReceiptRepoProvider;

  private Provider<ShoppingListDao> providesShoppingListDaoProvider;

  private Provider<DatabaseHelper> providesDatabaseHelperProvider;

  private Provider<ShoppingListRepository> providesShoppingListRepoProvider;

  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  private Provider<RewardsGroupRepository> providesRewardsGroupRepoProvider;

  private Provider<FraudControlRepo> providesFraudControlRepoProvider;

  private Provider<RewardsRepositoryResourcesWrapper> providesRewardsRepositoryResourcesWrapperProvider;

  private Provider<RewardsRepository> providesRewardsRepositoryProvider;

  private Provider<ReferralRepository> providesReferralRepositoryProvider;

  /**
   * The numbered bindAndroidInjectorFactoryProvider fields are one entry each in the
   * Activity-to-factory map. The number only separates the fields and carries no meaning of its
   * own. Activity entries and Service entries must not be mixed, because the wildcard types
   * differ.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  /**
   * Maps each Activity class to a provider of its injector factory. Keys are classes, so a class
   * can appear at most once. An Activity missing from this map has no factory to inject it.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Dispatches Activity injection by looking up the concrete class in the map above. It needs that
   * map to be in place first.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  /**
   * The Service counterpart of the Activity map. It is fed by the Service-typed factory providers,
   * numbers 17 and 18.
   */
  private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Dispatches Service injection through the Service map. Activity and Service dispatchers stay
   * separate because their map key types differ.
   */
  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider2;

  /**
   * This named injector provider sits in the Activity map next to the numbered ones. The same
   * applies to providesMainInjectorProvider, providesScanActivityInjectorProvider and
   * providesWebActivityInjectorProvider.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      providesSplashInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      providesMainInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      providesScanActivityInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  private Provider<AndroidInjector.Factory<? extends Activity>> providesWebActivityInjectorProvider;

  /**
   * The SubcomponentBuilder providers below each produce a builder for one Activity, Fragment,
   * dialog or Service subcomponent. A fresh builder per injection lets each screen get its own
   * subcomponent instance while sharing the parent bindings held in this class.
   */
  private Provider<MainSubcomponent.Builder> mainSubcomponentBuilderProvider;

  private Provider<SplashSubcomponent.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ScanSubcomponent.ScanActivitySubComponent.Builder>
      scanActivitySubComponentBuilderProvider;

  private Provider<ScanSubcomponent.ScanFragmentSubComponent.Builder>
      scanFragmentSubComponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * Builders typed as AndroidModule_Provides...Injector nested classes belong to per-screen
   * subcomponents declared through AndroidModule. The Library... builders come from the library's
   * subcomponents instead.
   */
  private Provider<AndroidModule_ProvidesDemographicEntryActivityInjector.DemographicEntryActivitySubcomponent.Builder>
      demographicEntryActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRegionSelectionFragmentInjector.RegionSelectionFragmentSubcomponent.Builder>
      regionSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReferralRedemptionFragmentInjector.ReferralRedemptionFragmentSubcomponent.Builder>
      referralRedemptionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesDRegionEntryFragmentInjector.RegionEntryFragmentSubcomponent.Builder>
      regionEntryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRedeemRewardDialogInjector.RedeemRewardDialogSubcomponent.Builder>
      redeemRewardDialogSubcomponentBuilderProvider;

  private Provider<LibraryActivitySubcomponent.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent.Builder>
      melrariaFileMigrationServiceSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent.Builder> redeemedFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent.Builder>
      rewardsViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent.Builder>
      saveViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesPlanViewPagerFragmentInjector.PlanViewPagerFragmentSubcomponent.Builder>
      planViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder>
      introSlidesActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRewardListFragmentInjector.RewardListFragmentSubcomponent.Builder>
      rewardListFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent.Builder>
      rewardSearchGridFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector.RewardsGroupsSearchFragmentSubcomponent.Builder>
      rewardsGroupsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent.Builder>
      browseRewardsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent.Builder>
      inviteFriendsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRedeemedRewardActivityInjector.RedeemedRewardActivitySubcomponent.Builder>
      redeemedRewardActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRecipeDetailFragmentInjector.RecipeDetailFragmentSubcomponent.Builder>
      recipeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRecipeBoxFragmentInjector.RecipeBoxFragmentSubcomponent.Builder>
      recipeBoxFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRecipesByCategoryFragmentInjector.RecipesByCategoryFragmentSubcomponent.Builder>
      recipesByCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRecipeInspirationFragmentInjector.RecipeInspirationFragmentSubcomponent.Builder>
      recipeInspirationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder>
      shoppingListFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder>
      brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder>
      brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent.Builder>
      brandsHelpActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent.Builder>
      brandsSearchActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent.Builder> brandsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder>
      brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHelpActivityInjector.HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptDetailFragmentInjector.ReceiptDetailFragmentSubcomponent.Builder>
      receiptDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent.Builder>
      receiptEditFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder>
      challengesFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent.Builder> syncServiceSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent.Builder>
      receiptImageFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesUnSeenSuccessInjector.UnseenReceiptSuccessNotificationFragmentSubcomponent.Builder>
      unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesUnseenZeroInjector.UnseenReceiptZeroPointsNotificationFragmentSubcomponent.Builder>
      unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent.Builder>
      unseenReceiptsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent.Builder>
      challengeActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder>
      challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent.Builder>
      receiptDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent.Builder>
      editReceiptActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptImageActivityInjector.ReceiptImageActivitySubcomponent.Builder>
      receiptImageActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder>
      authActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  /**
   * Private, so the only way to obtain an instance is Builder. Setup is split across two
   * initialize steps, and their order matters if the second step reads providers that the first
   * one assigns.
   */
  private DaggerRepoComponent(Builder builder) {
    // Must run before initialize2. Any provider that initialize2 wraps has to be non-null by then,
    // or it would capture null.
    initialize(builder);
    // Completes field assignment. After this returns, every provider field is expected to be set
    // before any caller uses the component.
    initialize2(builder);
  }

  /**
   * Entry point for building the component. Each call returns a new Builder, so each build yields
   * an independent graph with its own provider instances.
   */
  public static Builder builder() {
    return new Builder();
  }
}
