package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.RedeemedRewardActivity;
import com.lanlevan.lanlevan.activities.RedeemedRewardActivity_MembersInjector;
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
 * The unchecked warnings are suppressed because subcomponent builder providers are re-typed
 * through raw Provider casts when they are placed into the injector maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerRepoComponent implements RepoComponent {

  /**
   * Each builder provider like this one is shared with the per-activity subcomponents, which copy
   * the reference into their own fragment injector maps rather than creating their own.
   */
  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder> authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder> brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * Activity-level dispatching injector, separate from the per-activity Fragment dispatchers built
   * inside each activity subcomponent.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<ScanSubcomponent.ScanFragmentSubComponent.Builder> scanFragmentSubComponentBuilderProvider;

  /**
   * Keyed by the concrete Activity class, so lookup matches the exact runtime class being injected
   * and not its superclasses.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Numbered activity factory providers; the number carries no meaning beyond telling the fields
   * apart.
   */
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
   * Providers 17 and 18 are typed for Service rather than Activity, so they belong with service
   * injection and not with the activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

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
   * Subcomponent for one RedeemedRewardActivity. It assembles a Fragment injector map so that
   * fragments hosted by this activity can be injected through the activity's dispatcher.
   */
  private final class RedeemedRewardActivitySubcomponentImpl implements AndroidModule_ProvidesRedeemedRewardActivityInjector.RedeemedRewardActivitySubcomponent {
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
  }
}
