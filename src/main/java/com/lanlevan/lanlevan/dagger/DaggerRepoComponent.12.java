package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.BrandsSearchActivity;
import com.lanlevan.lanlevan.activities.BrandsSearchActivity_MembersInjector;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the repo graph. Each Activity and Service it can inject gets its own provider
 * of an AndroidInjector.Factory, and these providers are collected into a class-keyed map for
 * DispatchingAndroidInjector.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Providers 1 through 16 are keyed by Activity subclasses and providers 17 and 18 by Service
   * subclasses. The number in the name is an order, not a meaning, and the subcomponent reuses the
   * same names with its own numbering.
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

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  /**
   * This dispatcher can only inject an Activity whose class has an entry in the map held by
   * mapOfClassOfAndProviderOfFactoryOfProvider.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * These repository providers are handed to member injectors in subcomponents. Every activity
   * injected through this graph shares the same provider objects.
   */
  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  /**
   * Each fragment subcomponent Builder is itself an AndroidInjector.Factory. That is why the
   * subcomponent can cast these providers to raw Provider and file them under a fragment class
   * key.
   */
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
   * Activity class to injector factory. A class that is missing from this map cannot be injected
   * by dispatchingAndroidInjectorProvider.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Subcomponent for one BrandsSearchActivity. It builds its own fragment dispatcher, so fragments
   * hosted in this activity are injected through the map built in initialize. Its fields shadow
   * the outer fields with the same names.
   */
  private final class BrandsSearchActivitySubcomponentImpl
      implements AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent {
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
   * Builder for the subcomponent. It holds the BrandsSearchActivity being injected as its seed
   * instance.
   */
  private final class BrandsSearchActivitySubcomponentBuilder
      extends AndroidModule_ProvidesBrandsSearchActivityInjector.BrandsSearchActivitySubcomponent.Builder {
    private BrandsSearchActivity seedInstance;

  }
}
