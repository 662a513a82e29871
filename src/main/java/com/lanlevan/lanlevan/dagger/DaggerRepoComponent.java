package com.lanlevan.lanlevan.dagger;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.activity.WebActivity_MembersInjector;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesAppStatusHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule;
import com.lanlevan.fetchlib.dagger.module.AppModule_LeanplumWrapperFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAccountManagerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAccountTypeFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesActivityLifecycleHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAppContextFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesErrorDialogHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesFraudControlRepoFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesLeanplumStringManagerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPrefsCacheFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPushNotificaitonUtilFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesResourcesFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppNameFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppVersionFactory;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule_ProvidesGsonBuilderFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvideNetworkFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesImageLoaderFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesRequestQueueFactory;
import com.lanlevan.fetchlib.dagger.module.RetrofitModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvideRequestStorageHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesDBHelperWrapperFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesFetchUrlManagerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesGsonRequestBuilderFactoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesHeaderFactoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesLogoutHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesRxRequestBuilderFactoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesTokenRepositoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesTokenRequestsFactoryFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment_MembersInjector;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment_MembersInjector;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.FetchApplication_MembersInjector;
import com.lanlevan.lanlevan.activities.AuthActivity;
import com.lanlevan.lanlevan.activities.AuthActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.BrandsActivity;
import com.lanlevan.lanlevan.activities.BrandsActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.BrandsHelpActivity;
import com.lanlevan.lanlevan.activities.BrandsHelpActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.BrandsSearchActivity;
import com.lanlevan.lanlevan.activities.BrandsSearchActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.BrowseRewardsActivity;
import com.lanlevan.lanlevan.activities.BrowseRewardsActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.ChallengeActivity;
import com.lanlevan.lanlevan.activities.ChallengeActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.DebugActivity;
import com.lanlevan.lanlevan.activities.DebugActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.DemographicEntryActivity;
import com.lanlevan.lanlevan.activities.DemographicEntryActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.HelpActivity;
import com.lanlevan.lanlevan.activities.HelpActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.lanlevan.activities.InviteFriendsActivity;
import com.lanlevan.lanlevan.activities.InviteFriendsActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.RedeemedRewardActivity;
import com.lanlevan.lanlevan.activities.RedeemedRewardActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.ScanActivity;
import com.lanlevan.lanlevan.activities.ScanActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.SplashActivity;
import com.lanlevan.lanlevan.activities.SplashActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.UnseenReceiptsActivity;
import com.lanlevan.lanlevan.activities.UnseenReceiptsActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.activities.main.MainActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.activities.receipt.EditReceiptActivity;
import com.lanlevan.lanlevan.activities.receipt.EditReceiptActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.receipt.ReceiptDetailsActivity;
import com.lanlevan.lanlevan.activities.receipt.ReceiptDetailsActivity_MembersInjector;
import com.lanlevan.lanlevan.activities.receipt.ReceiptImageActivity;
import com.lanlevan.lanlevan.activities.receipt.ReceiptImageActivity_MembersInjector;
import com.lanlevan.lanlevan.dagger.module.DatabaseModule;
import com.lanlevan.lanlevan.dagger.module.DatabaseModule_ProvidesDatabaseHelperFactory;
import com.lanlevan.lanlevan.dagger.module.DatabaseModule_ProvidesShoppingListDaoFactory;
import com.lanlevan.lanlevan.dagger.module.GsonModule;
import com.lanlevan.lanlevan.dagger.module.GsonModule_ProvidesGsonBuilderFactory;
import com.lanlevan.lanlevan.dagger.module.HandlerModule;
import com.lanlevan.lanlevan.dagger.module.HandlerModule_ProvidesLeanplumEventHandlerFactory;
import com.lanlevan.lanlevan.dagger.module.MainModule;
import com.lanlevan.lanlevan.dagger.module.MainModule_ProvidesMainNavigatorFactory;
import com.lanlevan.lanlevan.dagger.module.MelrariaHelperModule;
import com.lanlevan.lanlevan.dagger.module.MelrariaHelperModule_ProvidesMelrariaHelperFactory;
import com.lanlevan.lanlevan.dagger.module.MelrariaModule;
import com.lanlevan.lanlevan.dagger.module.MelrariaModule_ProvidesMelrariaUploadWorkaroundFactory;
import com.lanlevan.lanlevan.dagger.module.MelrariaModule_ProvidesMelrariaVerificationWorkaroundFactory;
import com.lanlevan.lanlevan.dagger.module.NetworkingModule;
import com.lanlevan.lanlevan.dagger.module.NetworkingModule_ProvidesDefaultOkHttpClientFactory;
import com.lanlevan.lanlevan.dagger.module.NetworkingModule_ProvidesGsonFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesChallengeRepoFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesCoachMarkBuilderFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesEventBusFactory;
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
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesTrackerFactory;
import com.lanlevan.lanlevan.dagger.module.RepoModule_ProvidesUserRepoFactory;
import com.lanlevan.lanlevan.dagger.subcomponent.MainSubcomponent;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
import com.lanlevan.lanlevan.dagger.subcomponent.SplashSubcomponent;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;
import com.lanlevan.lanlevan.fragments.BrandAwarenessAnimationFragment;
import com.lanlevan.lanlevan.fragments.BrandAwarenessAnimationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationLimitFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationLimitFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLandingFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLoginFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment;
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.me.MeFragment;
import com.lanlevan.lanlevan.fragments.me.MeFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipeBoxFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeBoxFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipeInspirationFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeInspirationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.RecipesByCategoryFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipesByCategoryFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.ChallengeDetailFragment;
import com.lanlevan.lanlevan.fragments.rewards.ChallengeDetailFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RedeemRewardDialog;
import com.lanlevan.lanlevan.fragments.rewards.RedeemRewardDialog_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RewardListFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardListFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.BrandsCategoryFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsCategoryFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.BrandsFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.ChallengesFragment;
import com.lanlevan.lanlevan.fragments.save.ChallengesFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.ReceiptDetailFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptDetailFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.ReceiptImageFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptImageFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory_UnseenReceiptSuccessNotificationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory_UnseenReceiptZeroPointsNotificationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.edit.ReceiptEditFragment;
import com.lanlevan.lanlevan.fragments.scan.edit.ReceiptEditFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment_MembersInjector;
import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelrariaFileMigrationService;
import com.lanlevan.lanlevan.melraria.MelrariaFileMigrationService_MembersInjector;
import com.lanlevan.lanlevan.melraria.MelrariaImageManager;
import com.lanlevan.lanlevan.melraria.MelrariaUploadWorkaround;
import com.lanlevan.lanlevan.melraria.MelrariaVerificationWorkaround;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository_Factory;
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
import com.lanlevan.lanlevan.sync.SyncService;
import com.lanlevan.lanlevan.sync.SyncService_MembersInjector;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. Every DoubleCheck-wrapped binding below yields one shared instance for the life
 * of this component. Activities and services are injected through the two dispatching injectors,
 * which pick a subcomponent builder by exact class.
 */
/**
 * Holds the provider fields and the nested subcomponent implementations and builders that wire
 * fragment and dialog injectors to their repository and helper dependencies.
 */
/**
 * Root component: each providesX/provideX field is a Provider shared by every subcomponent below,
 * so one binding serves all the fragment injectors that reference it.
 */
/**
 * Component that supplies shared repositories and helpers to the fragments listed below. Each
 * fragment type has a builder and a subcomponent pair that follows one pattern: seed the fragment,
 * build, then inject.
 */
/**
 * Root component that holds the shared providers: repositories, dispatchers, and the builders for
 * each activity, service and fragment injector. Activity subcomponents reach these through the
 * enclosing instance rather than through their own copies.
 */
/**
 * Root component that owns the app-wide providers. Activity and service subcomponents reach these
 * fields through the outer instance instead of holding copies, so a provider must be assigned
 * here before any subcomponent is built.
 */
/**
 * Root component for the repo graph. Each Activity and Service it can inject gets its own provider
 * of an AndroidInjector.Factory, and these providers are collected into a class-keyed map for
 * DispatchingAndroidInjector.
 */
/**
 * Dagger component that holds one AndroidInjector factory provider per bound Activity or Service
 * and puts them into a class-keyed map behind a dispatching injector. The numeric suffixes on the
 * provider fields only keep the names apart and say nothing about order or priority.
 */
/**
 * Raw and unchecked use is required because the fragment map stores subcomponent builder providers
 * under the wider AndroidInjector.Factory type, and every put casts through a raw Provider.
 */
/**
 * Unchecked and raw-type warnings are suppressed because the provider wiring depends on raw
 * Provider casts between builder types and factory types.
 */
/**
 * This is the root component. It owns the shared providers, such as the network, request storage
 * and subcomponent Builders, and each activity subcomponent wires its own dispatching map from
 * them.
 */
/**
 * Root component that owns one builder provider per injectable Android type. The numbered
 * providers are keyed by activity and service classes. The per-activity subcomponents below read
 * these fields directly through the enclosing instance.
 */
/**
 * This is the root component that holds the repository providers and the subcomponent builder
 * providers. Activity and fragment subcomponents read these fields from the enclosing instance
 * instead of creating their own.
 */
/**
 * Dagger component that wires activity and service injection through dagger.android. Each Android
 * class reaches its injector through a provider of an AndroidInjector.Factory, keyed by class in a
 * map that a DispatchingAndroidInjector looks up at injection time.
 */
/**
 * Dagger-style component that wires repositories and per-screen injectors. Each field holds a
 * Provider, not an instance, so dependencies are created only when an injector asks for them.
 */
/**
 * The unchecked warnings are suppressed because subcomponent builder providers are re-typed
 * through raw Provider casts when they are placed into the injector maps.
 */
/**
 * Top-level component that wires together the activity, service and fragment injector factories.
 * Inner subcomponent classes read its provider fields directly through DaggerRepoComponent.this,
 * so those fields are shared by every activity scope.
 */
/**
 * Root injector. Activity and service injector factories live here, and each activity subcomponent
 * borrows the fragment subcomponent builder providers held in its fields. Those fields must be
 * assigned before any activity subcomponent is built, because the subcomponent copies the provider
 * references, not values.
 */
/**
 * The unchecked warnings come from the raw (Provider) casts below, which let a provider of a
 * subcomponent builder stand in for a provider of AndroidInjector.Factory. The casts hold only
 * while each builder type is itself a factory for the class it is keyed under.
 */
/**
 * Root component that hands out injectors for activities, services and fragments. Each activity
 * subcomponent reads the builder providers held here, so those fields must be set before any
 * subcomponent is built.
 */
/**
 * Component implementation for RepoComponent. It holds one provider field per injectable Activity
 * and Service type and hands them to DispatchingAndroidInjector through a class-keyed map, so each
 * Activity or Service can be injected by its runtime class.
 */
/**
 * Root component that owns the app-wide providers. Each subcomponent below reads these providers
 * through DaggerRepoComponent.this rather than building its own, so they are shared between
 * subcomponents.
 */
