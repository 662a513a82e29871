package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.receipt.ReceiptImageActivity;
import com.lanlevan.lanlevan.activities.receipt.ReceiptImageActivity_MembersInjector;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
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
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector. Activity and service injector factories live here, and each activity subcomponent
 * borrows the fragment subcomponent builder providers held in its fields. Those fields must be
 * assigned before any activity subcomponent is built, because the subcomponent copies the provider
 * references, not values.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Fragment builder providers like this one are read by activity subcomponents and placed
   * directly into their fragment maps as injector factories. A null here becomes a null map entry
   * in every subcomponent built afterwards.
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
   * Activity injector factory providers. The numeric suffixes are distinct bindings, not an order,
   * and each has to map to exactly one activity class.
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
   * Numbers 17 and 18 are typed for services, not activities, so they cannot go into the activity
   * map.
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

  /**
   * Looks up an activity's class in the map below to find its injector factory. An activity whose
   * class is not a key cannot be injected through it.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
    environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Activity class to injector factory provider. This is the source the activity dispatcher
   * resolves against.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
    mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
    meFragmentSubcomponentBuilderProvider;

  /**
   * This builder comes from the scan subcomponent rather than the Android module, and it is still
   * keyed by fragment class like the others.
   */
  private Provider<ScanSubcomponent.ScanFragmentSubComponent.Builder>
    scanFragmentSubComponentBuilderProvider;

  /**
   * Per-activity subcomponent for the receipt image screen. It gives that activity a fragment
   * dispatcher covering every fragment class it may host.
   */
  private final class ReceiptImageActivitySubcomponentImpl implements AndroidModule_ProvidesReceiptImageActivityInjector.ReceiptImageActivitySubcomponent {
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
  }

}
