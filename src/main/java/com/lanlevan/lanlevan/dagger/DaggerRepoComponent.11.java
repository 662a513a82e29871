package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.BrandsHelpActivity;
import com.lanlevan.lanlevan.activities.BrandsHelpActivity_MembersInjector;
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

public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider16;

  /**
   * These two factory providers are typed for Service rather than Activity, so they belong to
   * service injection and are kept out of the activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider18;

  /**
   * This map is keyed by activity class and holds the provider for that activity's subcomponent
   * factory; it is the source the activity-level dispatching injector looks up.
   */
  private Provider<
          Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * This is the dispatching injector for activities, built from the activity-keyed map above.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder>
      brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder>
      challengesFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder>
      challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  private Provider<ScanSubcomponent.ScanFragmentSubComponent.Builder>
      scanFragmentSubComponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder>
      brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder>
      brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder>
      brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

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
   * This is the subcomponent for one BrandsHelpActivity. It reuses the outer component's fragment
   * subcomponent builder providers and exposes them through a fragment-keyed map, so fragments
   * hosted by this activity can be injected.
   */
  private final class BrandsHelpActivitySubcomponentImpl
      implements AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent {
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

  }
}
