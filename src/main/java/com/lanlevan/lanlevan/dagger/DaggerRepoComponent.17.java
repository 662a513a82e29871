package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.DemographicEntryActivity;
import com.lanlevan.lanlevan.activities.DemographicEntryActivity_MembersInjector;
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
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that owns one builder provider per injectable Android type. The numbered
 * providers are keyed by activity and service classes. The per-activity subcomponents below read
 * these fields directly through the enclosing instance.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<
          AndroidModule_ProvidesAuthCreationFragmentInjector
              .AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesAuthCreationLimitFragmentInjector
              .AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesAuthLandingFragmentInjector
              .AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  /**
   * The numbered activity and service factory providers are distinguished only by suffix. The
   * suffix is not tied to any particular class, so find the binding through the map that consumes
   * each field.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  /**
   * Suffixes 17 and 18 are typed for Service rather than Activity, so they belong in a
   * service-keyed map, not the activity map.
   */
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

  private Provider<
          AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector
              .BrandAwarenessAnimationFragmentSubcomponent.Builder>
      brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesBrandsCategoryFragmentInjector
              .BrandsCategoryFragmentSubcomponent.Builder>
      brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder>
      brandsFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesBrandsSearchFragmentInjector
              .BrandsSearchFragmentSubcomponent.Builder>
      brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesChallengeDetailFragmentInjector
              .ChallengeDetailFragmentSubcomponent.Builder>
      challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<
          AndroidModule_ProvidesChallengesFragmentInjector
              .ChallengesFragmentSubcomponent.Builder>
      challengesFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * Dispatching injector for activities. It resolves an activity's injector factory from the
   * activity map field.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Maps each activity class to the provider of its injector factory. This is the lookup table
   * that the activity dispatching injector reads.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  /**
   * The user repository provider is handed to DemographicEntryActivity's members injector, so
   * every injected instance of that activity receives its repository from here.
   */
  private Provider<UserRepository> providesUserRepoProvider;

  /**
   * Per-activity subcomponent for DemographicEntryActivity. It holds the
   * fragment-class-to-injector-factory map used to inject fragments hosted by that activity, plus
   * the members injector for the activity itself.
   */
  private final class DemographicEntryActivitySubcomponentImpl
      implements AndroidModule_ProvidesDemographicEntryActivityInjector
          .DemographicEntryActivitySubcomponent {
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
  }
}
