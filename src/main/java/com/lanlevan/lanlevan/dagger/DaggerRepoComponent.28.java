package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.os.Handler;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesAppStatusHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPushNotificaitonUtilFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.lanlevan.activities.SplashActivity;
import com.lanlevan.lanlevan.activities.SplashActivity_MembersInjector;
import com.lanlevan.lanlevan.dagger.subcomponent.SplashSubcomponent;
import com.lanlevan.lanlevan.fragments.BrandAwarenessAnimationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationLimitFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment;
import com.lanlevan.lanlevan.fragments.me.MeFragment;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeBoxFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeInspirationFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipesByCategoryFragment;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.lanlevan.fragments.rewards.ChallengeDetailFragment;
import com.lanlevan.lanlevan.fragments.rewards.RedeemRewardDialog;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardListFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsCategoryFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment;
import com.lanlevan.lanlevan.fragments.save.ChallengesFragment;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptDetailFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptImageFragment;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory;
import com.lanlevan.lanlevan.fragments.scan.edit.ReceiptEditFragment;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  /**
   * Activity and Service injector factory providers held by the outer component; the numeric
   * suffix tells apart bindings of the same type.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder>
      brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder>
      brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder>
      brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder>
      brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder>
      challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder>
      challengesFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Map from activity class to injector factory provider, used by the outer dispatching injector
   * for activities.
   */
  private Provider<Map<Class<? extends Activity>,
      Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<String> providesAppNameProvider;

  /**
   * Subcomponent for SplashActivity. It gathers the fragment injector bindings available under
   * that activity and wires the activity's members from a mix of its own scoped providers and
   * providers from the outer component.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashSubcomponent.SplashActivitySubcomponent {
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
  }
}
