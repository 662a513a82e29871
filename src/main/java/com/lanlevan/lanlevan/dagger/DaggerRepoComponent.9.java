package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.AuthActivity;
import com.lanlevan.lanlevan.activities.AuthActivity_MembersInjector;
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
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds the shared providers: repositories, dispatchers, and the builders for
 * each activity, service and fragment injector. Activity subcomponents reach these through the
 * enclosing instance rather than through their own copies.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder> authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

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

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder> brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Maps each activity class to the provider of its injector factory. The activity dispatcher uses
   * this map to pick a subcomponent by the activity's runtime class.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  private Provider<UserRepository> providesUserRepoProvider;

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

  }

  /**
   * Subcomponent created per auth activity instance. Fragments shown inside that activity are
   * injected through the dispatcher it builds.
   */
  private final class AuthActivitySubcomponentImpl
      implements AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent {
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

}