/**
 * Holds the application-wide object graph as one Provider per binding, so callers get instances
 * through the RepoComponent interface rather than building them directly. Every field is assigned
 * only through the private constructor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Built last in initialize, because it needs nearly every application-level provider already
   * assigned.
   */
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

  /**
   * The provider fields are not final. Each subcomponent reads them once, when it is constructed,
   * and keeps what it read inside its MembersInjector. A provider reassigned after a subcomponent
   * exists does not reach that subcomponent.
   */
  /**
   * Used by ReceiptDetail, BrandsSearch and Brands; all three share this one provider.
   */
  /**
   * The shared preferences provider is passed to the brand awareness, shopping list and reward
   * list screens; all three read the same cache.
   */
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

  /**
   * Shared by every subcomponent that reads it through DaggerRepoComponent.this, so all of them
   * get the same Provider object.
   */
  /**
   * Shared by the token repository, the logout handler, the user repo and the application, so all
   * of them use the same Network instance.
   */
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
   * Several auth screens take this GsonBuilder provider, so a change to how it is configured
   * affects login and account creation together.
   */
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

  /**
   * The app version and app name are both plain String providers, so only the field that is
   * passed selects which value a consumer gets. Passing one in place of the other compiles
   * without error.
   */
  private Provider<String> providesAppVersionProvider;

  private Provider<LeanplumAdjustEventHandler> providesLeanplumEventHandlerProvider;

  private Provider<FetchLibDBHelper> providesDBHelperWrapperProvider;

  /**
   * Also passed to each BrandsActivity as a provider, so a fresh builder can be obtained per use
   * if the binding is unscoped.
   */
  private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;

  private Provider<ErrorDialogHandler> providesErrorDialogHandlerProvider;

  /**
   * The user repository provider is handed to DemographicEntryActivity's members injector, so
   * every injected instance of that activity receives its repository from here.
   */
  /**
   * Used by the most injectors here (Me, ReceiptEdit, ReceiptDetail, BrandsSearch,
   * UnseenReceiptZeroPoints, ReferralRedemption), so its binding is the widest-reaching change in
   * this component.
   */
  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<LogOutHandler> providesLogoutHandlerProvider;

  private Provider<ActivityLifecycleHandler> providesActivityLifecycleHandlerProvider;

  /**
   * This is shared with ScanActivitySubComponentImpl, which passes it directly into the
   * ScanActivity members injector.
   */
  private Provider<MelrariaUploadWorkaround> providesMelrariaUploadWorkaroundProvider;

  private Provider<RecipeRepository> providesRecipeRepoProvider;

  private Provider<ReceiptRepository> providesReceiptRepoProvider;

  private Provider<ShoppingListDao> providesShoppingListDaoProvider;

  private Provider<DatabaseHelper> providesDatabaseHelperProvider;

  private Provider<ShoppingListRepository> providesShoppingListRepoProvider;

  // The challenge repository provider is shared with each ChallengeActivity subcomponent and
  // passed unchanged to its members injector.
  /**
   * These repository providers are handed to member injectors in subcomponents. Every activity
   * injected through this graph shares the same provider objects.
   */
  /**
   * Used by the RewardsGroupsSearch, ReceiptDetail, BrandsSearch and UnseenReceiptZeroPoints
   * injectors; changing its binding affects all four screens.
   */
  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  private Provider<RewardsGroupRepository> providesRewardsGroupRepoProvider;

  private Provider<FraudControlRepo> providesFraudControlRepoProvider;

  private Provider<RewardsRepositoryResourcesWrapper> providesRewardsRepositoryResourcesWrapperProvider;

  private Provider<RewardsRepository> providesRewardsRepositoryProvider;

  private Provider<ReferralRepository> providesReferralRepositoryProvider;

  /**
   * Activity and Service injector factory providers held by the outer component; the numeric
   * suffix tells apart bindings of the same type.
   */
  /**
   * The numeric suffixes only keep field names distinct. They do not match the numbering of the
   * fields of the same name inside the subcomponents, so match providers by their assigned
   * value, not by suffix.
   */
  /**
   * Sixteen of these factory providers are typed to Activity and two to Service. The numeric
   * suffixes only keep the field names distinct and say nothing about order or meaning.
   */
  /**
   * One entry per bound Activity type. Each provider yields the factory that builds that
   * activity's subcomponent.
   */
  /**
   * The numbered activity factory fields are distinguished only by their suffix. Their meaning
   * comes from the class key they are put under in the activity map, not from the number.
   */
  /**
   * Activity injector factory providers. The numeric suffixes are distinct bindings, not an order,
   * and each has to map to exactly one activity class.
   */
  /**
   * Activity injector factory providers. Providers 17 and 18 are typed for Service rather than
   * Activity, so they belong in a service map, not in the activity map.
   */
  /**
   * Numbered activity factory providers; the number carries no meaning beyond telling the fields
   * apart.
   */
  /**
   * Numbered injector-factory providers keyed on Activity; the two after it are keyed on Service.
   * The numbers only tell the bindings apart and imply no order. The map in the subcomponent does
   * not use these outer fields; it uses the subcomponent's own fields of the same names.
   */
  /**
   * Eighteen factory providers follow: the first sixteen are keyed on Activity subclasses and the
   * last two on Service subclasses, so each one belongs in the matching map for its base type.
   */
  /**
   * The numbered activity and service factory providers are distinguished only by suffix. The
   * suffix is not tied to any particular class, so find the binding through the map that consumes
   * each field.
   */
  // The numbered Activity and Service factory providers carry no fragment names. The maps they are
  // put into are what tie each one to a class, and the number suffix says nothing about order.
  // The numbered activity factory providers differ only by suffix; which activity each one
  // serves is fixed by the order it is put into the activity map, so reordering the numbers
  // changes the pairing.
  /**
   * Providers 1 through 16 are keyed by Activity subclasses and providers 17 and 18 by Service
   * subclasses. The number in the name is an order, not a meaning, and the subcomponent reuses the
   * same names with its own numbering.
   */
  /**
   * Activity factory providers are keyed into the activity map, and the two typed Service below
   * feed the service side. The numeric suffixes only keep the names distinct; they carry no order
   * and no meaning.
   */
  /**
   * The activity-level factory providers are typed as Activity, except suffixes 17 and 18, which
   * are typed as Service. A provider moved between these groups has to change its declared type to
   * match.
   */
  /**
   * The numbered fields are the same builder providers, retyped for the activity map. The number
   * follows put order only loosely, so match them by the assignment in initialize, not by the
   * suffix.
   */
  /**
   * The numbered bindAndroidInjectorFactoryProvider fields are one entry each in the
   * Activity-to-factory map. The number only separates the fields and carries no meaning of its
   * own. Activity entries and Service entries must not be mixed, because the wildcard types
   * differ.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  /**
   * Map from activity class to injector factory provider, used by the outer dispatching injector
   * for activities.
   */
  /**
   * Keyed by the exact runtime class. A subclass is not matched through its parent's entry, so
   * it needs its own key.
   */
  /**
   * The map is keyed by Activity class. Each value is a provider of the injector factory for that
   * class, so a new factory is created only when an instance of that class is injected.
   */
  /**
   * Maps each Activity class to its injector factory. A class with no entry here cannot be
   * injected through the activity dispatching injector.
   */
  /**
   * This maps each activity class to the provider of its injector factory. Its entries must stay
   * consistent with the numbered factory fields above.
   */
  /**
   * Activity class to injector factory provider. This is the source the activity dispatcher
   * resolves against.
   */
  /**
   * Activity-side equivalent of the fragment map, keyed by Activity subclass. It is consulted by
   * the activity DispatchingAndroidInjector held in the next field.
   */
  /**
   * Keyed by the concrete Activity class, so lookup matches the exact runtime class being injected
   * and not its superclasses.
   */
  /**
   * Map from activity class to injector-factory provider, which feeds
   * dispatchingAndroidInjectorProvider. Lookup is by exact class, so a subclass needs its own
   * entry.
   */
  /**
   * Map from activity class to its injector factory provider; a class with no entry here cannot be
   * injected through the dispatcher.
   */
  /**
   * This map is keyed by activity class, and each value is the provider of the injector factory
   * for that activity.
   */
  /**
   * Maps each activity class to the provider of its injector factory. This is the lookup table
   * that the activity dispatching injector reads.
   */
  /**
   * This map is keyed by Activity class. Lookup is by exact class, so each activity that needs
   * injection must appear as its own key.
   */
  // This maps each activity class to the provider of its injector factory. The activity-level
  // dispatching injector resolves an activity's injector through this map.
  // Maps each activity class to the provider of its injector factory; the dispatching injector
  // for activities resolves through this map by exact class.
  /**
   * Map from Activity class to factory provider. Each key may appear only once, and an Activity
   * class with no entry cannot be injected through the dispatcher.
   */
  /**
   * Activity class to injector factory. A class that is missing from this map cannot be injected
   * by dispatchingAndroidInjectorProvider.
   */
  /**
   * This map is keyed by activity class and holds the provider for that activity's subcomponent
   * factory; it is the source the activity-level dispatching injector looks up.
   */
  /**
   * Maps each activity class to the provider of its injector factory. Only the providers are
   * held, so a subcomponent is created at the moment its activity is injected, not when the
   * component starts.
   */
  /**
   * Maps each activity class to the provider of its injector factory. The activity dispatcher uses
   * this map to pick a subcomponent by the activity's runtime class.
   */
  /**
   * This map is keyed by activity class and feeds dispatchingAndroidInjectorProvider. An activity
   * class that is missing from the map cannot be injected through the dispatching injector.
   */
  /**
   * Activity-class to injector-factory map that backs the dispatching injector below. Each
   * numbered activity factory provider is one entry in it.
   */
  /**
   * Maps each Activity class to a provider of its injector factory. Keys are classes, so a class
   * can appear at most once. An Activity missing from this map has no factory to inject it.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Looks up the activity's class in the map above and delegates to the matching factory.
   */
  /**
   * This dispatches to an activity injector using the activity map provider in the field below.
   */
  /**
   * Looks up an activity's class in the map below to find its injector factory. An activity whose
   * class is not a key cannot be injected through it.
   */
  /**
   * Activity-level dispatching injector, separate from the per-activity Fragment dispatchers built
   * inside each activity subcomponent.
   */
  /**
   * Dispatching injector provider for activities at the component level. The subcomponent keeps
   * its own provider, built over fragment classes.
   */
  /**
   * Supplies the dispatcher that routes an Activity to the factory registered for its concrete
   * class.
   */
  /**
   * This is the activity-level dispatcher provider, separate from the fragment dispatcher that
   * each activity subcomponent creates for its hosted fragments.
   */
  /**
   * Dispatching injector for activities. It resolves an activity's injector factory from the
   * activity map field.
   */
  /**
   * This dispatches activity injection through the activity-keyed map held in
   * mapOfClassOfAndProviderOfFactoryOfProvider.
   */
  // This dispatcher turns an activity class into its subcomponent builder by way of the map above.
  // Activity-level dispatcher, kept apart from the fragment-level dispatcher that each activity
  // subcomponent builds for itself.
  /**
   * Looks up the factory for an Activity's runtime class in the map below, so any Activity
   * injected through it needs an entry there.
   */
  /**
   * This dispatcher can only inject an Activity whose class has an entry in the map held by
   * mapOfClassOfAndProviderOfFactoryOfProvider.
   */
  /**
   * This is the dispatching injector for activities, built from the activity-keyed map above.
   */
  /**
   * Dispatches activity injection by looking up the activity's runtime class in the map below. An
   * activity that is missing from the map cannot be injected through it.
   */
  /**
   * Resolves an Activity to its injector factory through the map above at injection time.
   */
  /**
   * Dispatches activity injection by looking up the activity's class in the 20-entry map. An
   * activity class missing from that map has no factory to inject it.
   */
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
   * Service counterpart of the activity injector. It only knows MelrariaFileMigrationService and
   * SyncService.
   */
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

  /**
   * The Service factories are held apart from the Activity map, because DispatchingAndroidInjector
   * is typed by one base class, either Activity or Service.
   */
  /**
   * The last two bindings are for Service types, kept apart from the Activity ones because they
   * feed a different dispatching injector.
   */
  /**
   * Fields 17 and 18 are typed for Service, not Activity, so they belong to a separate service
   * injector map.
   */
  /**
   * Numbers 17 and 18 are typed for services, not activities, so they cannot go into the activity
   * map.
   */
  /**
   * Providers 17 and 18 are typed for Service rather than Activity, so they belong with service
   * injection and not with the activity map.
   */
  /**
   * Service factories are kept apart from the activity ones because AndroidInjector.Factory is
   * typed by base class and a Service factory cannot sit in the Activity map.
   */
  /**
   * The numeric suffixes only tell bindings of the same type apart. The same suffix in the inner
   * class names a different field there, as with bindAndroidInjectorFactoryProvider2.
   */
  /**
   * Suffixes 17 and 18 are typed for Service rather than Activity, so they belong in a
   * service-keyed map, not the activity map.
   */
  // These two are typed for Service rather than Activity, so they can only be placed in a
  // Service-keyed map.
  // These two providers are typed for Service rather than Activity, so they belong in a service
  // map, not the activity map.
  /**
   * Unlike the fields around it, this field and the next hold Service factories, so they feed a
   * different multibinding than the Activity map below.
   */
  /**
   * These two factory providers are typed for Service rather than Activity, so they belong to
   * service injection and are kept out of the activity map.
   */
  /**
   * These two Service factories, unlike the sixteen above, are keyed by Service and feed a
   * separate dispatching path from the activity map.
   */
  /**
   * Service factories, numbered after the 16 activity factories. 17 is
   * MelrariaFileMigrationService and 18 is SyncService.
   */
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

  /**
   * This builder comes from the scan subcomponent rather than the Android module, and it is still
   * keyed by fragment class like the others.
   */
  /**
   * The scan fragment builder comes from ScanSubcomponent rather than from AndroidModule. It is
   * still registered under ScanFragment.class in the fragment map.
   */
  private Provider<ScanSubcomponent.ScanFragmentSubComponent.Builder>
      scanFragmentSubComponentBuilderProvider;

  /**
   * Builder providers for fragments and dialogs. Activity subcomponents reuse them as their
   * fragment injector factories, so one builder provider can serve many activities.
   */
  /**
   * Builder providers for fragment subcomponents declared by the library modules. The activity
   * subcomponents read them through the enclosing instance, so they must be assigned before any
   * activity subcomponent is initialized.
   */
  // These builders come from the library's dialog and debug subcomponents, not from AndroidModule.
  // Fragment maps can still use them as factories because they share the same builder contract.
  /**
   * Each fragment subcomponent Builder is itself an AndroidInjector.Factory. That is why the
   * subcomponent can cast these providers to raw Provider and file them under a fragment class
   * key.
   */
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

  /**
   * Builder providers for fragment subcomponents declared in AndroidModule. The same provider
   * objects end up as values in each activity's fragment map.
   */
  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder>
      brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent.Builder>
      brandsHelpActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent.Builder>
      brandsSearchActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent.Builder> brandsActivitySubcomponentBuilderProvider;

  /**
   * The fields that hold builder providers are assigned outside this section. The subcomponent
   * below reads them while it initializes, so they must be non-null before any
   * ReceiptDetailsActivity is injected.
   */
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

  /**
   * Each builder provider returns a new builder on every get(). Each injection therefore gets its
   * own subcomponent, not a shared one.
   */
  private Provider<AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder>
      authActivitySubcomponentBuilderProvider;

  /**
   * Every builder provider hands out a fresh subcomponent builder on each get(), so each
   * injected fragment gets its own injector instance.
   */
  /**
   * Fragment builder providers like this one are read by activity subcomponents and placed
   * directly into their fragment maps as injector factories. A null here becomes a null map entry
   * in every subcomponent built afterwards.
   */
  /**
   * Each builder provider like this one is shared with the per-activity subcomponents, which copy
   * the reference into their own fragment injector maps rather than creating their own.
   */
  /**
   * Builder providers for the auth fragment subcomponents. The InviteFriendsActivity subcomponent
   * reuses them directly as map values.
   */
  // Each SubcomponentBuilderProvider field supplies a new builder per request. Fragment-level maps
  // reuse these providers as injector factories, so every fragment of that type is injected
  // through a new subcomponent.
  /**
   * The component keeps one builder provider per fragment. Activity subcomponents copy these
   * references instead of creating their own, so the parent decides how each fragment is injected.
   */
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

  /**
   * Injects AuthLoginFragment with the user repository, error dialog handler, string manager,
   * Gson builder and event bus. The members injector is built once in the constructor and reused
   * for every inject call on this instance.
   */
  private final class AuthLoginFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent {
    private MembersInjector<AuthLoginFragment> authLoginFragmentMembersInjector;

    /**
     * The builder is passed only to match the initialize signature; the wiring reads the outer
     * component's providers.
     */
    private AuthLoginFragmentSubcomponentImpl(AuthLoginFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(AuthLoginFragmentSubcomponentBuilder builder) {
      // The argument order must match the parameter order of
      // AuthLoginFragment_MembersInjector.create. Several of these providers have distinct
      // types, but reordering two of the same type would silently swap dependencies.
      this.authLoginFragmentMembersInjector = AuthLoginFragment_MembersInjector.create(providesUserRepoProvider, providesErrorDialogHandlerProvider, providesLeanplumStringManagerProvider, providesGsonBuilderProvider2, providesEventBusProvider);
    }

    @Override
    public void inject(AuthLoginFragment authLoginFragment) {
      authLoginFragmentMembersInjector.injectMembers(authLoginFragment);
    }
  }

  /**
   * Collects the fragment this subcomponent is being created for. seedInstance must be called
   * with a non-null value before build().
   */
  private final class AuthLoginFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder {
    private AuthLoginFragment seedInstance;

    @Override
    public void seedInstance(AuthLoginFragment instance) {
      // checkNotNull rejects a null fragment here, so build() only sees null when
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent build() {
      // Building without a seed fails fast with the fragment's canonical name in the
      // message, instead of producing a subcomponent that was never tied to a fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(AuthLoginFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthLoginFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects AuthLandingFragment with the fraud control repository and a status repository built
   * for this subcomponent.
   */
  private final class AuthLandingFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent {
    private MembersInjector<AuthLandingFragment> authLandingFragmentMembersInjector;
    private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

    private AuthLandingFragmentSubcomponentImpl(AuthLandingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(AuthLandingFragmentSubcomponentBuilder builder) {
      // Each landing subcomponent builds its own SimpleStatusRepository factory from the
      // shared network, request builder factory, app version and app name providers, so the
      // status repository is not shared with other screens through this component.
      this.simpleStatusRepositoryProvider = SimpleStatusRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider, providesAppVersionProvider, providesAppNameProvider);
      this.authLandingFragmentMembersInjector = AuthLandingFragment_MembersInjector.create(providesFraudControlRepoProvider, simpleStatusRepositoryProvider);
    }

    @Override
    public void inject(AuthLandingFragment authLandingFragment) {
      authLandingFragmentMembersInjector.injectMembers(authLandingFragment);
    }
  }

  private final class AuthLandingFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder {
    private AuthLandingFragment seedInstance;

    @Override
    public void seedInstance(AuthLandingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthLandingFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthLandingFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects BrandAwarenessAnimationFragment with the user and challenge repositories and the
   * shared preferences cache.
   */
  private final class BrandAwarenessAnimationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent {
    private MembersInjector<BrandAwarenessAnimationFragment> brandAwarenessAnimationFragmentMembersInjector;

    private BrandAwarenessAnimationFragmentSubcomponentImpl(BrandAwarenessAnimationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(BrandAwarenessAnimationFragmentSubcomponentBuilder builder) {
      this.brandAwarenessAnimationFragmentMembersInjector = BrandAwarenessAnimationFragment_MembersInjector.create(providesUserRepoProvider, providesChallengeRepoProvider, providesPrefsCacheProvider);
    }

    @Override
    public void inject(BrandAwarenessAnimationFragment brandAwarenessAnimationFragment) {
      brandAwarenessAnimationFragmentMembersInjector.injectMembers(brandAwarenessAnimationFragment);
    }
  }

  private final class BrandAwarenessAnimationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder {
    private BrandAwarenessAnimationFragment seedInstance;

    @Override
    public void seedInstance(BrandAwarenessAnimationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BrandAwarenessAnimationFragment.class.getCanonicalName() + " must be set");
      }
      return new BrandAwarenessAnimationFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects AuthCreationLimitFragment with the user repository only.
   */
  private final class AuthCreationLimitFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent {
    private MembersInjector<AuthCreationLimitFragment> authCreationLimitFragmentMembersInjector;

    private AuthCreationLimitFragmentSubcomponentImpl(AuthCreationLimitFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(AuthCreationLimitFragmentSubcomponentBuilder builder) {
      this.authCreationLimitFragmentMembersInjector = AuthCreationLimitFragment_MembersInjector.create(providesUserRepoProvider);
    }

    @Override
    public void inject(AuthCreationLimitFragment authCreationLimitFragment) {
      authCreationLimitFragmentMembersInjector.injectMembers(authCreationLimitFragment);
    }
  }

  private final class AuthCreationLimitFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder {
    private AuthCreationLimitFragment seedInstance;

    @Override
    public void seedInstance(AuthCreationLimitFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthCreationLimitFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthCreationLimitFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects AuthCreationFragment with the user repository, string manager, error dialog handler,
   * a region repository of its own and the Gson builder.
   */
  private final class AuthCreationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent {
    private MembersInjector<AuthCreationFragment> authCreationFragmentMembersInjector;
    private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;

    private AuthCreationFragmentSubcomponentImpl(AuthCreationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(AuthCreationFragmentSubcomponentBuilder builder) {
      // The region repository factory is created per subcomponent instance, so each auth
      // creation injection gets a provider of its own rather than one shared across screens.
      // It must be assigned before the members injector below, which takes it as an
      // argument.
      this.politicalRegionRepositoryProvider = PoliticalRegionRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);
      this.authCreationFragmentMembersInjector = AuthCreationFragment_MembersInjector.create(providesUserRepoProvider, providesLeanplumStringManagerProvider, providesErrorDialogHandlerProvider, politicalRegionRepositoryProvider, providesGsonBuilderProvider2);
    }

    @Override
    public void inject(AuthCreationFragment authCreationFragment) {
      authCreationFragmentMembersInjector.injectMembers(authCreationFragment);
    }
  }

  private final class AuthCreationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder {
    private AuthCreationFragment seedInstance;

    @Override
    public void seedInstance(AuthCreationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthCreationFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthCreationFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects RegionSelectionFragment with a region repository of its own.
   */
  private final class RegionSelectionFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRegionSelectionFragmentInjector.RegionSelectionFragmentSubcomponent {
    private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;
    private MembersInjector<RegionSelectionFragment> regionSelectionFragmentMembersInjector;

    private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(RegionSelectionFragmentSubcomponentBuilder builder) {
      // Same per-subcomponent region repository wiring as the auth creation screen. The
      // assignment order matters because the members injector captures this field's value at
      // creation time; swapping the two lines would hand it a null provider.
      this.politicalRegionRepositoryProvider = PoliticalRegionRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);
      this.regionSelectionFragmentMembersInjector = RegionSelectionFragment_MembersInjector.create(politicalRegionRepositoryProvider);
    }

    @Override
    public void inject(RegionSelectionFragment regionSelectionFragment) {
      regionSelectionFragmentMembersInjector.injectMembers(regionSelectionFragment);
    }
  }

  private final class RegionSelectionFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRegionSelectionFragmentInjector.RegionSelectionFragmentSubcomponent.Builder {
    private RegionSelectionFragment seedInstance;

    @Override
    public void seedInstance(RegionSelectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesRegionSelectionFragmentInjector.RegionSelectionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegionSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new RegionSelectionFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects RedeemRewardDialog with the string manager only.
   */
  private final class RedeemRewardDialogSubcomponentImpl
      implements AndroidModule_ProvidesRedeemRewardDialogInjector.RedeemRewardDialogSubcomponent {
    private MembersInjector<RedeemRewardDialog> redeemRewardDialogMembersInjector;

    private RedeemRewardDialogSubcomponentImpl(RedeemRewardDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(RedeemRewardDialogSubcomponentBuilder builder) {
      this.redeemRewardDialogMembersInjector = RedeemRewardDialog_MembersInjector.create(providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(RedeemRewardDialog redeemRewardDialog) {
      redeemRewardDialogMembersInjector.injectMembers(redeemRewardDialog);
    }
  }

  private final class RedeemRewardDialogSubcomponentBuilder
      extends AndroidModule_ProvidesRedeemRewardDialogInjector.RedeemRewardDialogSubcomponent.Builder {
    private RedeemRewardDialog seedInstance;

    @Override
    public void seedInstance(RedeemRewardDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesRedeemRewardDialogInjector.RedeemRewardDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RedeemRewardDialog.class.getCanonicalName() + " must be set");
      }
      return new RedeemRewardDialogSubcomponentImpl(this);
    }
  }

  /**
   * Injects ShoppingListFragment with the shopping list, challenge, user and rewards group
   * repositories, the string manager and the preferences cache. Six providers go in
   * positionally, so order must follow the create signature.
   */
  private final class ShoppingListFragmentSubcomponentImpl
      implements AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent {
    private MembersInjector<ShoppingListFragment> shoppingListFragmentMembersInjector;

    private ShoppingListFragmentSubcomponentImpl(ShoppingListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ShoppingListFragmentSubcomponentBuilder builder) {
      this.shoppingListFragmentMembersInjector = ShoppingListFragment_MembersInjector.create(providesShoppingListRepoProvider, providesChallengeRepoProvider, providesLeanplumStringManagerProvider, providesUserRepoProvider, providesRewardsGroupRepoProvider, providesPrefsCacheProvider);
    }

    @Override
    public void inject(ShoppingListFragment shoppingListFragment) {
      shoppingListFragmentMembersInjector.injectMembers(shoppingListFragment);
    }
  }

  private final class ShoppingListFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder {
    private ShoppingListFragment seedInstance;

    @Override
    public void seedInstance(ShoppingListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects RewardListFragment with the user repository, the preferences cache and the coach
   * mark builder.
   */
  private final class RewardListFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRewardListFragmentInjector.RewardListFragmentSubcomponent {
    private MembersInjector<RewardListFragment> rewardListFragmentMembersInjector;

    private RewardListFragmentSubcomponentImpl(RewardListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RewardListFragmentSubcomponentBuilder builder) {
      this.rewardListFragmentMembersInjector = RewardListFragment_MembersInjector.create(providesUserRepoProvider, providesPrefsCacheProvider, providesCoachMarkBuilderProvider);
    }

    @Override
    public void inject(RewardListFragment rewardListFragment) {
      rewardListFragmentMembersInjector.injectMembers(rewardListFragment);
    }
  }

  private final class RewardListFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRewardListFragmentInjector.RewardListFragmentSubcomponent.Builder {
    private RewardListFragment seedInstance;

    @Override
    public void seedInstance(RewardListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesRewardListFragmentInjector.RewardListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RewardListFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects RegionEntryFragment with a region repository of its own.
   */
  private final class RegionEntryFragmentSubcomponentImpl
      implements AndroidModule_ProvidesDRegionEntryFragmentInjector.RegionEntryFragmentSubcomponent {
    private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;
    private MembersInjector<RegionEntryFragment> regionEntryFragmentMembersInjector;

    private RegionEntryFragmentSubcomponentImpl(RegionEntryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(RegionEntryFragmentSubcomponentBuilder builder) {
      // Assigned first for the same reason as in the other region screens: the members
      // injector reads this provider when it is created, not when it injects.
      this.politicalRegionRepositoryProvider = PoliticalRegionRepository_Factory.create(provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);
      this.regionEntryFragmentMembersInjector = RegionEntryFragment_MembersInjector.create(politicalRegionRepositoryProvider);
    }

    @Override
    public void inject(RegionEntryFragment regionEntryFragment) {
      regionEntryFragmentMembersInjector.injectMembers(regionEntryFragment);
    }
  }

  private final class RegionEntryFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesDRegionEntryFragmentInjector.RegionEntryFragmentSubcomponent.Builder {
    private RegionEntryFragment seedInstance;

    @Override
    public void seedInstance(RegionEntryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesDRegionEntryFragmentInjector.RegionEntryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegionEntryFragment.class.getCanonicalName() + " must be set");
      }
      return new RegionEntryFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Holds the members injector for ReferralRedemptionFragment.
   */
  private final class ReferralRedemptionFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReferralRedemptionFragmentInjector.ReferralRedemptionFragmentSubcomponent {
    private MembersInjector<ReferralRedemptionFragment> referralRedemptionFragmentMembersInjector;

    private ReferralRedemptionFragmentSubcomponentImpl(
        ReferralRedemptionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralRedemptionFragmentSubcomponentBuilder builder) {
      // This is the only injector that uses providesReferralRepositoryProvider.
      this.referralRedemptionFragmentMembersInjector =
          ReferralRedemptionFragment_MembersInjector.create(
              providesUserRepoProvider, providesReferralRepositoryProvider);
    }

    /**
     * Each call injects the given fragment. The members injector is built once per subcomponent in
     * initialize and is reused for every call.
     */
    @Override
    public void inject(ReferralRedemptionFragment fragment) {
      referralRedemptionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Unlike the other subcomponents here, this class has no builder class, no initialize body and
   * no inject method.
   */
  private final class RedeemedFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent {
    private MembersInjector<RedeemedFragment> redeemedFragmentMembersInjector;

    private RedeemedFragmentSubcomponentImpl(RedeemedFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RedeemedFragmentSubcomponentBuilder builder) {

      // The user repository comes first and the rewards repository second, in the order the create
      // method declares.
      this.redeemedFragmentMembersInjector =
          RedeemedFragment_MembersInjector.create(
              providesUserRepoProvider, providesRewardsRepositoryProvider);
    }

    @Override
    public void inject(RedeemedFragment redeemedFragment) {
      redeemedFragmentMembersInjector.injectMembers(redeemedFragment);
    }
  }

  /**
   * Every *SubcomponentBuilder below follows the same pattern: seedInstance must be called with a
   * non-null fragment before build(), otherwise build() throws.
   */
  private final class MeFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    /**
     * checkNotNull rejects null immediately, so a null fragment fails here rather than later in
     * build().
     */
    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent build() {
      // Guards against build() being called without seedInstance; the message names the fragment
      // class by canonical name, for example "...fragments.me.MeFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
      }

      // The seeded fragment is held only by the builder; the Impl receives the builder but does
      // not read seedInstance, since none of these injectors depend on the fragment itself.
      return new MeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Scoped to one MeFragment; it adds a PoliticalRegionRepository provider that no other
   * subcomponent here has.
   */
  private final class MeFragmentSubcomponentImpl
      implements AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent {
    private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;

    private MembersInjector<MeFragment> meFragmentMembersInjector;

    private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters here: politicalRegionRepositoryProvider must be assigned before
     * meFragmentMembersInjector is created, because that injector captures the provider reference.
     * Swapping the two steps would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MeFragmentSubcomponentBuilder builder) {
      // Builds a factory, not an instance; a repository is created from the shared Network and
      // GsonRequestBuilderFactory providers each time get() is called, with no scoping applied
      // here.
      this.politicalRegionRepositoryProvider =
          PoliticalRegionRepository_Factory.create(
              provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);

      // Provider argument order must match the create() signature of MeFragment_MembersInjector:
      // network, user repo, then region repo.
      this.meFragmentMembersInjector =
          MeFragment_MembersInjector.create(
              provideNetworkProvider,
              providesUserRepoProvider,
              politicalRegionRepositoryProvider);
    }

    /**
     * Fills the fragment's injectable members in place. It must run before the fragment uses them,
     * or those fields stay unset.
     */
    @Override
    public void inject(MeFragment fragment) {
      meFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class RewardsGroupsSearchFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector
          .RewardsGroupsSearchFragmentSubcomponent
          .Builder {
    private RewardsGroupsSearchFragment seedInstance;

    @Override
    public void seedInstance(RewardsGroupsSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector.RewardsGroupsSearchFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RewardsGroupsSearchFragment.class.getCanonicalName() + " must be set");
      }

      return new RewardsGroupsSearchFragmentSubcomponentImpl(this);
    }
  }

  private final class RewardsGroupsSearchFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector
          .RewardsGroupsSearchFragmentSubcomponent {
    private MembersInjector<RewardsGroupsSearchFragment> rewardsGroupsSearchFragmentMembersInjector;

    private RewardsGroupsSearchFragmentSubcomponentImpl(
        RewardsGroupsSearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Argument order follows RewardsGroupsSearchFragment_MembersInjector.create: string manager
     * first, then challenge repo.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RewardsGroupsSearchFragmentSubcomponentBuilder builder) {
      this.rewardsGroupsSearchFragmentMembersInjector =
          RewardsGroupsSearchFragment_MembersInjector.create(
              providesLeanplumStringManagerProvider, providesChallengeRepoProvider);
    }

    @Override
    public void inject(RewardsGroupsSearchFragment fragment) {
      rewardsGroupsSearchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptEditFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent
          .Builder {
    private ReceiptEditFragment seedInstance;

    @Override
    public void seedInstance(ReceiptEditFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptEditFragment.class.getCanonicalName() + " must be set");
      }

      return new ReceiptEditFragmentSubcomponentImpl(this);
    }
  }

  private final class ReceiptEditFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent {
    private MembersInjector<ReceiptEditFragment> receiptEditFragmentMembersInjector;

    private ReceiptEditFragmentSubcomponentImpl(ReceiptEditFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptEditFragmentSubcomponentBuilder builder) {
      // User repo first, then receipt repo, matching the injector's create() parameter order.
      this.receiptEditFragmentMembersInjector =
          ReceiptEditFragment_MembersInjector.create(
              providesUserRepoProvider, providesReceiptRepoProvider);
    }

    @Override
    public void inject(ReceiptEditFragment fragment) {
      receiptEditFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptDetailFragmentInjector.ReceiptDetailFragmentSubcomponent
          .Builder {
    private ReceiptDetailFragment seedInstance;

    @Override
    public void seedInstance(ReceiptDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReceiptDetailFragmentInjector.ReceiptDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptDetailFragment.class.getCanonicalName() + " must be set");
      }

      return new ReceiptDetailFragmentSubcomponentImpl(this);
    }
  }

  private final class ReceiptDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptDetailFragmentInjector
          .ReceiptDetailFragmentSubcomponent {
    private MembersInjector<ReceiptDetailFragment> receiptDetailFragmentMembersInjector;

    private ReceiptDetailFragmentSubcomponentImpl(
        ReceiptDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Six providers are passed positionally. Several have distinct generic types, but a reordering
     * that still compiles would wire the wrong dependency, so keep this order in step with
     * create().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptDetailFragmentSubcomponentBuilder builder) {
      this.receiptDetailFragmentMembersInjector =
          ReceiptDetailFragment_MembersInjector.create(
              providesLeanplumStringManagerProvider,
              providesShoppingListRepoProvider,
              providesChallengeRepoProvider,
              providesUserRepoProvider,
              providesCoachMarkBuilderProvider,
              providesPrefsCacheProvider);
    }

    @Override
    public void inject(ReceiptDetailFragment fragment) {
      receiptDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptImageFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent
          .Builder {
    private ReceiptImageFragment seedInstance;

    @Override
    public void seedInstance(ReceiptImageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptImageFragment.class.getCanonicalName() + " must be set");
      }

      return new ReceiptImageFragmentSubcomponentImpl(this);
    }
  }

  private final class ReceiptImageFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent {
    private MembersInjector<ReceiptImageFragment> receiptImageFragmentMembersInjector;

    private ReceiptImageFragmentSubcomponentImpl(ReceiptImageFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptImageFragmentSubcomponentBuilder builder) {
      // Only the network provider is needed; this injector takes no repositories.
      this.receiptImageFragmentMembersInjector =
          ReceiptImageFragment_MembersInjector.create(provideNetworkProvider);
    }

    @Override
    public void inject(ReceiptImageFragment fragment) {
      receiptImageFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class BrandsSearchFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent
          .Builder {
    private BrandsSearchFragment seedInstance;

    @Override
    public void seedInstance(BrandsSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BrandsSearchFragment.class.getCanonicalName() + " must be set");
      }

      return new BrandsSearchFragmentSubcomponentImpl(this);
    }
  }

  private final class BrandsSearchFragmentSubcomponentImpl
      implements AndroidModule_ProvidesBrandsSearchFragmentInjector
          .BrandsSearchFragmentSubcomponent {
    private MembersInjector<BrandsSearchFragment> brandsSearchFragmentMembersInjector;

    private BrandsSearchFragmentSubcomponentImpl(BrandsSearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandsSearchFragmentSubcomponentBuilder builder) {
      // The order here differs from BrandsFragment below (prefs before coach-mark builder in both,
      // but user and challenge repos come first here). Follow each injector's own create()
      // signature rather than copying between them.
      this.brandsSearchFragmentMembersInjector =
          BrandsSearchFragment_MembersInjector.create(
              providesUserRepoProvider,
              providesChallengeRepoProvider,
              providesPrefsCacheProvider,
              providesCoachMarkBuilderProvider);
    }

    @Override
    public void inject(BrandsSearchFragment fragment) {
      brandsSearchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class BrandsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder {
    private BrandsFragment seedInstance;

    @Override
    public void seedInstance(BrandsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BrandsFragment.class.getCanonicalName() + " must be set");
      }

      return new BrandsFragmentSubcomponentImpl(this);
    }
  }

  private final class BrandsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent {
    private MembersInjector<BrandsFragment> brandsFragmentMembersInjector;

    private BrandsFragmentSubcomponentImpl(BrandsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandsFragmentSubcomponentBuilder builder) {
      // Prefs, coach-mark builder, then shopping-list repo, in the order
      // BrandsFragment_MembersInjector.create expects.
      this.brandsFragmentMembersInjector =
          BrandsFragment_MembersInjector.create(
              providesPrefsCacheProvider,
              providesCoachMarkBuilderProvider,
              providesShoppingListRepoProvider);
    }

    @Override
    public void inject(BrandsFragment fragment) {
      brandsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Binds the nested zero-points fragment type from UnseenReceiptNotificationFragmentFactory, not
   * a top-level fragment class.
   */
  private final class UnseenReceiptZeroPointsNotificationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesUnseenZeroInjector
          .UnseenReceiptZeroPointsNotificationFragmentSubcomponent
          .Builder {
    private UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment seedInstance;

    @Override
    public void seedInstance(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesUnseenZeroInjector.UnseenReceiptZeroPointsNotificationFragmentSubcomponent
        build() {
      // For a nested class, getCanonicalName includes the outer class, so the message reads like
      // "...UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment
      // must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class
                    .getCanonicalName()
                + " must be set");
      }

      return new UnseenReceiptZeroPointsNotificationFragmentSubcomponentImpl(this);
    }
  }

  private final class UnseenReceiptZeroPointsNotificationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesUnseenZeroInjector
          .UnseenReceiptZeroPointsNotificationFragmentSubcomponent {
    private MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment>
        unseenReceiptZeroPointsNotificationFragmentMembersInjector;

    private UnseenReceiptZeroPointsNotificationFragmentSubcomponentImpl(
        UnseenReceiptZeroPointsNotificationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final UnseenReceiptZeroPointsNotificationFragmentSubcomponentBuilder builder) {
      // The three providers are passed in this order: user, receipt, challenge.
      this.unseenReceiptZeroPointsNotificationFragmentMembersInjector =
          UnseenReceiptNotificationFragmentFactory_UnseenReceiptZeroPointsNotificationFragment_MembersInjector.create(
              providesUserRepoProvider, providesReceiptRepoProvider, providesChallengeRepoProvider);
    }

    @Override
    public void inject(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment fragment) {
      unseenReceiptZeroPointsNotificationFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * The success variant of the nested notification fragment; its module name
   * (ProvidesUnSeenSuccessInjector) is spelled differently from the zero-points one.
   */
  private final class UnseenReceiptSuccessNotificationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesUnSeenSuccessInjector
          .UnseenReceiptSuccessNotificationFragmentSubcomponent
          .Builder {
    private UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment seedInstance;

    @Override
    public void seedInstance(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesUnSeenSuccessInjector.UnseenReceiptSuccessNotificationFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class
                    .getCanonicalName()
                + " must be set");
      }

      return new UnseenReceiptSuccessNotificationFragmentSubcomponentImpl(this);
    }
  }

  private final class UnseenReceiptSuccessNotificationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesUnSeenSuccessInjector
          .UnseenReceiptSuccessNotificationFragmentSubcomponent {
    private MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment>
        unseenReceiptSuccessNotificationFragmentMembersInjector;

    private UnseenReceiptSuccessNotificationFragmentSubcomponentImpl(
        UnseenReceiptSuccessNotificationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final UnseenReceiptSuccessNotificationFragmentSubcomponentBuilder builder) {
      // Receipt repo before string manager; this injector takes a different dependency set from
      // the zero-points fragment.
      this.unseenReceiptSuccessNotificationFragmentMembersInjector =
          UnseenReceiptNotificationFragmentFactory_UnseenReceiptSuccessNotificationFragment_MembersInjector.create(
              providesReceiptRepoProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment fragment) {
      unseenReceiptSuccessNotificationFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReferralRedemptionFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReferralRedemptionFragmentInjector
          .ReferralRedemptionFragmentSubcomponent
          .Builder {
    private ReferralRedemptionFragment seedInstance;

    @Override
    public void seedInstance(ReferralRedemptionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReferralRedemptionFragmentInjector.ReferralRedemptionFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReferralRedemptionFragment.class.getCanonicalName() + " must be set");
      }

      return new ReferralRedemptionFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for SaveViewPagerFragment. It is built fresh for each fragment instance that is
   * seeded through its builder.
   */
  /**
   * Inner, non-static class, so initialize can read the enclosing component's provider fields
   * directly. Every instance is tied to one DaggerRepoComponent.
   */
  private final class SaveViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent {
    private MembersInjector<SaveViewPagerFragment> saveViewPagerFragmentMembersInjector;

    /**
     * The builder is accepted only so initialize can be given it. Nothing from the builder,
     * including the seeded fragment, is read here.
     */
    private SaveViewPagerFragmentSubcomponentImpl(SaveViewPagerFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The injector is built once for each subcomponent and reused for every inject call on that
     * instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SaveViewPagerFragmentSubcomponentBuilder builder) {

      // The argument order must match the parameter order of the create method, here the string
      // manager and then the coach mark builder. The Provider types differ, so a swap fails to
      // compile instead of injecting the wrong object.
      this.saveViewPagerFragmentMembersInjector =
          SaveViewPagerFragment_MembersInjector.create(providesLeanplumStringManagerProvider, providesCoachMarkBuilderProvider);
    }

    /**
     * Sets the fragment's injected members from the providers captured in initialize. Each call
     * asks the providers again, so whether the fragment gets a shared or a new instance depends on
     * the provider.
     */
    @Override
    public void inject(SaveViewPagerFragment saveViewPagerFragment) {
      saveViewPagerFragmentMembersInjector.injectMembers(saveViewPagerFragment);
    }
  }

  private final class RewardSearchGridFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent {
    private MembersInjector<RewardSearchGridFragment> rewardSearchGridFragmentMembersInjector;

    private RewardSearchGridFragmentSubcomponentImpl(
        RewardSearchGridFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardSearchGridFragmentSubcomponentBuilder builder) {

      // This fragment receives the resources wrapper, not the plain rewards repository.
      this.rewardSearchGridFragmentMembersInjector =
          RewardSearchGridFragment_MembersInjector.create(
              providesUserRepoProvider, providesRewardsRepositoryResourcesWrapperProvider);
    }

    @Override
    public void inject(RewardSearchGridFragment rewardSearchGridFragment) {
      rewardSearchGridFragmentMembersInjector.injectMembers(rewardSearchGridFragment);
    }
  }

  private final class RewardsViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent {
    private MembersInjector<RewardsViewPagerFragment> rewardsViewPagerFragmentMembersInjector;

    private RewardsViewPagerFragmentSubcomponentImpl(
        RewardsViewPagerFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardsViewPagerFragmentSubcomponentBuilder builder) {

      this.rewardsViewPagerFragmentMembersInjector =
          RewardsViewPagerFragment_MembersInjector.create(
              providesUserRepoProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(RewardsViewPagerFragment rewardsViewPagerFragment) {
      rewardsViewPagerFragmentMembersInjector.injectMembers(rewardsViewPagerFragment);
    }
  }

  private final class ChallengeDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent {
    private MembersInjector<ChallengeDetailFragment> challengeDetailFragmentMembersInjector;

    private ChallengeDetailFragmentSubcomponentImpl(
        ChallengeDetailFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChallengeDetailFragmentSubcomponentBuilder builder) {

      this.challengeDetailFragmentMembersInjector =
          ChallengeDetailFragment_MembersInjector.create(
              providesChallengeRepoProvider, providesShoppingListRepoProvider);
    }

    @Override
    public void inject(ChallengeDetailFragment challengeDetailFragment) {
      challengeDetailFragmentMembersInjector.injectMembers(challengeDetailFragment);
    }
  }

  private final class ChallengesFragmentSubcomponentImpl
      implements AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent {
    private MembersInjector<ChallengesFragment> challengesFragmentMembersInjector;

    private ChallengesFragmentSubcomponentImpl(ChallengesFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChallengesFragmentSubcomponentBuilder builder) {

      // This fragment takes the most dependencies, five. The argument order must match the create
      // signature exactly, because each position is typed to a different Provider.
      this.challengesFragmentMembersInjector =
          ChallengesFragment_MembersInjector.create(
              providesUserRepoProvider,
              providesChallengeRepoProvider,
              providesPrefsCacheProvider,
              providesShoppingListRepoProvider,
              providesCoachMarkBuilderProvider);
    }

    @Override
    public void inject(ChallengesFragment challengesFragment) {
      challengesFragmentMembersInjector.injectMembers(challengesFragment);
    }
  }

  private final class BrandsCategoryFragmentSubcomponentImpl
      implements AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent {
    private MembersInjector<BrandsCategoryFragment> brandsCategoryFragmentMembersInjector;

    private BrandsCategoryFragmentSubcomponentImpl(
        BrandsCategoryFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandsCategoryFragmentSubcomponentBuilder builder) {

      // This is the only subcomponent that receives the EventBus provider.
      this.brandsCategoryFragmentMembersInjector =
          BrandsCategoryFragment_MembersInjector.create(
              providesUserRepoProvider, providesChallengeRepoProvider, providesEventBusProvider);
    }

    @Override
    public void inject(BrandsCategoryFragment brandsCategoryFragment) {
      brandsCategoryFragmentMembersInjector.injectMembers(brandsCategoryFragment);
    }
  }

  private final class RecipesByCategoryFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipesByCategoryFragmentInjector.RecipesByCategoryFragmentSubcomponent {
    private MembersInjector<RecipesByCategoryFragment> recipesByCategoryFragmentMembersInjector;

    private RecipesByCategoryFragmentSubcomponentImpl(
        RecipesByCategoryFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipesByCategoryFragmentSubcomponentBuilder builder) {

      // Depends only on the recipe repository. The recipe box and inspiration subcomponents follow
      // the same one-argument form.
      this.recipesByCategoryFragmentMembersInjector =
          RecipesByCategoryFragment_MembersInjector.create(providesRecipeRepoProvider);
    }

    @Override
    public void inject(RecipesByCategoryFragment recipesByCategoryFragment) {
      recipesByCategoryFragmentMembersInjector.injectMembers(recipesByCategoryFragment);
    }
  }

  private final class RecipeDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipeDetailFragmentInjector.RecipeDetailFragmentSubcomponent {
    private MembersInjector<RecipeDetailFragment> recipeDetailFragmentMembersInjector;

    private RecipeDetailFragmentSubcomponentImpl(
        RecipeDetailFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeDetailFragmentSubcomponentBuilder builder) {

      // Recipe repository, coach mark builder, then preferences. This order differs from the order
      // the challenges fragment uses for the same kinds of dependency.
      this.recipeDetailFragmentMembersInjector =
          RecipeDetailFragment_MembersInjector.create(providesRecipeRepoProvider, providesCoachMarkBuilderProvider, providesPrefsCacheProvider);
    }

    @Override
    public void inject(RecipeDetailFragment recipeDetailFragment) {
      recipeDetailFragmentMembersInjector.injectMembers(recipeDetailFragment);
    }
  }

  private final class RecipeBoxFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipeBoxFragmentInjector.RecipeBoxFragmentSubcomponent {
    private MembersInjector<RecipeBoxFragment> recipeBoxFragmentMembersInjector;

    private RecipeBoxFragmentSubcomponentImpl(
        RecipeBoxFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeBoxFragmentSubcomponentBuilder builder) {

      this.recipeBoxFragmentMembersInjector = RecipeBoxFragment_MembersInjector.create(providesRecipeRepoProvider);
    }

    @Override
    public void inject(RecipeBoxFragment recipeBoxFragment) {
      recipeBoxFragmentMembersInjector.injectMembers(recipeBoxFragment);
    }
  }

  private final class RecipeInspirationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRecipeInspirationFragmentInjector.RecipeInspirationFragmentSubcomponent {
    private MembersInjector<RecipeInspirationFragment> recipeInspirationFragmentMembersInjector;

    private RecipeInspirationFragmentSubcomponentImpl(
        RecipeInspirationFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeInspirationFragmentSubcomponentBuilder builder) {

      this.recipeInspirationFragmentMembersInjector =
          RecipeInspirationFragment_MembersInjector.create(providesRecipeRepoProvider);
    }

    @Override
    public void inject(RecipeInspirationFragment recipeInspirationFragment) {
      recipeInspirationFragmentMembersInjector.injectMembers(recipeInspirationFragment);
    }
  }

  private final class PlanViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesPlanViewPagerFragmentInjector.PlanViewPagerFragmentSubcomponent {
    private MembersInjector<PlanViewPagerFragment> planViewPagerFragmentMembersInjector;

    private PlanViewPagerFragmentSubcomponentImpl(
        PlanViewPagerFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanViewPagerFragmentSubcomponentBuilder builder) {

      // Only the string manager is supplied. The plan pager does not receive the coach mark
      // builder that the save pager gets.
      this.planViewPagerFragmentMembersInjector =
          PlanViewPagerFragment_MembersInjector.create(providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(PlanViewPagerFragment planViewPagerFragment) {
      planViewPagerFragmentMembersInjector.injectMembers(planViewPagerFragment);
    }
  }

  /**
   * Holds the fragment until build is called. Each call to build creates a new subcomponent, and
   * with it a new injector.
   */
  private final class RedeemedFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent.Builder {
    private RedeemedFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent build() {
      // Build refuses to run until seedInstance has been called with a non-null fragment. The
      // IllegalStateException names the missing type by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RedeemedFragment.class.getCanonicalName() + " must be set");
      }
      return new RedeemedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedeemedFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment fails
      // here instead of later in build. Calling this again replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RewardSearchGridFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRewardSearchGridFragmentInjector
          .RewardSearchGridFragmentSubcomponent.Builder {
    private RewardSearchGridFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent
        build() {
      // Same rule as the other builders: no seeded fragment means no subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RewardSearchGridFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardSearchGridFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RewardSearchGridFragment fragment) {
      // Null is rejected immediately. The last non-null value wins.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RewardsViewPagerFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRewardsViewPagerFragmentInjector
          .RewardsViewPagerFragmentSubcomponent.Builder {
    private RewardsViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RewardsViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardsViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RewardsViewPagerFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ChallengeDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesChallengeDetailFragmentInjector
          .ChallengeDetailFragmentSubcomponent.Builder {
    private ChallengeDetailFragment seedInstance;

    @Override
    public AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChallengeDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new ChallengeDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ChallengesFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent
          .Builder {
    private ChallengesFragment seedInstance;

    @Override
    public AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent build() {
      // Without this check the challenges subcomponent could be built for no fragment at all. The
      // guard keeps seeding required even though initialize does not read the seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChallengesFragment.class.getCanonicalName() + " must be set");
      }
      return new ChallengesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class BrandsCategoryFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesBrandsCategoryFragmentInjector
          .BrandsCategoryFragmentSubcomponent.Builder {
    private BrandsCategoryFragment seedInstance;

    @Override
    public AndroidModule_ProvidesBrandsCategoryFragmentInjector
        .BrandsCategoryFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BrandsCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new BrandsCategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandsCategoryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipesByCategoryFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipesByCategoryFragmentInjector
          .RecipesByCategoryFragmentSubcomponent.Builder {
    private RecipesByCategoryFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipesByCategoryFragmentInjector
        .RecipesByCategoryFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipesByCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipesByCategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipesByCategoryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipeBoxFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipeBoxFragmentInjector
          .RecipeBoxFragmentSubcomponent.Builder {
    private RecipeBoxFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipeBoxFragmentInjector
        .RecipeBoxFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipeBoxFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipeBoxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeBoxFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipeDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipeDetailFragmentInjector
          .RecipeDetailFragmentSubcomponent.Builder {
    private RecipeDetailFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipeDetailFragmentInjector
        .RecipeDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipeDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipeDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RecipeInspirationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRecipeInspirationFragmentInjector
          .RecipeInspirationFragmentSubcomponent.Builder {
    private RecipeInspirationFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRecipeInspirationFragmentInjector
        .RecipeInspirationFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecipeInspirationFragment.class.getCanonicalName() + " must be set");
      }
      return new RecipeInspirationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeInspirationFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class PlanViewPagerFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesPlanViewPagerFragmentInjector
          .PlanViewPagerFragmentSubcomponent.Builder {
    private PlanViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesPlanViewPagerFragmentInjector.PlanViewPagerFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlanViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new PlanViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlanViewPagerFragment fragment) {
      // Null is rejected immediately, which matches every other builder in this component.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Each builder holds exactly one seed instance and is meant to produce one subcomponent for it.
   */
  private final class SaveViewPagerFragmentSubcomponentBuilder extends
      AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent.Builder {
    private SaveViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent build(
    ) {
      // Building without a seed fails fast with the fragment's canonical class name, so a missing
      // seedInstance call is reported here instead of as a null later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(SaveViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new SaveViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SaveViewPagerFragment fragment) {
      // A null fragment is rejected when it is offered, so build only ever sees either no seed or
      // a non-null one.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects the library's environment selection fragment using providers owned
   * by the enclosing component.
   */
  private final class EnvironmentSelectionFragmentSubcomponentImpl implements
      LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent {
    private MembersInjector<EnvironmentSelectionFragment>
        environmentSelectionFragmentMembersInjector;

    private EnvironmentSelectionFragmentSubcomponentImpl(
        EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      // Field setup lives in initialize so the constructor stays a single delegating call,
      // matching the other subcomponents.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      // The debug environment screen receives only the shared URL manager provider, so it reads
      // the same instance the rest of the component uses rather than one of its own.
      this.environmentSelectionFragmentMembersInjector = EnvironmentSelectionFragment_MembersInjector.create(DaggerRepoComponent.this.providesFetchUrlManagerProvider);
    }

    @Override
    public void inject(EnvironmentSelectionFragment fragment) {
      environmentSelectionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class EnvironmentSelectionFragmentSubcomponentBuilder extends
      LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder {
    private EnvironmentSelectionFragment seedInstance;

    @Override
    public LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent build(
    ) {
      // The same seed rule applies to every builder here: build throws IllegalStateException until
      // seedInstance has been called with a non-null value.
      if (seedInstance == null) {
        throw new IllegalStateException(EnvironmentSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new EnvironmentSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnvironmentSelectionFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects the library's chooser dialog using providers owned by the enclosing
   * component.
   */
  private final class ChooserDialogFragmentSubcomponentImpl implements
      LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent {
    private MembersInjector<ChooserDialogFragment> chooserDialogFragmentMembersInjector;

    private ChooserDialogFragmentSubcomponentImpl(
        ChooserDialogFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChooserDialogFragmentSubcomponentBuilder builder) {
      // The chooser dialog depends only on the string manager provider; holding the provider
      // rather than a resolved value means the lookup happens when the fragment is injected.
      this.chooserDialogFragmentMembersInjector = ChooserDialogFragment_MembersInjector.create(DaggerRepoComponent.this.providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(ChooserDialogFragment fragment) {
      chooserDialogFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ChooserDialogFragmentSubcomponentBuilder extends
      LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder {
    private ChooserDialogFragment seedInstance;

    @Override
    public LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent build(
    ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ChooserDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ChooserDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooserDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for SyncService. It reads token, upload, image, receipt and preference providers
   * directly from the enclosing component, so it adds no bindings of its own.
   */
  private final class SyncServiceSubcomponentImpl implements
      AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent {
    private MembersInjector<SyncService> syncServiceMembersInjector;

    private SyncServiceSubcomponentImpl(
        SyncServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SyncServiceSubcomponentBuilder builder) {
      // The five providers are passed in the order SyncService_MembersInjector.create declares its
      // parameters; reordering them here would hand the wrong dependency to a field wherever two
      // parameters share a type.
      this.syncServiceMembersInjector = SyncService_MembersInjector.create(DaggerRepoComponent.this.providesTokenRepositoryProvider, DaggerRepoComponent.this.providesImageUploadServiceProvider, DaggerRepoComponent.this.providesMelrariaImageManagerProvider, DaggerRepoComponent.this.providesReceiptRepoProvider, DaggerRepoComponent.this.providesPrefsCacheProvider);
    }

    @Override
    public void inject(SyncService service) {
      syncServiceMembersInjector.injectMembers(service);
    }
  }

  private final class SyncServiceSubcomponentBuilder extends
      AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent.Builder {
    private SyncService seedInstance;

    @Override
    public AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent build(
    ) {
      if (seedInstance == null) {
        throw new IllegalStateException(SyncService.class.getCanonicalName() + " must be set");
      }
      return new SyncServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Subcomponent for MelrariaFileMigrationService. It draws the user repository, image manager
   * and event bus from the enclosing component.
   */
  private final class MelrariaFileMigrationServiceSubcomponentImpl implements
      AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent {
    private MembersInjector<MelrariaFileMigrationService> melrariaFileMigrationServiceMembersInjector;

    private MelrariaFileMigrationServiceSubcomponentImpl(
        MelrariaFileMigrationServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final MelrariaFileMigrationServiceSubcomponentBuilder builder) {
      // Both this migration service and the sync service take the component's
      // MelrariaImageManager provider, so any scoping on that provider decides whether they share
      // one manager.
      this.melrariaFileMigrationServiceMembersInjector = MelrariaFileMigrationService_MembersInjector.create(DaggerRepoComponent.this.providesUserRepoProvider, DaggerRepoComponent.this.providesMelrariaImageManagerProvider, DaggerRepoComponent.this.providesEventBusProvider);
    }

    @Override
    public void inject(MelrariaFileMigrationService service) {
      melrariaFileMigrationServiceMembersInjector.injectMembers(service);
    }
  }

  private final class MelrariaFileMigrationServiceSubcomponentBuilder extends
      AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent.Builder {
    private MelrariaFileMigrationService seedInstance;

    @Override
    public AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent build(
    ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MelrariaFileMigrationService.class.getCanonicalName() + " must be set");
      }
      return new MelrariaFileMigrationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MelrariaFileMigrationService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Subcomponent for ScanActivity. It holds its own fragment-injector map, so fragments inside
   * ScanActivity are resolved through this instance, not through the parent component's Activity
   * map.
   */
  /**
   * Per-activity scope for the scan screen. It keeps its own fragment injector map, so fragments
   * hosted by ScanActivity are resolved against this subcomponent and can see its bindings, such
   * as the MelraRiaHelper provider, in addition to those of the parent component.
   */
  private final class ScanActivitySubComponentImpl implements
      ScanSubcomponent.ScanActivitySubComponent {
    private MembersInjector<ScanActivity> scanActivityMembersInjector;

    /**
     * This provider exists only inside the scan subcomponent, so MelraRiaHelper is available to
     * ScanActivity and its fragments but not to the components above.
     */
    private Provider<MelraRiaHelper> providesMelrariaHelperProvider;

    /**
     * Maps each fragment class to the factory that builds its injector. A fragment class with no
     * entry here cannot be injected through this activity's dispatching injector.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    /**
     * These three factory providers cover fragments whose subcomponents are declared in modules
     * other than the numbered bindings above, including the library debug and dialog fragments.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    /**
     * All providers are assigned in initialize, before any inject call can reach this
     * subcomponent.
     */
    private ScanActivitySubComponentImpl(final ScanActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    // Reuses the component's fragment injector factories and keys them by fragment class
    private void initialize(ScanActivitySubComponentBuilder builder) {
      // Each provider here is the parent component's own builder provider, reached through
      // DaggerRepoComponent.this. Fragment subcomponents built for ScanActivity therefore see the
      // parent's bindings, and nothing is re-created per activity.
      providesChooserDialogFragmentInjectorProvider = DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The numbered fields are matched to fragment classes only by the put calls below.
      // Renumbering or reordering these assignments without updating the matching put silently
      // attaches a fragment to the wrong injector factory.
      bindAndroidInjectorFactoryProvider = DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 = DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      providesScanFragmentInjectorProvider = DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // The capacity 35 equals the entries put below: 2 library fragments, 32 numbered bindings
      // and ScanFragment (2 + 32 + 1 = 35). Adding or removing an entry should keep this number in
      // step. Keys are exact classes, so a fragment that is not listed, including a subclass of a
      // listed one, has no factory here.
      mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(35)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
              bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
              bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, providesScanFragmentInjectorProvider).build();

      // This needs the finished map, so it has to come after the map is built.
      // DispatchingAndroidInjector looks up a fragment by its runtime class in this map. If the
      // class has no entry, inject throws instead of leaving fields unset.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // Uses the module passed to the builder, which build() has already checked is non-null. It
      // also uses the parent's receipt repo provider, so the helper works against the same receipt
      // repository that ScanActivity receives below.
      providesMelrariaHelperProvider =
          MelrariaHelperModule_ProvidesMelrariaHelperFactory.create(
              builder.melrariaHelperModule, DaggerRepoComponent.this.providesReceiptRepoProvider);

      // This must run after dispatchingAndroidInjectorProvider and providesMelrariaHelperProvider
      // are assigned. The injector captures the provider references given here, and a field still
      // null at this point would be passed as null. The receipt repo provider appears both here
      // and inside the helper factory above.
      scanActivityMembersInjector =
          ScanActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesReceiptRepoProvider,
              DaggerRepoComponent.this.providesPrefsCacheProvider,
              DaggerRepoComponent.this.providesMelrariaUploadWorkaroundProvider,
              providesMelrariaHelperProvider);
    }

    /**
     * This is the only entry point of the subcomponent. Every dependency listed in initialize is
     * supplied to the activity through this single members injector.
     */
    @Override
    public void inject(ScanActivity scanActivity) {
      scanActivityMembersInjector.injectMembers(scanActivity);
    }
  }

  /**
   * The builder collects the per-activity module before the subcomponent is built. One builder
   * instance produces a ScanActivitySubComponentImpl that reads its state only during initialize.
   */
  private final class ScanActivitySubComponentBuilder extends ScanSubcomponent.ScanActivitySubComponent.Builder {
    private MelrariaHelperModule melrariaHelperModule;

    @Override
    public ScanSubcomponent.ScanActivitySubComponent build() {
      // The module has no default. Building without calling melrariaHelperModule first fails here
      // with IllegalStateException, instead of failing later with a null module inside the helper
      // factory.
      if (melrariaHelperModule == null) {
        throw new IllegalStateException(MelrariaHelperModule.class.getCanonicalName() + " must be set");
      }
      return new ScanActivitySubComponentImpl(this);
    }

    @Override
    public ScanActivitySubComponentBuilder melrariaHelperModule(MelrariaHelperModule melrariaHelperModule) {
      // A null argument is rejected at once by checkNotNull. Calling this method again replaces
      // the module set earlier, and the last value set is the one used by build().
      this.melrariaHelperModule = Preconditions.checkNotNull(melrariaHelperModule);
      return this;
    }
  }

  /**
   * Subcomponent created per auth activity instance. Fragments shown inside that activity are
   * injected through the dispatcher it builds.
   */
  /**
   * Subcomponent for AuthActivity. Like the scan subcomponent, it keeps its own set of
   * per-fragment injector factory providers, which are typed to support Fragment.
   */
  private final class AuthActivitySubcomponentImpl
      implements AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent {
    private MembersInjector<AuthActivity> authActivityMembersInjector;
    /**
     * The numbered providers are told apart only by the map entry each one is put under. Their
     * suffix numbers mean nothing by themselves and do not follow the order in which they are
     * declared.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    /**
     * All wiring happens once, when the subcomponent is built. Every instance then keeps the
     * providers it copied from the enclosing component at that moment.
     */
    private AuthActivitySubcomponentImpl(AuthActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Wires every fragment injector factory into the dispatching injector used by AuthActivity.
    @SuppressWarnings({"unchecked", "rawtypes"})

    private void initialize(AuthActivitySubcomponentBuilder builder) {
      // The raw casts let a provider of a specific subcomponent builder stand in for a provider of
      // a generic fragment injector factory. This holds only while each builder type implements
      // AndroidInjector.Factory for the fragment it is paired with in the map below. A mismatch
      // would not be caught here and would show up as a cast failure at injection time.
      providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = (Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = (Provider) DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = (Provider) DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = (Provider) DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      // The scan fragment factory is assigned last, and it is also the last entry put into the
      // map.
      providesScanFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // Builds the class-to-factory map used for fragment injection, with room for 35 entries, one
      // per put below. A fragment class not in this map cannot be injected through this activity's
      // dispatcher. Each key must appear only once, so a new fragment needs both a new put and a
      // larger size.
      mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
              bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
              bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, providesScanFragmentInjectorProvider).build();
      // The dispatcher reads the map provider each time it is asked to inject a fragment. It picks
      // the factory by the fragment's exact runtime class, so a subclass needs its own entry.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The member injector takes its providers in a fixed order: the fragment dispatcher first,
      // then the user, fraud-control, error-dialog, prefs-cache and challenge providers. They are
      // matched by position, not by type name, so reordering this list would hand a member the
      // wrong dependency or fail to compile.
      authActivityMembersInjector = AuthActivity_MembersInjector.create(dispatchingAndroidInjectorProvider,
          DaggerRepoComponent.this.providesUserRepoProvider,
          DaggerRepoComponent.this.providesFraudControlRepoProvider,
          DaggerRepoComponent.this.providesErrorDialogHandlerProvider,
          DaggerRepoComponent.this.providesPrefsCacheProvider,
          DaggerRepoComponent.this.providesChallengeRepoProvider);
    }

    /**
     * Fills the activity's injected members, including its fragment dispatcher. This should run
     * before any fragment of the activity asks for injection, or that fragment lookup will have no
     * dispatcher to use.
     */
    @Override
    public void inject(AuthActivity authActivity) {
      authActivityMembersInjector.injectMembers(authActivity);
    }
  }

   /**
    * Injector for a single BrandsActivity. Each instance builds its own fragment map and
    * dispatcher, so fragments hosted in that activity resolve their injectors through this
    * object. The fragment builder providers themselves still belong to the outer component.
    */
  /**
   * Subcomponent for the brands activity. It keeps its own set of fragment factory providers,
   * separate from the auth activity's set.
   */
  private final class BrandsActivitySubcomponentImpl
      implements AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

     private MembersInjector<BrandsActivity> brandsActivityMembersInjector;

     private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

     private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

     private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

     private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

     private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

     /**
      * Everything is wired in initialize, so after construction every field is ready. Nothing is
      * created lazily later.
      */
     private BrandsActivitySubcomponentImpl(DaggerRepoComponent.BrandsActivitySubcomponentBuilder builder) {
        this.initialize(builder);
     }

     /**
      * Order matters in this method. The fragment factory providers come first, then the map that
      * reads them, then the dispatcher built on the map, and last the members injector that takes
      * the dispatcher. Each step reads fields set by the earlier ones.
      */
     private void initialize(final DaggerRepoComponent.BrandsActivitySubcomponentBuilder builder) {
        // Each subcomponent Builder extends AndroidInjector.Builder, which is an
        // AndroidInjector.Factory, so a builder provider can stand in for a factory provider. The
        // raw cast only changes the generic type, and the provider itself is shared, not copied.
        // That sharing means every fragment injected under this activity gets its builder from
        // the same provider held by the outer component.
        this.providesChooserDialogFragmentInjectorProvider = (Provider)DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;

        this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider)DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider = (Provider)DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider2 = (Provider)DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider3 = (Provider)DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider4 = (Provider)DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider5 = (Provider)DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider6 = (Provider)DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider7 = (Provider)DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider8 = (Provider)DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider9 = (Provider)DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider10 = (Provider)DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider11 = (Provider)DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider12 = (Provider)DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider13 = (Provider)DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider14 = (Provider)DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider15 = (Provider)DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider16 = (Provider)DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider17 = (Provider)DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider18 = (Provider)DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider19 = (Provider)DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider20 = (Provider)DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider21 = (Provider)DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider22 = (Provider)DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider23 = (Provider)DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider24 = (Provider)DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider25 = (Provider)DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;

        bindAndroidInjectorFactoryProvider26 = (Provider)DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider27 = (Provider)DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider28 = (Provider)DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider29 = (Provider)DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider30 = (Provider)DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider31 = (Provider)DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;

        this.bindAndroidInjectorFactoryProvider32 = (Provider)DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;

        this.providesScanFragmentInjectorProvider = (Provider)DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;

        // Maps each fragment class to the factory of its injector subcomponent
        this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory
           .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
           .put(
                   ChooserDialogFragment.class,
                   (Provider)this.providesChooserDialogFragmentInjectorProvider
           )
           .put(EnvironmentSelectionFragment.class, (Provider)this.providesEnvironmentSelectionFragmentInjectorProvider)
           .put(SaveViewPagerFragment.class, (Provider)bindAndroidInjectorFactoryProvider)
           .put(PlanViewPagerFragment.class, (Provider)bindAndroidInjectorFactoryProvider2)
           .put(RecipeInspirationFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider3)
           .put(RecipesByCategoryFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider4)
           .put(RecipeDetailFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider5)
           .put(RecipeBoxFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider6)
           .put(BrandsCategoryFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider7)
           .put(ChallengesFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider8)
           .put(ChallengeDetailFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider9)
           .put(RewardsViewPagerFragment.class, (Provider)bindAndroidInjectorFactoryProvider10)
           .put(RewardSearchGridFragment.class, (Provider)bindAndroidInjectorFactoryProvider11)
           .put(RedeemedFragment.class, (Provider)bindAndroidInjectorFactoryProvider12)
           .put(MeFragment.class, (Provider)bindAndroidInjectorFactoryProvider13)
           .put(RewardsGroupsSearchFragment.class, (Provider)bindAndroidInjectorFactoryProvider14)
           .put(ReceiptEditFragment.class, (Provider)bindAndroidInjectorFactoryProvider15)
           .put(ReceiptDetailFragment.class, (Provider)bindAndroidInjectorFactoryProvider16)
           .put(ReceiptImageFragment.class, (Provider)bindAndroidInjectorFactoryProvider17)
           .put(BrandsSearchFragment.class, (Provider)bindAndroidInjectorFactoryProvider18)
           .put(BrandsFragment.class, (Provider)bindAndroidInjectorFactoryProvider19)
           .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                   (Provider)bindAndroidInjectorFactoryProvider20)
           .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                   (Provider)bindAndroidInjectorFactoryProvider21)
           .put(ReferralRedemptionFragment.class, (Provider)bindAndroidInjectorFactoryProvider22)
           .put(RegionEntryFragment.class, (Provider)bindAndroidInjectorFactoryProvider23)
           .put(RewardListFragment.class, (Provider)bindAndroidInjectorFactoryProvider24)
           .put(RedeemRewardDialog.class, (Provider)bindAndroidInjectorFactoryProvider25)
           .put(AuthCreationFragment.class, (Provider)bindAndroidInjectorFactoryProvider26)
           .put(AuthCreationLimitFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider27)
           .put(BrandAwarenessAnimationFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider28)
           .put(AuthLandingFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider29)
           .put(AuthLoginFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider30)
           .put(RegionSelectionFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider31)
           .put(ShoppingListFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider32)
           .put(ScanFragment.class, (Provider)this.providesScanFragmentInjectorProvider)
           .build();

        // The map must be assigned first, because the factory captures the provider it is given
        // at this point. If this line were moved above the map, it would capture null. Injecting
        // a fragment whose class has no entry makes DispatchingAndroidInjector throw
        // IllegalArgumentException instead of skipping the fragment.
        this.dispatchingAndroidInjectorProvider =
            DispatchingAndroidInjector_Factory.<Fragment>create(this.mapOfClassOfAndProviderOfFactoryOfProvider);

        // The arguments are positional and must follow the parameter order of
        // BrandsActivity_MembersInjector.create: the fragment dispatcher, then the prefs cache,
        // then the coach mark builder, then the shopping list repository. Swapping two arguments
        // still compiles because of the raw casts, but it would inject the wrong object into a
        // field. The dispatcher comes from this subcomponent, while the other three come from the
        // outer component.
        this.brandsActivityMembersInjector = 
                BrandsActivity_MembersInjector.create(
                        (Provider)this.dispatchingAndroidInjectorProvider,
                        (Provider)DaggerRepoComponent.this.providesPrefsCacheProvider,
                        (Provider)DaggerRepoComponent.this.providesCoachMarkBuilderProvider,
                        (Provider)DaggerRepoComponent.this.providesShoppingListRepoProvider);
     }

     /**
      * This fills the activity's injected members, including its fragment dispatcher. It has to
      * run before the activity attaches fragments that inject themselves, or their lookup finds
      * nothing to dispatch to.
      */
     @Override
     public void inject(BrandsActivity activity) {
        this.brandsActivityMembersInjector.injectMembers(activity);
     }

  }

  /**
   * Collects the activity instance this subcomponent is created for. build must be called only
   * after seedInstance has been called.
   */
  private final class AuthActivitySubcomponentBuilder
      extends AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder {
    private AuthActivity seedInstance;

    @Override
    public AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent build() {
      // Building without a seeded activity fails right away with the activity's class name in the
      // message, instead of producing a subcomponent with no instance behind it.
      if (seedInstance == null) {
        throw new IllegalStateException(AuthActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthActivity instance) {
      // A null activity is rejected here, so seedInstance never stores null. After a successful
      // seed, build cannot hit the missing-instance check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the activity before build. One builder yields one subcomponent for the seeded
   * activity.
   */
  private final class BrandsActivitySubcomponentBuilder extends AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent.Builder {
     private BrandsActivity seedInstance;

     @Override
     public AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent build() {
        // A subcomponent is always tied to one activity instance, so build refuses to run before
        // seedInstance. The message names the class, for example
        // "com.lanlevan.lanlevan.activities.BrandsActivity must be set".
        if(seedInstance == null) {
           throw new IllegalStateException(BrandsActivity.class.getCanonicalName() + " must be set");
        } else {
           return new BrandsActivitySubcomponentImpl(this);
        }
     }

     @Override
     public void seedInstance(BrandsActivity activity) {
        // A null activity fails right here with a NullPointerException, so build never sees a
        // half-set builder. Calling this again replaces the earlier instance.
        this.seedInstance = Preconditions.checkNotNull(activity);
     }
  }

  /**
   * This is the subcomponent for one BrandsHelpActivity. It reuses the outer component's fragment
   * subcomponent builder providers and exposes them through a fragment-keyed map, so fragments
   * hosted by this activity can be injected.
   */
  /**
   * Injector for BrandsHelpActivity. It declares its own fragment factory providers, kept
   * separate from the ones for BrandsActivity.
   */
  private final class BrandsHelpActivitySubcomponentImpl implements AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent {
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;
     private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<BrandsHelpActivity> brandsHelpActivityMembersInjector;

    /**
     * All wiring happens once in initialize; the builder has already checked that the activity was
     * seeded.
     */
    private BrandsHelpActivitySubcomponentImpl(BrandsHelpActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The unchecked warnings come from the raw Provider casts that adapt concrete builder types to
     * the generic factory type used as the map value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BrandsHelpActivitySubcomponentBuilder builder) {
      // These raw casts let a Provider of a concrete subcomponent Builder stand in for a Provider
      // of AndroidInjector.Factory<? extends Fragment>. This works because each Builder is an
      // AndroidInjector.Factory for its fragment type, which the generics cannot express directly.
      this.providesChooserDialogFragmentInjectorProvider =
          ((Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider);
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          ((Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider);
      // This assignment and several below write fields of the same names on the outer component,
      // since this inner class declares no field with these names. They are read back unqualified
      // when the map is built, so they must be set before it.
      bindAndroidInjectorFactoryProvider =
          ((Provider) DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider2 =
          ((Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider3 =
          ((Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider4 =
          ((Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider5 =
          ((Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider6 =
          ((Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider7 =
          ((Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider8 =
          ((Provider) DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider9 =
          ((Provider) DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider10 =
          ((Provider) DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider11 =
          ((Provider) DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider12 =
          ((Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider13 =
          ((Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider14 =
          ((Provider) DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider15 =
          ((Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider16 =
          ((Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider17 =
          ((Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider18 =
          ((Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider);
      bindAndroidInjectorFactoryProvider19 =
          ((Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider);
      // The two unseen-receipt notification fragments are nested classes of
      // UnseenReceiptNotificationFragmentFactory. Each has its own map key and its own builder, so
      // injecting one never selects the other's subcomponent.
      this.bindAndroidInjectorFactoryProvider20 =
          ((Provider)
              DaggerRepoComponent.this
                  .unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider21 =
          ((Provider)
              DaggerRepoComponent.this
                  .unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider22 =
          ((Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider23 =
          ((Provider) DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider24 =
          ((Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider25 =
          ((Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider26 =
          ((Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider27 =
          ((Provider) DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider28 =
          ((Provider) DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider29 =
          ((Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider30 =
          ((Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider31 =
          ((Provider) DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider);
      this.bindAndroidInjectorFactoryProvider32 =
          ((Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider);
      // The scan fragment builder comes from ScanSubcomponent rather than AndroidModule, yet it
      // joins the same map keyed by ScanFragment.
      this.providesScanFragmentInjectorProvider =
          ((Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider);
      // Each fragment class here maps to the provider of its subcomponent builder;
      // DispatchingAndroidInjector looks a fragment up by its exact runtime class, so a fragment
      // not listed here cannot be injected under this activity. The capacity 35 matches the 35
      // entries put below, so adding or removing a binding means changing this number too.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          (Provider)
              MapProviderFactory.<Class<? extends Fragment>,
                      AndroidInjector.Factory<? extends Fragment>>builder(35)
                  .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
                  .put(
                      EnvironmentSelectionFragment.class,
                      providesEnvironmentSelectionFragmentInjectorProvider)
                  .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
                  .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
                  .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
                  .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
                  .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
                  .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
                  .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
                  .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
                  .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
                  .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
                  .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
                  .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
                  .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
                  .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
                  .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
                  .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
                  .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
                  .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
                  .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
                  .put(
                      UnseenReceiptNotificationFragmentFactory
                          .UnseenReceiptZeroPointsNotificationFragment.class,
                      bindAndroidInjectorFactoryProvider20)
                  .put(
                      UnseenReceiptNotificationFragmentFactory
                          .UnseenReceiptSuccessNotificationFragment.class,
                      bindAndroidInjectorFactoryProvider21)
                  .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
                  .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
                  .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
                  .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
                  .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
                  .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
                  .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
                  .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
                  .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
                  .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
                  .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
                  .put(ScanFragment.class, providesScanFragmentInjectorProvider)
                  .build();

      // The dispatching injector is built from the map above, so the map provider has to be
      // assigned first. Swapping these steps would hand a null provider to the factory.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // The members injector reads the dispatching injector provider, which is why this step runs
      // last. A reordering that moves it earlier would capture a null provider.
      this.brandsHelpActivityMembersInjector =
          BrandsHelpActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    /**
     * Injection goes through the members injector built in initialize, which supplies the
     * activity's fragment dispatching injector.
     */
    @Override
    public void inject(BrandsHelpActivity activity) {
      brandsHelpActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * This builder collects the activity being injected and then creates the per-activity
   * subcomponent. build() only runs once seedInstance has been called with a non-null activity.
   */
  private final class BrandsHelpActivitySubcomponentBuilder extends
      AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent.Builder {
    private BrandsHelpActivity seedInstance;

    @Override
    public AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent build() {
      // A builder whose seedInstance was never called fails fast here with the activity class name
      // in the message, and no subcomponent is created.
      if (seedInstance == null) {
        throw new IllegalStateException(BrandsHelpActivity.class.getCanonicalName() + " must be set");
      }
      return new BrandsHelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandsHelpActivity instance) {
      // A null activity is rejected at seeding time, so build() can rely on a non-null field once
      // this has returned.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one BrandsSearchActivity. It builds its own fragment dispatcher, so fragments
   * hosted in this activity are injected through the map built in initialize. Its fields shadow
   * the outer fields with the same names.
   */
  /**
   * This is the subcomponent for the brands search activity. It holds the fragment factory
   * providers it needs for its own fragment injection map.
   */
  private final class BrandsSearchActivitySubcomponentImpl
      implements AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private MembersInjector<BrandsSearchActivity> brandsSearchActivityMembersInjector;

    /**
     * There is no field bindAndroidInjectorFactoryProvider or 10 through 13 here. Those names in
     * initialize resolve to the outer component's fields, so initialize writes Fragment-keyed
     * providers into fields declared for Activity factories.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    /**
     * Fragment class to injector factory, used only by this subcomponent's
     * dispatchingAndroidInjectorProvider.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * All wiring happens once, at construction. After that, inject only replays the prepared
     * members injector.
     */
    private BrandsSearchActivitySubcomponentImpl(
        BrandsSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order matters. Every provider field has to be assigned before the map is built, because
     * the map builder reads the field values at that moment. The map in turn has to exist before
     * the dispatcher and the members injector are created from it.
     */
    private void initialize(final BrandsSearchActivitySubcomponentBuilder builder) {
      // These raw Provider casts drop the generic type. A Builder provider stored here is later
      // used as a provider of AndroidInjector.Factory of Fragment, and the compiler does not check
      // that.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      // This assignment carries no this prefix and targets the outer
      // bindAndroidInjectorFactoryProvider. It therefore replaces the outer component's value for
      // that Activity-typed field.
      bindAndroidInjectorFactoryProvider = (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) challengeDetailFragmentSubcomponentBuilderProvider;
      // Fields 10 through 13 also belong to the outer component, as on the assignment above. These
      // four lines overwrite outer Activity-typed providers with fragment builder providers.
      bindAndroidInjectorFactoryProvider10 = (Provider) rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) meFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 = (Provider) rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 = (Provider) receiptEditFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = (Provider) receiptDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 = (Provider) receiptImageFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 = (Provider) brandsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) brandsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 = (Provider) unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 = (Provider) unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 = (Provider) regionEntryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 = (Provider) rewardListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider25 = (Provider) redeemRewardDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider26 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider27 = (Provider) authCreationLimitFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider28 = (Provider) brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider29 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider30 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = (Provider) regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      // ScanFragment is wired from scanFragmentSubComponentBuilderProvider, whose name spells
      // SubComponent with a capital C, unlike the other builder providers.
      this.providesScanFragmentInjectorProvider = (Provider) scanFragmentSubComponentBuilderProvider;
      // The map is sized for 35 entries, one per put below. 2 library fragments, 32 numbered
      // bindings and ScanFragment give 35. If you add or remove a fragment, keep this count in
      // step with the puts.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, providesScanFragmentInjectorProvider).build();
      // Fragments that call the standard AndroidSupportInjection path from this activity are
      // resolved by their exact class against the map above. A subclass that is not listed has no
      // entry.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The five arguments must match the order that BrandsSearchActivity_MembersInjector.create
      // expects. Reordering providers of different types would fail to compile, but swapping the
      // two repository providers would compile only if their types matched.
      this.brandsSearchActivityMembersInjector = BrandsSearchActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, providesUserRepoProvider, providesChallengeRepoProvider, providesPrefsCacheProvider, providesCoachMarkBuilderProvider);
    }

    /**
     * This reuses the members injector built in initialize, so every inject call on this
     * subcomponent shares the same provider instances.
     */
    @Override
    public void inject(BrandsSearchActivity activity) {
      brandsSearchActivityMembersInjector.injectMembers(activity);
    }

  }

  /**
   * Builder for one BrandsSearchActivity subcomponent. It has to be seeded with the activity
   * before build is called.
   */
  /**
   * Builder for the subcomponent. It holds the BrandsSearchActivity being injected as its seed
   * instance.
   */
  private final class BrandsSearchActivitySubcomponentBuilder
      extends AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent.Builder {
    private BrandsSearchActivity seedInstance;

    @Override
    public AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent build() {
      // Fails early when seedInstance was never called, so the subcomponent is never built without
      // its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(BrandsSearchActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so the subcomponent reads the seeded activity from it during
      // construction.
      return new BrandsSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandsSearchActivity activity) {
      // Rejects null right away, so the null check in build only catches a missing call and never
      // a null argument.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

  }

  // Per-activity scope for BrowseRewardsActivity. It builds its own fragment injector map, so
  // the fragments listed in it are injectable only while they are hosted in this activity.
  /**
   * Per-activity subcomponent for BrowseRewardsActivity. It holds its own Fragment factory
   * providers and a Fragment dispatcher, so fragments under this activity are injected through
   * this scope and not through the Activity-level map.
   */
  private final class BrowseRewardsActivitySubcomponentImpl
      implements AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent {
    /**
     * The numeric suffixes on these Fragment provider fields only keep the names apart. They
     * mirror the Activity-level naming but are a separate set.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private MembersInjector<BrowseRewardsActivity> browseRewardsActivityMembersInjector;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Map from Fragment class to factory provider, which backs the Fragment dispatcher above. A
     * fragment class missing from this map cannot be injected through it.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;
    /**
     * These three Fragment factories have named fields apart from the numbered ones, but they are
     * all of the same factory type.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    private BrowseRewardsActivitySubcomponentImpl(BrowseRewardsActivitySubcomponentBuilder builder) {
      // Sets up every provider field in one pass from the builder before the subcomponent is used.
      // Until this has run, the fields are still null.
      initialize(builder);
    }

    /**
     * Runs once per subcomponent instance. Nothing in it is lazy, so every provider it reads
     * from the outer component has to be set by the time an activity subcomponent is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BrowseRewardsActivitySubcomponentBuilder builder) {
      // These fields only alias providers already held by the outer component, so every
      // fragment builder comes from the component that built this subcomponent. Each must be
      // assigned before the map below is built, because the map captures the provider
      // references as they stand at that moment; a field assigned later would be missing
      // from the map.
      this.providesChooserDialogFragmentInjectorProvider = chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = environmentSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider = saveViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = planViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = challengeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 = rewardsViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 = rewardSearchGridFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 = redeemedFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 = meFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 = rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 = receiptEditFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = receiptDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 = receiptImageFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 = brandsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = brandsFragmentSubcomponentBuilderProvider;
      // The two unseen-receipt notification fragments are nested classes of
      // UnseenReceiptNotificationFragmentFactory and each needs its own map key, since
      // lookup is by exact class and not by a shared parent.
      this.bindAndroidInjectorFactoryProvider20 = unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 = unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 = referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 = regionEntryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 = rewardListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider25 = redeemRewardDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider26 = authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider27 = authCreationLimitFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider28 = brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider29 = authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider30 = authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = shoppingListFragmentSubcomponentBuilderProvider;
      // ScanFragment is bound through a provides-style field rather than a numbered bind
      // field. It is still one of the 35 map entries.
      this.providesScanFragmentInjectorProvider = scanFragmentSubComponentBuilderProvider;
      // The map has exactly 35 entries and the builder is sized to 35, so adding or removing
      // a put means changing that number too. Each key is the concrete fragment class that
      // the dispatching injector looks up at inject time, so a fragment class missing from
      // this map cannot be injected through this subcomponent. Keys must be distinct, since
      // each class maps to a single factory provider.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory
          .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
          .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
          .put(
            UnseenReceiptNotificationFragmentFactory
              .UnseenReceiptZeroPointsNotificationFragment.class,
            (Provider) bindAndroidInjectorFactoryProvider20)
          .put(
            UnseenReceiptNotificationFragmentFactory
              .UnseenReceiptSuccessNotificationFragment.class,
            (Provider) bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
          .build();

      // The dispatching injector is created from the fragment map, so the map has to be
      // built first. It is what lets fragments hosted by this activity find their own
      // subcomponent builder by class.
      this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(
          mapOfClassOfAndProviderOfFactoryOfProvider);
      // The argument order here must match the order
      // BrowseRewardsActivity_MembersInjector.create expects. The first argument is this
      // subcomponent's own fragment dispatcher, while the network, event bus, user repo and
      // rewards repository providers come from the enclosing component through
      // DaggerRepoComponent.this.
      this.browseRewardsActivityMembersInjector =
        BrowseRewardsActivity_MembersInjector.create(
          dispatchingAndroidInjectorProvider,
          DaggerRepoComponent.this.provideNetworkProvider,
          DaggerRepoComponent.this.providesEventBusProvider,
          DaggerRepoComponent.this.providesUserRepoProvider,
          DaggerRepoComponent.this.providesRewardsRepositoryProvider
        );
    }

    @Override
    public void inject(BrowseRewardsActivity activity) {

      // All member fields of the activity are filled in one call by the injector set up in
      // initialize, so initialize has to have run before any inject call.
      browseRewardsActivityMembersInjector.injectMembers(activity);
    }
  }

  // Builds a BrowseRewardsActivitySubcomponent for a single activity instance. seedInstance must
  // be called before build.
  private final class BrowseRewardsActivitySubcomponentBuilder
      extends AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent.Builder {
    private BrowseRewardsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesBrowseRewardsActivityInjector.BrowseRewardsActivitySubcomponent build() {
      // A builder with no seed activity is rejected here rather than producing a
      // subcomponent with nothing to inject into. The message uses the activity's canonical
      // class name.
      if (seedInstance == null) {
        throw new IllegalStateException(BrowseRewardsActivity.class.getCanonicalName() + " must be set");
      }
      return new BrowseRewardsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrowseRewardsActivity activity) {
      // A null activity fails at this point instead of later in build, so the
      // IllegalStateException in build only fires when seedInstance was never called.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // This subcomponent exists for a single ChallengeActivity. It builds the fragment-injector map
  // that activity hands to its fragments, plus the members injector for the activity itself.
  // Per-activity scope for ChallengeActivity, holding its own set of fragment factory providers.
  // The number 9 is skipped in the field names, so a numeric suffix does not line up one to one
  // with the position of the field in this list or with a given fragment.
  private final class ChallengeActivitySubcomponentImpl
      implements AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * This field is set only in initialize and is the only thing inject uses.
     */
    private MembersInjector<ChallengeActivity> challengeActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private ChallengeActivitySubcomponentImpl(ChallengeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This runs once, from the constructor, before inject can be called. Every field assigned here
     * is read later by the map and the members injector, so statements that feed a later statement
     * must keep their order.
     */
    private void initialize(final ChallengeActivitySubcomponentBuilder builder) {
      // Each subcomponent builder serves as the injector factory for its fragment type.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider = (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = (Provider) redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = (Provider) authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = (Provider) brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = (Provider) regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      // ScanFragment is bound through its own provides method rather than a numbered binding,
      // which is why it is the last map entry under its own field.
      this.providesScanFragmentInjectorProvider = (Provider) scanFragmentSubComponentBuilderProvider;
      // The map is sized for exactly 35 entries: ChooserDialogFragment,
      // EnvironmentSelectionFragment, the 32 numbered bindings and ScanFragment. Keep the size
      // argument equal to the number of put calls when adding or removing a fragment. Each key is
      // the concrete fragment class, so a subclass that is not listed here gets no factory of its
      // own.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
              .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
              .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
              .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
              .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
              .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
              .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
              .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
              .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
              .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
              .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
              .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
              .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
              .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
              .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
              .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
              .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
              .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
              .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
              .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
              .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                  (Provider) bindAndroidInjectorFactoryProvider20)
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                  (Provider) bindAndroidInjectorFactoryProvider21)
              .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
              .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
              .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
              .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
              .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
              .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
              .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
              .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
              .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
              .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
              .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
              .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
              .build();

      // The dispatching injector looks up a fragment's factory through this map when that fragment
      // asks to be injected. A fragment class missing from the map cannot be injected from inside
      // ChallengeActivity. The map therefore has to be fully built before this line runs.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The activity gets the fragment dispatcher together with the two repository providers. Each
      // field assigned above must already hold a provider at this point, because the members
      // injector keeps the references it is given.
      this.challengeActivityMembersInjector = ChallengeActivity_MembersInjector.create(
          dispatchingAndroidInjectorProvider, providesChallengeRepoProvider, providesShoppingListRepoProvider);
    }

    @Override
    public void inject(ChallengeActivity activity) {
      // This fills the activity's injected members from the providers wired in initialize. It has
      // to run after the builder has been built, which the constructor guarantees.
      challengeActivityMembersInjector.injectMembers(activity);
    }
  }

  // This is the per-activity builder for ChallengeActivity. It is an inner class, so it can reach
  // the outer component's providers.
  private final class ChallengeActivitySubcomponentBuilder
      extends AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent.Builder {
    private ChallengeActivity seedInstance;

    @Override
    public AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent build() {
      // The seed is the activity instance being injected. Building without it fails here with the
      // class name in the message, instead of failing later inside the subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChallengeActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole so the subcomponent reads its inputs during initialize. A
      // builder may be built more than once, and each build makes a new subcomponent.
      return new ChallengeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeActivity activity) {
      // A null activity is rejected here through checkNotNull, so a successful call always leaves
      // a non-null seed for build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This is the injector for one DebugActivity. It builds its own fragment-injector map from
   * Builder providers held by the enclosing component, and it shares the component's network,
   * storage and repository providers.
   */
  // This subcomponent belongs to the debug activity. Its numbered fields hold fragment injector
  // factories in the same way as those in ChallengeActivitySubcomponentImpl, and the numbers carry
  // no meaning beyond telling the fields apart.
  private final class DebugActivitySubcomponentImpl
      implements AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private MembersInjector<DebugActivity> debugActivityMembersInjector;

    /**
     * This map is keyed by Fragment class and belongs to this subcomponent only. It shadows the
     * component's activity map of the same name.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * This reads the fragment map above, not the component's activity map, because the field
     * shadows the outer one of the same name.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    /**
     * All wiring happens once, here. After the constructor returns, inject only replays the
     * prepared members injector.
     */
    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    // Fields without a prefix here are the enclosing component's, shared with its other subcomponents.
    @SuppressWarnings("unchecked")
    private void initialize(final DebugActivitySubcomponentBuilder builder) {
      // A subcomponent Builder also serves as an AndroidInjector.Factory, so the raw cast lets it
      // be stored under the Factory type. The cast is unchecked, so a Builder for the wrong
      // fragment would only fail when it is used.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      // These unprefixed assignments write to fields of the enclosing component, so every other
      // subcomponent reading those fields sees the value from the last initialize call.
      bindAndroidInjectorFactoryProvider = (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = (Provider) redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = (Provider) authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = (Provider) brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = (Provider) regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      // This must be the last provider assigned, because the map built on the next line reads all
      // of these fields.
      this.providesScanFragmentInjectorProvider = (Provider) scanFragmentSubComponentBuilderProvider;
      // Thirty-five Fragment classes are registered here, matching the capacity passed to
      // builder(35). Each put stores the Provider reference as it is at that moment, so every
      // field above must be assigned before this line runs. A null field would be stored in the
      // map and only fail when that fragment is injected. Keys are matched against a fragment's
      // exact runtime class, so a subclass needs its own entry.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35).put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider).put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider).put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider).put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2).put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3).put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4).put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5).put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6).put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7).put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8).put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9).put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10).put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11).put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12).put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13).put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14).put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15).put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16).put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17).put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18).put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19).put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20).put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21).put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22).put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23).put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24).put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25).put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26).put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27).put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28).put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29).put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30).put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31).put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32).put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider).build();
      // The dispatching injector is built only from the map above. A fragment whose class is not a
      // key cannot be injected through this activity.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // These arguments are positional and must follow the parameter order of
      // DebugActivity_MembersInjector.create. Swapping two providers of the same type would still
      // compile but would inject the wrong value.
      this.debugActivityMembersInjector = DebugActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, provideNetworkProvider, providesPrefsCacheProvider, providesFetchUrlManagerProvider, providesFraudControlRepoProvider, providesTokenRepositoryProvider, providesDBHelperWrapperProvider, provideRequestStorageHandlerProvider, providesLogoutHandlerProvider, providesUserRepoProvider, providesReceiptRepoProvider);
    }

    @Override
    public void inject(DebugActivity activity) {
      // This fills every injected member of the given activity. The same subcomponent can inject
      // more than one instance, but all of them share the providers wired in initialize.
      debugActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * This collects the DebugActivity before the subcomponent exists. build refuses to run until
   * seedInstance has been given a non-null activity.
   */
  private final class DebugActivitySubcomponentBuilder extends AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent build() {
      // This guards against build being called without seedInstance. It fails immediately instead
      // of producing a subcomponent with nothing bound.
      if (seedInstance == null) {
        // The message names the required type by its canonical class name, for example the full
        // package path of DebugActivity.
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity seedInstance) {
      // A null activity is rejected at the point of the call, so build's check only catches the
      // case where seedInstance was never called at all.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity subcomponent for DemographicEntryActivity. It holds the
   * fragment-class-to-injector-factory map used to inject fragments hosted by that activity, plus
   * the members injector for the activity itself.
   */
  /**
   * This is the per-activity injector for the demographic entry screen. It holds its own set of
   * fragment Factory providers, separate from those of the debug activity.
   */
  private final class DemographicEntryActivitySubcomponentImpl implements AndroidModule_ProvidesDemographicEntryActivityInjector.DemographicEntryActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private MembersInjector<DemographicEntryActivity> demographicEntryActivityMembersInjector;

    /**
     * This field shadows the enclosing component's activity map of the same name. Inside this
     * class the unqualified name refers to the fragment map.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    /**
     * This also shadows the enclosing component's activity dispatching injector. Here it
     * dispatches on fragment classes instead.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * All wiring happens once, at construction. Each instance serves the one activity seeded into
     * its builder.
     */
    private DemographicEntryActivitySubcomponentImpl(
        DemographicEntryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Every assignment here reuses a provider field of the enclosing component rather than
     * building a new one. Fragment subcomponents created under this activity therefore come from
     * the same builder providers the enclosing component holds. The steps run in order: providers
     * first, then the map that reads them, then the dispatching injector that wraps the map, and
     * finally the members injector that takes it. Reordering would hand null providers to the
     * later steps.
     */
    private void initialize(final DemographicEntryActivitySubcomponentBuilder builder) {
      // The chooser and environment-selection bindings come from the library subcomponents'
      // builder providers. They are keyed by their library fragment classes in the map below.
      this.providesChooserDialogFragmentInjectorProvider = chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = environmentSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider = DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider2 = DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider3 = DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider4 = DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider5 = DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider6 = DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider7 = DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider8 = DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider9 = DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider10 = DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider11 = DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider12 = DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider13 = DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider14 = DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider15 = DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider16 = DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider17 = DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider18 = DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider19 = DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider20 = DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider21 = DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider22 = DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider23 = DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider24 = DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider25 = DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider26 = DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider27 = DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider28 = DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider29 = DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider30 = DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider31 = DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider32 = DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;

      // The scan fragment entry is the last entry in the map and uses this provider.
      this.providesScanFragmentInjectorProvider = DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;

      // The map is sized for 35 entries, and exactly 35 fragment classes are put below. Keep the
      // number in step when adding or removing a binding so the backing map holds them all without
      // resizing.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.builder(35)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
              .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
              .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
              .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                  bindAndroidInjectorFactoryProvider20)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                  bindAndroidInjectorFactoryProvider21)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
              .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
              .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
              .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
              .put(ScanFragment.class, providesScanFragmentInjectorProvider)
              .build();

      // The dispatching injector looks up a fragment's injector factory by its exact runtime class
      // in this map. A fragment class with no entry here cannot be injected through this
      // activity's fragment injector.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // This must run after the dispatching provider is assigned. Otherwise the members injector
      // would capture a null provider and fail only when an activity is injected.
      this.demographicEntryActivityMembersInjector =
          DemographicEntryActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider, providesUserRepoProvider);
    }

    /**
     * Injects the fields of the given activity with the fragment dispatching injector and the user
     * repository provider built in initialize.
     */
    @Override
    public void inject(DemographicEntryActivity activity) {
      demographicEntryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the activity instance that a DemographicEntryActivitySubcomponentImpl is built for.
   */
  private final class DemographicEntryActivitySubcomponentBuilder
      extends AndroidModule_ProvidesDemographicEntryActivityInjector
          .DemographicEntryActivitySubcomponent.Builder {
    private DemographicEntryActivity seedInstance;

    @Override
    public AndroidModule_ProvidesDemographicEntryActivityInjector
            .DemographicEntryActivitySubcomponent
        build() {
      // A builder must receive its activity through seedInstance before build. Calling build first
      // throws IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DemographicEntryActivity.class.getCanonicalName() + " must be set");
      }
      return new DemographicEntryActivitySubcomponentImpl(this);
    }

    /**
     * Rejects a null activity right away through Preconditions.checkNotNull, so the null check in
     * build only catches a seedInstance that was never called.
     */
    @Override
    public void seedInstance(DemographicEntryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This is the per-activity subcomponent for HelpActivity. It adds a fragment-level dispatcher on
   * top of the enclosing component's repository providers, so fragments hosted by this activity
   * can be injected through it.
   */
  /**
   * Per-activity subcomponent for the help activity. Its numbered fragment factory providers
   * follow the same field pattern as the demographic entry subcomponent.
   */
  private final class HelpActivitySubcomponentImpl
      implements AndroidModule_ProvidesHelpActivityInjector.HelpActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    /**
     * The fields declared in this class shadow the enclosing fields of the same name. Suffixes 1
     * and 10 to 15 are not redeclared here, so those names still resolve to the outer component.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    /**
     * This fragment map is local to this subcomponent, so each HelpActivity subcomponent gets its
     * own map instance, although the builder providers inside it are shared.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private MembersInjector<HelpActivity> helpActivityMembersInjector;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * All of the wiring happens once in the constructor. After that, inject only reuses the
     * members injector built here.
     */
    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // bindAndroidInjectorFactoryProvider and 10 to 15 are not declared here, so these
    // assignments go to the enclosing component's fields.
    @SuppressWarnings("unchecked")
    private void initialize(final HelpActivitySubcomponentBuilder builder) {
      // Each builder provider is cast to a raw Provider so that it can be stored under the wider
      // AndroidInjector.Factory type. Subcomponent builders serve as those factories, which is why
      // the assignment holds.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Every provider field is filled in before the map builder reads it. Moving any of these
      // assignments below the map construction would put null values into the map.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      // The two unseen-receipt notification fragments are separate nested classes and get separate
      // map keys. A lookup goes by exact class, so one entry does not cover the other.
      this.bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider25 = (Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider26 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider27 = (Provider) DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider28 = (Provider) DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider29 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider30 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = (Provider) DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      // This assignment must come before the map is built. The map captures the field's value at
      // build time, and a null entry there would fail when ScanFragment is injected.
      this.providesScanFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // The map is sized for 35 entries, one per fragment class put below, so adding or removing a
      // binding means changing this count to match. Each key is the concrete fragment class that
      // will be looked up at injection time, so a fragment whose class is missing here cannot be
      // injected through this activity's dispatcher.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
          .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
          .build();
      // The dispatcher receives this map as a provider, so each fragment's subcomponent builder is
      // fetched only when that fragment asks to be injected, not while this subcomponent is being
      // built.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The dispatcher must be created before this line because the members injector takes it as
      // its first argument. Both repository providers come from the enclosing component, so every
      // HelpActivity injected here shares whatever scoping those providers apply.
      this.helpActivityMembersInjector = HelpActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, DaggerRepoComponent.this.providesChallengeRepoProvider, DaggerRepoComponent.this.providesUserRepoProvider);
    }

    @Override
    public void inject(HelpActivity activity) {
      // This sets the dispatching injector and both repositories on the activity. It relies on
      // initialize having run, which the constructor always does.
      helpActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * This builder collects the HelpActivity instance that the subcomponent is being built for.
   * build refuses to run until seedInstance has been called.
   */
  private final class HelpActivitySubcomponentBuilder extends AndroidModule_ProvidesHelpActivityInjector.HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public AndroidModule_ProvidesHelpActivityInjector.HelpActivitySubcomponent build() {
      // This rejects a build when seedInstance was never called. seedInstance already rejects
      // null, so a null here can only mean the call was skipped.
      if (seedInstance == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity instance) {
      // A null activity fails here, at the point of seeding, rather than later during build or
      // injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the activity instance that the IntroSlidesActivity subcomponent is built around; one
   * builder yields one subcomponent for one activity.
   */
  private final class IntroSlidesActivitySubcomponentBuilder
      extends AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder {
    private IntroSlidesActivity seedInstance;

    @Override
    public AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent
        build() {
      // build() refuses to create the subcomponent until seedInstance has been called, so the
      // activity being injected is always present when IntroSlidesActivitySubcomponentImpl reads
      // it from the builder.
      if (seedInstance == null) {
        throw new IllegalStateException(IntroSlidesActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroSlidesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntroSlidesActivity instance) {
      // A null activity is rejected here, at seeding time, rather than surfacing later as a
      // failure inside build() or during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. As an inner class it reads the outer component's providers through
   * DaggerRepoComponent.this and does not copy their values.
   */
  /**
   * Subcomponent for a single InviteFriendsActivity. It has its own Fragment dispatcher and map,
   * so fragments hosted by this activity are injected through the bindings declared here.
   */
  private final class InviteFriendsActivitySubcomponentImpl
      implements AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent {
    private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;

    /**
     * Dispatcher for fragments, scoped to this activity's subcomponent rather than the root
     * component.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Fragment class to factory map consulted by the fragment dispatcher; fragments without an
     * entry fail to inject.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Three named fragment factories come first, followed by thirty-two bound ones, all of which
     * feed into the fragment map.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    /**
     * All providers are assigned in initialize, so the fields stay unset until the constructor has
     * run; nothing should read them earlier.
     */
    private InviteFriendsActivitySubcomponentImpl(InviteFriendsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Copies the outer component's builder providers into local fields and then builds the
     * dispatch map from them. Each local field must be assigned before the map below reads it. A
     * field still null at that point would go into the map as a null provider and fail only when
     * that fragment is injected.
     */
    private void initialize(final InviteFriendsActivitySubcomponentBuilder builder) {
      providesChooserDialogFragmentInjectorProvider =
          DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider =
          DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider =
          DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 =
          DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 =
          DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 =
          DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 =
          DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 =
          DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 =
          DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 =
          DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 =
          DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 =
          DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 =
          DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 =
          DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 =
          DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 =
          DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 =
          DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 =
          DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 =
          DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 =
          DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 =
          DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 =
          DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 =
          DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 =
          DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 =
          DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 =
          DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 =
          DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 =
          DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 =
          DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 =
          DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 =
          DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 =
          DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 =
          DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 =
          DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      providesScanFragmentInjectorProvider =
          DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // Maps each fragment class to the provider of its subcomponent builder, keyed by the exact
      // runtime class. The capacity of 35 matches the number of put calls below (two library
      // entries, thirty-two numbered bindings and ScanFragment). When a binding is added or
      // removed, keep the count in step with the entries. A class with no entry here cannot be
      // injected through this activity's dispatching injector.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.builder(35)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
              .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
              .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
              .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                  bindAndroidInjectorFactoryProvider20)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                  bindAndroidInjectorFactoryProvider21)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
              .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
              .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
              .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
              .put(ScanFragment.class, providesScanFragmentInjectorProvider)
              .build();
      // The dispatching injector is built from the finished map, so it must come after the map
      // assignment. Built earlier, it would wrap a null provider.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The members injector takes the dispatching injector along with the network, user and
      // referral providers from the outer component. Those outer providers must already be set
      // when this subcomponent is initialized, so the outer component has to finish its own setup
      // before it hands out this builder.
      inviteFriendsActivityMembersInjector =
          InviteFriendsActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesReferralRepositoryProvider);
    }

    @Override
    public void inject(InviteFriendsActivity activity) {
      // Delegates to the members injector built in initialize. Calling inject before initialize
      // has run would throw a NullPointerException.
      inviteFriendsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the activity instance that the subcomponent is built for. build() refuses to run
   * until seedInstance has been called.
   */
  private final class InviteFriendsActivitySubcomponentBuilder
      extends AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent
          .Builder {
    private InviteFriendsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent
        build() {
      // An unset seed fails here with the activity's class name in the message, instead of
      // surfacing later as a null inside injection.
      if (seedInstance == null) {
        throw new IllegalStateException(InviteFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFriendsActivity instance) {
      // Rejects null right away, so a seeded builder always holds a non-null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one RedeemedRewardActivity. It assembles a Fragment injector map so that
   * fragments hosted by this activity can be injected through the activity's dispatcher.
   */
  /**
   * Subcomponent for RedeemedRewardActivity. Its numbered providers are keyed on support-library
   * Fragment, so these bindings are separate from the outer component's fields that share the same
   * names.
   */
  private final class RedeemedRewardActivitySubcomponentImpl
      implements AndroidModule_ProvidesRedeemedRewardActivityInjector
          .RedeemedRewardActivitySubcomponent {

    /**
     * Factory providers keyed on Fragment, one for each fragment this activity can inject. Like
     * the outer fields, the numeric suffixes only tell them apart.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<RedeemedRewardActivity> redeemedRewardActivityMembersInjector;

    /**
     * All wiring happens once in initialize, so inject() only delegates to an injector that is
     * already built.
     */
    private RedeemedRewardActivitySubcomponentImpl(RedeemedRewardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RedeemedRewardActivitySubcomponentBuilder builder) {
      // The parent's subcomponent builder providers are reused directly and cast through raw
      // Provider, so each injection asks the shared provider for a new builder.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = (Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = (Provider) DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = (Provider) DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = (Provider) DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      this.providesScanFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // The expected size 35 is the number of put calls below: 2 library fragments, plus 32
      // numbered providers, plus ScanFragment, giving 2 + 32 + 1 = 35. Adding or removing a
      // fragment entry should keep this count in step.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
      .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
      .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
      .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
      .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
      .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
      .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
      .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
      .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
      .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
      .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
      .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
      .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
      .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
      .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
      .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
      .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
      .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
      .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
      .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
      .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
      .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
      .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
      .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
      .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
      .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
      .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
      .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
      .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
      .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
      .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
      .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
      .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
      .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
      .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
      .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
      .build();

      // The map must exist before this line, because the dispatcher is created from it. A fragment
      // class absent from the map has no factory to dispatch to when it asks this activity for
      // injection.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // The members injector hands the dispatcher provider to RedeemedRewardActivity, so it has to
      // come after the dispatcher.
      this.redeemedRewardActivityMembersInjector = RedeemedRewardActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    /**
     * Injects the activity's fields, including the Fragment dispatcher, using the injector built
     * in initialize.
     */
    @Override
    public void inject(RedeemedRewardActivity activity) {
      redeemedRewardActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the RedeemedRewardActivity subcomponent. The activity instance must be seeded
   * before build() is called, and each build creates a fresh subcomponent.
   */
  private final class RedeemedRewardActivitySubcomponentBuilder
      extends AndroidModule_ProvidesRedeemedRewardActivityInjector.RedeemedRewardActivitySubcomponent.Builder {
    private RedeemedRewardActivity seedInstance;

    @Override
    public void seedInstance(RedeemedRewardActivity instance) {
      // A null instance is rejected here, when it is seeded, instead of being left for build() to
      // find.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesRedeemedRewardActivityInjector.RedeemedRewardActivitySubcomponent build() {
      // Guards against build() being called without any seedInstance call. The message names the
      // required activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(RedeemedRewardActivity.class.getCanonicalName() + " must be set");
      }
      return new RedeemedRewardActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity subcomponent for UnseenReceiptsActivity. It holds a private class-to-factory map
   * for the fragments that can be injected while this activity is the host.
   */
  /**
   * Subcomponent for UnseenReceiptsActivity. Its fragment factory providers reuse the numbered
   * field names from the RedeemedRewardActivity subcomponent, but each class keeps its own private
   * copies.
   */
  private final class UnseenReceiptsActivitySubcomponentImpl implements AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private MembersInjector<UnseenReceiptsActivity> unseenReceiptsActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    /**
     * Instances come only from UnseenReceiptsActivitySubcomponentBuilder.build(), which rejects a
     * missing seed instance. The builder is passed in so that initialize can read it, although the
     * wiring shown takes every provider from the enclosing component.
     */
    private UnseenReceiptsActivitySubcomponentImpl(UnseenReceiptsActivitySubcomponentBuilder
        builder) {

      initialize(builder);
    }

    /**
     * Run once from the constructor. It only wires providers together, and no fragment
     * subcomponent is created until a fragment actually asks to be injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UnseenReceiptsActivitySubcomponentBuilder builder) {
      // Each provider below is taken directly from a field of the enclosing component rather than
      // built here, so every fragment subcomponent builder is shared with the outer graph. The raw
      // Provider cast lets a builder provider stand in for an AndroidInjector.Factory provider,
      // which holds as long as each builder type implements that factory interface.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.
          chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
        (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Fields with no this. prefix and numbers 1-3 and 10-30 are not declared in this inner
      // class, so Java resolves them to fields of the enclosing component. Numbers 4-9, 31 and 32
      // are declared here and shadow the outer ones. Renaming or removing a field on either side
      // changes which object is written to.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.
          saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 =
           (Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 =
        (Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
        (Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
        (Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
        (Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
        (Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.
          challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.
          challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.
          rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.
          rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 =
        (Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 =
        (Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.
          rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 =
        (Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 =
        (Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 =
        (Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 =
        (Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 =
        (Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.
          unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.
          unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.
          regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 =
        (Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 =
        (Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 =
        (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = (Provider) DaggerRepoComponent.this.
          authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = (Provider) DaggerRepoComponent.this.
          brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = (Provider) DaggerRepoComponent.this.
          authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 =
        (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = (Provider) DaggerRepoComponent.this.
          regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) DaggerRepoComponent.this.
          shoppingListFragmentSubcomponentBuilderProvider;
      // The scan fragment provider is assigned after the numbered ones but before the map is
      // built. The map captures the provider objects as they are at build time, so every field
      // read by a put call has to be set before build() runs.
      this.providesScanFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // Builds the fragment-class lookup used by this activity's DispatchingAndroidInjector, so a
      // fragment hosted here can be injected only when its exact class appears as a key below. A
      // fragment class left out of this map will not be found at injection time, even if an outer
      // component can build its subcomponent. The value 35 is the expected entry count and matches
      // the 35 put calls; it sizes the backing map up front, so keep it in step when entries are
      // added or removed.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends
          Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
          .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class,
              (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class,
              (Provider) bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
          .build();
      // The dispatcher reads the map provider lazily. The member injector below depends on the
      // dispatcher, so the order is map, then dispatcher, then injector. Reversing the order would
      // hand a null provider to the factory that follows it.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // This activity receives a dispatcher that knows only the fragments listed above. Fragment
      // injection requested through this activity goes through that map.
      this.unseenReceiptsActivityMembersInjector =
          UnseenReceiptsActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(UnseenReceiptsActivity activity) {
      unseenReceiptsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the activity instance before the subcomponent is built. seedInstance must be called
   * with a non-null activity before build().
   */
  private final class UnseenReceiptsActivitySubcomponentBuilder
      extends AndroidModule_ProvidesUnseenReceiptsActivityInjector.
      UnseenReceiptsActivitySubcomponent.Builder {
    private UnseenReceiptsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent
        build() {
      // This guard stops build() when seedInstance was never called. The exception message names
      // the missing type by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(UnseenReceiptsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new UnseenReceiptsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnseenReceiptsActivity instance) {
      // checkNotNull rejects null immediately, so a null activity fails here at the point of the
      // bad call instead of surfacing later as an unset seed in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent for the receipt image screen. It gives that activity a fragment
   * dispatcher covering every fragment class it may host.
   */
  /**
   * Per-activity subcomponent for the receipt image activity. Its numbered provider fields shadow
   * the same-named fields of the enclosing component inside this class, so any reference to them
   * here resolves to these fields and not to the outer ones.
   */
  private final class ReceiptImageActivitySubcomponentImpl
      implements AndroidModule_ProvidesReceiptImageActivityInjector.
      ReceiptImageActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private MembersInjector<ReceiptImageActivity> receiptImageActivityMembersInjector;

    /**
     * All wiring happens once, at construction, so later changes to the outer fields are not seen
     * by an existing instance.
     */
    private ReceiptImageActivitySubcomponentImpl(ReceiptImageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters. Every provider field must be set before the map is built, the map before the
     * dispatcher, and the dispatcher before the members injector. Each step captures the reference
     * it is given at that moment, so reordering would leave nulls inside later objects.
     */
    private void initialize(final ReceiptImageActivitySubcomponentBuilder builder) {
      // The chooser and environment selection entries reuse builder providers from the library
      // subcomponents, so those fragments are injected by the shared library setup.
      providesChooserDialogFragmentInjectorProvider = DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Each assignment aliases the outer provider. Every subcomponent instance shares the same
      // builder providers, and the map entries below point at them.
      bindAndroidInjectorFactoryProvider = DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 = DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      // Assigned last, but it still has to happen before the map build that follows, which stores
      // it as the final entry.
      providesScanFragmentInjectorProvider = DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // Fragment class -> injector factory used by the activity's fragment dispatcher
      mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(35)
        .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
        .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
        .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
        .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
        .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
        .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
        .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
        .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
        .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
        .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
        .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
        .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
        .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
        .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
        .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
        .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
        .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
        .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
        .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
        .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
        .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
        .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
          bindAndroidInjectorFactoryProvider20)
        .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
          bindAndroidInjectorFactoryProvider21)
        .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
        .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
        .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
        .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
        .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
        .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
        .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
        .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
        .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
        .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
        .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
        .put(ScanFragment.class, providesScanFragmentInjectorProvider).build();
      // Dispatcher over the 35-entry map: 2 library entries, 32 numbered bindings and the scan
      // entry, giving 2 + 32 + 1 = 35. A fragment class outside those keys has no injector factory
      // here.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Injects the fragment dispatcher into the activity's fields. It depends on the dispatcher
      // provider being ready, hence its place at the end.
      receiptImageActivityMembersInjector = ReceiptImageActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    /**
     * Fills the activity's injectable members using the wiring set up in initialize. No per-call
     * state is created here.
     */
    @Override
    public void inject(ReceiptImageActivity activity) {
      receiptImageActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the activity instance the subcomponent is bound to. build refuses to run until that
   * instance is supplied.
   */
  private final class ReceiptImageActivitySubcomponentBuilder
      extends AndroidModule_ProvidesReceiptImageActivityInjector.ReceiptImageActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called, and null is the signal build checks.
     */
    private ReceiptImageActivity seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptImageActivityInjector.ReceiptImageActivitySubcomponent build() {
      // A missing seed fails here, before any wiring is done, rather than later during injection.
      if (seedInstance == null) {
        // The message names the activity class, for example "...ReceiptImageActivity must be set".
        throw new IllegalStateException(ReceiptImageActivity.class.getCanonicalName() + " must be set");
      }
      // Each call returns a new subcomponent, and each one is wired independently against the
      // outer providers.
      return new ReceiptImageActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null right away, so the seed field is either unset or non-null and never explicitly
     * null.
     */
    @Override
    public void seedInstance(ReceiptImageActivity activity) {
      // checkNotNull throws a NullPointerException for a null activity and otherwise returns the
      // argument unchanged.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This is the per-activity subcomponent for ReceiptDetailsActivity. It gives the activity a
   * fragment injector that covers every listed fragment class, and it shares the network,
   * repository and preference providers with the parent component.
   */
  /**
   * Per-activity subcomponent for the receipt details screen. Its fragment injector providers
   * follow the same numbered scheme as the receipt image subcomponent.
   */
  private final class ReceiptDetailsActivitySubcomponentImpl implements AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<ReceiptDetailsActivity> receiptDetailsActivityMembersInjector;

    /**
     * All wiring happens once, in the constructor. A new instance is created each time the
     * builder is built, so every injected activity gets its own map provider and dispatching
     * injector.
     */
    private ReceiptDetailsActivitySubcomponentImpl(ReceiptDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fragment-level code can only look up the fields that this method assigns. Any builder
     * provider it reads from the parent must already be set before the parent hands out this
     * builder.
     */
    private void initialize(final ReceiptDetailsActivitySubcomponentBuilder builder) {
      // Each of these fields reuses the parent component's builder provider unchanged. Every
      // fragment subcomponent is therefore built from the parent graph, and this activity
      // contributes nothing to its bindings.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // This assignment and those for 10 through 17 have no "this." prefix. They resolve to
      // fields that are not declared in this inner class, so they may reach the outer
      // class's activity and service factory fields of the same name. If so, the parent's
      // map entries for those names would be overwritten with fragment builders.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider25 = (Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider26 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider27 = (Provider) DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider28 = (Provider) DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider29 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider30 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = (Provider) DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      // The scan fragment entry is assigned last but put last as well. The map is keyed by
      // class, so insertion order has no effect on lookup.
      this.providesScanFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // The capacity of 35 equals the number of put calls that follow. Adding or removing a
      // fragment binding means changing this count and adding or removing the matching field
      // and put line.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
          .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
          .build();
      // This has to run after the map is built, because the factory captures the map
      // provider it is given.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The argument order must match the order of the parameters of
      // ReceiptDetailsActivity_MembersInjector.create. Each provider is passed in as a
      // provider, not as a value, so a provider that is still null at this point would fail
      // only when injection happens.
      this.receiptDetailsActivityMembersInjector = ReceiptDetailsActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, DaggerRepoComponent.this.provideNetworkProvider, DaggerRepoComponent.this.providesUserRepoProvider, DaggerRepoComponent.this.providesReceiptRepoProvider, DaggerRepoComponent.this.providesPrefsCacheProvider);
    }

    @Override
    public void inject(ReceiptDetailsActivity activity) {
      receiptDetailsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * This builder collects the activity instance before the subcomponent is created, following
   * the dagger.android seed-instance pattern.
   */
  private final class ReceiptDetailsActivitySubcomponentBuilder extends AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent.Builder {
    private ReceiptDetailsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptDetailsActivityInjector.ReceiptDetailsActivitySubcomponent build() {
      // If build is called before seedInstance, it fails with the activity's class name in
      // the message rather than creating a subcomponent with no seed.
      if (seedInstance == null) {
        throw new IllegalStateException(ReceiptDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceiptDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptDetailsActivity activity) {
      // Passing a null activity fails here, at seeding time, so the check at build time only
      // catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent built for a single EditReceiptActivity. Its fragment map decides which fragments
   * can be injected while they are attached to that activity.
   */
  private final class EditReceiptActivitySubcomponentImpl
      implements AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent {
    /**
     * Set once in initialize. It writes the dispatching fragment injector, the string manager and
     * the receipt repository into the activity.
     */
    private MembersInjector<EditReceiptActivity> editReceiptActivityMembersInjector;

    /**
     * One provider per fragment binding. Fields 1 to 32 follow the order of the puts in the map
     * below, so renumbering one means updating both places.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    /**
     * These three use the provides-style binding names, unlike the numbered binds. They go into
     * the same map on the same terms.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    /**
     * Maps each Fragment class to its injector factory within this activity.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
     * All setup happens in initialize, so the component is fully wired before inject can be
     * called.
     */
    private EditReceiptActivitySubcomponentImpl(EditReceiptActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters here. Every provider field must be assigned before the map is built, because
     * put reads each field at that moment. The map must exist before the dispatching injector, and
     * that injector must exist before the members injector.
     */
    private void initialize(final EditReceiptActivitySubcomponentBuilder builder) {
      // The raw Provider casts work because each subcomponent Builder also serves as an
      // AndroidInjector.Factory. Type erasure means the compiler checks none of this, so a builder
      // of the wrong type would only fail at run time with a ClassCastException.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider = (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) challengeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 = (Provider) rewardsViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 = (Provider) rewardSearchGridFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 = (Provider) redeemedFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 = (Provider) meFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 = (Provider) rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 = (Provider) receiptEditFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = (Provider) receiptDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 = (Provider) receiptImageFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 = (Provider) brandsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) brandsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 = (Provider) unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 = (Provider) unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 = (Provider) regionEntryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 = (Provider) rewardListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider25 = (Provider) redeemRewardDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider26 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider27 = (Provider) authCreationLimitFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider28 = (Provider) brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider29 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider30 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = (Provider) regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      this.providesScanFragmentInjectorProvider = (Provider) scanFragmentSubComponentBuilderProvider;
      // The size hint of 35 equals the number of put calls: 2 library fragments, 32 numbered
      // bindings and ScanFragment. Keep the hint in step when adding or removing entries. A map
      // holds one value per key, so each class should appear only once.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
              .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
              .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
              .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
              .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
              .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
              .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
              .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
              .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
              .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
              .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
              .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
              .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
              .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
              .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
              .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
              .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
              .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
              .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
              .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
              .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
              .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
              .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
              .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
              .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
              .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
              .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
              .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
              .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
              .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
              .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
              .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
              .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
              .build();

      // Dispatches by the exact runtime class of the fragment. Injecting a fragment class that is
      // not in the map makes the dispatching injector throw instead of injecting nothing.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The argument order has to match the order the members injector expects for the activity's
      // injected members. Swapping two providers of compatible types would compile but inject the
      // wrong values.
      this.editReceiptActivityMembersInjector =
          EditReceiptActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, providesLeanplumStringManagerProvider, providesReceiptRepoProvider);
    }

    /**
     * Fills the activity's injected members from the providers above. This should be called before
     * the activity uses any of them, and before any fragment asks the activity for its injector.
     */
    @Override
    public void inject(EditReceiptActivity activity) {
      // Each call writes fresh values from the providers. Whether those values are shared depends
      // on how each provider is scoped.
      editReceiptActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds the EditReceiptActivity subcomponent. An instance must be seeded before build is
   * called.
   */
  private final class EditReceiptActivitySubcomponentBuilder
      extends AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent.Builder {
    private EditReceiptActivity seedInstance;

    @Override
    public AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent build() {
      // Building without a seed fails here, at once. Without this check a subcomponent could be
      // created with nothing to inject into.
      if (seedInstance == null) {
        throw new IllegalStateException(EditReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new EditReceiptActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditReceiptActivity instance) {
      // A null instance is rejected when it is handed in, so the null check in build only ever
      // catches a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for MainActivity. initialize must run before inject, because the members
   * injector it builds is what inject delegates to. Calling inject first would dereference a
   * null field.
   */
  /**
   * Subcomponent for MainActivity. It keeps its own Fragment-keyed injector map, so fragments
   * attached to MainActivity can be resolved through it.
   */
  private final class MainSubcomponentImpl implements MainSubcomponent {
    private Provider<MainPresenter> providesMainNavigatorProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * Plays the same role as the outer Activity dispatcher, but for Fragment, using the
     * support-library Fragment type.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    /**
     * Named providers such as this one sit among the numbered factory providers. Every one of them
     * feeds the same Fragment map, so each counts as a map entry.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    /**
     * Exposes PushNotificationUtil inside the scope of this subcomponent.
     */
    private Provider<PushNotificationUtil> providesPushNotificaitonUtilProvider;

    /**
     * The whole provider graph is wired in initialize from the builder. No field may be read
     * before this constructor returns.
     */
    private MainSubcomponentImpl(MainSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order of the steps matters. Each provider is wired only after the providers it
     * consumes exist: the map before the dispatching injector, the push util before the
     * navigator, and all of them before the members injector. Moving a step earlier would pass
     * a still-null provider into a factory.
     */
    private void initialize(MainSubcomponentBuilder builder) {
      // The chooser and environment-selection entries reuse builders declared with the
      // library subcomponents. Fragments from that library are therefore injected through
      // this same map.
      providesChooserDialogFragmentInjectorProvider = DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // These assignments only alias the parent's builder providers. No new scope or
      // instance is created, so state held by a fragment subcomponent's parent is the
      // root's.
      bindAndroidInjectorFactoryProvider = DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 = DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      // The scan fragment is registered under its own provider name but sits in the same map
      // as every other fragment.
      providesScanFragmentInjectorProvider = DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // Maps each fragment class to the builder of its injector subcomponent.
      mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(35)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
          .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
          .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
          .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
          .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
          .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
          .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
              bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
              bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, providesScanFragmentInjectorProvider).build();

      // The dispatching injector resolves a fragment's injector by looking up its class in
      // this map. A fragment class that has no entry here cannot be injected through it, and
      // the lookup fails at injection time rather than at startup.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
            mapOfClassOfAndProviderOfFactoryOfProvider
          );

      // SingleCheck memoizes the first value it gets but does not lock. Under concurrent
      // first access more than one instance can be created. Only the one cached last is
      // returned afterwards.
      providesPushNotificaitonUtilProvider =
          SingleCheck.provider(
              AppModule_ProvidesPushNotificaitonUtilFactory.create());

      // DoubleCheck gives one navigator per MainSubcomponentImpl, created lazily and
      // thread-safe. The activity and anything else in this subcomponent that asks for a
      // navigator share that instance. A new MainSubcomponentImpl gets a new navigator.
      providesMainNavigatorProvider = DoubleCheck.provider(
          MainModule_ProvidesMainNavigatorFactory.create(
        builder.mainModule,
        DaggerRepoComponent.this.providesReceiptRepoProvider,
        providesPushNotificaitonUtilProvider,
        DaggerRepoComponent.this.providesShoppingListRepoProvider,
        DaggerRepoComponent.this.providesPrefsCacheProvider));

      // The argument order must match the parameter order of
      // MainActivity_MembersInjector.create. Several arguments share supertypes, so swapping
      // two may still compile yet inject the wrong object into a field.
      mainActivityMembersInjector = MainActivity_MembersInjector.create(
          dispatchingAndroidInjectorProvider,
          DaggerRepoComponent.this.provideNetworkProvider,
          DaggerRepoComponent.this.providesUserRepoProvider,
          DaggerRepoComponent.this.providesFetchUrlManagerProvider,
          DaggerRepoComponent.this.providesReceiptRepoProvider,
          DaggerRepoComponent.this.providesCoachMarkBuilderProvider,
          DaggerRepoComponent.this.providesPrefsCacheProvider,
          providesMainNavigatorProvider,
          providesPushNotificaitonUtilProvider,
          DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
          DaggerRepoComponent.this.providesShoppingListRepoProvider,
          DaggerRepoComponent.this.providesRewardsGroupRepoProvider);
    }

    /**
     * Fills MainActivity's injectable members from the providers wired in initialize. Values
     * are fetched when injectMembers runs, so DoubleCheck and SingleCheck providers create
     * their instances on the first injection.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the module that MainSubcomponentImpl needs before it can be built. Dagger's
   * subcomponent builder contract requires the module to be supplied explicitly.
   */
  private final class MainSubcomponentBuilder extends MainSubcomponent.Builder {
    private MainModule mainModule;

    /**
     * Fails fast with IllegalStateException when mainModule was never set. A missing module
     * would otherwise surface later as a null passed to the navigator factory.
     */
    @Override
    public MainSubcomponent build() {
      if (mainModule == null) {
        // The message uses the canonical class name, so the error names MainModule
        // exactly.
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponentImpl(this);
    }

    @Override
    public MainSubcomponentBuilder mainModule(MainModule module) {
      // checkNotNull rejects a null module right away with a NullPointerException. That
      // keeps the null check in build() meaningful, because it can then only see an unset
      // module, never an explicitly null one.
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Subcomponent for SplashActivity. It gathers the fragment injector bindings available under
   * that activity and wires the activity's members from a mix of its own scoped providers and
   * providers from the outer component.
   */
  /**
   * Per-activity graph for the splash activity. Its fragment-injector fields are typed on the
   * support Fragment, while the root's fields are typed on Activity and Service. Entries from
   * the two sets cannot be swapped without a type error.
   */
  private final class SplashActivitySubcomponentImpl implements SplashSubcomponent.SplashActivitySubcomponent {
    /**
     * Fields with the same name as root fields shadow them inside this class. Code here that
     * means the root's provider must qualify it with DaggerRepoComponent.this.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<Handler> providesHandlerProvider;

    private Provider<AppStatusHandler> providesAppStatusHandlerProvider;

    private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

    private Provider<PushNotificationUtil> providesPushNotificaitonUtilProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    /**
     * All providers are set up once, in the constructor, so inject can run any number of times
     * without rebuilding the object graph.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Unchecked because the raw Provider casts below erase the generic builder types to the
     * factory type the map expects.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {

      // Subcomponent builder providers are stored as plain factory providers. Every fragment
      // subcomponent builder here is used as an AndroidInjector.Factory, so the raw cast keeps the
      // map value type uniform without building a wrapper for each binding.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;

      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;

      // The fields without a this. prefix belong to the outer component. Assigning them here
      // changes state shared with every other user of the outer component, while the
      // this.-prefixed fields belong only to this subcomponent instance.
      bindAndroidInjectorFactoryProvider =
          (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 =
          (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 =
          (Provider) rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 =
          (Provider) rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 =
          (Provider) redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 =
          (Provider) meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 =
          (Provider) rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 =
          (Provider) receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 =
          (Provider) receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 =
          (Provider) receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 =
          (Provider) brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 =
          (Provider) brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 =
          (Provider) unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 =
          (Provider) unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 =
          (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 =
          (Provider) regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 =
          (Provider) rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 =
          (Provider) redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 =
          (Provider) authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 =
          (Provider) authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 =
          (Provider) brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider29 =
          (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider30 =
          (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 =
          (Provider) regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 =
          (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      this.providesScanFragmentInjectorProvider =
          (Provider) scanFragmentSubComponentBuilderProvider;
      // Builds the fragment-class-to-factory map that the dispatching injector searches when a
      // fragment under this splash activity asks to be injected. Each fragment class is a key only
      // once, so a fragment with no entry here cannot be injected through this subcomponent. The
      // 35 passed to builder is the expected entry count and matches the number of put calls
      // below; change it whenever an entry is added or removed.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(35)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
              .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
              .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
              .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
              .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
              .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
              .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
              .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
              .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
              .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
              .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
              .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                  (Provider) bindAndroidInjectorFactoryProvider20)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                  (Provider) bindAndroidInjectorFactoryProvider21)
              .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
              .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
              .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
              .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
              .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
              .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
              .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
              .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
              .put(ScanFragment.class, providesScanFragmentInjectorProvider)
              .build();

      // The dispatching injector is built only after the map provider is ready, because it is
      // created directly from that map.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider);

      // DoubleCheck memoizes the handler, so every injection served by one subcomponent instance
      // shares the same Handler. Because each builder can carry its own activity module, a new
      // subcomponent gets a new Handler.
      this.providesHandlerProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHandlerFactory.create(builder.activityModule));

      // Scoped like the handler above: one AppStatusHandler per subcomponent instance, created
      // from the same activity module.
      this.providesAppStatusHandlerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesAppStatusHandlerFactory.create(builder.activityModule));

      // This provider is not wrapped in a scope, so each injection request asks the factory again.
      // The four arguments are the network, request builder factory, app version and app name
      // providers of the outer component, given in the order the factory's create method takes
      // them.
      this.simpleStatusRepositoryProvider =
          SimpleStatusRepository_Factory.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesGsonRequestBuilderFactoryProvider,
              DaggerRepoComponent.this.providesAppVersionProvider,
              DaggerRepoComponent.this.providesAppNameProvider);

      // SingleCheck memoizes the push notification util, but for this subcomponent instance only,
      // since the provider is created inside initialize. It uses a lighter check than DoubleCheck
      // and does not promise a single instance when several threads race.
      this.providesPushNotificaitonUtilProvider =
          SingleCheck.provider(AppModule_ProvidesPushNotificaitonUtilFactory.create());

      // The argument order has to match SplashActivity_MembersInjector.create exactly. Providers
      // of the same type placed in the wrong position would still compile but would inject the
      // wrong fields.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              providesHandlerProvider,
              providesAppStatusHandlerProvider,
              simpleStatusRepositoryProvider,
              providesPushNotificaitonUtilProvider,
              DaggerRepoComponent.this.providesLogoutHandlerProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesTokenRepositoryProvider,
              DaggerRepoComponent.this.providesPrefsCacheProvider);
    }

    /**
     * Delegates the whole injection to the members injector built in initialize. Calling it more
     * than once injects the same activity again with whatever values the providers give at that
     * time.
     */
    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Carries the activity module that the scoped handler providers are built from. initialize reads
   * builder.activityModule directly, so this field must be set before the subcomponent is
   * constructed.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashSubcomponent.SplashActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    @Override
    public SplashSubcomponent.SplashActivitySubcomponent build() {
      // The module can only be supplied through activityModule(), which rejects null, so this
      // check only trips when that call was skipped.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public SplashActivitySubcomponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Web activity subcomponent. It shares the outer component's header factory and token repository
   * providers instead of creating its own, so every WebActivity injected through it gets the same
   * provider instances.
   */
  private final class WebActivitySubcomponentImpl implements LibraryActivitySubcomponent.WebActivitySubcomponent {
    private MembersInjector<WebActivity> webActivityMembersInjector;

    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final WebActivitySubcomponentBuilder builder) {
      // Both providers are read from the outer component when the subcomponent is created, so they
      // must already be assigned by then. If either were still null here, the injector would be
      // built around a missing provider.
      this.webActivityMembersInjector = WebActivity_MembersInjector.create(providesHeaderFactoryProvider, providesTokenRepositoryProvider);
    }

    @Override
    public void inject(WebActivity activity) {
      // Sets the activity's injected members from the header factory and token repository
      // providers passed to the injector.
      webActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class WebActivitySubcomponentBuilder extends LibraryActivitySubcomponent.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public LibraryActivitySubcomponent.WebActivitySubcomponent build() {
      // The seed instance is required even though initialize() never reads it. A builder that
      // never had seedInstance() called fails here rather than producing a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the component. Each setter rejects null and returns this so calls can be chained.
   * Calling a setter again replaces the module set earlier.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private DefaultGsonModule defaultGsonModule;

    private TokenModule tokenModule;

    private RepoModule repoModule;

    private NetworkingModule networkingModule;

    private AlertDialogEventModule alertDialogEventModule;

    private MelrariaModule melrariaModule;

    private DatabaseModule databaseModule;

    private AppVersionModule appVersionModule;

    /**
     * The constructor is private, so instances can only be made from inside this class.
     */
    private Builder() {
    }

    /**
     * Fails fast when a module with no default is missing: appModule, tokenModule, databaseModule,
     * appVersionModule and repoModule must be set, and the others fall back to a new instance made
     * with no arguments.
     */
    public RepoComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (defaultGsonModule == null) {
        this.defaultGsonModule = new DefaultGsonModule();
      }
      if (tokenModule == null) {
        throw new IllegalStateException(TokenModule.class.getCanonicalName() + " must be set");
      }
      if (alertDialogEventModule == null) {
        this.alertDialogEventModule = new AlertDialogEventModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (appVersionModule == null) {
        throw new IllegalStateException(AppVersionModule.class.getCanonicalName() + " must be set");
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (repoModule == null) {
        throw new IllegalStateException(RepoModule.class.getCanonicalName() + " must be set");
      }
      if (melrariaModule == null) {
        this.melrariaModule = new MelrariaModule();
      }
      return new DaggerRepoComponent(this);
    }

    public Builder appVersionModule(AppVersionModule appVersionModule) {
      this.appVersionModule = Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder tokenModule(TokenModule tokenModule) {
      this.tokenModule = Preconditions.checkNotNull(tokenModule);
      return this;
    }

    public Builder defaultGsonModule(DefaultGsonModule defaultGsonModule) {
      this.defaultGsonModule = Preconditions.checkNotNull(defaultGsonModule);
      return this;
    }

    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      // This module is checked for null but never stored, so passing one has no effect on the
      // built component. The same holds for retrofitModule and handlerModule.
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder alertDialogEventModule(AlertDialogEventModule alertDialogEventModule) {
      this.alertDialogEventModule = Preconditions.checkNotNull(alertDialogEventModule);
      return this;
    }

    public Builder melrariaModule(MelrariaModule melrariaModule) {
      this.melrariaModule = Preconditions.checkNotNull(melrariaModule);
      return this;
    }

    @Deprecated
    public Builder handlerModule(HandlerModule handlerModule) {
      Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
