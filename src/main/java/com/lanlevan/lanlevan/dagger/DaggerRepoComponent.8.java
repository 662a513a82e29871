package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.AuthActivity;
import com.lanlevan.lanlevan.activities.ScanActivity;
import com.lanlevan.lanlevan.activities.ScanActivity_MembersInjector;
import com.lanlevan.lanlevan.dagger.module.MelrariaHelperModule;
import com.lanlevan.lanlevan.dagger.module.MelrariaHelperModule_ProvidesMelrariaHelperFactory;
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
import com.lanlevan.lanlevan.melraria.MelrariaUploadWorkaround;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerRepoComponent implements RepoComponent {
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
   * The activity-level factory providers are typed as Activity, except suffixes 17 and 18, which
   * are typed as Service. A provider moved between these groups has to change its declared type to
   * match.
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

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * This map is keyed by activity class and feeds dispatchingAndroidInjectorProvider. An activity
   * class that is missing from the map cannot be injected through the dispatching injector.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  /**
   * This is shared with ScanActivitySubComponentImpl, which passes it directly into the
   * ScanActivity members injector.
   */
  private Provider<MelrariaUploadWorkaround> providesMelrariaUploadWorkaroundProvider;

  /**
   * Subcomponent for ScanActivity. It holds its own fragment-injector map, so fragments inside
   * ScanActivity are resolved through this instance, not through the parent component's Activity
   * map.
   */
  private final class ScanActivitySubComponentImpl implements ScanSubcomponent.ScanActivitySubComponent {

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
  }
}
