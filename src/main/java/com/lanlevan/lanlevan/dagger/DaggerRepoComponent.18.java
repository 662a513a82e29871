package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.HelpActivity;
import com.lanlevan.lanlevan.activities.HelpActivity_MembersInjector;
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

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root component that holds the repository providers and the subcomponent builder
 * providers. Activity and fragment subcomponents read these fields from the enclosing instance
 * instead of creating their own.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder> authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder> brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  /**
   * This is the activity-level dispatcher provider, separate from the fragment dispatcher that
   * each activity subcomponent creates for its hosted fragments.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * The numeric suffixes only tell bindings of the same type apart. The same suffix in the inner
   * class names a different field there, as with bindAndroidInjectorFactoryProvider2.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  /**
   * This map is keyed by activity class, and each value is the provider of the injector factory
   * for that activity.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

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
   * This is the per-activity subcomponent for HelpActivity. It adds a fragment-level dispatcher on
   * top of the enclosing component's repository providers, so fragments hosted by this activity
   * can be injected through it.
   */
  private final class HelpActivitySubcomponentImpl
      implements AndroidModule_ProvidesHelpActivityInjector.HelpActivitySubcomponent {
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
}
