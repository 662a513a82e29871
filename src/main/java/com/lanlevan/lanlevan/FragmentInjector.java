/*
 * Fills the injectable fields of fragments and one list view that were created elsewhere. Most
 * values come from the app component's providers and getters; activity-scoped ones come from the
 * activity component. Each inject method only assigns fields, asking its providers again on every
 * call. Most screens get the same url manager, ads repository and semaphore repository, and some
 * add a localization manager or share helper. Others take a single specialised object. Hilt's
 * view-model factory lookup is handed to the activity component.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.auth.fragments.AuthFragment;
import com.lanlevan.lanlevan.clubs.fragments.ClubsSignupFragment;
import com.lanlevan.lanlevan.collection.views.fragments.CollectionDetailFragment;
import com.lanlevan.lanlevan.dailyreward.fragments.ComposeGameFragment;
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment;
import com.lanlevan.lanlevan.pelmedor.fragments.PelmeDorFragment;
import com.lanlevan.lanlevan.offers.views.fragments.OfferDetailFragment;
import com.lanlevan.lanlevan.referral.views.fragments.ReferralViewPagerFragment;
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsFragment;
import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.SuccessfulRedemptionFragment;
import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultFragment;
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderConfirmationFragment;
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderPlacedFragment;
import com.lanlevan.lanlevan.rewards.views.fragments.RewardRedeemedMerchDetailsFragment;
import com.lanlevan.lanlevan.scan.fragments.RejectedReceiptDialogFragment;
import com.lanlevan.lanlevan.social.fragments.GroupedActivityFeedFragment;
import com.lanlevan.lanlevan.social.fragments.SocialHubFragment;
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment;
import com.lanlevan.lanlevan.social.fragments.syncContacts.SyncContactsFragment;
import com.lanlevan.lanlevan.social.views.fragments.GameDetailFragment;
import com.lanlevan.lanlevan.social.views.fragments.PersonalRecordFragment;
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterArticlesListFragment;
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterReceiptSelectionFragment;
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment;
import deeplink.DeeplinkRouter;
import discover.events.CarouselEventFactory;
import app.fragment.QueuingFragment;
import app.fragment.ViewPagerFragment;
import launcher.ExternalAppLauncherUseCase;
import app.fragments.PersonalRecordLeaderboardsFragment;
import app.list.AppBarFragment;
import app.list.BasicListFragment;
import app.list.DialogListFragment;
import app.referral.MyReferralsTabFragment;
import support.helpcenter.search.HelpCenterSearchArticleListFragment;

public final class FragmentInjector extends BaseComponentHost {
  /**
   * App-wide component. Every inject method except the pelmedor one reads at least one provider or
   * getter from it.
   */
  public final AppComponent appComponent;

  // Refers to activity component host.
  public final ActivityComponentImpl subComponent;

  /**
   * Keeps the app and activity components. The inject methods read their providers at call time,
   * so injecting twice asks the providers twice rather than reusing earlier results.
   */
  public FragmentInjector(
      AppComponent appComponent, ApplicationComponent applicationComponent,
      ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.subComponent = activityComponent;
  }

  @Override
  public final void injectCollectionDetailFragment(CollectionDetailFragment fragment) {
    // Collection detail gets only the semaphore repository from a provider. The carousel use case
    // below is a fixed object.
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    // DeeplinkRouter is a stateless object, so no router state is
    // shared between fragments.
    fragment.performCarouselNavigationUseCase = DeeplinkRouter.INSTANCE;
  }

  @Override
  public final void injectRewardsFragment(RewardsFragment fragment) {
    // The rewards tab takes one bundled dependency object from its provider instead of separate
    // fields.
    fragment.dependency = appComponent.rewardsTabDependencyProvider.get();
  }

  @Override
  public final void injectClubsSignupFragment(ClubsSignupFragment fragment) {
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectEarnScreen(ViewPagerFragment fragment) {
    // The url manager, ads repository and semaphore repository trio set here recurs in most inject
    // methods below. Changing one of those providers affects all of those screens.
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectOfferDetailFragment(OfferDetailFragment fragment) {
    // The field named factory is filled from the semaphore repository provider, so its declared
    // type must accept whatever that provider returns.
    fragment.factory = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectSocialProfileFragment(SocialProfileFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectHelpCenterArticlesListFragment(HelpCenterArticlesListFragment fragment) {
    // The help center article list takes the common trio plus a localization manager.
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    // dispatcherHolder serves the FetchLocalizationManager; if that provider is rebound to
    // another type this assignment no longer compiles.
    fragment.fetchLocalizationManager = appComponent.dispatcherHolder.get();
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Hilt calls this for the factory that creates fragment view models. Returning the activity
    // component's view-model component means those view models are built from this activity's
    // component, not from a per-fragment one.
    return subComponent.viewModelComponent();
  }

  @Override
  public final void injectRewardsView(DialogListFragment fragment) {
    // DialogListFragment and the rejected receipt dialog both take the celebrations repository
    // from the same provider.
    fragment.celebrationsRepository = appComponent.celebrationsRepositoryProvider.get();
  }

  @Override
  public final void injectHelpCenterSearchFragment(HelpCenterSearchArticlesHolderFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    // These are the same four fields as the article list: the common trio plus the localization
    // manager from dispatcherHolder.
    fragment.fetchLocalizationManager = appComponent.dispatcherHolder.get();
  }

  @Override
  public final void injectAuthFragment(AuthFragment fragment) {
    // The auth fragment mixes app-wide objects, the permission helper and crashlytics filter, with
    // the activity-scoped post-auth intent below.
    fragment.permissionHelper = appComponent.permissionHelperProvider.get();
    // The activity's viewModelProvider serves the PostAuthIntentUseCase, so the auth fragment
    // shares an activity-scoped object rather than an app-wide one.
    fragment.postAuthIntent = subComponent.viewModelProvider.get();
    // The compose game fragment takes the crashlytics filter from this same provider.
    fragment.firebaseCrashlyticsFilter = appComponent.crashlyticsFilterProvider.get();
  }

  @Override
  public final void injectSupportView(HelpCenterSearchArticleListFragment view) {
    // This list view takes the same four dependencies as the help center screens, but its
    // localization field is called localizationManager.
    view.urlManager = appComponent.urlManager.get();
    view.adsRepository = appComponent.adsRepository.get();
    view.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    view.localizationManager = appComponent.dispatcherHolder.get();
  }

  @Override
  public final void injectPelmeDorFragment(PelmeDorFragment fragment) {
    // The navigator comes from a static helper on ActivityComponentImpl that is handed this
    // activity component, so it depends on the activity's graph rather than the app component.
    fragment.pelmedorNavigator = ActivityComponentImpl.createPelmedorNavigator(subComponent);
  }

  @Override
  public final void injectRejectedReceiptDialogFragment(RejectedReceiptDialogFragment fragment) {
    fragment.celebrationsRepository = appComponent.celebrationsRepositoryProvider.get();
  }

  @Override
  public final void injectSocialHubFragment(SocialHubFragment fragment) {
    // The social hub takes the common trio plus the localization manager.
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    fragment.fetchLocalizationManager = appComponent.dispatcherHolder.get();
  }

  @Override
  public final void injectGroupedActivityFeedFragment(GroupedActivityFeedFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectReferralViewPagerFragment(ReferralViewPagerFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    // The referral pager and sync contacts add the share helper to the common trio; the personal
    // record screen takes the share helper alone.
    fragment.shareHelper = appComponent.shareHelperProvider.get();
  }

  @Override
  public final void injectSweepResultFragment(SweepResultFragment fragment) {
    // The sweep result screen needs only the navigation helper.
    fragment.navigationHelper = appComponent.navigationHelperProvider.get();
  }

  @Override
  public final void injectDiscoverFragment(DiscoverFragment fragment) {
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    // Both collaborators are stateless objects; only the semaphore repository comes
    // from a provider.
    fragment.navigator = CarouselEventFactory.INSTANCE;
    fragment.discoverHelper = DeeplinkRouter.INSTANCE;
  }

  @Override
  public final void injectGameDetailFragment(GameDetailFragment fragment) {
    // A new ExternalAppLauncherUseCase is constructed on each call around the app context wrapper
    // and stored in the field named viewModelFactory. It is the only object this class creates
    // with new.
    fragment.viewModelFactory = new ExternalAppLauncherUseCase(appComponent.appContextWrapperProvider.get());
  }

  @Override
  public final void injectRewardsSection(BasicListFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectPersonalRecordFragment(PersonalRecordFragment fragment) {
    fragment.shareHelper = appComponent.shareHelperProvider.get();
  }

  @Override
  public final void injectProfileSection(PersonalRecordLeaderboardsFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectSuccessfulRedemptionFragment(SuccessfulRedemptionFragment fragment) {
    // getPreferences returns a provider, so get() is needed to reach the shared preferences
    // themselves.
    fragment.sharedPreferences = appComponent.getPreferences().get();
  }

  @Override
  public final void injectRewardMerchOrderPlacedFragment(RewardMerchOrderPlacedFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectSyncContactsFragment(SyncContactsFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
    fragment.shareHelper = appComponent.shareHelperProvider.get();
  }

  @Override
  public final void injectRewardMerchOrderConfirmationFragment(
      RewardMerchOrderConfirmationFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectRewardRedeemedMerchDetailsFragment(
      RewardRedeemedMerchDetailsFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectComposeGameFragment(ComposeGameFragment fragment) {
    // The field named receiptRepository takes the async fetch Lottie manager, reached through a
    // getter that returns a provider.
    fragment.receiptRepository = appComponent.getAsyncFetchLottieManagerProvider().get();
    fragment.firebaseCrashlyticsFilter = appComponent.crashlyticsFilterProvider.get();
    // cacheHolder serves the analytics handler, the same provider used by the view-model
    // factories, so all of them depend on that provider's runtime type.
    fragment.analyticsEventHandler = appComponent.cacheHolder.get();
    // getSupportRepository is used directly, without a provider. The receipt selection screen
    // below fills its navigator field from the same getter.
    fragment.receiptDetailNavigator = appComponent.getSupportRepository();
    // errorHandlingUtils is filled from the app context wrapper provider, the same provider the
    // game detail launcher wraps.
    fragment.errorHandlingUtils = appComponent.appContextWrapperProvider.get();
  }

  @Override
  public final void injectDetailSection(AppBarFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectNoticeSection(MyReferralsTabFragment fragment) {
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }

  @Override
  public final void injectHelpCenterReceiptSelectionFragment(
      HelpCenterReceiptSelectionFragment fragment) {
    // Only the receipt detail navigator is set for this screen.
    fragment.receiptDetailNavigator = appComponent.getSupportRepository();
  }

  @Override
  public final void injectAccountSection(QueuingFragment fragment) {
    // The account section is the last of the screens that take just the common trio.
    fragment.urlManager = appComponent.urlManager.get();
    fragment.adsRepository = appComponent.adsRepository.get();
    fragment.semaphoreRepository = appComponent.semaphoreRepositoryProvider.get();
  }
}
